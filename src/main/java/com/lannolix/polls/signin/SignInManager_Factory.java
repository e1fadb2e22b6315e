/*
 * Builds SignInManager objects for Dagger. Each call to get pulls a BoosterRepo and an AuthRepo
 * from the stored providers and passes them to newInstance, which runs the constructor. So every
 * get yields a new SignInManager, while create only wraps the providers and fetches nothing.
 */
package com.lannolix.polls.signin;

import com.lannolix.polls.bussines.repo.AuthRepo;
import com.lannolix.polls.bussines.repo.BoosterRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInManager_Factory implements Factory<SignInManager> {
  private final Provider<BoosterRepo> boosterRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public SignInManager_Factory(Provider<BoosterRepo> boosterRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.boosterRepoProvider = boosterRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public SignInManager get() {
    return newInstance(boosterRepoProvider.get(), authRepoProvider.get());
  }

  public static SignInManager_Factory create(Provider<BoosterRepo> boosterRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    return new SignInManager_Factory(boosterRepoProvider, authRepoProvider);
  }

  public static SignInManager newInstance(BoosterRepo boosterRepo, AuthRepo authRepo) {
    return new SignInManager(boosterRepo, authRepo);
  }
}
