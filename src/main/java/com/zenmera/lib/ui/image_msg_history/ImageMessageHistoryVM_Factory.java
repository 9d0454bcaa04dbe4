/*
 * Produces ImageMessageHistoryVM instances through the view model's no-argument constructor;
 * because the factory keeps no state, create hands back a single shared INSTANCE.
 */
package com.zenmera.lib.ui.image_msg_history;

import dagger.internal.Factory;

public final class ImageMessageHistoryVM_Factory implements Factory<ImageMessageHistoryVM> {
  private static final ImageMessageHistoryVM_Factory INSTANCE = new ImageMessageHistoryVM_Factory();

  @Override
  public ImageMessageHistoryVM get() {
    // Each call yields a separate new view model; none is cached.
    return new ImageMessageHistoryVM();
  }

  public static ImageMessageHistoryVM_Factory create() {
    return INSTANCE;
  }

  public static ImageMessageHistoryVM newImageMessageHistoryVM() {
    return new ImageMessageHistoryVM();
  }
}
