/*
 * Maps `SessionMember` rows (`sid`, `uid`, `isAdmin`) between SQLite and Java objects through a
 * Room `RoomDatabase`, and joins them with `User` rows to build `Member` results. The constructor
 * builds the insert, replace, delete and update adapters and the shared statements once, and the
 * DAO methods reuse them for the object's lifetime. Each write method runs inside a transaction
 * that it begins on `__db`, marks successful only after the statement runs, and ends in `finally`,
 * so a thrown exception leaves the transaction uncommitted. Each read method binds its arguments,
 * walks a cursor, and closes the cursor and releases the query in `finally`. `setAdmins` and
 * `deleteMember` instead compile a fresh statement whose IN-list has one placeholder per list
 * element.
 */
package com.pelsanex.im.core.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.pelsanex.im.core.bean.Member;
import com.pelsanex.im.core.bean.SessionMember;
import com.pelsanex.im.core.bean.User;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class SessionMemberDao_Impl implements SessionMemberDao {
  /**
   * Database every adapter and statement below is bound to; it also opens and ends the
   * transactions and runs the queries.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for plain inserts; its `INSERT OR ABORT` makes the insert throw when the new row
   * breaks a table constraint, and the surrounding transaction is then not committed.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSessionMember;

  /**
   * Adapter used by `saveOrUpdate`; its `INSERT OR REPLACE` deletes any row that conflicts with
   * the new one and writes the new values in its place instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSessionMember_1;

  /**
   * Deletes one row that matches both `sid` and `uid`; `isAdmin` plays no part in the match.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSessionMember;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSessionMember;

  /**
   * Shared statements are compiled lazily and handed out by `acquire`; each caller must `release`
   * the statement so it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetAdmins;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SessionMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionMember = new EntityInsertionAdapter<SessionMember>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SessionMember`(`sid`,`uid`,`isAdmin`) VALUES (?,?,?)";
      }

      // Binds `sid` at position 1, or SQL NULL when it is null, `uid` at 2, and `isAdmin` at 3 as
      // 1 or 0, because SQLite has no boolean type.
      @Override
      public void bind(SupportSQLiteStatement stmt, SessionMember value) {
        if (value.getSid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSid());
        }
        stmt.bindLong(2, value.getUid());
        final int _tmp;
        _tmp = value.isAdmin() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__insertionAdapterOfSessionMember_1 = new EntityInsertionAdapter<SessionMember>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SessionMember`(`sid`,`uid`,`isAdmin`) VALUES (?,?,?)";
      }

      // Same binding order as the plain insert adapter; only the conflict clause in the query
      // differs.
      @Override
      public void bind(SupportSQLiteStatement stmt, SessionMember value) {
        if (value.getSid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSid());
        }
        stmt.bindLong(2, value.getUid());
        final int _tmp;
        _tmp = value.isAdmin() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__deletionAdapterOfSessionMember = new EntityDeletionOrUpdateAdapter<SessionMember>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SessionMember` WHERE `sid` = ? AND `uid` = ?";
      }

      // Only the two key columns are bound, matching the two placeholders in the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, SessionMember value) {
        if (value.getSid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSid());
        }
        stmt.bindLong(2, value.getUid());
      }
    };
    this.__updateAdapterOfSessionMember = new EntityDeletionOrUpdateAdapter<SessionMember>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SessionMember` SET `sid` = ?,`uid` = ?,`isAdmin` = ? WHERE `sid` = ? AND `uid` = ?";
      }

      // Positions 1–3 carry the new values and positions 4–5 the WHERE match, all taken from the
      // same object. `sid` and `uid` are therefore rewritten to themselves, and only `isAdmin` can
      // change.
      @Override
      public void bind(SupportSQLiteStatement stmt, SessionMember value) {
        if (value.getSid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSid());
        }
        stmt.bindLong(2, value.getUid());
        final int _tmp;
        _tmp = value.isAdmin() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // A null `sid` binds NULL here, and `sid = NULL` never matches in SQL, so such an update
        // changes no rows.
        if (value.getSid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSid());
        }
        stmt.bindLong(5, value.getUid());
      }
    };
    this.__preparedStmtOfResetAdmins = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the flag for every member of one session. `setAdmins` only ever sets flags to 1,
        // so clearing an admin depends on this statement.
        final String _query = "UPDATE SessionMember set isAdmin =0 where sid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SessionMember WHERE sid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SessionMember";
        return _query;
      }
    };
  }

  @Override
  public void insert(SessionMember member) {
    // A single-row insert still gets its own transaction, so the write commits on its own and
    // rolls back if the adapter throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSessionMember.insert(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<SessionMember> member) {
    __db.beginTransaction();
    try {
      // Every element is inserted in one transaction. If any element aborts on a conflict, the
      // exception skips `setTransactionSuccessful` and none of the list is committed.
      __insertionAdapterOfSessionMember.insert(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveOrUpdate(List<SessionMember> member) {
    __db.beginTransaction();
    try {
      // Uses the replace adapter, so rows that conflict with existing ones overwrite them instead
      // of failing the batch.
      __insertionAdapterOfSessionMember_1.insert(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SessionMember member) {
    __db.beginTransaction();
    try {
      // `handle` runs the delete for this member's `sid` and `uid`. A member with no matching row
      // deletes nothing and does not fail.
      __deletionAdapterOfSessionMember.handle(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<SessionMember> members) {
    __db.beginTransaction();
    try {
      // Runs one delete per list element inside a single transaction, so the whole list is removed
      // together or not at all.
      __deletionAdapterOfSessionMember.handleMultiple(members);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SessionMember member) {
    __db.beginTransaction();
    try {
      // Only `isAdmin` can effectively change, because the WHERE clause matches on the object's
      // own `sid` and `uid`.
      __updateAdapterOfSessionMember.handle(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetAdmins(String sid) {
    // The statement is acquired before the transaction and released in `finally` after it ends, so
    // it goes back to the pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetAdmins.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null `sid` binds SQL NULL, and `sid=NULL` matches nothing, so no flags are reset.
      if (sid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetAdmins.release(_stmt);
    }
  }

  @Override
  public void deleteBySid(String sid) {
    // Removes every member row of one session in a single statement, whatever the admin flag.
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
  public void deleteAll() {
    // This no-argument overload empties the whole table, unlike `deleteAll(List)`, which removes
    // only the listed rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SessionMember> findAllBySid(String sid) {
    final String _sql = "SELECT * FROM SessionMember WHERE sid = ?";
    // The query is acquired with one argument slot for `sid` and released in `finally` once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop, and a missing column throws
      // here rather than on every row.
      final int _cursorIndexOfSid = _cursor.getColumnIndexOrThrow("sid");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfAdmin = _cursor.getColumnIndexOrThrow("isAdmin");
      // Sized from the row count, so an empty session gives an empty list, never null.
      final List<SessionMember> _result = new ArrayList<SessionMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SessionMember _item;
        _item = new SessionMember();
        final String _tmpSid;
        _tmpSid = _cursor.getString(_cursorIndexOfSid);
        _item.setSid(_tmpSid);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final boolean _tmpAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdmin);
        // Any nonzero stored value reads as admin, mirroring the 1/0 written by the adapters.
        _tmpAdmin = _tmp != 0;
        _item.setAdmin(_tmpAdmin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> findAllAdminBySid(String sid) {
    // Only rows stored with `isAdmin` exactly 1 are returned, which is the value every writer in
    // this class uses.
    final String _sql = "SELECT uid FROM SessionMember WHERE sid = ? and isAdmin=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL `uid` comes back as a null element instead of throwing, so callers must be ready
        // for nulls in the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getSessionMemberIds(String sid) {
    // Ascending `isAdmin` puts non-admins (0) before admins (1), each group sorted by `uid`. For
    // example, admin 5 with members 2 and 9 gives [2, 9, 5].
    final String _sql = "SELECT uid FROM SessionMember WHERE sid = ? order by isAdmin, uid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Member> getSessionMembers(String sid, int limit, long offset) {
    // Inner-joins each member to its `User` row, so members without a matching user are left out.
    // `LIMIT ?,?` takes the offset first and the count second. Admins come first here, then
    // ascending `uid`.
    final String _sql = "SELECT u.*,sm.*,sm.uid as id FROM User u, SessionMember sm WHERE sm.sid = ? and u.id = sm.uid order by isAdmin desc, uid asc limit ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    // Offset is bound at 2 and limit at 3 to match the `LIMIT offset,count` order. For example,
    // limit 20 and offset 40 returns rows 41 through 60 of the ordered result.
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The alias `sm.uid as id` makes the member's `uid` reachable under the name `id`. Both this
      // index and `_cursorIndexOfUid` below look up that same name.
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
      final int _cursorIndexOfSid = _cursor.getColumnIndexOrThrow("sid");
      final int _cursorIndexOfAdmin = _cursor.getColumnIndexOrThrow("isAdmin");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("id");
      final List<Member> _result = new ArrayList<Member>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Member _item;
        final String _tmpSid;
        _tmpSid = _cursor.getString(_cursorIndexOfSid);
        final boolean _tmpAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdmin);
        _tmpAdmin = _tmp != 0;
        final User _tmpUser;
        // The `User` is left null only when every listed column is NULL. One non-null column is
        // enough to build it, and any NULL numeric column then reads as 0.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAccount) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfTel) && _cursor.isNull(_cursorIndexOfSign) && _cursor.isNull(_cursorIndexOfCname) && _cursor.isNull(_cursorIndexOfEname) && _cursor.isNull(_cursorIndexOfJob) && _cursor.isNull(_cursorIndexOfInfoSearch) && _cursor.isNull(_cursorIndexOfMale) && _cursor.isNull(_cursorIndexOfBday) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfT) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfVisible) && _cursor.isNull(_cursorIndexOfUid)) {
          _tmpUser = null;
        } else {
          _tmpUser = new User();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _tmpUser.setId(_tmpId);
          final String _tmpAccount;
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
          _tmpUser.setAccount(_tmpAccount);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          _tmpUser.setEmail(_tmpEmail);
          final String _tmpPhone;
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          _tmpUser.setPhone(_tmpPhone);
          final String _tmpTel;
          _tmpTel = _cursor.getString(_cursorIndexOfTel);
          _tmpUser.setTel(_tmpTel);
          final String _tmpSign;
          _tmpSign = _cursor.getString(_cursorIndexOfSign);
          _tmpUser.setSign(_tmpSign);
          final String _tmpCname;
          _tmpCname = _cursor.getString(_cursorIndexOfCname);
          _tmpUser.setCname(_tmpCname);
          final String _tmpEname;
          _tmpEname = _cursor.getString(_cursorIndexOfEname);
          _tmpUser.setEname(_tmpEname);
          final String _tmpJob;
          _tmpJob = _cursor.getString(_cursorIndexOfJob);
          _tmpUser.setJob(_tmpJob);
          final String _tmpInfoSearch;
          _tmpInfoSearch = _cursor.getString(_cursorIndexOfInfoSearch);
          _tmpUser.setInfoSearch(_tmpInfoSearch);
          final boolean _tmpMale;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfMale);
          _tmpMale = _tmp_1 != 0;
          _tmpUser.setMale(_tmpMale);
          final int _tmpBday;
          _tmpBday = _cursor.getInt(_cursorIndexOfBday);
          _tmpUser.setBday(_tmpBday);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _tmpUser.setType(_tmpType);
          final long _tmpT;
          _tmpT = _cursor.getLong(_cursorIndexOfT);
          _tmpUser.setT(_tmpT);
          final int _tmpLevel;
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          _tmpUser.setLevel(_tmpLevel);
          final String _tmpAddress;
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          _tmpUser.setAddress(_tmpAddress);
          final long _tmpLogo;
          _tmpLogo = _cursor.getLong(_cursorIndexOfLogo);
          _tmpUser.setLogo(_tmpLogo);
          final boolean _tmpVisible;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfVisible);
          _tmpVisible = _tmp_2 != 0;
          _tmpUser.setVisible(_tmpVisible);
          final long _tmpId_1;
          // The id is set a second time from the same `id` column, so the final value is whatever
          // `_cursorIndexOfUid` points to.
          _tmpId_1 = _cursor.getLong(_cursorIndexOfUid);
          _tmpUser.setId(_tmpId_1);
        }
        // Each row becomes a `Member` built from the membership's `sid` and admin flag plus the
        // joined user.
        _item = new Member(_tmpSid,_tmpAdmin,_tmpUser);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void setAdmins(String sid, List<Long> admins) {
    // The SQL is built for each call because the IN-list length depends on the input. For example,
    // three ids give `uid in (?,?,?)`, with `sid` at position 1 and the ids at positions 2 to 4.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE SessionMember set isAdmin =1 where sid=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and uid in (");
    // A null list throws `NullPointerException` here, before any statement is compiled.
    final int _inputSize = admins.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (sid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sid);
    }
    // Ids are bound in list order starting right after `sid`. A null id binds SQL NULL, which `IN`
    // never matches.
    _argIndex = 2;
    for (Long _item : admins) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction starts, and only its execution is
    // inside the transaction. Ids that are not members of the session are simply not updated.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMember(String sid, List<Long> members) {
    // Same IN-list construction as `setAdmins`, but the matching rows are deleted. For example,
    // two ids give `uid in (?,?)` with `sid` at position 1.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM SessionMember WHERE sid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and uid in (");
    final int _inputSize = members.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (sid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sid);
    }
    _argIndex = 2;
    // The loop advances one position per element whether or not it is null, keeping positions in
    // step with the generated placeholders.
    for (Long _item : members) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // All listed members of the session are removed in one statement, so they are deleted together
    // or not at all.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

}
