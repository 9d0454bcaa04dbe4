package com.pelsanex.im.core.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.pelsanex.im.core.bean.Department;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class DepartmentDao_Impl implements DepartmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDepartment;

  public DepartmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDepartment = new EntityInsertionAdapter<Department>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Department`(`id`,`pid`,`cname`,`ename`,`t`,`type`,`sort`,`remark`,`visible`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Department value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPid());
        if (value.getCname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCname());
        }
        if (value.getEname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEname());
        }
        stmt.bindLong(5, value.getT());
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getSort());
        if (value.getRemark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemark());
        }
        stmt.bindLong(9, value.getVisible() ? 1 : 0);
      }
    };
  }

  /** Runs a query of Department rows and reads every row. */
  private List<Department> __query(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfCname = _cursor.getColumnIndexOrThrow("cname");
      final int _cursorIndexOfEname = _cursor.getColumnIndexOrThrow("ename");
      final int _cursorIndexOfT = _cursor.getColumnIndexOrThrow("t");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfVisible = _cursor.getColumnIndexOrThrow("visible");
      final List<Department> _result = new ArrayList<Department>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Department _item = new Department();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setPid(_cursor.getLong(_cursorIndexOfPid));
        _item.setCname(_cursor.getString(_cursorIndexOfCname));
        _item.setEname(_cursor.getString(_cursorIndexOfEname));
        _item.setT(_cursor.getLong(_cursorIndexOfT));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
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
  public void saveAll(List<Department> departments) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDepartment.insert(departments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Department findById(long id) {
    final String _sql = "SELECT * FROM Department WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final List<Department> _result = __query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<Department> findByPid(long pid) {
    final String _sql = "SELECT * FROM Department WHERE pid = ? ORDER BY sort, id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, pid);
    return __query(_statement);
  }

  @Override
  public List<Department> findByIds(List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Department WHERE id in (");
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
  public List<Department> findByUser(long uid) {
    final String _sql = "SELECT d.* FROM Department d, UserDepartment ud WHERE ud.id = ? AND d.id = ud.depId ORDER BY ud.sort, d.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, uid);
    return __query(_statement);
  }

  @Override
  public long maxTime() {
    final String _sql = "SELECT MAX(t) FROM Department";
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
