/*
 * View model for the welcome screen; the OK click hands off to the router's main-screen step.
 */
package com.lannolix.polls.features.welcome

import android.view.View

import com.lannolix.polls.features.base.act.BaseActRouterVM

class WelcomeVM : BaseActRouterVM<WelcomeAct, WelcomeRouter>() {
    fun onOkClick(v: View) {
        router.openMainScreen()
    }
}
