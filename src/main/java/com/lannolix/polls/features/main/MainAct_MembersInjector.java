/*
 * Sets the BoosterRepo and AuthRepo fields of a MainAct through Dagger's MembersInjector contract.
 * create and the constructor only keep the providers. injectMembers asks each provider for a value
 * at injection time and passes it to the matching static setter, boosterRepo before authRepo.
 */
package com.lannolix.polls.features.main;

import com.lannolix.polls.bussines.repo.AuthRepo;
import com.lannolix.polls.bussines.repo.BoosterRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainAct_MembersInjector implements MembersInjector<MainAct> {
  private final Provider<BoosterRepo> boosterRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public MainAct_MembersInjector(Provider<BoosterRepo> boosterRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.boosterRepoProvider = boosterRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  public static MembersInjector<MainAct> create(Provider<BoosterRepo> boosterRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    return new MainAct_MembersInjector(boosterRepoProvider, authRepoProvider);
  }

  @Override
  public void injectMembers(MainAct instance) {
    injectBoosterRepo(instance, boosterRepoProvider.get());
    injectAuthRepo(instance, authRepoProvider.get());
  }

  /**
   * Direct field writes from this class need the MainAct fields to be at least package-visible.
   */
  public static void injectBoosterRepo(MainAct instance, BoosterRepo boosterRepo) {
    instance.boosterRepo = boosterRepo;
  }

  public static void injectAuthRepo(MainAct instance, AuthRepo authRepo) {
    instance.authRepo = authRepo;
  }
}
