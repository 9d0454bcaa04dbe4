/*
 * Provides SelectUserResultVM objects to Dagger. The factory's only field is the static INSTANCE,
 * so create() can hand that one object to every caller. Both get() and newSelectUserResultVM()
 * build a new view model each time.
 */
package com.zenmera.lib.ui.userselect;

import dagger.internal.Factory;

public final class SelectUserResultVM_Factory implements Factory<SelectUserResultVM> {
  private static final SelectUserResultVM_Factory INSTANCE = new SelectUserResultVM_Factory();

  @Override
  public SelectUserResultVM get() {
    return new SelectUserResultVM();
  }

  public static SelectUserResultVM_Factory create() {
    return INSTANCE;
  }

  public static SelectUserResultVM newSelectUserResultVM() {
    return new SelectUserResultVM();
  }
}
