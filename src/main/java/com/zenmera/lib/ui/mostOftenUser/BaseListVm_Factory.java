/*
 * Produces BaseListVm objects for Dagger. The view model needs no inputs, so a single shared
 * INSTANCE is returned by create, and get() constructs a new one on each call.
 */
package com.zenmera.lib.ui.mostOftenUser;

import dagger.internal.Factory;

public final class BaseListVm_Factory implements Factory<BaseListVm> {
  private static final BaseListVm_Factory INSTANCE = new BaseListVm_Factory();

  @Override
  public BaseListVm get() {
    return new BaseListVm();
  }

  public static BaseListVm_Factory create() {
    return INSTANCE;
  }

  public static BaseListVm newBaseListVm() {
    return new BaseListVm();
  }
}
