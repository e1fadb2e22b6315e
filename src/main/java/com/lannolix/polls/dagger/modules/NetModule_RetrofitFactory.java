/*
 * Builds the NetModule Retrofit instance: get() resolves a Moshi and then an OkHttpClient from the
 * held providers and passes them with the module to the static retrofit helper, which calls
 * NetModule.retrofit and throws a NullPointerException on a null result.
 */
package com.lannolix.polls.dagger.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_RetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_RetrofitFactory(NetModule module, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return retrofit(module, moshiProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_RetrofitFactory create(NetModule module, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_RetrofitFactory(module, moshiProvider, okHttpClientProvider);
  }

  /**
   * Usable without providers when the Moshi and OkHttpClient are already in hand, since it only
   * calls the module method and checks the result for null.
   */
  public static Retrofit retrofit(NetModule instance, Moshi moshi, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.retrofit(moshi, okHttpClient));
  }
}
