/*
 * Builds a second HTTP stack, marked with the Auth qualifier, which serves AuthApi, and wires
 * NetworkAuthenticator and SignInManager onto AuthRepo and BoosterRepo. The qualified OkHttpClient
 * feeds the qualified Retrofit, which creates AuthApi. Moshi comes from NetModule's shared
 * binding. Unlike NetModule's client, this client carries no NetworkAuthenticator, either as an
 * interceptor or as an authenticator.
 */
package com.lannolix.polls.dagger.modules

import com.lannolix.polls.bussines.repo.AuthRepo
import com.lannolix.polls.bussines.repo.BoosterRepo
import com.lannolix.polls.bussines.retrofit.AuthApi
import com.lannolix.polls.bussines.retrofit.inteceptors.ErrorInterceptor
import com.lannolix.polls.bussines.retrofit.inteceptors.HeadersInterceptor
import com.lannolix.polls.bussines.retrofit.inteceptors.NetworkAuthenticator
import com.lannolix.polls.signin.SignInManager
import com.lannolix.polls.utils.delegates.SharedPrefManager
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class AuthModule {

    /**
     * OkHttp runs interceptors in the order they were added. Logging comes last, so it records
     * each request after the headers interceptor has changed it, and each response before the
     * error interceptor sees it.
     */
    @Provides
    @Singleton
    @Auth
    fun provideOkHttpClient(
        headersInterceptor: HeadersInterceptor,
        errorInterceptor: ErrorInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(headersInterceptor)
        .addInterceptor(errorInterceptor)
        .addInterceptor(httpLoggingInterceptor)
        .build()

    /**
     * The base URL is read from SharedPrefManager.lastUrl once, when this singleton is first
     * built. A later change to that value does not reach this Retrofit.
     */
    @Provides
    @Singleton
    @Auth
    fun provideRetrofit(
        moshi: Moshi,
        @Auth okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(SharedPrefManager.lastUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient)
        .build()

    @Provides
    @Singleton
    fun provideApi(@Auth retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    /**
     * The NetworkAuthenticator built here is injected into NetModule's main client.
     */
    @Provides
    @Singleton
    fun provideNetworkAuthenticator(authRepo: AuthRepo): NetworkAuthenticator =
        NetworkAuthenticator(authRepo)

    @Singleton
    @Provides
    fun provideSignInManager(boosterRepo: BoosterRepo, authRepo: AuthRepo): SignInManager =
        SignInManager(boosterRepo, authRepo)



}
