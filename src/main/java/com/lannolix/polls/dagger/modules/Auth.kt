/*
 * Dagger qualifier that tells AuthModule's OkHttpClient and Retrofit apart from NetModule's
 * unqualified ones.
 */
package com.lannolix.polls.dagger.modules

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Auth
