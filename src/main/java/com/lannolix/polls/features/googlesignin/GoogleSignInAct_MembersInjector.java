/*
 * Fills the two repository fields of a GoogleSignInAct from the providers given to create or the
 * constructor. Holding the providers fetches nothing. injectMembers calls get on each provider
 * only when an instance is injected, setting boosterRepo first and then authRepo. The static
 * inject methods each assign one field, so callers that already hold a value can use them without
 * a provider.
 */
package com.lannolix.polls.features.googlesignin;

import com.lannolix.polls.bussines.repo.AuthRepo;
import com.lannolix.polls.bussines.repo.BoosterRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleSignInAct_MembersInjector implements MembersInjector<GoogleSignInAct> {
  private final Provider<BoosterRepo> boosterRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public GoogleSignInAct_MembersInjector(Provider<BoosterRepo> boosterRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.boosterRepoProvider = boosterRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  public static MembersInjector<GoogleSignInAct> create(Provider<BoosterRepo> boosterRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    return new GoogleSignInAct_MembersInjector(boosterRepoProvider, authRepoProvider);
  }

  @Override
  public void injectMembers(GoogleSignInAct instance) {
    injectBoosterRepo(instance, boosterRepoProvider.get());
    injectAuthRepo(instance, authRepoProvider.get());
  }

  /**
   * This writes the field straight from another class, so boosterRepo and authRepo in
   * GoogleSignInAct cannot be private.
   */
  public static void injectBoosterRepo(GoogleSignInAct instance, BoosterRepo boosterRepo) {
    instance.boosterRepo = boosterRepo;
  }

  public static void injectAuthRepo(GoogleSignInAct instance, AuthRepo authRepo) {
    instance.authRepo = authRepo;
  }
}
