/*
 * Welcome screen activity that binds the act_welcome layout to a WelcomeVM and a WelcomeRouter
 * built on this activity.
 */
package com.lannolix.polls.features.welcome

import com.lannolix.polls.R
import com.lannolix.polls.databinding.ActWelcomeBinding
import com.lannolix.polls.features.base.act.BaseActRouter

class WelcomeAct : BaseActRouter<WelcomeAct, WelcomeVM, ActWelcomeBinding, WelcomeRouter>() {
    override fun getLayoutId() = R.layout.act_welcome

    override fun provideRouter() = WelcomeRouter(this)

    override fun provideVM() = WelcomeVM()
}
