/*
 * Tests the onboarding flow from launch to the main screen, each test on a fresh install. launch()
 * is shared with ImeiPathTest: it starts the splash from the launcher and returns the one screen
 * it opened. The splash tests cover how it picks the next screen from consent, the stored session
 * key and the signed-in Google account, and how it stores the API URLs from remote config. Further
 * tests cover the consent checkbox, the policy link, the sign-in result with a valid, missing or
 * unissued code, and the Welcome OK button. buy100Minutes credits the backend directly over HTTP,
 * so the sign-in test can see fetched minutes.
 */
package com.lannolix.polls

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.lannolix.polls.features.googlesignin.GoogleSignInAct
import com.lannolix.polls.features.main.MainAct
import com.lannolix.polls.features.privacypolicy.PrivacyPolicyAct
import com.lannolix.polls.features.privacypolicy.accept.AcceptPrivacyPolicyAct
import com.lannolix.polls.features.welcome.WelcomeAct
import com.lannolix.polls.utils.COMMON
import com.lannolix.polls.utils.delegates.SharedPrefManager as Prefs
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * Read once when the test class is constructed.
     */
    private val app = RuntimeEnvironment.getApplication()

    companion object {
        /** Starts the app from the launcher; splash opens exactly one screen and finishes. */
        fun launch(): Activity {
            val splash = start(launcherIntent())
            return next(splash).also {
                // The splash must finish itself, and the null check after it shows it started no
                // other screen.
                assertTrue(splash.isFinishing)
                assertNull(shadowOf(splash).nextStartedActivity)
            }
        }
    }

    @Before
    fun setUp() = freshInstall()

    /** Clicks the sign-in button and hands the sign-in result back to the screen. */
    private fun signInResult(act: GoogleSignInAct, data: Intent) {
        act.binding.signInBtn.performClick()
        val request = shadowOf(act).nextStartedActivityForResult
        // The screen must ask for the result with request code 1234; receiveResult below routes
        // the result back through that request.
        assertEquals(1234, request.requestCode)
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, shadowOf(act).nextStartedActivity.action)
        // Delivers RESULT_OK with the given data, as if Google sign-in had returned it.
        shadowOf(act).receiveResult(request.intent, Activity.RESULT_OK, data)
    }

    /**
     * By default a fresh code is issued for the email; passing a code the backend never issued
     * models an account it refuses.
     */
    private fun account(email: String, code: String = Backend.server.issueAuthCode(email)): Intent =
        Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, email).putExtra(GoogleSignIn.EXTRA_SERVER_AUTH_CODE, code)

    /**
     * Counts the Crashlytics log lines, so a test can see how many errors were reported.
     */
    private fun reports() = ShadowLog.getLogsForTag("FirebaseCrashlytics").size

    /** Buys the 100-minute pack for the Google account on the backend, as a paid order would. */
    private fun buy100Minutes(email: String) {
        // POSTs the body with a bearer header and returns the response text; the default empty key
        // is used for the register call.
        fun post(path: String, body: String, key: String = "") =
            (URL(Backend.url + path).openConnection() as HttpURLConnection).run {
                doOutput = true
                setRequestProperty("Authorization", "Bearer $key")
                outputStream.write(body.toByteArray())
                inputStream.reader().readText()
            }
        // Registers with a freshly issued auth code; the SecurityKey from the answer authorizes
        // the payment order that follows.
        val register = post("/api/doRegister", """{"authCode":"${Backend.server.issueAuthCode(email)}"}""")
        val key = JsonParser.parseString(register).asJsonObject["SecurityKey"].asString
        // The receipt is itself a JSON string, so its quotes are escaped inside the outer body.
        post("/api/setPaymentOrderAndroid", """{"receipt":"{\"productId\":\"booster.100.min\"}"}""", key)
    }

    @Test
    fun splashStoresRemoteUrlsAndRefreshesSignedInGoogleAccount() {
        val email = "ann@example.com"
        // signed in earlier, with an account the backend knows
        GoogleSignIn.getSignedInAccountFromIntent(account(email))
        Prefs.isPrivacyPolicyAccepted = true
        // Two comma-separated URLs; the splash stores the remote value exactly as given.
        val urls = "${Backend.url},https://alpha.example"
        FirebaseRemoteConfig.setLocalValues(mapOf("api_addresses" to urls))
        assertTrue(launch() is WelcomeAct)
        assertEquals(urls, Prefs.urls)
        assertTrue(Prefs.sessionKey.isNotBlank())
        assertEquals(Backend.server.getUniqCode(email), Prefs.uniqCode)
    }

    @Test
    fun splashRoutesByConsentSessionKeyAndGoogleAccount() {
        // Without remote values, the splash stores Backend.url.
        FirebaseRemoteConfig.setLocalValues(null)
        assertTrue(launch() is AcceptPrivacyPolicyAct)
        assertEquals(Backend.url, Prefs.urls)

        Prefs.isPrivacyPolicyAccepted = true
        // Consent together with a stored session key leads straight to Welcome.
        Prefs.sessionKey = "stored"
        // A blank remote value falls back to COMMON.DEFAULT_URLS_STRING.
        FirebaseRemoteConfig.setLocalValues(mapOf("api_addresses" to " "))
        assertTrue(launch() is WelcomeAct)
        assertEquals(COMMON.DEFAULT_URLS_STRING, Prefs.urls)

        // With no session key and no signed-in account, the splash sends the user to Google
        // sign-in.
        Prefs.sessionKey = ""
        assertTrue(launch() is GoogleSignInAct)

        // an account the backend does not know: signed out and sent to Google sign-in
        GoogleSignIn.getSignedInAccountFromIntent(account("nobody@example.com", "4/none"))
        val act = launch()
        assertTrue(act is GoogleSignInAct)
        // The refused account has also been signed out, and no session key was stored for it.
        assertNull(GoogleSignIn.getLastSignedInAccount(act))
        assertEquals("", Prefs.sessionKey)
    }

    @Test
    fun consentOkFollowsCheckboxStoresAcceptanceAndOpensGoogleSignIn() {
        val consent = launch() as AcceptPrivacyPolicyAct
        val box = consent.binding.acceptCbx
        val ok = (box.parent as ViewGroup).getChildAt(2)
        // Idling the looper for 100 ms lets the bound checkbox and button states update.
        fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // OK stays disabled until the box is ticked.
        assertFalse(ok.isEnabled)
        box.performClick()
        frame()
        assertTrue(consent.viewModel.checked && ok.isEnabled)
        // Clearing the view-model flag unticks the box and disables OK again, so the binding works
        // in both directions.
        consent.viewModel.checked = false
        frame()
        assertFalse(box.isChecked || ok.isEnabled)
        box.performClick()
        ok.performClick()
        assertTrue(Prefs.isPrivacyPolicyAccepted)
        assertTrue(next(consent) is GoogleSignInAct)
        assertTrue(consent.isFinishing)
        // Once consent is stored, the next launch skips the consent screen.
        assertTrue(launch() is GoogleSignInAct)
    }

    @Test
    fun policyLinkShowsBundledTerms() {
        val consent = launch() as AcceptPrivacyPolicyAct
        consent.binding.linkBtn.performClick()
        val policy = next(consent) as PrivacyPolicyAct
        // The consent screen stays open underneath the policy.
        assertFalse(consent.isFinishing)
        // The terms come from the app's bundled assets.
        assertEquals("file:///android_asset/terms_of_use.html", shadowOf(policy.binding.webView).lastLoadedUrl)
    }

    @Test
    fun signInResultRegistersAccountFetchesDataAndOpensWelcome() {
        val email = "bob@example.com"
        // The purchase is made before sign-in, so the 100 minutes must come from the data fetched
        // after registration.
        buy100Minutes(email)
        val act = start(Intent(app, GoogleSignInAct::class.java)) as GoogleSignInAct
        signInResult(act, account(email))
        assertTrue(next(act) is WelcomeAct)
        assertTrue(act.isFinishing)
        assertTrue(Prefs.isAuthorized && Prefs.sessionKey.isNotBlank() && Prefs.refreshToken.isNotBlank())
        assertEquals("100", Prefs.purchasedMinutes)
        val id = Backend.server.getUniqCode(email)
        assertEquals(id, Prefs.uniqCode)
        assertEquals("${Backend.url}/userArea/$id", Prefs.userAreaUrl)
    }

    @Test
    fun signInResultWithoutAccountOrWithUnissuedCodeKeepsScreen() {
        val act = start(Intent(app, GoogleSignInAct::class.java)) as GoogleSignInAct
        // An empty result holds no account; the failure is reported exactly once.
        signInResult(act, Intent())
        assertEquals(1, reports())

        signInResult(act, account("eve@example.com", "4/never-issued"))
        // The failure with an unissued code arrives asynchronously, so the test waits for the
        // toast.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sign in error. "))
        // The unissued code adds at least one report to the one from the empty result.
        assertTrue(reports() > 1)
        assertNull(GoogleSignIn.getLastSignedInAccount(act))
        assertEquals("", Prefs.sessionKey)
        assertFalse(Prefs.isAuthorized || act.isFinishing)
        assertNull(shadowOf(act).nextStartedActivity)
    }

    @Test
    fun welcomeOkOpensMainAndFinishes() {
        val welcome = start(Intent(app, WelcomeAct::class.java)) as WelcomeAct
        welcome.binding.okBtn.performClick()
        assertEquals(MainAct::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        assertTrue(welcome.isFinishing)
    }
}
