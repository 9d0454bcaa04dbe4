/*
 * When started, run performs one incremental contact and department sync. It reads the last sync
 * time from the HY_SP preferences, downloads the changes since then as JSON, applies updates and
 * deletes through ContactDao and DeptDao, saves the time sent by the server, and refreshes the
 * rows returned by queryCommon from current contact data. Results reach the Handler as empty
 * messages: 102 when more than 1000 records change, 104 on any exception and 105 once updateCommon
 * finishes. The typed saveData and getSave helpers wrap the same preferences file.
 */
package com.weldeto.android.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.gson.Gson;
import com.weldeto.android.DBmodel.Common;
import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.DBmodel.Dept;
import com.weldeto.android.apiService.UrlConstants;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.dbDao.CommonDao;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.dbDao.DeptDao;
import com.weldeto.android.model.UpdatedAll;

import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;

public class UpdateContactDeptThread extends Thread {

	private List<Common> list;
	private CommonDao commonDao;
	private ContactDao contactDao;
	private final String TAG = "UpdateContactDeptThread";
	private Handler handler;
	private Context mContext;

	public UpdateContactDeptThread(Context mContext, Handler handler) {
		this.mContext = mContext;
		this.handler = handler;
	}

	@Override
	public void run() {
		update();
	}


	public void update() {
		// The stored time is appended straight to the endpoint URL; on the first run, with nothing
		// stored, GlobalPamas.DEFALUT_TIME is used.
		String timeAll = getSaveStringData("update_contact_time", GlobalPamas.DEFALUT_TIME);
		Log.log(TAG, Utils.getCurrentTime2() + "更新联系人下载开始" + ",timeAll=" + timeAll);
		String USE_URL = UrlConstants.ContactUpDate_URL + timeAll;
		try {
			HttpEntity entity = ConnectUtils.getHttpEntity(USE_URL);
			String data = EntityUtils.toString(entity, "UTF-8");
			Log.log(TAG, "2更新联系人下载成功,长度为："+(data.length()/1024f)/1024f+"M");
			Log.log(TAG, "开始时间="+Utils.getCurrentTime2());
			ContactDao dba = new ContactDao(mContext);
			DeptDao deptdba = new DeptDao(mContext);
			dba.deleteSamedate();
			deptdba.deleteSamedate();

			Gson gson1 = new Gson();

			// If updates, deletes or any of their lists are missing from the JSON, the size calls
			// below throw and the catch sends 104.
			UpdatedAll up = gson1.fromJson(data, UpdatedAll.class);
			List<Contact> listupContact = up.updates.persons;
			List<Dept> listupDept = up.updates.depts;
			int upContactsz = listupContact.size();
			int upDeptsz = listupDept.size();
			Log.log(TAG, "4插入upadate的Contact表：" + upContactsz + "__插入update的Dept表成功添加数据：" + upDeptsz);
			List<Contact> listdlContact = up.deletes.persons;
			List<Dept> listdlDept = up.deletes.depts;
			int dlContactsz = listdlContact.size();
			int dlDeptsz = listdlDept.size();
			Log.log(TAG, "4插入delete的Contact表：" + dlContactsz + "__插入delete的Dept表成功添加数据：" + dlDeptsz);
			// n is the total change count; e.g. 800 updated persons plus 300 deleted persons gives
			// 1100, which sends 102 before any writes.
			int n = upContactsz + upDeptsz + dlContactsz + dlDeptsz;
			if(n>1000){
				handler.sendEmptyMessage(102);
			}
			// Each DAO call gets a starting offset, the total n and the handler; the dlContact and
			// dlDept offsets equal the combined sizes of the lists handled before them.
			dba.upContact(listupContact, 0, n, handler);

			dba.dlContact(listdlContact, upContactsz, n, handler);

			deptdba.upDept(listupDept, dlDeptsz + upContactsz, n, handler);
			deptdba.dlDept(listdlDept, upContactsz + dlContactsz + upDeptsz, n, handler);

			// The new time is saved only after all four DAO calls return, so a failure inside them
			// keeps the old time and the next run requests the same changes again.
			Log.log(TAG, "6删除Contact表与Dept表");
			// 保存时间

			saveData("update_contact_time", up.time);
			Log.log(TAG, "结束时间="+Utils.getCurrentTime2());
			Log.log(TAG, "7保存更新时间:" + up.time);
			updateIMsubject();
			updateCommon();

		} catch (Exception e) {
			// An exception thrown from updateCommon also ends up here, after the new time has
			// already been saved.
			if (handler != null) {
				handler.sendEmptyMessage(104);
			}
			Log.log(TAG, "更新失败" + e);
		}

	}

	private void updateIMsubject() {
	}

	/** 获取SharedPreferences */
	public final SharedPreferences getSP() {
		return mContext.getSharedPreferences("HY_SP",
				Context.MODE_PRIVATE);
	}

	/** 保存字符串数据 */
	public final void saveData(String key, String value) {
		// commit blocks until the value is written, and its boolean result is ignored.
		getSP().edit().putString(key, value).commit();
	}

	/** 保存整型数据 */
	public final void saveData(String key, int value) {
		getSP().edit().putInt(key, value).commit();
	}

	/** 保存布尔类数据 */
	public final void saveData(String key, boolean value) {
		getSP().edit().putBoolean(key, value).commit();
	}

	/** 保存浮点类数据 */
	public final void saveData(String key, float value) {
		getSP().edit().putFloat(key, value).commit();
	}

	/** 保存长整型数据 */
	public final void saveData(String key, long value) {
		getSP().edit().putLong(key, value).commit();
	}

	/** 获取字符串数据 */
	public final String getSaveStringData(String key, String defaultval) {
		return getSP().getString(key, defaultval);
	}

	/** 获取整型数据 */
	public final int getSaveIntData(String key, int defaultval) {
		return getSP().getInt(key, defaultval);
	}

	/** 获取布尔类数据 */
	public final boolean getSaveBooleanData(String key, boolean defaultval) {
		return getSP().getBoolean(key, defaultval);
	}

	/** 获取浮点类数据 */
	public final float getSaveFloatData(String key, float defaultval) {
		return getSP().getFloat(key, defaultval);
	}

	/** 获取长整型数据 */
	public final long getSaveLongData(String key, long defaultval) {
		return getSP().getLong(key, defaultval);
	}

	/** 更新Common表 */
	public void updateCommon() {
		// For each Common row, looks up the contact by the row's id, builds a fresh Common with
		// the row's detail_common_id, then copies the original _id back so updateDate changes the
		// existing row. A null list skips the loop, but 105 is still sent.
		commonDao = new CommonDao(mContext);
		contactDao = new ContactDao(mContext);
		list = commonDao.queryCommon();
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				int id = list.get(i).id;
				int detail_id = list.get(i).detail_common_id;
				int _id = list.get(i)._id;
				Contact contact = contactDao.queryUserIdData(id);
				Common common = commonDao.data(contact, detail_id);
				common._id = _id;
				commonDao.updateDate(common);
				Log.log(TAG, "id为" + id + "的人更新:" + contact.all_name);
				Log.log(TAG, "id为" + id + "的人common中更新:" + common.all_name);
			}
		} else {
			Log.log(TAG, "list为null更新时list为null");
		}
		if (handler != null) {
			handler.sendEmptyMessage(105);
		}

	}
}
