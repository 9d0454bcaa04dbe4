/*
 * Supplies VoiceChatVM instances, which need no dependencies. create always returns one shared
 * factory object, yet every get call builds a fresh view model.
 */
package com.zenmera.lib.ui.voiceChat;

import dagger.internal.Factory;

public final class VoiceChatVM_Factory implements Factory<VoiceChatVM> {
  private static final VoiceChatVM_Factory INSTANCE = new VoiceChatVM_Factory();

  @Override
  public VoiceChatVM get() {
    return new VoiceChatVM();
  }

  public static VoiceChatVM_Factory create() {
    return INSTANCE;
  }

  public static VoiceChatVM newVoiceChatVM() {
    return new VoiceChatVM();
  }
}
