package com.lannolix.polls.bussines.retrofit.inteceptors

import com.lannolix.polls.BuildConfig
import com.lannolix.polls.bussines.repo.AuthRepo
import com.lannolix.polls.utils.delegates.SharedPrefManager
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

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

/**
 * This class is used for updating session key if it's expired
 */
class NetworkAuthenticator @Inject constructor(
        private val repository: AuthRepo
) : Interceptor, Authenticator {

    /**
     * Counts how many times request was repeated
     *
     * @param response - previous request's result
     * @return count of tries
     */
    private fun getPastTriesCount(response: Response): Int {
        // Counts this response and every earlier one, so the first 401 gives 1.
        return generateSequence(response) { it.priorResponse }
                .count()
    }

    /**
     * If token was expired then update it
     *
     * @param route = unused param
     * @param response - previous request's result
     * @return new request with updated session key
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // With MAX_TRIES_COUNT 1, only the first 401 triggers a refresh. A repeated 401 returns
        // null and OkHttp stops retrying.
        return when {
            (getPastTriesCount(response) <= MAX_TRIES_COUNT) -> {
                val newToken = repository
                        .updateTokenWithGoogle(refreshCode = SharedPrefManager.refreshToken, appVersion = BuildConfig.VERSION_NAME)
                        .map {
                            SharedPrefManager.sessionKey = it
                            it
                        }
                        .blockingGet()
                response
                        .request
                        .newBuilder()
                        .removeHeader(HEADER_AUTHORIZATION)
                        .addHeader(HEADER_AUTHORIZATION, newToken?.toBearerToken()!!)
                        .build()
            }
            else -> null
        }

    }

    /**
     * Add session key in header of each request
     *
     * @param chain - chain with requests
     * @return result of request
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read once per request. A blank key sends no Authorization header.
        val sessionKey = SharedPrefManager.sessionKey
        return chain.intercept {
            if (sessionKey.isNotBlank()) addHeader(HEADER_AUTHORIZATION, sessionKey.toBearerToken())
        }
    }

}
