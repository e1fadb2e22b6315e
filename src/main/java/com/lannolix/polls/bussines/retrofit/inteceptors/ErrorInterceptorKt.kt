@file:JvmName("ErrorInterceptorKt")

package com.lannolix.polls.bussines.retrofit.inteceptors

/**
 * Google sign in error code
 */
const val GOOGLE_SIGN_IN_ERROR_CODE = "-99403"

/**
 * Error code that says that session key was expired
 */

const val ERROR_CODE_EXPIRED = "-99993"

/**
 * Server code asking for an app update, compared as a string.
 */
const val STATUS_NEED_UPDATE = "-99910"
