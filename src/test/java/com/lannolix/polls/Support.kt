package com.lannolix.polls

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.android.billingclient.api.BillingClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lannolix.polls.utils.delegates.SharedPrefManager
import java.net.ServerSocket
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SdkRequestBuilder

/** One backend replacement for the whole test run, on a free port of this machine. */
object Backend {
    val server = BackendServer()
    val url: String = server.start()
}

/**
 * A fresh install pointed at the backend replacement: SharedPrefManager keeps the preferences of
 * the first test's application, so they are cleared here; the stand-ins' test hooks are reset.
 */
fun freshInstall(remoteConfig: Map<String, String>? = mapOf("api_addresses" to Backend.url)) {
    val field = SharedPrefManager::class.java.getDeclaredField("preferences").apply { isAccessible = true }
    (field.get(SharedPrefManager) as android.content.SharedPreferences).edit().clear().commit()
    SharedPrefManager.urls = Backend.url
    SharedPrefManager.lastUrl = Backend.url
    FirebaseRemoteConfig.setLocalValues(remoteConfig)
    BillingClient.setTestPurchase(null)
    SdkRequestBuilder.baseUrl = Backend.url
}

/** An address of this machine that refuses connections. */
fun refusingUrl() = ServerSocket(0).use { "http://127.0.0.1:${it.localPort}" }

/** Runs the main looper until the condition holds, as the app's background work finishes. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        Thread.sleep(20)
    }
}

/** The intent that Android starts for the launcher icon, from the manifest. */
fun launcherIntent(): Intent {
    val context = RuntimeEnvironment.getApplication()
    return context.packageManager.getLaunchIntentForPackage(context.packageName)!!
}

/** Creates, starts and resumes the activity that the intent names, as Android would. */
fun start(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Waits for the activity to start another one and starts that. */
fun next(from: Activity): Activity {
    var intent: Intent? = null
    waitUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
    return start(intent!!)
}

/** The texts of the visible text views on the activity's screen. */
fun shownTexts(activity: Activity): List<String> {
    fun collect(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { collect(view.getChildAt(it)) }
        else -> emptyList()
    }
    return collect(activity.window.decorView)
}
