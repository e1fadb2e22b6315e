/*
 * Gives a SplashAct its SignInManager. The provider is stored on creation, and get is called only
 * inside injectMembers, which then hands the value to the static setter.
 */
package com.lannolix.polls.features.splash;

import com.lannolix.polls.signin.SignInManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashAct_MembersInjector implements MembersInjector<SplashAct> {
  private final Provider<SignInManager> signInManagerProvider;

  public SplashAct_MembersInjector(Provider<SignInManager> signInManagerProvider) {
    this.signInManagerProvider = signInManagerProvider;
  }

  public static MembersInjector<SplashAct> create(Provider<SignInManager> signInManagerProvider) {
    return new SplashAct_MembersInjector(signInManagerProvider);
  }

  @Override
  public void injectMembers(SplashAct instance) {
    injectSignInManager(instance, signInManagerProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible within this package.
   */
  public static void injectSignInManager(SplashAct instance, SignInManager signInManager) {
    instance.signInManager = signInManager;
  }
}
