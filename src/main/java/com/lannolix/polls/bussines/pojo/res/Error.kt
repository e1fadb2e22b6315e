/*
 * Nullable code and message pair, held by BaseResponse.error.
 */
package com.lannolix.polls.bussines.pojo.res

data class Error (
        val code: String? = null,
        val message: String? = null
)
