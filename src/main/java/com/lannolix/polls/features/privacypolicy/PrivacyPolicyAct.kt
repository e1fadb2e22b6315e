/*
 * Shows an HTML page bundled in the app's assets inside a WebView with JavaScript turned on. It
 * uses the plain base activity with an empty view model and no router, so this screen cannot
 * navigate onward by itself.
 */
package com.lannolix.polls.features.privacypolicy

import android.os.Bundle

import com.lannolix.polls.R
import com.lannolix.polls.databinding.ActPrivacyPolicyBinding
import com.lannolix.polls.features.base.act.BaseAct

class PrivacyPolicyAct : BaseAct<PrivacyPolicyAct, PrivacyPolicyVM, ActPrivacyPolicyBinding>() {

    override fun provideVM(): PrivacyPolicyVM = PrivacyPolicyVM()
    override fun getLayoutId(): Int = R.layout.act_privacy_policy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadPrivacyPolicy()
    }

    private fun loadPrivacyPolicy() {

        with(binding.webView) {
            settings.javaScriptEnabled = true

            loadUrl("file:///android_asset/terms_of_use.html")
        }
    }

}
