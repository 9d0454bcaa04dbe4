package com.pelsanex.im.core.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.pelsanex.im.core.bean.ChatMessage;
import com.pelsanex.im.core.bean.MessageGroup;
import com.pelsanex.im.core.bean.MsgBodyConverter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfChatMessage;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfChatMessage;

  private final SharedSQLiteStatement __preparedStmtOfSetAllRead;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ChatMessage`(`mid`,`t`,`sid`,`type`,`name`,`from`,`utime`,`fromid`,`toid`,`flag`,`sendStatus`,`content`,`bodyType`,`recallBy`,`msgs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ChatMessage` SET `mid` = ?,`t` = ?,`sid` = ?,`type` = ?,`name` = ?,`from` = ?,`utime` = ?,`fromid` = ?,`toid` = ?,`flag` = ?,`sendStatus` = ?,`content` = ?,`bodyType` = ?,`recallBy` = ?,`msgs` = ? WHERE `mid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        __bind(stmt, value);
        // Parameter 16 repeats the mid so the row is located by its key.
        if (value.getMid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMid());
        }
      }
    };
    this.__preparedStmtOfSetAllRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET flag = flag | 1 WHERE sid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChatMessage WHERE sid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChatMessage WHERE mid = ?";
        return _query;
      }
    };
  }

  /** Binds the 15 columns in table order; msgs goes through MsgBodyConverter. */
  private static void __bind(SupportSQLiteStatement stmt, ChatMessage value) {
    if (value.getMid() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getMid());
    }
    stmt.bindLong(2, value.getT());
    if (value.getSid() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getSid());
    }
    stmt.bindLong(4, value.getType());
    if (value.getName() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getName());
    }
    if (value.getFrom() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getFrom());
    }
    stmt.bindLong(7, value.getUtime());
    stmt.bindLong(8, value.getFromid());
    stmt.bindLong(9, value.getToid());
    stmt.bindLong(10, value.getFlag());
    stmt.bindLong(11, value.getSendStatus());
    if (value.getContent() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getContent());
    }
    stmt.bindLong(13, value.getBodyType());
    stmt.bindLong(14, value.getRecallBy());
    final String _tmp;
    _tmp = MsgBodyConverter.fromMsgs(value.getMsgs());
    if (_tmp == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, _tmp);
    }
  }

  /** Runs a SELECT * on ChatMessage and reads every row. */
  private List<ChatMessage> __query(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMid = _cursor.getColumnIndexOrThrow("mid");
      final int _cursorIndexOfT = _cursor.getColumnIndexOrThrow("t");
      final int _cursorIndexOfSid = _cursor.getColumnIndexOrThrow("sid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfFrom = _cursor.getColumnIndexOrThrow("from");
      final int _cursorIndexOfUtime = _cursor.getColumnIndexOrThrow("utime");
      final int _cursorIndexOfFromid = _cursor.getColumnIndexOrThrow("fromid");
      final int _cursorIndexOfToid = _cursor.getColumnIndexOrThrow("toid");
      final int _cursorIndexOfFlag = _cursor.getColumnIndexOrThrow("flag");
      final int _cursorIndexOfSendStatus = _cursor.getColumnIndexOrThrow("sendStatus");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfBodyType = _cursor.getColumnIndexOrThrow("bodyType");
      final int _cursorIndexOfRecallBy = _cursor.getColumnIndexOrThrow("recallBy");
      final int _cursorIndexOfMsgs = _cursor.getColumnIndexOrThrow("msgs");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.setMid(_cursor.getString(_cursorIndexOfMid));
        _item.setT(_cursor.getLong(_cursorIndexOfT));
        _item.setSid(_cursor.getString(_cursorIndexOfSid));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setFrom(_cursor.getString(_cursorIndexOfFrom));
        _item.setUtime(_cursor.getLong(_cursorIndexOfUtime));
        _item.setFromid(_cursor.getLong(_cursorIndexOfFromid));
        _item.setToid(_cursor.getLong(_cursorIndexOfToid));
        _item.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setBodyType(_cursor.getInt(_cursorIndexOfBodyType));
        _item.setRecallBy(_cursor.getLong(_cursorIndexOfRecallBy));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMsgs);
        _item.setMsgs(MsgBodyConverter.toMsgs(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(List<ChatMessage> msgs) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessage.insert(msgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ChatMessage msg) {
    __db.beginTransaction();
    try {
      __updateAdapterOfChatMessage.handle(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setAllRead(String sid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllRead.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (sid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAllRead.release(_stmt);
    }
  }

  @Override
  public void deleteBySid(String sid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySid.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (sid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySid.release(_stmt);
    }
  }

  @Override
  public void setRead(List<String> mids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE ChatMessage SET flag = flag | 1 WHERE mid in (");
    final int _inputSize = mids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : mids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ChatMessage findById(String mid) {
    final String _sql = "SELECT * FROM ChatMessage WHERE mid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    final List<ChatMessage> _result = __query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<ChatMessage> findBySid(String sid, long t, int pageSize) {
    final String _sql = "SELECT * FROM ChatMessage WHERE sid = ? AND t < ? ORDER BY t DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, t);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    return __query(_statement);
  }

  @Override
  public ChatMessage findLastByType(String sid, int bodyType) {
    final String _sql = "SELECT * FROM ChatMessage WHERE sid = ? AND bodyType = ? ORDER BY t DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, bodyType);
    final List<ChatMessage> _result = __query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public long getUnreadCount(String sid) {
    // Bit 1 of flag is the read mark.
    final String _sql = "SELECT count(*) FROM ChatMessage WHERE sid = ? AND (flag & 1) = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  @Override
  public List<ChatMessage> findSince(String sid, long t) {
    final String _sql = "SELECT * FROM ChatMessage WHERE sid = ? AND t >= ? ORDER BY t DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, t);
    return __query(_statement);
  }

  @Override
  public void deleteById(String mid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (mid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<ChatMessage> search(String sid, String like, long t, int pageSize) {
    final String _sql = "SELECT * FROM ChatMessage WHERE sid = ? AND content LIKE ? AND recallBy = 0 AND t < ? ORDER BY t DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    _argIndex = 2;
    if (like == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, like);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, t);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    return __query(_statement);
  }

  @Override
  public List<MessageGroup> searchGroups(String like, int pageSize, long offset) {
    final String _sql = "SELECT sid, type, count(*) AS count FROM ChatMessage WHERE content LIKE ? AND recallBy = 0 GROUP BY sid ORDER BY max(t) DESC LIMIT ? OFFSET ?";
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
      final int _cursorIndexOfSid = _cursor.getColumnIndexOrThrow("sid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final List<MessageGroup> _result = new ArrayList<MessageGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageGroup _item;
        _item = new MessageGroup(_cursor.getString(_cursorIndexOfSid), _cursor.getInt(_cursorIndexOfType), _cursor.getLong(_cursorIndexOfCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
