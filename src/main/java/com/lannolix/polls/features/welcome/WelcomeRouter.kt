/*
 * Navigation for the welcome screen. Opening the main screen starts MainAct and finishes this
 * activity, which removes the welcome screen from the back stack.
 */
package com.lannolix.polls.features.welcome

import androidx.appcompat.app.AppCompatActivity

import com.lannolix.polls.features.IWelcomeRouter
import com.lannolix.polls.features.base.AbsRouter
import com.lannolix.polls.features.main.MainAct

import org.jetbrains.anko.intentFor

class WelcomeRouter(act: AppCompatActivity) : AbsRouter(act), IWelcomeRouter {
    override fun openMainScreen() {
        view.startActivity(view.intentFor<MainAct>())
        view.finish()
    }
}
