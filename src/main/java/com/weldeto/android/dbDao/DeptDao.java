/*
 * Reads and writes department rows in the Department table through one ORMLite Dao obtained from
 * the shared DatabaseHelper. Rows can be written in three ways: as one raw multi-row INSERT built
 * from the list (add, chunked by addJsonDept), through a compiled statement inside an Android
 * transaction (batchInsertDept), or entity by entity through the Dao in batch tasks. Updates and
 * deletes find the existing row by its deptID column, and the progress variants report a
 * percentage to a Handler as they go. Most methods catch SQLException and print it, so callers get
 * no failure signal.
 */
package com.weldeto.android.dbDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Handler;
import android.os.Message;

import com.weldeto.android.DBmodel.Dept;
import com.weldeto.android.db.DatabaseHelper;
import com.weldeto.android.utility.Log;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 部门
 * 
 * @ClassName: DeptDao
 *
 */
public class DeptDao {

	final public String TAG = "DeptDao";

	/**
	 * The no-argument getInstance is tried first; the constructor falls back to the Context
	 * overload only when this returns null.
	 */
	DatabaseHelper helper = DatabaseHelper.getInstance();
	/**
	 * Stays null if findDao throws, so every later call on this instance would then fail.
	 */
	private Dao<Dept, Integer> dao;

