package com.lannolix.polls.bussines.retrofit.inteceptors

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Allows to build new requests easier
 */
fun Interceptor.Chain.intercept(block: Request.Builder.() -> Unit): Response {
    // Starts from the current request, so its URL and earlier headers are kept.
    val builder = request().newBuilder()
    block(builder)
    return proceed(builder.build())
}

/**
 * Builds Authorization header value
 */
fun String?.toBearerToken() = "$HEADER_BEARER $this"
