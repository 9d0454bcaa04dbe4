/*
 * Hands out the SharedPreferences binding. get() delegates to the static proxy, which calls
 * getPref on the stored module and throws NullPointerException if that call returns null. The
 * create method and the public constructor are equivalent ways to build the factory.
 */
package com.zenmera.lib.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetPrefFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_GetPrefFactory(AppModule module) {
    this.module = module;
  }

  @Override 
  public SharedPreferences get() {
    return proxyGetPref(module);
  }

  public static AppModule_GetPrefFactory create(AppModule module) {
    return new AppModule_GetPrefFactory(module);
  }

  public static SharedPreferences proxyGetPref(AppModule instance) {
    return Preconditions.checkNotNull(instance.getPref(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
