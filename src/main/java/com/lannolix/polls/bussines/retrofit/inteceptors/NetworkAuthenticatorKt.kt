@file:JvmName("NetworkAuthenticatorKt")

package com.lannolix.polls.bussines.retrofit.inteceptors

/**
 * Bearer header prefix
 */
const val HEADER_BEARER = "Bearer"

/**
 * Additional header with session key
 */
const val HEADER_AUTHORIZATION = "Authorization"

/**
 * Maximal count of requests
 */
const val MAX_TRIES_COUNT = 1
