package com.lannolix.polls.bussines.retrofit

import com.lannolix.polls.bussines.pojo.req.RegisterParams
import com.lannolix.polls.bussines.pojo.res.register.SecurityKey
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Api responsible for registration
 */
interface AuthApi {

    /**
     * Unlike getUserData in Api, the result type here is not nullable.
     */
    @POST("api/doRegister")
    fun register(@Body body: RegisterParams?): Single<SecurityKey>

}
