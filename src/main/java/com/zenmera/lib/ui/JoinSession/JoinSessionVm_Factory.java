/*
 * Supplies JoinSessionVm, which takes no constructor arguments; the one shared factory builds a
 * new view model on every get call.
 */
package com.zenmera.lib.ui.JoinSession;

import dagger.internal.Factory;

public final class JoinSessionVm_Factory implements Factory<JoinSessionVm> {
  private static final JoinSessionVm_Factory INSTANCE = new JoinSessionVm_Factory();

  public JoinSessionVm get() {
    return new JoinSessionVm();
  }

  public static JoinSessionVm_Factory create() {
    return INSTANCE;
  }

  public static JoinSessionVm newJoinSessionVm() {
    return new JoinSessionVm();
  }
}
