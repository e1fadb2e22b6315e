/*
 * Product model: Moshi reads JSON key "id" into productId, and BEST_CHOICE_ID holds one fixed
 * product id.
 */
package com.lannolix.polls.bussines.pojo.res

import com.squareup.moshi.Json

const val BEST_CHOICE_ID = "booster.500.min"

data class Product(
    @Json(name = "id")
    val productId: String,
    val name: String,
    val value: String,
    val price: String,
    val currency: String,
    val type: String,
)
