/*
 * Wraps AuthModule.provideNetworkAuthenticator as a Factory: get() first resolves an AuthRepo
 * through the held provider, then calls the module method via the static helper. Unlike
 * NetworkAuthenticator_Factory, which calls the constructor itself, this path lets the module
 * decide how the authenticator is built.
 */
package com.lannolix.polls.dagger.modules;

import com.lannolix.polls.bussines.repo.AuthRepo;
import com.lannolix.polls.bussines.retrofit.inteceptors.NetworkAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideNetworkAuthenticatorFactory implements Factory<NetworkAuthenticator> {
  private final AuthModule module;

  private final Provider<AuthRepo> authRepoProvider;

  public AuthModule_ProvideNetworkAuthenticatorFactory(AuthModule module,
      Provider<AuthRepo> authRepoProvider) {
    this.module = module;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public NetworkAuthenticator get() {
    return provideNetworkAuthenticator(module, authRepoProvider.get());
  }

  public static AuthModule_ProvideNetworkAuthenticatorFactory create(AuthModule module,
      Provider<AuthRepo> authRepoProvider) {
    return new AuthModule_ProvideNetworkAuthenticatorFactory(module, authRepoProvider);
  }

  public static NetworkAuthenticator provideNetworkAuthenticator(AuthModule instance,
      AuthRepo authRepo) {
    // A null return from the module method is turned into a NullPointerException here instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkAuthenticator(authRepo));
  }
}
