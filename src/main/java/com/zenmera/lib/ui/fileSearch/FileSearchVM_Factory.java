/*
 * Creates FileSearchVM objects for Dagger through a single factory that holds no state. Both get()
 * and newFileSearchVM build a new view model on each call.
 */
package com.zenmera.lib.ui.fileSearch;

import dagger.internal.Factory;

public final class FileSearchVM_Factory implements Factory<FileSearchVM> {
  private static final FileSearchVM_Factory INSTANCE = new FileSearchVM_Factory();

  @Override
  public FileSearchVM get() {
    return new FileSearchVM();
  }

  public static FileSearchVM_Factory create() {
    return INSTANCE;
  }

  public static FileSearchVM newFileSearchVM() {
    return new FileSearchVM();
  }
}
