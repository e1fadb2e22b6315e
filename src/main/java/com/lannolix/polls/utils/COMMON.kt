/*
 * Holds app-wide constants: the Google server client ID, the backend base URLs, the sign-in mode
 * chosen by SDK level, and the enums for shared preference keys, offerwalls and ad networks.
 */
package com.lannolix.polls.utils

import android.os.Build

import com.lannolix.polls.utils.delegates.SharedPrefManager

object COMMON {
    const val GOOGLE_API_KEY = "YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com"
    val DEFAULT_URLS_STRING = "https://alpha.example,https://beta.example,https://gamma.example,https://delta.example"
    val DEFAULT_URLS_ARRAY = DEFAULT_URLS_STRING.split(",").toTypedArray()
    // Stored URLs take precedence over the defaults
    val API_BASE_URLS by lazy {
        with(SharedPrefManager.urls) {
            // The stored value is a comma-separated list, like the default string, and a blank
            // value falls back to the defaults. Because the property is lazy, it is read once per
            // process.
            if (isNotBlank()) split(",").toTypedArray() else DEFAULT_URLS_ARRAY
        }
    }

    val IS_GOOGLE_SIGN_IN = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    enum class SHARED_PREF_KEY {
        IS_PRIVACY_POLICY_ACCEPTED,
        IS_AUTHORIZED, SESSION_KEY, REFRESH_KEY, USER_ID, USER_AREA_URL, PURCHASED_MINUTES, DONT_SHOW_AGAIN_OFFERWALL,
        OFFERWALL, AD_NETWORK, LAST_URL, URLS
    }

    enum class OFFERWALL(val value: String) {
        ANNECY("annecy"), AYETSTUDIOS("ayetstudios")
    }

    enum class AD_NETWORK(val value: String) {
        APPODEAL("appodeal")
    }
}
