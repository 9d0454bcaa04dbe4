package com.pelsanex.im.core.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

@SuppressWarnings("unchecked")
public class ReceiptStatusDao_Impl implements ReceiptStatusDao {
  private final RoomDatabase __db;

  public ReceiptStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public int getReceiptedCount(String mid, boolean receipted) {
    final String _sql = "SELECT count(*) FROM ReceiptStatus WHERE mId = ? AND isReceipted = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = receipted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
