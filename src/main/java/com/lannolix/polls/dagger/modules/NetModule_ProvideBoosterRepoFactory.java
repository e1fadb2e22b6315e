/*
 * Supplies BoosterRepo via NetModule.provideBoosterRepo: get() resolves an Api and passes it to
 * the static helper, which calls the module method and rejects a null result. This is a second
 * route to BoosterRepo beside BoosterRepo_Factory, which calls the constructor directly.
 */
package com.lannolix.polls.dagger.modules;

import com.lannolix.polls.bussines.repo.BoosterRepo;
import com.lannolix.polls.bussines.retrofit.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideBoosterRepoFactory implements Factory<BoosterRepo> {
  private final NetModule module;

  private final Provider<Api> apiProvider;

  public NetModule_ProvideBoosterRepoFactory(NetModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public BoosterRepo get() {
    return provideBoosterRepo(module, apiProvider.get());
  }

  public static NetModule_ProvideBoosterRepoFactory create(NetModule module,
      Provider<Api> apiProvider) {
    return new NetModule_ProvideBoosterRepoFactory(module, apiProvider);
  }

  public static BoosterRepo provideBoosterRepo(NetModule instance, Api api) {
    return Preconditions.checkNotNullFromProvides(instance.provideBoosterRepo(api));
  }
}
