package com.lannolix.polls.bussines.pojo.req

import com.squareup.moshi.Json

/**
 * The purchase's signature and its original JSON as the receipt.
 */
data class PaymentOrderParams(
    @Json(name = "signature")
    val signature: String,
    @Json(name = "receipt")
    val receipt: String
)
