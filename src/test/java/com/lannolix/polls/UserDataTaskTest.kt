/*
 * Runs UserDataTask against the backend replacement, a refusing port and a MockWebServer, and
 * checks what its callback reports: success, and the status of the answer. The callback appends to
 * reports, and reported waits for the first entry while idling the main looper. It then hands over
 * the entries and empties the list, so each assertion sees only what arrived since the previous
 * one.
 */
package com.lannolix.polls

import android.content.Intent
import com.ayetstudios.publishersdk.messages.SdkUserData
import com.lannolix.polls.features.googlesignin.GoogleSignInAct
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.SdkRequestBuilder
import unnamed.UserDataCallback
import unnamed.UserDataTask

@RunWith(RobolectricTestRunner::class)
class UserDataTaskTest {
    private val reports = mutableListOf<Pair<Boolean, String?>>()

    @Before
    fun setUp() = freshInstall()

    private fun execute(userId: String) =
        UserDataTask(RuntimeEnvironment.getApplication(), "app-key", userId).apply {
            execute(UserDataCallback { success, data: SdkUserData? -> reports += success to data?.status })
        }

    /** What the task reported, once it has reported. */
    private fun reported(): List<Pair<Boolean, String?>> {
        waitUntil { reports.isNotEmpty() }
        return reports.toList().also { reports.clear() }
    }

    private fun offerwall(response: MockResponse) =
        MockWebServer().apply { enqueue(response); start(InetAddress.getByName("127.0.0.1"), 0) }
            .also { SdkRequestBuilder.baseUrl = "http://127.0.0.1:${it.port}" }

    @Test
    fun issuedUniqCodeReportsSuccessWithDataOnce() {
        val act = start(Intent(RuntimeEnvironment.getApplication(), GoogleSignInAct::class.java)) as GoogleSignInAct
        var key: String? = null
        // Registers device-ut through the app first, so that getUniqCode finds an account for it
        // that the offerwall call recognises.
        act.authRepo.registerWithIMEI("device-ut", "1.3.16").subscribe { k -> key = k }
        waitUntil { key != null }
        execute(Backend.server.getUniqCode("device-ut"))
        assertEquals(listOf(true to "success"), reported())
    }

    @Test
    fun otherStatusFailedRequestAndNonJsonAnswerReportFalseWithoutData() {
        execute("unknown-user")
        assertEquals(listOf(false to null), reported())
        // refusingUrl closes its socket before returning, so connections to this port are refused.
        SdkRequestBuilder.baseUrl = refusingUrl()
        execute("unknown-user")
        assertEquals(listOf(false to null), reported())
        offerwall(MockResponse().setBody("<html>not json</html>"))
        execute("unknown-user")
        assertEquals(listOf(false to null), reported())
    }

    @Test
    fun cancelledTaskReportsFalse() {
        // The answer's headers wait one second, so the cancel below lands while the request is
        // still open.
        val server = offerwall(MockResponse().setBody("""{"status":"success"}""").setHeadersDelay(1, TimeUnit.SECONDS))
        val task = execute("user")
        waitUntil { server.requestCount == 1 }
        task.cancel(true)
        assertEquals(listOf(false to null), reported())
    }
}
