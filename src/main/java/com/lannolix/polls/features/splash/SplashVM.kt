/*
 * Chooses the first real screen once the view attaches. It waits for the remote config fetch, then
 * checks the saved acceptance and session key. Only if both pass does it run sign-in, whose
 * success callback chooses between Google sign-in and welcome.
 */
package com.lannolix.polls.features.splash

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.lannolix.polls.BuildConfig
import com.lannolix.polls.bussines.repo.RemoteConfigInteractor
import com.lannolix.polls.features.base.act.BaseActRouterVM
import com.lannolix.polls.signin.SignInManager
import com.lannolix.polls.utils.COMMON
import com.lannolix.polls.utils.delegates.SharedPrefManager

class SplashVM(
    private val signInManager: SignInManager
) : BaseActRouterVM<SplashAct, SplashRouter>() {

    val buildVersion: String = "Version ${BuildConfig.VERSION_NAME}"

    override fun onViewAttached() {
        super.onViewAttached()

        handleState()
    }

    private fun handleState() {

        RemoteConfigInteractor.fetchRemoteConfig {
            when {
                // Order matters: acceptance is checked first, so even a stored session key still
                // goes through the acceptance screen when acceptance is not saved. A non-blank key
                // then skips sign-in entirely.
                !SharedPrefManager.isPrivacyPolicyAccepted -> router.openPrivacyPolicyScreen()
                SharedPrefManager.sessionKey.isNotBlank() -> router.openWelcomeScreen()
                else -> view?.let { signInManager.handleSignIn(it, ::showNextScreen, disposables) }
            }
        }
    }

    private fun showNextScreen() {
        // Opens Google sign-in only when the flag is on and no last signed-in account is found. A
        // detached view also yields null here and leads to that screen.
        if (COMMON.IS_GOOGLE_SIGN_IN &&
            view?.let { GoogleSignIn.getLastSignedInAccount(it) } == null
        ) router.openGoogleSIgnInScreen()
        else router.openWelcomeScreen()
    }

}
