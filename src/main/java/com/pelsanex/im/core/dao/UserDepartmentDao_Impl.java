package com.pelsanex.im.core.dao;

import android.arch.persistence.room.RoomDatabase;

@SuppressWarnings("unchecked")
public class UserDepartmentDao_Impl implements UserDepartmentDao {
  private final RoomDatabase __db;

  public UserDepartmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
