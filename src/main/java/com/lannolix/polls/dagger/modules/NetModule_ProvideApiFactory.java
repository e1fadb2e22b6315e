/*
 * Creates the Api service through NetModule.provideApi: get() resolves a Retrofit from the held
 * provider and delegates to the static provideApi, which runs the module method and throws a
 * NullPointerException instead of returning null.
 */
package com.lannolix.polls.dagger.modules;

import com.lannolix.polls.bussines.retrofit.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideApiFactory implements Factory<Api> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideApiFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    return provideApi(module, retrofitProvider.get());
  }

  /**
   * create and the constructor are interchangeable; both just store the module and the Retrofit
   * provider.
   */
  public static NetModule_ProvideApiFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideApiFactory(module, retrofitProvider);
  }

  public static Api provideApi(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
  }
}
