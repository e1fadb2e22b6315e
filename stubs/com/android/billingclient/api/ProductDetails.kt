// Stand-in for Play Billing's ProductDetails: the id and type that were asked for.
package com.android.billingclient.api

class ProductDetails internal constructor(val productId: String, val productType: String)
