/*
 * Declares the hook a component uses to inject a GoogleSignInAct instance.
 */
package com.lannolix.polls.features.googlesignin;

public interface GoogleSignInAct_GeneratedInjector {
  void injectGoogleSignInAct(GoogleSignInAct googleSignInAct);
}
