/*
 * Supplies UserSearchVM instances to Dagger. get() and newUserSearchVM() each build a new one with
 * no arguments, while create() always returns the single shared factory.
 */
package com.zenmera.lib.ui.user.search;

import dagger.internal.Factory;

public final class UserSearchVM_Factory implements Factory<UserSearchVM> {
  private static final UserSearchVM_Factory INSTANCE = new UserSearchVM_Factory();

  @Override
  public UserSearchVM get() {
    return new UserSearchVM();
  }

  public static UserSearchVM_Factory create() {
    return INSTANCE;
  }

  public static UserSearchVM newUserSearchVM() {
    return new UserSearchVM();
  }
}
