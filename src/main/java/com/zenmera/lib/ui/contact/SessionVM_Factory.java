/*
 * Gives Dagger SessionVM objects. create returns the single shared factory, and get or
 * newSessionVM constructs a new SessionVM on each call.
 */
package com.zenmera.lib.ui.contact;

import dagger.internal.Factory;

public final class SessionVM_Factory implements Factory<SessionVM> {
  private static final SessionVM_Factory INSTANCE = new SessionVM_Factory();

  @Override
  public SessionVM get() {
    return new SessionVM();
  }

  public static SessionVM_Factory create() {
    return INSTANCE;
  }

  public static SessionVM newSessionVM() {
    return new SessionVM();
  }
}
