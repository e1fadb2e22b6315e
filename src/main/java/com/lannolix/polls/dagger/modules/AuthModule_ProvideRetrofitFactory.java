/*
 * Builds the Retrofit instance from AuthModule: get() resolves a Moshi and an OkHttpClient from
 * the two held providers and passes both, with the module, to the static provideRetrofit, which
 * calls AuthModule.provideRetrofit and refuses a null return.
 */
package com.lannolix.polls.dagger.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AuthModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AuthModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AuthModule_ProvideRetrofitFactory(AuthModule module, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Moshi is resolved before the OkHttpClient because arguments are evaluated left to right;
    // reordering the calls changes which provider runs first.
    return provideRetrofit(module, moshiProvider.get(), okHttpClientProvider.get());
  }

  public static AuthModule_ProvideRetrofitFactory create(AuthModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AuthModule_ProvideRetrofitFactory(module, moshiProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(AuthModule instance, Moshi moshi,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(moshi, okHttpClient));
  }
}
