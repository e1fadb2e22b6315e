/*
 * Robolectric tests of the networking layer through the repositories of a started GoogleSignInAct.
 * They cover auth headers and project-id, session-key refresh on 401, rotation over stored base
 * addresses when connections fail, server error codes mapped to exceptions, JSON field mapping,
 * and how ErrorHandler treats those exceptions. One MockWebServer and a fixed address list live in
 * the companion object for the whole run. Each test starts from freshInstall, stores the list, and
 * picks its first address through SharedPrefManager.lastUrl. Responses are served in the order
 * they are queued, and outcome waits until the Rx single has delivered.
 */
package com.lannolix.polls

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.lannolix.polls.bussines.pojo.res.PaymentOrderResult
import com.lannolix.polls.bussines.pojo.res.Product
import com.lannolix.polls.bussines.pojo.res.userData.UserData
import com.lannolix.polls.features.googlesignin.GoogleSignInAct
import com.lannolix.polls.features.privacypolicy.accept.AcceptPrivacyPolicyAct
import com.lannolix.polls.utils.ErrorHandler
import com.lannolix.polls.utils.GoogleSignInException
import com.lannolix.polls.utils.NeedUpdateException
import com.lannolix.polls.utils.SessionKyeExpiredException
import com.lannolix.polls.utils.TooManyRequestsException
import com.lannolix.polls.utils.delegates.SharedPrefManager
import io.reactivex.Single
import java.io.IOException
import java.net.ConnectException
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    companion object {
        /**
         * Started once, when the companion loads, on loopback with a free port (0). Every test
         * shares its response queue, so each test takes all of its own requests.
         */
        val mock = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
        val mockUrl = "http://127.0.0.1:${mock.port}"
        /** Addresses that refuse connections; the last one is not in the stored list. */
        val dead = List(5) { refusingUrl() }
        /** COMMON.API_BASE_URLS reads the stored list once per process, so every test stores the same. */
        val urls = listOf(Backend.url, dead[0], mockUrl, dead[1], dead[2], dead[3]).joinToString(",")
        /**
         * Shaped like the register reply: registerWithIMEI yields the SecurityKey and stores the
         * RefreshToken, as the JSON test checks.
         */
        const val KEYS = """{"SecurityKey":"key-4","RefreshToken":"refresh-4"}"""
    }

    @Before
    fun setUp() {
        freshInstall()
        // Order matters for the rotation test: Backend.url, dead[0], mockUrl, dead[1], dead[2],
        // dead[3]; dead[4] stays out of the list.
        SharedPrefManager.urls = urls
    }

    private fun signInScreen() =
        start(Intent(RuntimeEnvironment.getApplication(), GoogleSignInAct::class.java)) as GoogleSignInAct

    /** The value or the error the single delivers on the main looper. */
    private fun <T : Any> outcome(single: Single<T>): Any {
        var out: Any? = null
        // Both callbacks store into out, so an error comes back as the Throwable instead of being
        // thrown.
        single.subscribe({ out = it }, { out = it })
        waitUntil { out != null }
        return out!!
    }

    /**
     * Each body becomes one 200 response, served to requests in the order queued.
     */
    private fun answer(vararg bodies: String) = bodies.forEach { mock.enqueue(MockResponse().setBody(it)) }

    /**
     * Throwables logged under the FirebaseCrashlytics tag, read back through Robolectric's log
     * shadow.
     */
    private fun reported() = ShadowLog.getLogsForTag("FirebaseCrashlytics").map { it.throwable }

    @Test
    fun requestsCarryProjectIdAndBearerOfStoredSessionKeyWhichIsNotLogged() {
        val logged = mutableListOf<String>()
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        })
        val act = signInScreen()
        SharedPrefManager.lastUrl = mockUrl
        // Three bodies for three calls: two product lists, then the register reply.
        answer("[]", "[]", KEYS)
        SharedPrefManager.sessionKey = "key-1"
        outcome(act.boosterRepo.fetchProducts())
        // An empty session key must send no Authorization header at all, as requests[1] checks.
        SharedPrefManager.sessionKey = ""
        outcome(act.boosterRepo.fetchProducts())
        outcome(act.authRepo.registerWithIMEI("device-1", "1.3.16"))
        val requests = List(3) { mock.takeRequest() }
        assertEquals("Bearer key-1", requests[0].getHeader("Authorization"))
        assertNull(requests[1].getHeader("Authorization"))
        requests.forEach { assertEquals(listOf("booster"), it.headers.values("project-id")) }
        // The OkHttp log must carry neither the session key nor the device id.
        assertTrue(logged.none { "key-1" in it || "device-1" in it })
    }

    @Test
    fun unauthorizedRequestRefreshesSessionKeyWithStoredRefreshTokenAndRepeats() {
        val act = signInScreen()
        // Registration here leaves a working refresh token stored before the key is spoiled.
        outcome(act.authRepo.registerWithIMEI("device-2", "1.3.16"))
        val refreshToken = SharedPrefManager.refreshToken
        SharedPrefManager.sessionKey = "spoiled"
        // The spoiled key draws a 401. The refresh and the repeated request must then return this
        // device's code.
        val data = outcome(act.boosterRepo.fetchUserData()) as UserData
        assertEquals(Backend.server.getUniqCode("device-2"), data.uniqCode)
        assertNotEquals("spoiled", SharedPrefManager.sessionKey)
        assertNotEquals(refreshToken, SharedPrefManager.refreshToken)
    }

    @Test
    fun secondUnauthorizedAnswerGivesUp() {
        val act = signInScreen()
        SharedPrefManager.lastUrl = mockUrl
        SharedPrefManager.sessionKey = "old"
        SharedPrefManager.refreshToken = "refresh-1"
        // Queue order: 401 for the first call, the refresh reply, then 401 for the retry.
        mock.enqueue(MockResponse().setResponseCode(401))
        answer("""{"SecurityKey":"new","RefreshToken":"refresh-2"}""")
        mock.enqueue(MockResponse().setResponseCode(401))
        assertEquals(401, (outcome(act.boosterRepo.fetchProducts()) as HttpException).code())
        assertEquals("Bearer old", mock.takeRequest().getHeader("Authorization"))
        assertTrue("\"refreshCode\":\"refresh-1\"" in mock.takeRequest().body.readUtf8())
        assertEquals("Bearer new", mock.takeRequest().getHeader("Authorization"))
        // No fourth request within 300 ms: the retry's 401 is returned, not refreshed again.
        assertNull(mock.takeRequest(300, TimeUnit.MILLISECONDS))
        assertEquals("refresh-2", SharedPrefManager.refreshToken)
    }

    @Test
    fun failedConnectionMovesToNextStoredAddressAndTooManyRequestsRaises() {
        val act = signInScreen()
        // From dead[0] the refused connection moves to the next stored address, mockUrl, which
        // answers 429.
        SharedPrefManager.lastUrl = dead[0]
        mock.enqueue(MockResponse().setResponseCode(429).setBody("{}"))
        assertTrue(outcome(act.boosterRepo.fetchProducts()) is TooManyRequestsException)
        assertEquals("/api/getProductsList", mock.takeRequest().path)
        // The address that answered is remembered for later requests.
        assertEquals(mockUrl, SharedPrefManager.lastUrl)
    }

    @Test
    fun rotationGivesUpAfterThreeTriesWrapsAroundAndStartsUnknownUrlAtFirst() {
        val act = signInScreen()
        val register = { act.authRepo.registerWithIMEI("device-5", "1.3.16") }
        SharedPrefManager.lastUrl = dead[1]
        (outcome(register()) as IOException).let { assertTrue(it.cause is ConnectException) }
        assertEquals(dead[3], SharedPrefManager.lastUrl)
        // dead[3] is last in the list, so the next try wraps to Backend.url. dead[4] is not in the
        // list, so rotation starts at the first address, which is also Backend.url.
        for (start in listOf(dead[3], dead[4])) {
            SharedPrefManager.lastUrl = start
            assertTrue(outcome(register()) is String)
            assertEquals(Backend.url, SharedPrefManager.lastUrl)
        }
    }

    @Test
    fun serverErrorCodesRaiseTheirExceptionsAndOtherCodesComeBackAsHttpErrors() {
        val act = signInScreen()
        SharedPrefManager.lastUrl = mockUrl
        // Each code gets its own 500 response, and null sends a non-JSON body. takeRequest drains
        // each request so the next call meets the next queued answer.
        val outcomes = listOf("-99403", "-99993", "-99910", "-1", null).map {
            mock.enqueue(MockResponse().setResponseCode(500).setBody(it?.let { """{"error":{"code":"$it"}}""" } ?: "<html>Error</html>"))
            outcome(act.boosterRepo.fetchProducts()).also { mock.takeRequest() }
        }
        assertTrue(outcomes[0] is GoogleSignInException)
        assertTrue(outcomes[1] is SessionKyeExpiredException)
        assertTrue(outcomes[2] is NeedUpdateException)
        // -1 is not a mapped code and the HTML body carries no code, so both surface as
        // HttpException 500.
        assertEquals(listOf(500, 500), outcomes.drop(3).map { (it as HttpException).code() })
    }

    @Test
    fun jsonReadsNamedFieldsAndNullStringsAsEmpty() {
        val act = signInScreen()
        SharedPrefManager.lastUrl = mockUrl
        // Four responses in call order: register, user data, products, payment order.
        answer(
            KEYS,
            """{"purchasedMinutes":120,"uniqCode":"u-1","userArea":{"uniqCode":"u-1","url":"http://area"}}""",
            """[{"id":"p-1","name":null,"value":"100","price":"0.99","currency":"USD","type":"inapp"}]""",
            """{"Status":true}"""
        )
        assertEquals("key-4", outcome(act.authRepo.registerWithIMEI("device-4", "1.3.16")))
        assertEquals("refresh-4", SharedPrefManager.refreshToken)
        val data = outcome(act.boosterRepo.fetchUserData()) as UserData
        assertEquals(listOf(120, "u-1", "http://area"), listOf(data.purchasedMinutes, data.uniqCode, data.userArea?.url))
        // A null name in the JSON must come back as an empty string.
        assertEquals(listOf(Product("p-1", "", "100", "0.99", "USD", "inapp")), outcome(act.boosterRepo.fetchProducts()))
        assertEquals(PaymentOrderResult(true), outcome(act.boosterRepo.sendPaymentOrder("sig", "receipt")))
        // Drains the four requests so the shared mock holds nothing for the next test.
        repeat(4) { mock.takeRequest() }
    }

    @Test
    fun errorHandlerShowsTooManyRequestsAndSendsSignInErrorToSignInScreen() {
        val consent = start(Intent(RuntimeEnvironment.getApplication(), AcceptPrivacyPolicyAct::class.java))
        GoogleSignIn.getSignedInAccountFromIntent(Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, "a@example.com"))
        val tooMany = TooManyRequestsException()
        val signIn = GoogleSignInException()
        // TooManyRequests never counts as handled: false with or without an activity, though with
        // one a dialog appears.
        assertFalse(ErrorHandler(null).handleError(TooManyRequestsException()))
        assertFalse(ErrorHandler(consent as AppCompatActivity).handleError(tooMany))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Too many requests", dialog.findViewById<TextView>(android.R.id.message).text.toString())
        // A sign-in error on another screen is handled: the account is signed out, GoogleSignInAct
        // starts and the current screen finishes.
        assertTrue(ErrorHandler(consent).handleError(signIn))
        assertNull(GoogleSignIn.getLastSignedInAccount(consent))
        assertEquals(GoogleSignInAct::class.java.name, shadowOf(consent).nextStartedActivity.component?.className)
        assertTrue(consent.isFinishing)
        // Both errors are reported under the crash tag, whether handled or not.
        assertTrue(reported().containsAll(listOf(tooMany, signIn)))
    }

    @Test
    fun errorHandlerStaysOnSignInScreenAndLeavesOtherErrorsToCaller() {
        val act = signInScreen()
        val needUpdate = NeedUpdateException()
        // On the sign-in screen itself the error counts as handled, yet no screen starts and the
        // activity stays.
        assertTrue(ErrorHandler(act).handleError(GoogleSignInException()))
        assertNull(shadowOf(act).nextStartedActivity)
        assertFalse(act.isFinishing)
        // NeedUpdateException is left to the caller (false) but is still reported.
        assertFalse(ErrorHandler(act).handleError(needUpdate))
        assertTrue(needUpdate in reported())
    }
}
