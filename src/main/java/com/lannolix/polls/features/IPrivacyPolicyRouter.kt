/*
 * Screens reachable from the privacy-policy step, on top of closeScreen.
 */
package com.lannolix.polls.features

import com.lannolix.polls.features.base.IRouter

interface IPrivacyPolicyRouter: IRouter {

    fun openGoogleSignInScreen()

    fun openPrivacyPolicyscreen()

    fun openWelcomeScreen()
}
