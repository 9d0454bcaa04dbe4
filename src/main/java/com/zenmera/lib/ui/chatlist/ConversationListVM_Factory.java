/*
 * Gives Dagger ConversationListVM objects. create returns the single static factory, and get or
 * newConversationListVM constructs a new object on each call, with no arguments and no caching.
 */
package com.zenmera.lib.ui.chatlist;

import dagger.internal.Factory;

public final class ConversationListVM_Factory implements Factory<ConversationListVM> {
  private static final ConversationListVM_Factory INSTANCE = new ConversationListVM_Factory();

  @Override
  public ConversationListVM get() {
    return new ConversationListVM();
  }

  public static ConversationListVM_Factory create() {
    return INSTANCE;
  }

  public static ConversationListVM newConversationListVM() {
    return new ConversationListVM();
  }
}
