package com.pelsanex.im.core.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;

import com.pelsanex.im.core.bean.ReceiptStatus;

@SuppressWarnings("unchecked")
public class ReceiptStatusDao_Impl implements ReceiptStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfReceiptStatus;

  public ReceiptStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReceiptStatus = new EntityInsertionAdapter<ReceiptStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReceiptStatus`(`mId`,`uid`,`isReceipted`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiptStatus value) {
        if (value.getMId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMId());
        }
        stmt.bindLong(2, value.getUid());
        final int _tmp;
        _tmp = value.isReceipted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
  }

  @Override
  public void insert(ReceiptStatus status) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfReceiptStatus.insert(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ReceiptStatus> getByMid(String mid) {
    final String _sql = "SELECT * FROM ReceiptStatus WHERE mId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMId = _cursor.getColumnIndexOrThrow("mId");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfIsReceipted = _cursor.getColumnIndexOrThrow("isReceipted");
      final List<ReceiptStatus> _result = new ArrayList<ReceiptStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new ReceiptStatus(_cursor.getString(_cursorIndexOfMId), _cursor.getLong(_cursorIndexOfUid), _cursor.getInt(_cursorIndexOfIsReceipted) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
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
