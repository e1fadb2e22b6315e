/*
 * Fetches Firebase Remote Config and activates it. On success it stores the api_addresses string
 * in SharedPrefManager.urls, and then it calls onComplete.
 */
package com.lannolix.polls.bussines.repo

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.lannolix.polls.utils.COMMON
import com.lannolix.polls.utils.delegates.SharedPrefManager

object RemoteConfigInteractor {

    fun fetchRemoteConfig(onComplete: () -> Unit) {
        Firebase.remoteConfig.let { remoteConfig ->
            val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 120 }
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.fetchAndActivate().addOnCompleteListener {
                if (it.isSuccessful) {
                    remoteConfig.getString("api_addresses").let { urlsString ->
                        SharedPrefManager.urls = if (urlsString.isNotBlank()) urlsString else COMMON.DEFAULT_URLS_STRING
                    }
                }
                // This runs after both success and failure, so the caller always continues.
                onComplete()
            }
        }
    }

}
