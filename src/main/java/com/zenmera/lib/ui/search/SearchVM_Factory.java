/*
 * Gives Dagger SearchVM objects through one shared, stateless factory.
 */
package com.zenmera.lib.ui.search;

import dagger.internal.Factory;

public final class SearchVM_Factory implements Factory<SearchVM> {
  private static final SearchVM_Factory INSTANCE = new SearchVM_Factory();

  /**
   * Creates a new SearchVM on every call, same as newSearchVM; nothing is cached.
   */
  @Override
  public SearchVM get() {
    return new SearchVM();
  }

  public static SearchVM_Factory create() {
    return INSTANCE;
  }

  public static SearchVM newSearchVM() {
    return new SearchVM();
  }
}
