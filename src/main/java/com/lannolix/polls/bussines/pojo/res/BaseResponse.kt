/*
 * Open response base; all four fields are nullable and default to null.
 */
package com.lannolix.polls.bussines.pojo.res

open class BaseResponse (
        val jsonrpc: String? = null,
        val id: Long? = null,
        val  status: Int? = null,
        val error: Error? = null
)
