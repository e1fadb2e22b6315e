// Stand-in for Play Billing's BillingClient: flows answer USER_CANCELED unless a test set a purchase with setTestPurchase.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }
        fun enablePendingPurchases(): Builder = this
        fun build(): BillingClient = BillingClient(listener!!)
    }

    /**
     * Answers OK at once on the calling thread, unlike the real client, which binds to the Play
     * service asynchronously.
     */
    fun startConnection(listener: BillingClientStateListener) {
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun endConnection() {}

    /**
     * The details carry only the id and type, with no prices.
     */
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val details = params.productList.map { ProductDetails(it.productId, it.productType) }
        listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), details)
    }

    /**
     * Shows no purchase screen, unlike the real client: the listener hears at once, with
     * USER_CANCELED or with OK and the test purchase.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val purchase = testPurchase
        if (purchase == null) {
            listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
        } else {
            listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase))
        }
        return BillingResult(BillingResponseCode.OK)
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), listOfNotNull(testPurchase))
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val purchase = testPurchase?.takeIf { it.purchaseToken == params.purchaseToken }
        purchase?.isAcknowledged = true
        listener.onAcknowledgePurchaseResponse(
            BillingResult(if (purchase != null) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED)
        )
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val owned = testPurchase?.purchaseToken == params.purchaseToken
        if (owned) testPurchase = null
        listener.onConsumeResponse(
            BillingResult(if (owned) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED),
            params.purchaseToken
        )
    }

    companion object {
        private var testPurchase: Purchase? = null

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder()

        /** Test hook, the only source of purchases: the next billing flows answer OK with it; null clears it. */
        @JvmStatic
        fun setTestPurchase(purchase: Purchase?) {
            testPurchase = purchase
        }
    }
}
