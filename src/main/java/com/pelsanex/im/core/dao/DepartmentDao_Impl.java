package com.pelsanex.im.core.dao;

import android.arch.persistence.room.RoomDatabase;

@SuppressWarnings("unchecked")
public class DepartmentDao_Impl implements DepartmentDao {
  private final RoomDatabase __db;

  public DepartmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
