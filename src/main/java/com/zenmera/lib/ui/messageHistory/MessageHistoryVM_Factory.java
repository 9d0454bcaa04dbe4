/*
 * Gives Dagger MessageHistoryVM objects. The view model takes no dependencies, so one stateless
 * INSTANCE serves every request, while get() builds a fresh object each time.
 */
package com.zenmera.lib.ui.messageHistory;

import dagger.internal.Factory;

public final class MessageHistoryVM_Factory implements Factory<MessageHistoryVM> {
  private static final MessageHistoryVM_Factory INSTANCE = new MessageHistoryVM_Factory();

  @Override
  public MessageHistoryVM get() {
    return new MessageHistoryVM();
  }

  public static MessageHistoryVM_Factory create() {
    return INSTANCE;
  }

  public static MessageHistoryVM newMessageHistoryVM() {
    return new MessageHistoryVM();
  }
}
