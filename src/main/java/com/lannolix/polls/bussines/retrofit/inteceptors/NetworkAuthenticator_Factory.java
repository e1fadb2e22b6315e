/*
 * Builds NetworkAuthenticator objects by constructor injection: the factory keeps an AuthRepo
 * provider, and get() resolves that provider before calling newInstance, so each call creates a
 * new authenticator.
 */
package com.lannolix.polls.bussines.retrofit.inteceptors;

import com.lannolix.polls.bussines.repo.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkAuthenticator_Factory implements Factory<NetworkAuthenticator> {
  private final Provider<AuthRepo> repositoryProvider;

  public NetworkAuthenticator_Factory(Provider<AuthRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NetworkAuthenticator get() {
    return newInstance(repositoryProvider.get());
  }

  public static NetworkAuthenticator_Factory create(Provider<AuthRepo> repositoryProvider) {
    return new NetworkAuthenticator_Factory(repositoryProvider);
  }

  /**
   * Static entry point that skips the provider, letting callers that already hold an AuthRepo
   * build the authenticator directly.
   */
  public static NetworkAuthenticator newInstance(AuthRepo repository) {
    return new NetworkAuthenticator(repository);
  }
}
