/*
 * Builds the Api binding from the module plus two providers. Each get() first resolves the
 * OkHttpClient and Gson providers, then passes both to proviceZMApi through the static proxy,
 * which throws NullPointerException on a null result. Nothing is stored between calls, so any
 * reuse depends on how the providers and this factory are scoped.
 */
package com.zenmera.lib.di.module;

import com.google.gson.Gson;
import com.zenmera.lib.net.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProviceZMApiFactory implements Factory<Api> {
  private final AppModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Gson> gsonProvider;

  public AppModule_ProviceZMApiFactory(
      AppModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override 
  public Api get() {
    return proxyProviceZMApi(module, clientProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProviceZMApiFactory create(
      AppModule module, 
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProviceZMApiFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Can be called without a factory when the client and Gson are already at hand.
   */
  public static Api proxyProviceZMApi(AppModule instance, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(instance.proviceZMApi(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
