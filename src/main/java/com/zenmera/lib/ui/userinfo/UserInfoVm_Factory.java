/*
 * Hands Dagger UserInfoVm objects. get() and newUserInfoVm() each construct a new one, and
 * create() returns the single stateless factory held in INSTANCE.
 */
package com.zenmera.lib.ui.userinfo;

import dagger.internal.Factory;

public final class UserInfoVm_Factory implements Factory<UserInfoVm> {
  private static final UserInfoVm_Factory INSTANCE = new UserInfoVm_Factory();

  @Override
  public UserInfoVm get() {
    return new UserInfoVm();
  }

  public static UserInfoVm_Factory create() {
    return INSTANCE;
  }

  public static UserInfoVm newUserInfoVm() {
    return new UserInfoVm();
  }
}
