/*
 * Adapts AuthModule.provideApi into a Factory of AuthApi: get() resolves a Retrofit from the
 * stored provider and delegates to the static provideApi, which runs the module method and rejects
 * a null result.
 */
package com.lannolix.polls.dagger.modules;

import com.lannolix.polls.bussines.retrofit.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthModule_ProvideApiFactory implements Factory<AuthApi> {
  private final AuthModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthModule_ProvideApiFactory(AuthModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static AuthModule_ProvideApiFactory create(AuthModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthModule_ProvideApiFactory(module, retrofitProvider);
  }

  public static AuthApi provideApi(AuthModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get() never receive a null AuthApi.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
  }
}
