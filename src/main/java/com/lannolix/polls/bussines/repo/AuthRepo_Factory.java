/*
 * Supplies AuthRepo instances to the injection graph: get() asks the stored AuthApi provider for
 * an API object and passes it to newInstance, so each call constructs a separate AuthRepo.
 */
package com.lannolix.polls.bussines.repo;

import com.lannolix.polls.bussines.retrofit.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepo_Factory implements Factory<AuthRepo> {
  private final Provider<AuthApi> apiProvider;

  public AuthRepo_Factory(Provider<AuthApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthRepo get() {
    return newInstance(apiProvider.get());
  }

  public static AuthRepo_Factory create(Provider<AuthApi> apiProvider) {
    return new AuthRepo_Factory(apiProvider);
  }

  public static AuthRepo newInstance(AuthApi api) {
    return new AuthRepo(api);
  }
}
