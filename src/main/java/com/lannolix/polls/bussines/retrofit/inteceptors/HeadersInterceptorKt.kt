@file:JvmName("HeadersInterceptorKt")

package com.lannolix.polls.bussines.retrofit.inteceptors

/**
 * Name of our project
 */
const val PROJECT_NAME = "booster"

/**
 * Header name for the project id
 */
const val HEADER_PROJECT_ID = "project-id"
