/*
 * Stores, updates, deletes and lists FileModel rows through an ORMLite Dao taken from the shared
 * DatabaseHelper. The helper is set up the same way as in DeptDao. Every method catches
 * SQLException and prints it, so failures are not reported to callers.
 */
package com.weldeto.android.dbDao;

import android.content.Context;

import com.weldeto.android.DBmodel.FileModel;
import com.weldeto.android.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件 Dao
 * 
 * @ClassName: FileDao
 *
 */
public class FileDao {
	final public String TAG = "FileDao";
	DatabaseHelper helper = DatabaseHelper.getInstance();
	private Dao<FileModel, Integer> dao;
	private Context mContext;

	public FileDao(Context context) {
		this.mContext = context;
		try {
			// Uses the Context overload only when the no-argument instance is null.
			if (helper == null) {
				helper = DatabaseHelper.getInstance(context);
			}
			dao = helper.findDao(FileModel.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 插入
	 * 
	 * @param fileModel
	 */
	public void insert(FileModel fileModel) {
		try {
			dao.create(fileModel);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 更新文件
	 * 
	 * @param fileModel
	 */
	public void update(FileModel fileModel) {
		try {
			dao.update(fileModel);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除文件
	 */
	public void delete(FileModel fileModel) {
		try {
			dao.delete(fileModel);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除文件 根据UserId
	 */
	public void deleteUserID(int userId) {
		try {
			// Builds a delete limited to rows whose userID column equals userId; rows of other
			// users stay.
			DeleteBuilder<FileModel, Integer> deleteBuilder = dao
					.deleteBuilder();
			Where<FileModel, Integer> where = deleteBuilder.where();
			where.eq("userID", userId);// 注意此处是条件，而不是代表“=”的等号
			PreparedDelete<FileModel> prepareDelete = deleteBuilder.prepare();
			dao.delete(prepareDelete);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 查询所有打开文件
	 * 
	 * @return List<FileModel>
	 */
	public List<FileModel> queryFileAll(int userID) {
		// Returns this empty list if the query throws.
		List<FileModel> fileModels = new ArrayList<FileModel>();

		try {
			// Sorted by downloadTime descending, so the most recently downloaded file comes first.
			fileModels = dao.queryBuilder().orderBy("downloadTime", false)
					.where().eq("userID", userID).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return fileModels;
	}

}
