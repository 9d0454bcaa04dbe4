/*
 * Supplies the Map<String, String> binding by calling provideTestParam on the stored module each
 * time get() runs. The map passes through a null check that throws NullPointerException and is
 * returned as built, with no copy or wrapper added.
 */
package com.zenmera.lib.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class AppModule_ProvideTestParamFactory implements Factory<Map<String, String>> {
  private final AppModule module;

  public AppModule_ProvideTestParamFactory(AppModule module) {
    this.module = module;
  }

  @Override 
  public Map<String, String> get() {
    return proxyProvideTestParam(module);
  }

  public static AppModule_ProvideTestParamFactory create(AppModule module) {
    return new AppModule_ProvideTestParamFactory(module);
  }

  public static Map<String, String> proxyProvideTestParam(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideTestParam(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
