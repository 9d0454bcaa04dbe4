/*
 * Creates GroupMemberListVM objects with its no-argument constructor; the factory holds no state,
 * so create always returns one shared INSTANCE.
 */
package com.zenmera.lib.ui.groupMemberList;

import dagger.internal.Factory;

public final class GroupMemberListVM_Factory implements Factory<GroupMemberListVM> {
  private static final GroupMemberListVM_Factory INSTANCE = new GroupMemberListVM_Factory();

  @Override
  public GroupMemberListVM get() {
    // Every get() builds a new view model rather than reusing one.
    return new GroupMemberListVM();
  }

  public static GroupMemberListVM_Factory create() {
    return INSTANCE;
  }

  public static GroupMemberListVM newGroupMemberListVM() {
    return new GroupMemberListVM();
  }
}
