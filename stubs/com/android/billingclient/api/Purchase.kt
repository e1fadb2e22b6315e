// Stand-in for Play Billing's Purchase: built from its JSON and signature, like the real one.
package com.android.billingclient.api

import org.json.JSONObject

class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)

    val purchaseToken: String = json.optString("purchaseToken")

    /** PENDING when the JSON's purchaseState is 4, PURCHASED otherwise. */
    val purchaseState: Int = if (json.optInt("purchaseState") == 4) PurchaseState.PENDING else PurchaseState.PURCHASED

    var isAcknowledged: Boolean = json.optBoolean("acknowledged")
        internal set

    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
