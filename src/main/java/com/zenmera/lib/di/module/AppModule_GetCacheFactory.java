/*
 * Produces the ACache binding by calling getCache on the module held since construction. The
 * factory keeps no instance, so each get() calls the module again. A null result throws
 * NullPointerException with the non-@Nullable message instead of being returned.
 */
package com.zenmera.lib.di.module;

import com.zenmera.lib.util.ACache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetCacheFactory implements Factory<ACache> {
  private final AppModule module;

  public AppModule_GetCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override 
  public ACache get() {
    return proxyGetCache(module);
  }

  public static AppModule_GetCacheFactory create(AppModule module) {
    return new AppModule_GetCacheFactory(module);
  }

  public static ACache proxyGetCache(AppModule instance) {
    return Preconditions.checkNotNull(instance.getCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
