package com.weldeto.android.dbDao;

import android.content.Context;
import android.text.TextUtils;

import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.R;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 工作台其他模块
 * 
 * @ClassName: DesktopDao
 *
 */
public class DesktopDao {

	DatabaseHelper helper = DatabaseHelper.getInstance();
	private Dao<Desktop, Integer> dao;
	final public String TAG = "DesktopDao";
	private Context mContext;

	public DesktopDao(Context context) {
		this.mContext = context;
		try {
			if (helper == null) {
				helper = DatabaseHelper.getInstance(context);
			}
			dao = helper.findDao(Desktop.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 插入数据
	 * 
	 * @param desktop
	 */
	public void insert(Desktop desktop) {
		try {
			dao.create(desktop);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 更新数据
	 * 
	 * @param desktop
	 */
	public void update(Desktop desktop) {
		try {

			dao.update(desktop);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 清空数据
	 */
	public void clear() {
		// reset() (clear() before ORMLite 5) only resets the builder and runs no delete. delete() is
		// the one that empties the table.
		dao.deleteBuilder().reset();
	}

	/**
	 * 删除所有数据 清空数据
	 */
	public void delete() {
		try {
			dao.deleteBuilder().delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/** 查询工作台所有BizID */
	public List<String> queryBizIDAll() {
		List<String> BizIDstr = new ArrayList<String>();
		try {
			GenericRawResults<String[]> BizID = dao
					.queryRaw("select bizModuleID from Dashboard");
			for (String[] item : BizID) {
				// Reads the first column of each raw row, which is bizModuleID.
				BizIDstr.add(item[0].toString());
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return BizIDstr;
	}

	/**
	 * 查询工作台标题名称
	 * 
	 * @return String 工作台名称
	 */
	public String queryDeskName() {
		// With language 1 this always returns the built-in string resource and skips the table.
		if (GlobalPamas.language == 1) {
			return mContext.getString(R.string.text_DeskName);
		}
		Desktop desktop = null;
		try {
			// The row whose parameter is "101" holds the custom title. If that row is missing, the
			// built-in name is used instead.
			desktop = dao.queryBuilder().where().eq("parameter", "101")
					.queryForFirst();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if (null == desktop) {
			return mContext.getString(R.string.text_DeskName);
		}
		return desktop.getName();
	}

	/**
	 * 查询工作台是否包含日程安排
	 * 
	 * @return boolean
	 */
	public boolean queryDeskSchedule() {
		Desktop desktop = null;
		try {
			desktop = dao.queryBuilder().where().eq("parameter", "201")
					.queryForFirst();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if (null == desktop) {
			return false;
		}
		return true;
	}

	public Desktop queryDeskTop(int typeID) {
		Desktop desktop = null;
		try {
			desktop = dao.queryBuilder().where().eq("typeID", typeID)
					.queryForFirst();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return desktop;
	}

	/**
	 * 查询工作台是否包含智能缩放
	 * 
	 * @return boolean
	 */
	public boolean queryDeskZOOM() {
		Desktop desktop = null;
		try {
			desktop = dao.queryBuilder().where().eq("parameter", "1011")
					.queryForFirst();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if (null == desktop) {
			return false;
		}
		return true;
	}

	/**
	 * 查询工作台是否包含新客集、新电邮
	 * 
	 * @return boolean
	 */
	public boolean queryDeskFirst() {
		Desktop desktop = null;
		try {
			desktop = dao.queryBuilder().where().eq("parameter", "401")
					.queryForFirst();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if (null == desktop) {
			return false;
		}
		return true;
	}

	/**
	 * 查询工作台某个Desktop ID
	 * 
	 * @param bizModuleId
	 * @return Desktop ID
	 */
	public int queryDeskTopID(String bizModuleId) {
		Desktop desktop = null;
		try {
			desktop = dao.queryBuilder().where()
					.eq("bizModuleID", bizModuleId).queryForFirst();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if (null == desktop) {
			// Returns -1 when no module matches or the query fails.
			return -1;
		}
		return desktop._id;
	}

	/**
	 * 工作台模块 批量插入 Desktop
	 * 
	 * @param desktops
	 */
	public void insert(final List<Desktop> desktops, final int userID) {
		try {
			// The table is dropped and recreated inside the batch, so it ends up holding only the
			// rows passed in this call.
			dao.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					// 删除表
					TableUtils.dropTable(helper.getConnectionSource(),
							Desktop.class, true);
					// 创建表
					TableUtils.createTableIfNotExists(
							helper.getConnectionSource(), Desktop.class);
					for (Desktop desktop : desktops) {
						// Every row is stamped with the given userID before it is stored.
						desktop.userID = userID;

						// Any English name that is null, blank or the literal text "null" falls
						// back to the default name. The group name is handled the same way below.
						if (desktop.name_en == null) {
							desktop.name_en = desktop.getname();
						} else {
							if (TextUtils.isEmpty(desktop.name_en.trim())
									|| desktop.name_en.equals("null")) {
								desktop.name_en = desktop.getname();
							}
						}

						if (desktop.group_name_en == null) {
							desktop.group_name_en = desktop.getGroup_name();
						} else {
							if (TextUtils.isEmpty(desktop.group_name_en.trim())
									|| desktop.group_name_en.equals("null")) {
								desktop.group_name_en = desktop.getGroup_name();
							}
						}
						dao.createIfNotExists(desktop);
					}
					return null;
				}
			});
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * 查询在工作台上显示的BizModle
	 * 
	 * @return List<Desktop> Desktop
	 */
	public List<Desktop> queryIsShowInDeskTop() {
		List<Desktop> desktops = new ArrayList<Desktop>();
		try {
			desktops = dao.queryBuilder().where().eq("is_show_in_desktop", 1) // 普通的数据库查询
					.query(); // 返回lis集合
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return desktops;
	}

	/**
	 * 查询在设置工作台树上显示的BizModle
	 * 
	 * @return List<Desktop> Desktop
	 */
	public List<Desktop> queryIsShowInSetting() {
		List<Desktop> desktops = new ArrayList<Desktop>();
		try {
			desktops = dao.queryBuilder().where().eq("is_show_setting", 1) // 普通的数据库查询
					.query(); // 返回lis集合
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return desktops;
	}

	public Desktop getMessageDesktopAttr(int bizModuleId) throws SQLException {
		Desktop desk = new Desktop();
		QueryBuilder<Desktop, Integer> builder = dao.queryBuilder();
		// Sorts by orderIndex descending, so the first match is the one with the highest
		// orderIndex.
		builder.orderBy("orderIndex", false);
		Where<Desktop, Integer> where = builder.where();
		where.eq("bizModuleID", bizModuleId);
		PreparedQuery<Desktop> prepared = builder.prepare();
		desk = (Desktop) dao.queryForFirst(prepared);
		return desk;
	}

	/**
	 * 按照工作台ID，查询所有工作台名称
	 * 
	 * @param bizModuleId
	 * @return desk
	 */
	public Desktop getDesktop(String bizModuleId) {
		Desktop desk = new Desktop();
		QueryBuilder<Desktop, Integer> builder = dao.queryBuilder();
		builder.orderBy("orderIndex", false);
		Where<Desktop, Integer> where = builder.where();
		try {
			where.eq("bizModuleID", bizModuleId);
			PreparedQuery<Desktop> prepared = builder.prepare();
			desk = (Desktop) dao.queryForFirst(prepared);
		} catch (SQLException e) {
			e.printStackTrace();
			// Returns null on a query error. When there is simply no match, the result comes from
			// queryForFirst.
			desk = null;
		}
		return desk;
	}

	/**
	 * 获取带 分组 的模块
	 * 
	 * @return List<Desktop>
	 */
	public List<List<Desktop>> getListDesk() {
		List<List<Desktop>> desktop = new ArrayList<List<Desktop>>();
		try {
			GenericRawResults<String[]> data_new = dao
					.queryRaw("select distinct group_module_id from Dashboard where is_show_in_desktop='1' "
							+ "group by group_module_id order by group_module_id");
			// Runs one query per group that is shown on the desktop, giving one inner list per
			// group in ascending group id order.
			for (String[] item : data_new) {
				List<Desktop> desk = new ArrayList<Desktop>();
				desk = dao.queryBuilder().where()
						.eq("is_show_in_desktop", 1) // 普通的数据库查询
						.and().eq("group_module_id", item[0].toString())
						.query(); // 返回lis集合
				desktop.add(desk);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return desktop;
	}

	/**
	 * 获取所有模块中未读数量，包括待办
	 * 
	 * @return int
	 */
	public int getUNread() {
		int count = 0;
		try {
			GenericRawResults<String[]> data_new = dao
					.queryRaw("select distinct group_module_id from Dashboard where is_show_in_desktop='1' "
							+ "group by group_module_id order by group_module_id");

			for (String[] item : data_new) {
				List<Desktop> desk = new ArrayList<Desktop>();
				desk = dao.queryBuilder().where()
						.eq("is_show_in_desktop", 1) // 普通的数据库查询
						.and().eq("group_module_id", item[0].toString())
						.query(); // 返回lis集合
				for (Desktop item1 : desk) {
					if (item1.num != null) {
						// num is stored as text. A value that is not a number throws
						// NumberFormatException, which the SQLException handler does not catch.
						// Negative counts are ignored.
						int numcount = Integer.parseInt(item1.num);
						if (numcount > 0) {
							count = count + numcount;
						}
					}
				}
			}
		} catch (SQLException e) {
			// -1 means the lookup failed, while 0 means nothing is unread.
			count = -1;
			e.printStackTrace();
		}
		return count;
	}

}
