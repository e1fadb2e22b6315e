package com.lannolix.polls;

/**
 * Entry point used to inject the {@link App} class.
 */
public interface App_GeneratedInjector {
  /**
   * Called with the App instance whose injectable members are to be filled in.
   */
  void injectApp(App arg0);
}
