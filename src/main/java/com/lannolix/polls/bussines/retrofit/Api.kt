/*
 * Declares Retrofit endpoints as POST calls that serialize their parameter object into the request
 * body and return the decoded reply through an RxJava Single; the relative paths are resolved
 * against the configured base URL.
 */
package com.lannolix.polls.bussines.retrofit

import com.lannolix.polls.bussines.pojo.req.GetProductsDataParams
import com.lannolix.polls.bussines.pojo.req.GetUserDataParams
import com.lannolix.polls.bussines.pojo.req.PaymentOrderParams
import com.lannolix.polls.bussines.pojo.res.PaymentOrderResult
import com.lannolix.polls.bussines.pojo.res.Product
import com.lannolix.polls.bussines.pojo.res.userData.UserData
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface Api {

    @POST("api/getProductsList")
    fun getProducts(@Body body: GetProductsDataParams): Single<List<Product>>

    /**
     * Both the request body and the decoded result are nullable here.
     */
    @POST("api/getUserData")
    fun getUserData(@Body body: GetUserDataParams?): Single<UserData?>

    @POST("api/setPaymentOrderAndroid")
    fun sendPaymentOrder(@Body requestBody: PaymentOrderParams?): Single<PaymentOrderResult>

}
