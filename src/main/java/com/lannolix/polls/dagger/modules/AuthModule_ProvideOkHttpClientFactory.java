/*
 * Produces the OkHttpClient defined by AuthModule: get() resolves a HeadersInterceptor, an
 * ErrorInterceptor and an HttpLoggingInterceptor from three providers, then hands them with the
 * module to the static provideOkHttpClient. That helper calls the module method and fails on a
 * null result. This client takes no NetworkAuthenticator, unlike the one built through
 * NetModule_OkHttpFactory.
 */
package com.lannolix.polls.dagger.modules;

import com.lannolix.polls.bussines.retrofit.inteceptors.ErrorInterceptor;
import com.lannolix.polls.bussines.retrofit.inteceptors.HeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AuthModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AuthModule module;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public AuthModule_ProvideOkHttpClientFactory(AuthModule module,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // headers, error, logging; an exception from one stops the later ones from being resolved.
    return provideOkHttpClient(module, headersInterceptorProvider.get(), errorInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static AuthModule_ProvideOkHttpClientFactory create(AuthModule module,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new AuthModule_ProvideOkHttpClientFactory(module, headersInterceptorProvider, errorInterceptorProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(AuthModule instance,
      HeadersInterceptor headersInterceptor, ErrorInterceptor errorInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headersInterceptor, errorInterceptor, httpLoggingInterceptor));
  }
}
