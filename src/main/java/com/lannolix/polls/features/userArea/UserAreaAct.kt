/*
 * Activity for the user-area screen. It pairs UserAreaVM, which reads the stored link, with
 * UserAreaRouter, which opens that link outside the app, on the act_user_area layout.
 */
package com.lannolix.polls.features.userArea

import com.lannolix.polls.R
import com.lannolix.polls.databinding.ActUserAreaBinding
import com.lannolix.polls.features.base.act.BaseActRouter

class UserAreaAct : BaseActRouter<UserAreaAct, UserAreaVM, ActUserAreaBinding, UserAreaRouter>() {
    override fun provideRouter(): UserAreaRouter = UserAreaRouter(this)
    override fun provideVM(): UserAreaVM = UserAreaVM()
    override fun getLayoutId(): Int = R.layout.act_user_area
}
