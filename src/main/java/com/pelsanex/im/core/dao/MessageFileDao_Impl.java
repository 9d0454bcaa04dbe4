package com.pelsanex.im.core.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import com.pelsanex.im.core.bean.MessageFile;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class MessageFileDao_Impl implements MessageFileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMessageFile;

  public MessageFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageFile = new EntityInsertionAdapter<MessageFile>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MessageFile`(`mid`,`sid`,`isReceive`,`type`,`token`,`bytes`,`sizew`,`sizeh`,`md5`,`localPath`,`isupload`,`status`,`t`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageFile value) {
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMid());
        }
        if (value.getSid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSid());
        }
        stmt.bindLong(3, value.isReceive() ? 1 : 0);
        stmt.bindLong(4, value.getType());
        if (value.getToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToken());
        }
        stmt.bindLong(6, value.getBytes());
        stmt.bindLong(7, value.getSizew());
        stmt.bindLong(8, value.getSizeh());
        if (value.getMd5() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMd5());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalPath());
        }
        stmt.bindLong(11, value.getIsupload() ? 1 : 0);
        stmt.bindLong(12, value.getStatus());
        stmt.bindLong(13, value.getT());
        if (value.getName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getName());
        }
      }
    };
  }

  @Override
  public void insertAll(List<MessageFile> files) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageFile.insert(files);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MessageFile> search(String like, int pageSize, long offset) {
    final String _sql = "SELECT * FROM MessageFile WHERE name LIKE ? ORDER BY t DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (like == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, like);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<MessageFile> _result = new ArrayList<MessageFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageFile _item = new MessageFile();
        _item.setMid(_cursor.getString(_cursor.getColumnIndexOrThrow("mid")));
        _item.setSid(_cursor.getString(_cursor.getColumnIndexOrThrow("sid")));
        _item.setReceive(_cursor.getInt(_cursor.getColumnIndexOrThrow("isReceive")) != 0);
        _item.setType(_cursor.getInt(_cursor.getColumnIndexOrThrow("type")));
        _item.setToken(_cursor.getString(_cursor.getColumnIndexOrThrow("token")));
        _item.setBytes(_cursor.getLong(_cursor.getColumnIndexOrThrow("bytes")));
        _item.setSizew(_cursor.getInt(_cursor.getColumnIndexOrThrow("sizew")));
        _item.setSizeh(_cursor.getInt(_cursor.getColumnIndexOrThrow("sizeh")));
        _item.setMd5(_cursor.getString(_cursor.getColumnIndexOrThrow("md5")));
        _item.setLocalPath(_cursor.getString(_cursor.getColumnIndexOrThrow("localPath")));
        _item.setIsupload(_cursor.getInt(_cursor.getColumnIndexOrThrow("isupload")) != 0);
        _item.setStatus(_cursor.getInt(_cursor.getColumnIndexOrThrow("status")));
        _item.setT(_cursor.getLong(_cursor.getColumnIndexOrThrow("t")));
        _item.setName(_cursor.getString(_cursor.getColumnIndexOrThrow("name")));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
