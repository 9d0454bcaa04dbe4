package com.pelsanex.im.core.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.pelsanex.im.core.bean.Conversation;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class ConversationDao_Impl implements ConversationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfConversation;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Conversation`(`sid`,`name`,`type`,`lastMessageId`,`lastMsgDate`,`isDelete`,`draft`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        if (value.getSid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSid());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getType());
        if (value.getLastMessageId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastMessageId());
        }
        stmt.bindLong(5, value.getLastMsgDate());
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getDraft() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDraft());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Conversation WHERE sid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(Conversation conversation) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversation.insert(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String sid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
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
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Conversation findById(String sid) {
    final String _sql = "SELECT * FROM Conversation WHERE sid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    final List<Conversation> _result = __query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<Conversation> findAll() {
    final String _sql = "SELECT * FROM Conversation WHERE isDelete = 0 ORDER BY lastMsgDate DESC";
    return __query(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public List<Conversation> search(String like, int pageSize, long offset) {
    final String _sql = "SELECT * FROM Conversation WHERE isDelete = 0 AND name LIKE ? ORDER BY lastMsgDate DESC LIMIT ? OFFSET ?";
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
    return __query(_statement);
  }

  private List<Conversation> __query(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSid = _cursor.getColumnIndexOrThrow("sid");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfLastMessageId = _cursor.getColumnIndexOrThrow("lastMessageId");
      final int _cursorIndexOfLastMsgDate = _cursor.getColumnIndexOrThrow("lastMsgDate");
      final int _cursorIndexOfIsDelete = _cursor.getColumnIndexOrThrow("isDelete");
      final int _cursorIndexOfDraft = _cursor.getColumnIndexOrThrow("draft");
      final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Conversation _item;
        _item = new Conversation();
        _item.setSid(_cursor.getString(_cursorIndexOfSid));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setLastMessageId(_cursor.getString(_cursorIndexOfLastMessageId));
        _item.setLastMsgDate(_cursor.getLong(_cursorIndexOfLastMsgDate));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.setDelete(_tmp != 0);
        _item.setDraft(_cursor.getString(_cursorIndexOfDraft));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
