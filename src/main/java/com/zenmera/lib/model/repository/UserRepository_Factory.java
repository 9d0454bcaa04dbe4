/*
 * Builds UserRepository objects from an Api provider. create() wraps the provider in a factory,
 * and each get() asks the provider for an Api and passes it to a new repository. newUserRepository
 * skips the provider and takes an Api directly.
 */
package com.zenmera.lib.model.repository;

import com.zenmera.lib.net.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<Api> apiProvider;

  public UserRepository_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserRepository get() {
    return new UserRepository(apiProvider.get());
  }

  public static UserRepository_Factory create(Provider<Api> apiProvider) {
    return new UserRepository_Factory(apiProvider);
  }

  public static UserRepository newUserRepository(Api api) {
    return new UserRepository(api);
  }
}
