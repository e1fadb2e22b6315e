/*
 * Moshi-mapped registration request: appVersion must be given, while the three code fields default
 * to null.
 */
package com.lannolix.polls.bussines.pojo.req

import com.squareup.moshi.Json

data class RegisterParams(
    @Json(name = "clientID")
    val clientID: String? = null,
    @Json(name = "refreshCode")
    val refreshCode: String? = null,
    @Json(name = "authCode")
    val authCode: String? = null,
    @Json(name = "appVersion")
    val appVersion: String
)
