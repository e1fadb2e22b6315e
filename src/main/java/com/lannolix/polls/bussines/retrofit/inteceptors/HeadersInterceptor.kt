package com.lannolix.polls.bussines.retrofit.inteceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Name of our project
 */
const val PROJECT_NAME = "booster"

/**
 * Header name for the project id
 */
const val HEADER_PROJECT_ID = "project-id"

/**
 * This interceptor is used for adding common data to the header
 */
class HeadersInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.intercept {
            // addHeader appends, so an existing project-id value is kept alongside this one.
            addHeader(HEADER_PROJECT_ID, PROJECT_NAME)
        }
    }
}
