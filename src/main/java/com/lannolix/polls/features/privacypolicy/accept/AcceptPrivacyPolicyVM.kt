/*
 * Holds the checkbox state for the acceptance layout and handles its two clicks: one opens the
 * policy text, and the other records acceptance and then routes onward.
 */
package com.lannolix.polls.features.privacypolicy.accept

import android.view.View

import androidx.databinding.Bindable

import com.lannolix.polls.BR
import com.lannolix.polls.features.base.act.BaseActRouterVM
import com.lannolix.polls.utils.COMMON
import com.lannolix.polls.utils.delegates.SharedPrefManager

class AcceptPrivacyPolicyVM : BaseActRouterVM<AcceptPrivacyPolicyAct, AcceptPrivacyPolicyRouter>() {


    /**
     * Bindable with notifyPropertyChanged, so the layout is told of every change made through this
     * setter.
     */
    @get:Bindable
    var checked: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.checked)
        }


    fun onPrivacyPolicyClick(v: View) {
        router.openPrivacyPolicyscreen()
    }

    fun onOkClick(v: View) {
        // Saved before navigating so that on later launches SplashVM's acceptance check skips this
        // screen.
        SharedPrefManager.isPrivacyPolicyAccepted = true

        // A build-wide flag alone picks the next screen here, whereas SplashVM also checks for an
        // existing Google account.
        if (COMMON.IS_GOOGLE_SIGN_IN) {
            router.openGoogleSignInScreen()
        } else {
            router.openWelcomeScreen()
        }
    }
}
