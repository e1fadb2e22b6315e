/*
 * Moshi reads the capitalized JSON key "Status" into the non-null status flag.
 */
package com.lannolix.polls.bussines.pojo.res

import com.squareup.moshi.Json

data class PaymentOrderResult(
    @Json(name = "Status")
    val status: Boolean
)
