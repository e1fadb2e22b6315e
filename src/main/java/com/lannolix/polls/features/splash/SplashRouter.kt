/*
 * Every route from the splash screen starts its target activity and then finishes the splash. The
 * splash therefore leaves the back stack whichever of the three screens is chosen.
 */
package com.lannolix.polls.features.splash

import androidx.appcompat.app.AppCompatActivity

import com.lannolix.polls.features.ISplashRouter
import com.lannolix.polls.features.base.AbsRouter
import com.lannolix.polls.features.googlesignin.GoogleSignInAct
import com.lannolix.polls.features.privacypolicy.accept.AcceptPrivacyPolicyAct
import com.lannolix.polls.features.welcome.WelcomeAct

import org.jetbrains.anko.startActivity

class SplashRouter(act: AppCompatActivity) : AbsRouter(act),
    ISplashRouter {
    override fun openWelcomeScreen() {
        view.apply {
            startActivity<WelcomeAct>()
            finish()
        }

    }

    /**
     * Leads to the acceptance screen, not to the page that shows the policy text.
     */
    override fun openPrivacyPolicyScreen() {
        view.apply {
            startActivity<AcceptPrivacyPolicyAct>()
            finish()
        }
    }

    override fun openGoogleSIgnInScreen() {
        view.apply {
            startActivity<GoogleSignInAct>()
            finish()
        }

    }

}
