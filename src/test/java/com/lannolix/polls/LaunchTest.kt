/*
 * Starts the app from a fresh install through the launcher intent. The test checks that the splash
 * runs under the Hilt application, that SERIF maps to the bundled Roboto font and that the version
 * text is shown. It then checks that the splash hands over to the consent screen and finishes.
 */
package com.lannolix.polls

import android.graphics.Typeface
import com.lannolix.polls.features.privacypolicy.accept.AcceptPrivacyPolicyAct
import com.lannolix.polls.features.splash.SplashAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Before
    fun setUp() = freshInstall()

    @Test
    fun launcherStartsSplashWithVersionThenConsentScreen() {
        val splash = start(launcherIntent())
        assertTrue(splash is SplashAct)
        assertSame(splash.application, App.INSTANCE)
        assertTrue(App.INSTANCE.generatedComponent() is App_HiltComponents.SingletonC)
        assertEquals("fonts/Roboto-Regular.ttf", shadowOf(Typeface.SERIF).fontDescription.familyName)
        assertTrue("Version 1.3.16" in shownTexts(splash))
        assertTrue(next(splash) is AcceptPrivacyPolicyAct)
        // The splash must finish itself so that Back cannot return to it from the consent screen.
        assertTrue(splash.isFinishing)
    }
}
