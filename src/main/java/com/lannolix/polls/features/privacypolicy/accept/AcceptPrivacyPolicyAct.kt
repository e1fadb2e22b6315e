/*
 * Activity for the screen where the user accepts the privacy policy. It pairs
 * AcceptPrivacyPolicyVM, whose click handlers drive the flow, with AcceptPrivacyPolicyRouter,
 * which performs the navigation, on the act_accept_privacy_policy layout.
 */
package com.lannolix.polls.features.privacypolicy.accept

import com.lannolix.polls.R
import com.lannolix.polls.databinding.ActAcceptPrivacyPolicyBinding
import com.lannolix.polls.features.base.act.BaseActRouter

class AcceptPrivacyPolicyAct : BaseActRouter<AcceptPrivacyPolicyAct, AcceptPrivacyPolicyVM,
        ActAcceptPrivacyPolicyBinding, AcceptPrivacyPolicyRouter>() {

    override fun provideRouter(): AcceptPrivacyPolicyRouter = AcceptPrivacyPolicyRouter(this)

    override fun provideVM(): AcceptPrivacyPolicyVM = AcceptPrivacyPolicyVM()

    override fun getLayoutId(): Int = R.layout.act_accept_privacy_policy
}