	public DeptDao(Context context) {
		try {
			if (helper == null) {
				helper = DatabaseHelper.getInstance(context);
			}
			dao = helper.findDao(Dept.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 批量插入
	 */
	public void add(List<Dept> depts) {
		StringBuffer sb = new StringBuffer();
		// The column order here must match the order of the five values in each select below.
		sb.append("insert into Department (deptName,orderly,isDelete,deptID,parentID) ");
		for (Dept dept : depts) {
			// 部门名称中的单引号需转义
			String bodys = MessageFormat
					.format("select {0},{1},{2},{3},{4} union all ",
							"'" + String.valueOf(dept.descript).replace("'", "''") + "'",
							"'" + dept.orderly + "'",
							"'" + dept.is_delete + "'",
							"'" + dept.id + "'",
							"'" + dept.parent_id + "'");

			sb.append(bodys);
		}
		// Each select ends with " union all ", so the last one is cut off and replaced by ";". For
		// two depts this gives "insert into Department (...) select 'A','1','0','5','2' union all
		// select 'B','2','0','6','5';".
		String sql = sb.toString();
		sql = new StringBuffer(sql.substring(0,
				sql.length() - " union all ".length())).append(";").toString();
		Log.log(TAG, "add:sql＝＝" + sql);
		try {

			// The whole list goes in as a single statement, so one bad value makes the whole chunk
			// fail; the failure is only logged.
			dao.executeRaw(sql);
			Log.log(TAG, "插入部门到new表");
		} catch (SQLException e1) {
			Log.log(TAG, "插入部门到new表失败:" + e1.toString());
			e1.printStackTrace();
		}

	}

	/**
	 * Splits the list into chunks of at most 100 for add. For 250 depts this gives [0,100),
	 * [100,200) and [200,250); for exactly 200 the remainder step is skipped, and an empty list
	 * writes nothing.
	 */
	public void addJsonDept(List<Dept> depts) {
		if ((depts.size() < 100) && (depts.size() > 0)) {
			add(depts.subList(0, depts.size()));
		} else {
			if (depts.size() >= 100) {
				for (int i = 0; i < (depts.size() / 100); i++) {
					add(depts.subList(i * 100, (i + 1) * 100));
				}
				if ((depts.size() % 100) != 0) {
					add(depts.subList(depts.size() / 100 * 100, depts.size()));
				}
			}
		}
	}

	/**
	 * 删除所有数据 清空数据
	 */
	public void delete() {
		try {
			// A delete builder with no where clause removes every row of the table.
			dao.deleteBuilder().delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void batchInsertDept(final List<Dept> depts) {
		final SQLiteDatabase sd = helper.getWritableDatabase();
		sd.beginTransaction();
		try {
		// The column order differs from add, so the bind indexes below follow this list: 1 deptID,
		// 2 deptName, 3 parentID, 4 isDelete, 5 orderly.
		final String sql = "INSERT INTO Department "
				+ "(deptID ,deptName ,parentID ,isDelete ,orderly) "
				+ "VALUES(?,?,?,?,?)";
		final SQLiteStatement stat = sd.compileStatement(sql);
		try {
		int count = 0;
		for (final Dept dept : depts) {
			Log.log(TAG, "插入部门:" + count);
			stat.bindLong(1, dept.id);
			stat.bindString(2, dept.descript);
			stat.bindLong(3, dept.parent_id);
			stat.bindLong(4, dept.is_delete);
			stat.bindLong(5, dept.orderly);
			stat.executeInsert();
			count++;
		}
		} finally {
			// The statement is closed before the transaction is marked, so it is released even
			// when an insert throws.
			stat.close();
		}
		// The transaction is marked successful only when every bind and insert succeeds, and it is
		// always ended.
		sd.setTransactionSuccessful();
		} finally {
			sd.endTransaction();
		}
	}

	/**
	 * 批量插入部门
	 * 
	 * @param depts
	 */
	public void addDept(final List<Dept> depts) {
		try {
			// callBatchTasks runs the inserts as one batch. Because the SQLException is caught
			// inside the callable, a failing insert stops the rest of the list without failing the
			// batch.
			dao.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					int count = 0;
					try {
						for (Dept dept : depts) {
							if(null!=dept){
								Log.log(TAG, "新插入部门=" + count);
								// createIfNotExists decides existence by the entity's ORM id, not
								// by deptID.
								dao.createIfNotExists(dept);
								count++;
							}
						}
					} catch (SQLException e) {
						e.printStackTrace();
					}
					return null;
				}
			});
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	public void addDept2(final List<Dept> depts, final int isN,
			final int partk, final Handler mHandler) {
		try {
			dao.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					// count starts at isN, so the progress percentage covers rows already handled
					// by earlier calls. It is incremented for null entries as well.
					int count = isN;
					int k = 0;
					try {
						for (Dept dept : depts) {
							count++;
							if(null!=dept){
								Log.log(TAG, "新插入部门=" + (count-isN));
								dao.createIfNotExists(dept);
							}
							// The percentage is count*100/partk with integer division. With isN=50
							// and partk=200, the third entry gives 5300/200 = 26. A message with
							// what=103 and arg1=26 is sent only if 26 is above the last value
							// sent. A partk of 0 throws ArithmeticException, which the outer catch
							// absorbs.
							int f = count * 100;
							int currentPer = f / partk;
							if (k < currentPer) {
								k = currentPer;
								Message msg = mHandler.obtainMessage();
								msg.what = 103;
								msg.arg1 = k;
								mHandler.sendMessage(msg);
							}
						}
					} catch (SQLException e) {
						e.printStackTrace();
					}
					return null;
				}
			});
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	public void upDept(final List<Dept> depts, final int isN, final int partk,
			final Handler mHandler) {
		try {
			dao.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					int count = isN;
					int k = 0;
					try {
						for (Dept dept : depts) {
							count++;
							if(null!=dept){
								Log.log(TAG, (count-isN) + "更新部门=" + dept.id);
								// 先查询
								Dept del = new Dept();
								// Matches on deptID; when a row exists, its _id is copied so that
								// update rewrites that row instead of adding a new one.
								del = dao.queryBuilder().where()
										.eq("deptID", dept.id).queryForFirst();
								if (del == null) {
									dao.createIfNotExists(dept);
								} else {
									dept._id = del._id;
									dao.update(dept);
								}
							}
							int f = count * 100;
							int currentPer = f / partk;
							if (k < currentPer) {
								k = currentPer;
								Message msg = mHandler.obtainMessage();
								msg.what = 103;
								msg.arg1 = k;
								mHandler.sendMessage(msg);
							}
						}
					} catch (SQLException e) {
						e.printStackTrace();
					}
					return null;
				}
			});
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * 批量删除部门
	 * 
	 * @param depts
	 */
	public void dlDept(final List<Dept> depts, final int isN, final int partk,
			final Handler mHandler) {
		try {
			dao.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					int count = isN;
					int k = 0;
					try {
						for (Dept dept : depts) {
							count++;
							if(null!=dept){
								Log.log(TAG, (count-isN) + "删除部门=" + dept.id);
								 // The numeric id is concatenated into the SQL. Table and column
								 // names are matched case-insensitively by SQLite.
								 dao.executeRaw("delete from department where deptid = "
								 +dept.id);
							}
							int f = count * 100;
							int currentPer = f / partk;
							if (k < currentPer) {
								k = currentPer;
								Message msg = mHandler.obtainMessage();
								msg.what = 103;
								msg.arg1 = k;
								mHandler.sendMessage(msg);
							}
						}
					} catch (SQLException e) {
						e.printStackTrace();
					}
					return null;
				}
			});
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * 批量更新部门
	 * 
	 * @param depts
	 */
	public void updateDept(final List<Dept> depts) {
		try {
			int count = 0;
			for (Dept dept : depts) {
				if(null!=dept){
					Log.log(TAG, "更新dept=" + count);
					// Each non-null dept must already have a row with its deptID, because
					// queryForFirst returns null when none matches.
					dept._id = dao
							.queryBuilder().where().eq("deptID", dept.id)
							.queryForFirst()._id;

					dao.update(dept);
					count++;
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 批量新增修改部门
	 * 
	 * @param depts
	 */
	public void queryDeptWhere(final List<Dept> depts) {
		final List<Dept> addDepts = new ArrayList<Dept>();
		final List<Dept> updateDepts = new ArrayList<Dept>();
		try {
			int count = 0;
			int updata_count = 0;
			// Sorts each dept by whether a row with its deptID exists. New ones are then inserted
			// in one batch and existing ones updated, which satisfies the precondition of
			// updateDept.
			for (Dept dept : depts) {
				if(null!=dept){
					// 先查询
					Dept del = new Dept();
					del = dao.queryBuilder().where().eq("deptID", dept.id)
							.queryForFirst();
					if (del == null) {
						addDepts.add(dept);
						Log.log(TAG, "增加部门数==" + count);
						count++;
					} else {
						// 更新
						updateDepts.add(dept);
						Log.log(TAG, "更新部门数==" + updata_count);
						updata_count++;
					}
				}
			}
			// 批量插入
			addDept(addDepts);
			// 批量更新
			updateDept(updateDepts);

		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 批量新增修改部门
	 * 
	 * @param depts
	 */
	public void queryDeptWhereTransaction(final List<Dept> depts) {
		try {
			int updata_count = 0;
			int count = 0;
			// Inserts or updates each dept one at a time in the caller's context. The first
			// SQLException stops the remaining entries, and rows already written stay.
			for (Dept dept : depts) {
				if(null!=dept){
					// 先查询
					Dept del = new Dept();
					del = dao.queryBuilder().where().eq("deptID", dept.id)
							.queryForFirst();
					if (del == null) {
						dao.createIfNotExists(dept);
						Log.log(TAG, "增加部门数==" + count);
						Log.log(TAG, "增加部门：" + dept.descript);
						count++;
					} else {
						// 更新
						Log.log(TAG, "更新部门数==" + updata_count);
						Log.log(TAG, "更新部门：" + dept.descript);
						dept._id = del._id;
						dao.update(dept);
						updata_count++;
					}
				}
			}

		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 批量删除
	 * 
	 * @param depts
	 */
	public void deleteWhere(final List<Dept> depts) {

		try {
			int count = 0;
			for (Dept dept : depts) {
				if(null!=dept){
					Log.log(TAG, "删除dept==" + count);
					Log.log(TAG, "删除dept:" + dept.descript);
					// 先查询
					Dept del = new Dept();
					// The row is located by deptID first, because dao.delete works on the entity's
					// ORM id.
					del = dao.queryBuilder().where().eq("deptID", dept.id)
							.queryForFirst();
					dao.delete(del);
					count++;
				}
			}

		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据部门ID，找到部门名称
	 * 
	 * @param did
	 * @return dept
	 */
	public Dept getUserDept(int did) {
		// Returns this empty Dept if the query throws, and null if no row has the deptID.
		Dept dept = new Dept();
		try {
			dept = dao.queryBuilder().where().eq("deptID", did).queryForFirst();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return dept;
	}

	public void deleteJoinTable() {
		try {
			// Drops the separate newdepartment table, not Department.
			dao.executeRaw("drop table newdepartment");
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 
	 * deleteSamedate(删除重复数据)
	 *
	 */
	public void deleteSamedate() {
		try {
			// For each deptid that appears more than once, only the row with the smallest _id is
			// deleted. With rows _id 3 and 9 for deptid 7, row 3 goes; three copies need two calls
			// to reach one.
			dao.executeRaw("delete from department where _id in (select min(_id) as id from department group by deptid having count(deptid)>1)");
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据部门ID，找到一个部门的所有子部门
	 * 
	 * @param id
	 *            上级ＩＤ
	 * @return ArrayList<Dept>
	 */
	synchronized public ArrayList<Dept> getUserDeptAllChildDept(int id) {
		// Synchronized on this DeptDao instance. Returns an empty list on SQLException, and
		// otherwise the children sorted by ascending orderly.
		ArrayList<Dept> depts = new ArrayList<Dept>();
		try {
			depts = (ArrayList<Dept>) dao.queryBuilder()
					.orderBy("orderly", true).where().eq("parentID", id)
					.query();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return depts;
	}

	/**
	 * 查询指定上级部门下的第一个部门
	 * 
	 * @param id
	 * @return
	 */
	public Dept getHXDept(int id) {
		Dept dept = new Dept();

		try {
			// No orderBy is set, so which child is first is left to the database.
			QueryBuilder<Dept, Integer> builder = dao.queryBuilder();
			Where<Dept, Integer> where = builder.where();
			where.eq("parentID", id);
			PreparedQuery<Dept> prepared = builder.prepare();
			dept = (Dept) dao.queryForFirst(prepared);

		} catch (SQLException e) {
			e.printStackTrace();
		}
		return dept;
	}

	/**
	 * 部门，传递进一个部门ID
	 * 
	 * @param pid
	 * @return depts
	 */
	public List<Dept> getAllDepts(int pid) {

		ArrayList<Dept> depts = new ArrayList<Dept>();
		try {
			// Same query as getUserDeptAllChildDept without the synchronization.
			depts = (ArrayList<Dept>) dao.queryBuilder().orderBy("orderly", true)
					.where().eq("parentID", pid).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return depts;
	}

}
