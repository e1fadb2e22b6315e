/*
 * Exposes NetModule.httpLoggingInterceptor as a Factory with no dependencies of its own: get()
 * just forwards the stored module to the static helper, which calls the module method and throws a
 * NullPointerException if it yields null.
 */
package com.lannolix.polls.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetModule module;

  public NetModule_HttpLoggingInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return httpLoggingInterceptor(module);
  }

  public static NetModule_HttpLoggingInterceptorFactory create(NetModule module) {
    return new NetModule_HttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor httpLoggingInterceptor(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.httpLoggingInterceptor());
  }
}
