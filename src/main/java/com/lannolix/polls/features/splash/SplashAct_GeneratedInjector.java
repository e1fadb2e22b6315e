/*
 * Declares the hook a component uses to inject a SplashAct instance.
 */
package com.lannolix.polls.features.splash;

public interface SplashAct_GeneratedInjector {
  void injectSplashAct(SplashAct splashAct);
}
