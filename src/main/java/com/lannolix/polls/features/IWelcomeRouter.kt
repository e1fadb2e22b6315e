/*
 * Router whose only extra action moves on to the main screen.
 */
package com.lannolix.polls.features

import com.lannolix.polls.features.base.IRouter

interface IWelcomeRouter: IRouter {
    fun openMainScreen()
}
