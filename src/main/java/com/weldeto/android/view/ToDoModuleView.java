package com.weldeto.android.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.DBmodel.MessageModel;
import com.weldeto.android.R;
import com.weldeto.android.activity.HtmlViewActivity;
import com.weldeto.android.activity.ToDoToReadActivity;
import com.weldeto.android.adapter.ToDoModuleAdapter;
import com.weldeto.android.api.SettingsTabLogApi;
import com.weldeto.android.api.ToDoRemainingTimeApi;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.model.HomeModuleEntity;
import com.weldeto.android.uc.FragmentHome;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.OALogUtil;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 待办模块
 */

public class ToDoModuleView extends RecyclerView.ViewHolder {

	private RelativeLayout todo_title;
	private ImageView iv_todo;
	private TextView tv_todo, tv_more;
	private WrapContentListView list_todo;
	/**
	 * Replaced in the constructor by the shared FragmentHome list before init builds the adapter
	 * on it.
	 */
	private List<MessageModel> list_msg = new ArrayList<MessageModel>();
	private Context mContext;
	private ToDoModuleAdapter adapter;
	private HomeModuleEntity mEntity;
	public Map<String, String> remainingTimeMap;

	/**
	 * Recreated on every setUI. The reply listener ignores every reply while this is null, so
	 * replies that arrive before the first setUI are dropped.
	 */
	private HttpManager manager;

	private View view_interval;

	/**
	 * Root of the item view; hiding it hides the whole row, including the title and the list.
	 */
	private View todoView;

	/**
	 * list_msg must be assigned before init, because init hands that list to the adapter.
	 */
	public ToDoModuleView(View itemView, Context ctx) {
		super(itemView);
		todoView = itemView;
		mContext = ctx;
		list_msg = FragmentHome.toDoModule;
		init();
		remainingTimeMap = new HashMap<String, String>();
	}

	public void setUI(HomeModuleEntity entity, boolean isView_interval) {
		Log.log("首页刷新", "ToDoModuleView》setUI刷新");
		// Each bind replaces the manager with a fresh one that has its own reply listener.
		manager = new HttpManager(new MyHttpOnNextListener());

		// 更新待办列表的同时应当更新首页数据源
		list_msg = entity.homeList.toDoModule = FragmentHome.toDoModule;

		mEntity = entity;
		// A hidden module or an empty list hides every part of the row and returns before the
		// adapter is touched.
		if (entity.is_hide == 1 || entity.homeList.toDoModule.size() == 0) {
			view_interval.setVisibility(View.GONE);
			todo_title.setVisibility(View.GONE);
			list_todo.setVisibility(View.GONE);
			todoView.setVisibility(View.GONE);
			return;
		} else {
			// The divider above the module appears only when the caller asks for it.
			if (isView_interval) {
				view_interval.setVisibility(View.VISIBLE);
			} else {
				view_interval.setVisibility(View.GONE);
			}
			todoView.setVisibility(View.VISIBLE);
			todo_title.setVisibility(View.VISIBLE);
			list_todo.setVisibility(View.VISIBLE);
		}

		if (list_msg.size() > 0) {
			todoView.setVisibility(View.VISIBLE);
			// Binds the module name and icon, then gives the shared list to the adapter and
			// redraws it.
			tv_todo.setText(entity.name);
			ImageUtils.loadPathIcon(mContext, entity.module_img, iv_todo, -1);
			adapter.setList(list_msg);
			adapter.notifyDataSetChanged();
		} else {
			view_interval.setVisibility(View.GONE);
			todoView.setVisibility(View.GONE);
		}

		if (!list_msg.equals(entity.homeList.toDoModule)) {
			Log.log("首页刷新", "ToDoModuleView》setUI刷新2");
			list_msg = entity.homeList.toDoModule;
			if (list_msg.size() > 0) {
				todoView.setVisibility(View.VISIBLE);
				ImageUtils.loadPathIcon(mContext, entity.module_img, iv_todo, -1);
				adapter.setList(list_msg);
				adapter.notifyDataSetChanged();
			} else {
				view_interval.setVisibility(View.GONE);
				todoView.setVisibility(View.GONE);
			}
		} else {
			Log.log("首页刷新", "ToDoModuleView》setUI刷新3");
		}
	}

