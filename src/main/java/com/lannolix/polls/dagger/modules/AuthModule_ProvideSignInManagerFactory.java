/*
 * Supplies SignInManager through AuthModule.provideSignInManager, combining two repositories:
 * get() resolves a BoosterRepo and then an AuthRepo from the held providers and passes them to the
 * static helper, which invokes the module method and throws if it returns null. The factory holds
 * no cached result, so each get() call asks both providers again.
 */
package com.lannolix.polls.dagger.modules;

import com.lannolix.polls.bussines.repo.AuthRepo;
import com.lannolix.polls.bussines.repo.BoosterRepo;
import com.lannolix.polls.signin.SignInManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideSignInManagerFactory implements Factory<SignInManager> {
  private final AuthModule module;

  private final Provider<BoosterRepo> boosterRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public AuthModule_ProvideSignInManagerFactory(AuthModule module,
      Provider<BoosterRepo> boosterRepoProvider, Provider<AuthRepo> authRepoProvider) {
    this.module = module;
    this.boosterRepoProvider = boosterRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public SignInManager get() {
    return provideSignInManager(module, boosterRepoProvider.get(), authRepoProvider.get());
  }

  public static AuthModule_ProvideSignInManagerFactory create(AuthModule module,
      Provider<BoosterRepo> boosterRepoProvider, Provider<AuthRepo> authRepoProvider) {
    return new AuthModule_ProvideSignInManagerFactory(module, boosterRepoProvider, authRepoProvider);
  }

  /**
   * Parameter order here, booster repository first and auth repository second, follows the module
   * method's signature and the order in which get() resolves them.
   */
  public static SignInManager provideSignInManager(AuthModule instance, BoosterRepo boosterRepo,
      AuthRepo authRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignInManager(boosterRepo, authRepo));
  }
}
