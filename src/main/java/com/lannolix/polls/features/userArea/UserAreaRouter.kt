/*
 * Opens the given URL through Anko's browse, which starts a view intent for it, while this
 * activity stays open underneath.
 */
package com.lannolix.polls.features.userArea

import androidx.appcompat.app.AppCompatActivity

import com.lannolix.polls.features.IUserAreaRouter
import com.lannolix.polls.features.base.AbsRouter

import org.jetbrains.anko.browse

class UserAreaRouter(act: AppCompatActivity) : AbsRouter(act), IUserAreaRouter {
    override fun openUserArea(url: String) {
        view.browse(url)
    }
}
