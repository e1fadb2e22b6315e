// Stand-in for Play Billing's PurchasesUpdatedListener: the answer of a billing flow.
package com.android.billingclient.api

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}
