package com.zenmera.lib.ui.chatUserSelect;

import dagger.internal.Factory;

/**
 * Stateless factory: get() builds a fresh ChatUserSelectVM on every call and keeps no reference to
 * it.
 */
public final class ChatUserSelectVM_Factory implements Factory<ChatUserSelectVM> {
  private static final ChatUserSelectVM_Factory INSTANCE = new ChatUserSelectVM_Factory();

  @Override
  public ChatUserSelectVM get() {
    return new ChatUserSelectVM();
  }

  /**
   * The shared INSTANCE is enough because the factory holds no state.
   */
  public static ChatUserSelectVM_Factory create() {
    return INSTANCE;
  }

  public static ChatUserSelectVM newChatUserSelectVM() {
    return new ChatUserSelectVM();
  }
}
