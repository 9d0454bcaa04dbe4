package com.zenmera.lib.ui.messageSearch;

import dagger.internal.Factory;

/**
 * Creates MessageSearchVM with its no-argument constructor; get() returns a new instance on every
 * call.
 */
public final class MessageSearchVM_Factory implements Factory<MessageSearchVM> {
  /**
   * The factory holds no state, so one shared instance is enough.
   */
  private static final MessageSearchVM_Factory INSTANCE = new MessageSearchVM_Factory();

  @Override
  public MessageSearchVM get() {
    return new MessageSearchVM();
  }

  public static MessageSearchVM_Factory create() {
    return INSTANCE;
  }

  public static MessageSearchVM newMessageSearchVM() {
    return new MessageSearchVM();
  }
}
