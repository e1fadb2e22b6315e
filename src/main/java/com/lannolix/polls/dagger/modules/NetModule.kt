/*
 * Provides the app's main HTTP stack: a shared Moshi, an OkHttpClient with header, auth, error and
 * logging interceptors, and the Retrofit and Api built on them, plus BoosterRepo over Api.
 * AuthModule's qualified client also uses the Moshi, the interceptors and the logging instance
 * from here, so a change here affects both stacks. Every binding is a singleton and is built once
 * per component.
 */
package com.lannolix.polls.dagger.modules

import com.lannolix.polls.BuildConfig
import com.lannolix.polls.bussines.repo.BoosterRepo
import com.lannolix.polls.bussines.retrofit.Api
import com.lannolix.polls.bussines.retrofit.adapters.StringNotNullAdapter
import com.lannolix.polls.bussines.retrofit.inteceptors.ErrorInterceptor
import com.lannolix.polls.bussines.retrofit.inteceptors.HeadersInterceptor
import com.lannolix.polls.bussines.retrofit.inteceptors.NetworkAuthenticator
import com.lannolix.polls.utils.delegates.SharedPrefManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetModule {

    /**
     * Moshi tries adapters in the order they were added, so StringNotNullAdapter handles String
     * values before the reflective Kotlin factory gets a chance.
     */
    @Provides
    @Singleton
    fun jsonConverter(): Moshi =
        Moshi.Builder()
            .add(String::class.java, StringNotNullAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()

    /**
     * NetworkAuthenticator is registered twice. As an interceptor it sees every call, and as the
     * authenticator OkHttp calls it again when a response comes back with 401. The order of
     * addition is the order each request passes through, so logging shows the final request.
     */
    @Provides
    @Singleton
    fun okHttp(
        headersInterceptor: HeadersInterceptor,
        networkAuthenticator: NetworkAuthenticator,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        errorInterceptor: ErrorInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(headersInterceptor)
            .addInterceptor(networkAuthenticator)
            .addInterceptor(errorInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .authenticator(networkAuthenticator)
            .build()

    /**
     * This is the same builder as AuthModule's, but on the unqualified client. lastUrl is read
     * only once, when this singleton is created.
     */
    @Provides
    @Singleton
    fun retrofit(moshi: Moshi, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(SharedPrefManager.lastUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()

    @Provides
    @Singleton
    fun provideApi(retrofit: Retrofit): Api = retrofit.create(Api::class.java)

    /**
     * The return type is inferred as BoosterRepo. AuthModule injects it into SignInManager.
     */
    @Provides
    @Singleton
    fun provideBoosterRepo(
        api: Api
    ) = BoosterRepo(api)

    /**
     * BODY level logs full headers and bodies of every request and response, tokens and credentials
     * included, so only debug builds log.
     */
    @Provides
    @Singleton
    fun httpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(
            if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        )

    @Provides
    @Singleton
    fun provideErrorInterceptor(): ErrorInterceptor = ErrorInterceptor()

    @Provides
    @Singleton
    fun provideHeadersInterceptor(): HeadersInterceptor = HeadersInterceptor()

}
