/*
 * Exposes NetModule.provideErrorInterceptor as a Factory that needs only the module: get()
 * forwards to the static helper, which calls the module method and converts a null return into a
 * NullPointerException.
 */
package com.lannolix.polls.dagger.modules;

import com.lannolix.polls.bussines.retrofit.inteceptors.ErrorInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideErrorInterceptorFactory implements Factory<ErrorInterceptor> {
  private final NetModule module;

  public NetModule_ProvideErrorInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public ErrorInterceptor get() {
    return provideErrorInterceptor(module);
  }

  public static NetModule_ProvideErrorInterceptorFactory create(NetModule module) {
    return new NetModule_ProvideErrorInterceptorFactory(module);
  }

  public static ErrorInterceptor provideErrorInterceptor(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorInterceptor());
  }
}
