/*
 * Tests the registration path that uses the phone's device id instead of a Google account. setUp
 * pins COMMON.IS_GOOGLE_SIGN_IN to false and then starts from a fresh install. Each test places an
 * id on the shadow TelephonyManager and controls whether READ_PHONE_STATE is granted. It then
 * drives the splash, consent or main screen. Backend.server and SharedPrefManager show whether the
 * id was registered: getMinutes returns -1 for an id the backend does not know.
 */
package com.lannolix.polls

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.view.ViewGroup
import com.lannolix.polls.OnboardingTest.Companion.launch
import com.lannolix.polls.features.main.MainAct
import com.lannolix.polls.features.main.dialogs.OkDialog
import com.lannolix.polls.features.privacypolicy.accept.AcceptPrivacyPolicyAct
import com.lannolix.polls.features.welcome.WelcomeAct
import com.lannolix.polls.utils.COMMON
import com.lannolix.polls.utils.delegates.SharedPrefManager as Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Below Android 10 the device id registers instead of a Google account (own JVM: COMMON is read once). */
@RunWith(RobolectricTestRunner::class)
class ImeiPathTest {
    @Before
    fun setUp() {
        // SDK_INT must be 28 at the moment of the first read, so the bare read on the next line
        // fixes the flag at its below-Android-10 value.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        COMMON.IS_GOOGLE_SIGN_IN
        // SDK_INT goes back to 35 for the rest of the run while the flag keeps its value; check()
        // throws IllegalStateException and fails setUp if the flag was computed before this point
        // under a newer SDK.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        check(!COMMON.IS_GOOGLE_SIGN_IN)
        // Prefs and backend state are reset only after the flag is fixed, so every test starts
        // unregistered.
        freshInstall()
    }

    /**
     * A getter rather than a stored value, so each access fetches the shadow of the service
     * belonging to the current App.INSTANCE.
     */
    private val telephony get() = shadowOf(App.INSTANCE.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)

    /**
     * Returns the id it set, so a test can look the same id up on Backend.server afterwards.
     */
    private fun deviceId(id: String) = id.also { telephony.setDeviceId(it) }

    @Test
    fun splashRegistersPermittedDeviceIdAndOpensWelcome() {
        // Granted before launch so that the splash can read the device id and register it before
        // it opens Welcome.
        shadowOf(App.INSTANCE).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val id = deviceId("356938035643809")
        Prefs.isPrivacyPolicyAccepted = true
        assertTrue(launch() is WelcomeAct)
        // A non-negative minute count shows the backend now knows the id; compare the -1 expected
        // in the test without permission.
        assertTrue(Backend.server.getMinutes(id) >= 0)
        assertTrue(Prefs.sessionKey.isNotBlank())
        assertEquals(Backend.server.getUniqCode(id), Prefs.uniqCode)
    }

    @Test
    fun withoutPermissionConsentOkAndSplashOpenWelcomeUnregistered() {
        val id = deviceId("490154203237518")
        val consent = launch() as AcceptPrivacyPolicyAct
        // Ticking the checkbox comes first; the OK button, the third child (index 2) of the
        // checkbox's parent, is clicked next.
        consent.binding.acceptCbx.performClick()
        (consent.binding.acceptCbx.parent as ViewGroup).getChildAt(2).performClick()
        assertTrue(next(consent) is WelcomeAct)
        // A second launch without the permission still reaches Welcome, and the assertions below
        // show that neither launch registered anything.
        assertTrue(launch() is WelcomeAct)
        assertEquals(-1, Backend.server.getMinutes(id))
        assertEquals("", Prefs.sessionKey)
    }

    @Test
    fun mainExplainsAsksForPhoneStateThenRegistersDeviceId() {
        val id = deviceId("860000000000017")
        val main = start(Intent(App.INSTANCE, MainAct::class.java)) as MainAct
        // Without the permission, main first shows its explanation together with the settings
        // text.
        assertTrue("Open settings" in shownTexts(main))
        val dialog = main.supportFragmentManager.findFragmentByTag(OkDialog.TAG) as OkDialog
        dialog.requireView().findViewById<android.view.View>(R.id.ok_btn).performClick()
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), request.requestedPermissions.toList())
        shadowOf(App.INSTANCE).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // The permission result is delivered by calling the callback directly; granting on the
        // shadow beforehand makes the app's own permission check pass as well.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Registration finishes asynchronously, so the test waits for the stored unique code
        // before comparing it.
        waitUntil { Prefs.uniqCode.isNotEmpty() }
        assertEquals(Backend.server.getUniqCode(id), Prefs.uniqCode)
        // Pending data bindings are executed on every poll; otherwise the view would still show
        // the texts from before registration.
        waitUntil { main.binding.executePendingBindings(); "0 indyminutes" in shownTexts(main) && "Open settings" !in shownTexts(main) }
    }

    @Test
    fun deviceIdMissingOrRefusedSplashGoesOnUnregisteredAndMainOffersRetry() {
        shadowOf(App.INSTANCE).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        Prefs.isPrivacyPolicyAccepted = true
        // Permission is granted but no device id has been set yet, so this first launch goes on to
        // Welcome unregistered.
        assertTrue(launch() is WelcomeAct)
        // Reading the device id is now refused on the shadow even though the manifest permission
        // stays granted, so the second launch fails to register as well.
        telephony.setReadPhoneStatePermission(false)
        assertTrue(launch() is WelcomeAct)
        assertEquals("", Prefs.sessionKey)
        val main = start(Intent(App.INSTANCE, MainAct::class.java)) as MainAct
        // Reads are allowed again before main tries, and main still ends up showing its retry
        // button.
        telephony.setReadPhoneStatePermission(true)
        waitUntil { main.binding.executePendingBindings(); main.binding.btnRetry.isShown }
        // The id is set only now, so it is the one the retry registers.
        deviceId("353918050000007")
        main.binding.btnRetry.performClick()
        waitUntil { Prefs.uniqCode.isNotEmpty() }
        assertEquals(Backend.server.getUniqCode("353918050000007"), Prefs.uniqCode)
    }
}
