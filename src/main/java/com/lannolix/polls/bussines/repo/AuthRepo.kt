/*
 * Wraps the one register endpoint in three entry points that differ only in which RegisterParams
 * slot is filled: client ID, Google auth code or refresh code. Each one stores the returned keys
 * in SharedPrefManager, marks the user authorized and emits the security key. Requests run on the
 * io scheduler, and results arrive on the Android main thread.
 */
package com.lannolix.polls.bussines.repo

import com.lannolix.polls.bussines.pojo.req.RegisterParams
import com.lannolix.polls.bussines.retrofit.AuthApi
import com.lannolix.polls.utils.delegates.SharedPrefManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AuthRepo @Inject constructor(val api: AuthApi) {

    fun registerWithIMEI(clientID: String, appVersion: String): Single<String> {
        return api.register(RegisterParams(clientID, null, null, appVersion))
            .map {
                // These writes run inside map, so they happen on the io thread and only after a
                // successful response. An error skips them and leaves the stored keys as they
                // were.
                SharedPrefManager.sessionKey = it.securityKey
                SharedPrefManager.refreshToken = it.refreshToken
                SharedPrefManager.isAuthorized = true
                it.securityKey
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun registerWithGoogle(authCode: String?, appVersion: String): Single<String> {
        return api.register(RegisterParams(null, null, authCode, appVersion))
            .map {
                SharedPrefManager.sessionKey = it.securityKey
                SharedPrefManager.refreshToken = it.refreshToken
                SharedPrefManager.isAuthorized = true
                it.securityKey
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateTokenWithGoogle(refreshCode: String?, appVersion: String): Single<String> {
        // This calls the same endpoint as registration, with the refresh code in the second slot.
        // The new tokens overwrite the stored ones.
        return api.register(RegisterParams(null, refreshCode, null, appVersion))
            .map {
                SharedPrefManager.sessionKey = it.securityKey
                SharedPrefManager.refreshToken = it.refreshToken
                SharedPrefManager.isAuthorized = true
                it.securityKey
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
