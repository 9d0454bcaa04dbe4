/*
 * Gives Dagger ContactVM objects. create returns one shared factory, and get or newContactVM
 * builds a new ContactVM per call.
 */
package com.zenmera.lib.ui.contact;

import dagger.internal.Factory;

public final class ContactVM_Factory implements Factory<ContactVM> {
  private static final ContactVM_Factory INSTANCE = new ContactVM_Factory();

  @Override
  public ContactVM get() {
    return new ContactVM();
  }

  public static ContactVM_Factory create() {
    return INSTANCE;
  }

  public static ContactVM newContactVM() {
    return new ContactVM();
  }
}
