/*
 * Exposes the saved user code to the layout. On click it opens the saved user-area link, or shows
 * a short "Error!" toast when no link is stored.
 */
package com.lannolix.polls.features.userArea

import android.view.View
import android.widget.Toast

import androidx.databinding.Bindable

import com.lannolix.polls.features.base.act.BaseActRouterVM
import com.lannolix.polls.utils.delegates.SharedPrefManager

class UserAreaVM : BaseActRouterVM<UserAreaAct, UserAreaRouter>() {

    /**
     * Read once when the view model is built, so later changes in SharedPrefManager do not reach
     * the layout.
     */
    @get:Bindable
    var userID: String = SharedPrefManager.uniqCode

    fun onOpenClick(v: View) {

        val url = SharedPrefManager.userAreaUrl
        // Only the empty string is refused; a blank or malformed URL is still passed to the
        // router.
        if (url.isNotEmpty()) {
            router.openUserArea(url)
        } else {
            view?.let { Toast.makeText(it, "Error!", Toast.LENGTH_SHORT).show() }
        }
    }

}
