/*
 * Produces the OkHttpClient defined by NetModule, which, unlike the AuthModule client, also takes
 * a NetworkAuthenticator. The factory stores the module and four providers; get() resolves each
 * provider in turn and passes the results to the static okHttp helper, which calls
 * NetModule.okHttp and throws on a null return. The factory itself keeps no built client, so every
 * get() call goes back to the providers and the module.
 */
package com.lannolix.polls.dagger.modules;

import com.lannolix.polls.bussines.retrofit.inteceptors.ErrorInterceptor;
import com.lannolix.polls.bussines.retrofit.inteceptors.HeadersInterceptor;
import com.lannolix.polls.bussines.retrofit.inteceptors.NetworkAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_OkHttpFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private final Provider<NetworkAuthenticator> networkAuthenticatorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  public NetModule_OkHttpFactory(NetModule module,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<NetworkAuthenticator> networkAuthenticatorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    this.module = module;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.networkAuthenticatorProvider = networkAuthenticatorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments evaluate left to right, so providers are queried as headers, authenticator,
    // logging, error; an exception from one leaves the rest unresolved. The positional order
    // differs from AuthModule_ProvideOkHttpClientFactory, where error comes before logging.
    return okHttp(module, headersInterceptorProvider.get(), networkAuthenticatorProvider.get(), httpLoggingInterceptorProvider.get(), errorInterceptorProvider.get());
  }

  public static NetModule_OkHttpFactory create(NetModule module,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<NetworkAuthenticator> networkAuthenticatorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    return new NetModule_OkHttpFactory(module, headersInterceptorProvider, networkAuthenticatorProvider, httpLoggingInterceptorProvider, errorInterceptorProvider);
  }

  /**
   * Callers that already hold all four collaborators can use this helper directly, bypassing the
   * providers.
   */
  public static OkHttpClient okHttp(NetModule instance, HeadersInterceptor headersInterceptor,
      NetworkAuthenticator networkAuthenticator, HttpLoggingInterceptor httpLoggingInterceptor,
      ErrorInterceptor errorInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.okHttp(headersInterceptor, networkAuthenticator, httpLoggingInterceptor, errorInterceptor));
  }
}
