package com.lannolix.polls.bussines.retrofit.inteceptors

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lannolix.polls.bussines.pojo.res.BaseResponse
import com.lannolix.polls.utils.COMMON
import com.lannolix.polls.utils.GoogleSignInException
import com.lannolix.polls.utils.NeedUpdateException
import com.lannolix.polls.utils.SessionKyeExpiredException
import com.lannolix.polls.utils.TooManyRequestsException
import com.lannolix.polls.utils.delegates.SharedPrefManager
import com.lannolix.polls.utils.report
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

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

class ErrorInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Every request first goes through base address rotation, starting from the last stored
        // address.
        val response = handleRegistrationRequest(
                chain = chain,
                url = SharedPrefManager.lastUrl
        )

        // Empty bodies are returned before any error parsing.
        if (response.body == null || response.body?.contentLength() == 0L) {
            return response
        }

        if (response.code == 429) {
            response.close()
            throw TooManyRequestsException()
        }

        // A 500 with an unknown code or an unparseable body falls through and is returned
        // unchanged.
        if (response.code == 500) {
            with(response.body!!.source()) {
                // Buffers the whole body and reads a clone, so the caller can still read the body
                // afterwards.
                request(Long.MAX_VALUE)
                val responseBody = try {
                    Gson().fromJson(buffer.clone().readUtf8(), BaseResponse::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                when (responseBody?.error?.code) {
                    GOOGLE_SIGN_IN_ERROR_CODE -> {
                        response.close()
                        throw GoogleSignInException()
                    }
                    ERROR_CODE_EXPIRED -> {
                        response.close()
                        throw SessionKyeExpiredException()
                    }
                    STATUS_NEED_UPDATE -> {
                        response.close()
                        throw NeedUpdateException()
                    }
                }
            }
        }

        return response
    }

    /**
     * Last save good url. If previous url was bad then change url to another, else return the same url
     * If request will be error try to request with another url
     * @param chain - chain
     * @param url - url form which will start request
     * @param attemptCount - attempt number of failed request
     * @param cause - failure of the previous attempt
     * @throws IOException with the last failure as its cause if request with all urls failed
     */
    private fun handleRegistrationRequest(
            chain: Interceptor.Chain, url: String, attemptCount: Int = 0, cause: Exception? = null
    ): Response {
        // Hard cap of three tries: attemptCount 0, 1 and 2 proceed.
        if (attemptCount >= 3) {
            throw IOException(cause)
        }

        // Saved before the call, so lastUrl holds the address tried last even if it fails.
        SharedPrefManager.lastUrl = url
        val request = chain.request()
        // The scheme and host before "/api" are replaced by url, and the path and query are kept.
        val newUrl = request.url.toString().replace(request.url.toString().substringBefore("/api"), url)
        val newRequest = request.newBuilder()
                .url(newUrl)
                .build()
        val response: Response = try {
            chain.proceed(newRequest)
        } catch (e: Exception) {
            report(e)
            // Gives up once attemptCount reaches the number of base addresses, or earlier at the
            // cap of three.
            if (attemptCount >= urls.size) {
                throw IOException(e)
            }
            handleRegistrationRequest(chain, getNextUrl(url), attemptCount + 1, e)
        }
        return response
    }

    private val urls: Array<String>
        get() = COMMON.API_BASE_URLS

    private fun getNextUrl(url: String): String {
        // An unknown url gives index -1 + 1 = 0, and the last address wraps to the first.
        val urlIndex = urls.indexOf(url) + 1
        return if (urlIndex < urls.size) urls[urlIndex] else urls[0]
    }
}
