/*
 * Builds ConversationChooseVM instances for Dagger through one shared factory that holds no state.
 * Its get() creates a new view model on every call, and newConversationChooseVM does the same
 * without the factory.
 */
package com.zenmera.lib.ui.conversationChoose;

import dagger.internal.Factory;

public final class ConversationChooseVM_Factory implements Factory<ConversationChooseVM> {
  private static final ConversationChooseVM_Factory INSTANCE = new ConversationChooseVM_Factory();

  @Override
  public ConversationChooseVM get() {
    return new ConversationChooseVM();
  }

  public static ConversationChooseVM_Factory create() {
    return INSTANCE;
  }

  public static ConversationChooseVM newConversationChooseVM() {
    return new ConversationChooseVM();
  }
}
