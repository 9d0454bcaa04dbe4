package com.pelsanex.im.core.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

import com.pelsanex.im.core.bean.UserDepartment;

import java.util.List;

@SuppressWarnings("unchecked")
public class UserDepartmentDao_Impl implements UserDepartmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUserDepartment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByDep;

  public UserDepartmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDepartment = new EntityInsertionAdapter<UserDepartment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserDepartment`(`id`,`t`,`type`,`sort`,`depId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDepartment value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getT());
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getSort());
        stmt.bindLong(5, value.getDepId());
      }
    };
    this.__preparedStmtOfDeleteByDep = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserDepartment WHERE depId = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveAll(List<UserDepartment> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDepartment.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByDep(long depId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDep.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, depId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByDep.release(_stmt);
    }
  }
}
