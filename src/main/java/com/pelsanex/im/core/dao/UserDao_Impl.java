package com.pelsanex.im.core.dao;

import android.arch.persistence.db.SupportSQLiteProgram;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.pelsanex.im.core.bean.User;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `User`(`id`,`account`,`email`,`phone`,`tel`,`sign`,`cname`,`ename`,`job`,`infoSearch`,`isMale`,`bday`,`type`,`t`,`level`,`address`,`logo`,`visible`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
        __bindString(stmt, 2, value.getAccount());
        __bindString(stmt, 3, value.getEmail());
        __bindString(stmt, 4, value.getPhone());
        __bindString(stmt, 5, value.getTel());
        __bindString(stmt, 6, value.getSign());
        __bindString(stmt, 7, value.getCname());
        __bindString(stmt, 8, value.getEname());
        __bindString(stmt, 9, value.getJob());
        __bindString(stmt, 10, value.getInfoSearch());
        stmt.bindLong(11, value.isMale() ? 1 : 0);
        stmt.bindLong(12, value.getBday());
        stmt.bindLong(13, value.getType());
        stmt.bindLong(14, value.getT());
        stmt.bindLong(15, value.getLevel());
        __bindString(stmt, 16, value.getAddress());
        stmt.bindLong(17, value.getLogo());
        stmt.bindLong(18, value.getVisible() ? 1 : 0);
      }
    };
  }

  private static void __bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /** Runs a query of User rows and reads every row. */
  private List<User> __query(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAccount = _cursor.getColumnIndexOrThrow("account");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfTel = _cursor.getColumnIndexOrThrow("tel");
      final int _cursorIndexOfSign = _cursor.getColumnIndexOrThrow("sign");
      final int _cursorIndexOfCname = _cursor.getColumnIndexOrThrow("cname");
      final int _cursorIndexOfEname = _cursor.getColumnIndexOrThrow("ename");
      final int _cursorIndexOfJob = _cursor.getColumnIndexOrThrow("job");
      final int _cursorIndexOfInfoSearch = _cursor.getColumnIndexOrThrow("infoSearch");
      final int _cursorIndexOfMale = _cursor.getColumnIndexOrThrow("isMale");
      final int _cursorIndexOfBday = _cursor.getColumnIndexOrThrow("bday");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfT = _cursor.getColumnIndexOrThrow("t");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfVisible = _cursor.getColumnIndexOrThrow("visible");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item = new User();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setAccount(_cursor.getString(_cursorIndexOfAccount));
        _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item.setTel(_cursor.getString(_cursorIndexOfTel));
        _item.setSign(_cursor.getString(_cursorIndexOfSign));
        _item.setCname(_cursor.getString(_cursorIndexOfCname));
        _item.setEname(_cursor.getString(_cursorIndexOfEname));
        _item.setJob(_cursor.getString(_cursorIndexOfJob));
        _item.setInfoSearch(_cursor.getString(_cursorIndexOfInfoSearch));
        _item.setMale(_cursor.getInt(_cursorIndexOfMale) != 0);
        _item.setBday(_cursor.getInt(_cursorIndexOfBday));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setT(_cursor.getLong(_cursorIndexOfT));
        _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
        _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
        _item.setLogo(_cursor.getLong(_cursorIndexOfLogo));
        _item.setVisible(_cursor.getInt(_cursorIndexOfVisible) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void saveAll(List<User> users) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public User findById(long id) {
    final String _sql = "SELECT * FROM User WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final List<User> _result = __query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<User> findByIds(List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM User WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return __query(_statement);
  }

  @Override
  public List<User> findByPhone(String phone) {
    final String _sql = "SELECT * FROM User WHERE phone = ? OR tel = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    __bindString(_statement, 1, phone);
    __bindString(_statement, 2, phone);
    return __query(_statement);
  }

  @Override
  public List<User> findByDepId(long depId) {
    final String _sql = "SELECT u.* FROM User u, UserDepartment ud WHERE ud.depId = ? AND u.id = ud.id ORDER BY ud.sort, u.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, depId);
    return __query(_statement);
  }

  @Override
  public List<User> findBySid(String sid, int limit) {
    final String _sql = "SELECT u.* FROM User u, SessionMember sm WHERE sm.sid = ? AND u.id = sm.uid ORDER BY sm.isAdmin DESC, sm.uid LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    __bindString(_statement, 1, sid);
    _statement.bindLong(2, limit);
    return __query(_statement);
  }

  @Override
  public List<User> search(String like, int limit, long offset) {
    final String _sql = "SELECT * FROM User WHERE cname LIKE ? OR ename LIKE ? OR account LIKE ? OR phone LIKE ? ORDER BY id LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    for (int _argIndex = 1; _argIndex <= 4; _argIndex ++) {
      __bindString(_statement, _argIndex, like);
    }
    _statement.bindLong(5, offset);
    _statement.bindLong(6, limit);
    return __query(_statement);
  }

  @Override
  public long maxTime() {
    final String _sql = "SELECT MAX(t) FROM User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
