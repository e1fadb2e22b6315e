/*
 * Screens the splash flow can route to next, plus closeScreen.
 */
package com.lannolix.polls.features

import com.lannolix.polls.features.base.IRouter

interface ISplashRouter: IRouter {

    fun openGoogleSIgnInScreen()
    fun openPrivacyPolicyScreen()
    fun openWelcomeScreen()
}
