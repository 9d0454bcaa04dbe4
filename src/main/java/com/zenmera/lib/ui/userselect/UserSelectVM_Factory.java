/*
 * Supplies UserSelectVM instances to Dagger. get() and newUserSelectVM() each return a new one,
 * while create() always returns the shared INSTANCE factory.
 */
package com.zenmera.lib.ui.userselect;

import dagger.internal.Factory;

public final class UserSelectVM_Factory implements Factory<UserSelectVM> {
  private static final UserSelectVM_Factory INSTANCE = new UserSelectVM_Factory();

  @Override
  public UserSelectVM get() {
    return new UserSelectVM();
  }

  public static UserSelectVM_Factory create() {
    return INSTANCE;
  }

  public static UserSelectVM newUserSelectVM() {
    return new UserSelectVM();
  }
}
