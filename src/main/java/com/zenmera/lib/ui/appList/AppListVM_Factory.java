/*
 * Supplies AppListVM, which needs no dependencies; a single shared factory instance creates a new
 * view model on each get call.
 */
package com.zenmera.lib.ui.appList;

import dagger.internal.Factory;

public final class AppListVM_Factory implements Factory<AppListVM> {
  private static final AppListVM_Factory INSTANCE = new AppListVM_Factory();

  public AppListVM get() {
    return new AppListVM();
  }

  public static AppListVM_Factory create() {
    return INSTANCE;
  }

  public static AppListVM newAppListVM() {
    return new AppListVM();
  }
}
