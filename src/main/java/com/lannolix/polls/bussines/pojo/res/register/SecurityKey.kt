/*
 * Moshi maps the JSON fields SecurityKey and RefreshToken onto these two strings.
 */
package com.lannolix.polls.bussines.pojo.res.register

import com.squareup.moshi.Json

data class SecurityKey(
    @Json(name = "SecurityKey")
    val securityKey: String,
    @Json(name = "RefreshToken")
    val refreshToken: String)