	/**
	 * Builds a one-element array [{"fd_id": mModule, "end_time": "", "from_stauts": "2"}] and
	 * posts it with the string stored under oa_todo_remaining_time in the HY_SP preferences. The
	 * request is skipped when that preference is absent or the manager is null. A JSONException is
	 * only printed, and whatever array was built is still sent.
	 */
	private void setTitle(String mModule, String title) {

		String orangeDate = WeldeToMOAApplication.getAppContext().getSharedPreferences("HY_SP", Context.MODE_PRIVATE)
				.getString("oa_todo_remaining_time", null);
		JSONArray newArray = new JSONArray();
		JSONObject jObject = new JSONObject();
		try {
			jObject.accumulate("fd_id", mModule);
			jObject.accumulate("end_time", "");
			jObject.accumulate("from_stauts", "2");
			newArray.put(jObject);
			Log.log("ToDoModuleView", "Remaiming_Time请求数组:" + newArray.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		if (orangeDate != null && manager != null) {
			manager.doHttpDeal(new ToDoRemainingTimeApi(orangeDate, newArray.toString()));
		}
	}

	private void init() {
		remainingTimeMap = new HashMap<String, String>();
		view_interval = todoView.findViewById(R.id.view_interval);
		todo_title = (RelativeLayout) todoView.findViewById(R.id.todo_title);
		iv_todo = (ImageView) todoView.findViewById(R.id.iv_module_todo);
		tv_todo = (TextView) todoView.findViewById(R.id.tv_module_todo);
		tv_more = (TextView) todoView.findViewById(R.id.tv_more);
		list_todo = (WrapContentListView) todoView.findViewById(R.id.list_module_todo);
		// The adapter holds the shared list, so it reads later changes to that list after
		// notifyDataSetChanged.
		adapter = new ToDoModuleAdapter(mContext, list_msg);
		list_todo.setAdapter(adapter);

		list_todo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Every tap first posts a visit log named after the module plus "面板", through a
				// new manager.
				new HttpManager(new MyHttpOnNextListener()).doHttpDeal(new SettingsTabLogApi(mEntity.name + "面板"));

				MessageModel message = list_msg.get(position);

				// An item with isAppOpen 0 is not opened; instead a single-button OK dialog with
				// no-op actions is shown, and the tap stops there.
				if (message.isAppOpen == 0) {

					String messagePC = mContext.getString(R.string.ToDoToRead_PC);
					CustomAlertDialog.DialogButtonClickListener listener = new CustomAlertDialog.DialogButtonClickListener() {

						@Override
						public void positiveButtonClick() {
						}

						@Override
						public void neutralButtonClick() {
						}

						@Override
						public void negativeButtonClick() {
						}
					};

					createAlertDialog(false, null, messagePC, new String[] { mContext.getString(R.string.text_ok) }, listener).createDialog().show();
					return;
				}

				// Extras passed to HtmlViewActivity, all taken from the tapped message except the
				// watermark flag.
				Intent intent = new Intent(mContext, HtmlViewActivity.class);
				intent.putExtra("gotoURL", message.goto_url);
				intent.putExtra("moduleName", message.getModuleName());
				intent.putExtra("bizModuleID", message.biz_module_id);
				intent.putExtra("notificationID", message.id);
				intent.putExtra("webview_loadurl", false);
				intent.putExtra("todoType", message.todo_type);
				// 表示从待办进入到HtmlViewActivity
				intent.putExtra("todo_intent_flag", 1);
				intent.putExtra("is_watermark", ToDoToReadActivity.is_watermark);
				mContext.startActivity(intent);
			}
		});

		// Logs the panel visit the same way as an item tap, then opens the full to-do list screen.
		tv_more.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				new HttpManager(new MyHttpOnNextListener()).doHttpDeal(new SettingsTabLogApi(mEntity.name + "面板"));
				Intent intent = new Intent(mContext, ToDoToReadActivity.class);
				mContext.startActivity(intent);
			}
		});

	}

	/**
	 * Returns a builder that cannot be cancelled; callers must call createDialog().show()
	 * themselves.
	 */
	private CustomAlertDialog.Builder createAlertDialog(boolean isLoading, String title, String message, String[] buttons,
			CustomAlertDialog.DialogButtonClickListener listener) {
		CustomAlertDialog.Builder customBuilder = new CustomAlertDialog.Builder(mContext);
		customBuilder.setMessage(message);
		customBuilder.setTitle(title);
		customBuilder.setIsLoading(isLoading);
		customBuilder.setCancelable(false);
		customBuilder.addButton(buttons, listener);
		return customBuilder;
	}

	// 访问接口的回调方法
	private class MyHttpOnNextListener implements HttpOnNextListener {
		/**
		 * Only "Remaiming_Time" replies are handled. The integer code is turned into a string
		 * before it is compared, so code 1 becomes "1". Only the first element of data is read,
		 * and when its success is "1" its fd_id is mapped to its messageInfo in the adapter's map
		 * before the list is redrawn. Malformed JSON is logged and the reply is dropped.
		 */
		@Override
		public void onNext(String resultString, String method) {
			if (manager != null) {
				if (method.equals("Remaiming_Time")) {
					Log.log("ToDoModuleView", "Remaiming_Time返回:" + resultString);
					JSONObject resultObj;
					try {
						resultObj = new JSONObject(resultString);
						String code = resultObj.getInt("code") + "";
						if (code.equals("1")) {
							JSONArray arrayData = resultObj.getJSONArray("data");
							JSONObject jObject = arrayData.getJSONObject(0);

							String success = jObject.getString("success");
							if (success.equals("1")) {
								String module = jObject.getString("fd_id");
								String title = jObject.getString("messageInfo");
								// 接口请求完对remainingTimeMap赋值
								adapter.remainingTimeMap.put(module, title);
								adapter.notifyDataSetChanged();
							}

						}
					} catch (JSONException e) {
						e.printStackTrace();
						OALogUtil.w("ToDoModuleView", "解析失败" + e.toString());
					}
				}
			}
		}

		/**
		 * Failed requests, including the visit logs, are ignored with no retry or message.
		 */
		@Override
		public void onError(ApiException e, String method) {
		}
	}
}
