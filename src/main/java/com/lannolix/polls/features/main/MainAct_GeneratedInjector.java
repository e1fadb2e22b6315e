/*
 * Declares the hook a component uses to inject a MainAct instance.
 */
package com.lannolix.polls.features.main;

public interface MainAct_GeneratedInjector {
  void injectMainAct(MainAct mainAct);
}
