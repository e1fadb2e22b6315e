/*
 * Drives the offerwall screen's WebView. When the view attaches, it configures the WebView and
 * then fetches the advertising ID on an IO thread. Back on the main thread, it loads the offerwall
 * page with the stored uniqCode and that ID as query parameters. The view and binding are read
 * through safe calls, so nothing is configured or loaded if they are null. The subscription is
 * passed to disposables through clearWith.
 */
package com.lannolix.polls.features.offerwall

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.lannolix.polls.features.base.act.BaseActVM
import com.lannolix.polls.utils.delegates.SharedPrefManager
import com.lannolix.polls.utils.extensions.clearWith
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OfferwallVM : BaseActVM<OfferwallAct>() {

    override fun onViewAttached() {
        super.onViewAttached()

        initWebView()

        getAdId()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        view?.binding?.webView?.apply {
            settings?.javaScriptEnabled = true

            webViewClient = object : WebViewClient() {
                // https links are opened outside the WebView
                @Suppress("OverridingDeprecatedMember", "DEPRECATION")
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    // Only https links leave the WebView. Returning true stops the WebView from
                    // loading them and hands them to an ACTION_VIEW intent instead. A null url and
                    // other schemes stay inside the WebView.
                    return if (url?.startsWith("https://") == true) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        view.context.startActivity(intent)
                        true
                    } else {
                        false
                    }
                }

                @Suppress("OverridingDeprecatedMember", "DEPRECATION")
                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {

                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {

                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http content. The setting exists
            // only from Lollipop on.
            view?.binding?.webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    private fun getAdId() {
        val disposable = Single.fromCallable {
            // If the view is null, view!! throws inside the callable, and the error goes to the
            // error handler below.
            AdvertisingIdClient.getAdvertisingIdInfo(view!!).id
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ id ->
                SharedPrefManager.uniqCode.also { uniqCode ->
                    view?.binding?.webView?.loadUrl(
                        "https://offerwall.annecy.media?country=IN&hide_zero=1&platform=android&token=YOUR_OFFERWALL_TOKEN&user_id=$uniqCode&idfa_gaid=$id"
                    )
                }
            }, {
                it.printStackTrace()
            })

        disposable.clearWith(disposables)
    }

}
