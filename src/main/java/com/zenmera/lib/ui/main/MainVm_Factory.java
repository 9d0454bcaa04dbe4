/*
 * Builds MainVm objects with no arguments; get and newMainVm each return a new MainVm, while
 * create always returns one shared factory.
 */
package com.zenmera.lib.ui.main;

import dagger.internal.Factory;

public final class MainVm_Factory implements Factory<MainVm> {
  @Override
  public MainVm get() {
    return new MainVm();
  }

  public static MainVm_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainVm newMainVm() {
    return new MainVm();
  }

  private static final class InstanceHolder {
    private static final MainVm_Factory INSTANCE = new MainVm_Factory();
  }
}
