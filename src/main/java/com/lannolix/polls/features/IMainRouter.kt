/*
 * Navigation actions the main screen can trigger, including two offer-wall screens.
 */
package com.lannolix.polls.features

import com.lannolix.polls.features.base.IRouter

interface IMainRouter: IRouter {

    fun openUserAreaScreen()

    fun openAppSettings()

    fun openAyetstudiosOfferWallScreen()

    fun openAnnecyOfferWallScreen()

    fun openPrivacyPolicyScreen()
}
