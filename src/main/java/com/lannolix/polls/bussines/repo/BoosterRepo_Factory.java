/*
 * Supplies BoosterRepo instances for injection: get() fetches an Api from the held provider and
 * passes it to newInstance, which calls the BoosterRepo constructor, so every get() yields a new
 * BoosterRepo object.
 */
package com.lannolix.polls.bussines.repo;

import com.lannolix.polls.bussines.retrofit.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoosterRepo_Factory implements Factory<BoosterRepo> {
  private final Provider<Api> apiProvider;

  public BoosterRepo_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BoosterRepo get() {
    return newInstance(apiProvider.get());
  }

  public static BoosterRepo_Factory create(Provider<Api> apiProvider) {
    return new BoosterRepo_Factory(apiProvider);
  }

  public static BoosterRepo newInstance(Api api) {
    return new BoosterRepo(api);
  }
}
