/*
 * Base router holding its activity; closing the screen finishes that activity.
 */
package com.lannolix.polls.features.base

import androidx.appcompat.app.AppCompatActivity

abstract class AbsRouter(val view: AppCompatActivity): IRouter {

    override fun closeScreen() {
        view.finish()
    }
}
