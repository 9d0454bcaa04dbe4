package com.pelsanex.im.core.dao;

import android.arch.persistence.room.RoomDatabase;

@SuppressWarnings("unchecked")
public class MessageFileDao_Impl implements MessageFileDao {
  private final RoomDatabase __db;

  public MessageFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
