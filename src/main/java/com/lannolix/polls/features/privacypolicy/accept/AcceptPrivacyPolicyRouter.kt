/*
 * Moves the user away from the acceptance screen. The welcome and Google sign-in routes finish the
 * acceptance activity after starting the target, so Back cannot return to it. The policy page is
 * stacked on top instead, so Back comes back here.
 */
package com.lannolix.polls.features.privacypolicy.accept

import androidx.appcompat.app.AppCompatActivity

import com.lannolix.polls.features.IPrivacyPolicyRouter
import com.lannolix.polls.features.base.AbsRouter
import com.lannolix.polls.features.googlesignin.GoogleSignInAct
import com.lannolix.polls.features.privacypolicy.PrivacyPolicyAct
import com.lannolix.polls.features.welcome.WelcomeAct

import org.jetbrains.anko.startActivity

class AcceptPrivacyPolicyRouter(act: AppCompatActivity) : AbsRouter(act), IPrivacyPolicyRouter {
    override fun openWelcomeScreen() {
        view.apply {
            startActivity<WelcomeAct>()

            finish()
        }
    }

    override fun openGoogleSignInScreen() {
        view.apply {
            startActivity<GoogleSignInAct>()

            finish()
        }
    }

    override fun openPrivacyPolicyscreen() {
        view.startActivity<PrivacyPolicyAct>()
    }
}
