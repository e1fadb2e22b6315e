/*
 * Supplies the Moshi JSON converter from NetModule: get() delegates to the static jsonConverter
 * helper, which runs the module method and rejects a null result, so injected code never receives
 * a null Moshi.
 */
package com.lannolix.polls.dagger.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_JsonConverterFactory implements Factory<Moshi> {
  private final NetModule module;

  public NetModule_JsonConverterFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return jsonConverter(module);
  }

  public static NetModule_JsonConverterFactory create(NetModule module) {
    return new NetModule_JsonConverterFactory(module);
  }

  public static Moshi jsonConverter(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.jsonConverter());
  }
}
