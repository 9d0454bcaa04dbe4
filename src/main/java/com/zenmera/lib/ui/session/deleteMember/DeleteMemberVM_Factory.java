/*
 * Hands Dagger DeleteMemberVM instances through a single shared factory that keeps no state.
 */
package com.zenmera.lib.ui.session.deleteMember;

import dagger.internal.Factory;

public final class DeleteMemberVM_Factory implements Factory<DeleteMemberVM> {
  private static final DeleteMemberVM_Factory INSTANCE = new DeleteMemberVM_Factory();

  /**
   * Returns a new DeleteMemberVM each time, just like newDeleteMemberVM; no instance is kept or
   * reused.
   */
  @Override
  public DeleteMemberVM get() {
    return new DeleteMemberVM();
  }

  public static DeleteMemberVM_Factory create() {
    return INSTANCE;
  }

  public static DeleteMemberVM newDeleteMemberVM() {
    return new DeleteMemberVM();
  }
}
