/*
 * Supplies the HeadersInterceptor defined by NetModule without any other dependencies: get()
 * forwards the stored module to provideHeadersInterceptor, which invokes the module method and
 * throws if it returns null rather than injecting null.
 */
package com.lannolix.polls.dagger.modules;

import com.lannolix.polls.bussines.retrofit.inteceptors.HeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideHeadersInterceptorFactory implements Factory<HeadersInterceptor> {
  private final NetModule module;

  public NetModule_ProvideHeadersInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public HeadersInterceptor get() {
    return provideHeadersInterceptor(module);
  }

  public static NetModule_ProvideHeadersInterceptorFactory create(NetModule module) {
    return new NetModule_ProvideHeadersInterceptorFactory(module);
  }

  public static HeadersInterceptor provideHeadersInterceptor(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeadersInterceptor());
  }
}
