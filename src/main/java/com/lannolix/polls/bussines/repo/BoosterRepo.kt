/*
 * Fetches user data, products and payment results from Api. Each request is subscribed on the io
 * scheduler and observed on the main thread. fetchUserData also caches the user-area code, the URL
 * and the purchased count in SharedPrefManager. registerAndFetchData chains any registration
 * Single into that fetch, so the fetch starts only after registration succeeds, and a registration
 * error skips it. googleSignOut builds a Google sign-in client for the given activity and signs it
 * out.
 */
package com.lannolix.polls.bussines.repo

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.lannolix.polls.bussines.pojo.req.GetProductsDataParams
import com.lannolix.polls.bussines.pojo.req.GetUserDataParams
import com.lannolix.polls.bussines.pojo.req.PaymentOrderParams
import com.lannolix.polls.bussines.pojo.res.PaymentOrderResult
import com.lannolix.polls.bussines.pojo.res.Product
import com.lannolix.polls.bussines.pojo.res.userData.UserData
import com.lannolix.polls.bussines.retrofit.Api
import com.lannolix.polls.utils.delegates.SharedPrefManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BoosterRepo @Inject constructor(private val api : Api) {

    fun fetchUserData(): Single<UserData> {
        return api.getUserData(GetUserDataParams())
            .map {
                // A null area or field is stored as an empty string, which overwrites any previous
                // value.
                SharedPrefManager.uniqCode = it.userArea?.uniqCode ?: ""
                SharedPrefManager.userAreaUrl =  it.userArea?.url ?: ""
                // This is integer division, so 150 becomes "2" and 59 becomes "0". A null count
                // leaves the stored value untouched.
                it.purchasedMinutes?.div(60)?.let { minutes ->
                    SharedPrefManager.purchasedMinutes = minutes.toString()
                }
                it
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    fun fetchProducts(): Single<List<Product>> {
        return api.getProducts(GetProductsDataParams())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun googleSignOut(act: Activity) {
        val gso  = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com", true)
            .requestEmail()
            .requestProfile()
            .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(act, gso)
        // The Task returned by signOut is not observed, so this method returns before sign-out
        // completes.
        mGoogleSignInClient.signOut()
    }

    fun registerAndFetchData(registerAction: () -> Single<String>): Single<UserData> {
        // The emitted security key is ignored. The inner fetch brings its own schedulers.
        return registerAction().flatMap {
            fetchUserData()
        }
    }

    fun sendPaymentOrder(signature: String, receipt: String): Single<PaymentOrderResult> {
        return api.sendPaymentOrder(PaymentOrderParams(signature, receipt))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
