/*
 * Supplies VoiceChatUserSelectVM objects to Dagger through the one shared factory that create
 * returns. get and newVoiceChatUserSelectVM each call the no-argument constructor, so every
 * request yields a distinct object.
 */
package com.zenmera.lib.ui.chatUserSelect;

import dagger.internal.Factory;

public final class VoiceChatUserSelectVM_Factory implements Factory<VoiceChatUserSelectVM> {
  private static final VoiceChatUserSelectVM_Factory INSTANCE = new VoiceChatUserSelectVM_Factory();

  @Override
  public VoiceChatUserSelectVM get() {
    return new VoiceChatUserSelectVM();
  }

  public static VoiceChatUserSelectVM_Factory create() {
    return INSTANCE;
  }

  public static VoiceChatUserSelectVM newVoiceChatUserSelectVM() {
    return new VoiceChatUserSelectVM();
  }
}
