package com.weldeto.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.DBmodel.MessageModel;
import com.weldeto.android.R;
import com.weldeto.android.activity.BaseFragment;
import com.weldeto.android.activity.BaseFragmentActivity;
import com.weldeto.android.activity.HtmlViewActivity;
import com.weldeto.android.activity.ToDoToReadActivity;
import com.weldeto.android.adapter.ToDoToReadAdapter;
import com.weldeto.android.api.UCTodoGetApi;
import com.weldeto.android.model.response.MessagesResult;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.uc.UCTodoModel;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.MessageUtil;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FragmentToRead extends BaseFragment implements
		OnRefreshListener2<ExpandableListView> ,HttpOnNextListener{

	private final String TAG="FragmentToRead";
	
	private View view; 
	private PullToRefreshExpandableListView mPullToRefreshExpandableListView;
	private LinearLayout noResult;
	private ExpandableListView listView;
	private ILoadingLayout proxy;
	
	/**
	 * The same list instance is handed to the adapter and is changed in place, so every change
	 * needs a notifyDataSetChanged, which loadData performs.
	 */
	private ArrayList<MessageModel> list_toread = new ArrayList<MessageModel>();
		
	private ToDoToReadAdapter adapter;
	private HttpManager manager;
	/**
	 * One-based page index; num is the page size sent with each request.
	 */
	private int page = 1;
	private int num = 10;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_todo_toread, null);
		// The manager gets this fragment as its listener, and it must exist before setFormData,
		// whose getMessages call uses it; initView must also run first because setFormData uses
		// listView.
		manager = new HttpManager(this,(BaseFragmentActivity) getActivity());
		initView();
		setFormData();
		return view;
	}


	// 以下是待阅的数据
	private void setlistToRead(String response) {
		try {
			JSONObject object = new JSONObject(response);
			String list = object.getString("list");
			List<UCTodoModel> todoModels = new Gson().fromJson(
					list, new TypeToken<List<UCTodoModel>>() {
					}.getType());
			// Page 1 means a pull-down refresh, so the new page replaces the old items instead of
			// being appended.
			if (page == 1) {
				list_toread.clear(); // 如果是刷新默认清空数据
			}
			if (todoModels.size() > 0) {
				for (UCTodoModel todo : todoModels) {
					MessageModel model = new MessageModel();
					model.biz_entity_id_mdm = todo.businessId;
					model.goto_url = todo.appUrl;
					model.urgent_type = 0;// 紧急 todo.isEmergency
					model.is_read = todo.status;
					model.todo_type = 2;
					model.title = todo.getModuleName();
					model.msg_time = todo.createTime;
					model.isAppOpen = todo.isAppOpen;
					model.sender_person_id_mdm = todo.promoter;
					model.isUrge = todo.isUrge;
					model.isEmergency = todo.isEmergency;

					boolean isAdd = false; // 用来判断得到的数据是否已经在ArrayList中
					// Linear scan that matches on business id, so an item already shown from an
					// earlier page is skipped instead of duplicated.
					for (MessageModel tempModel : list_toread) {
						if (tempModel.biz_entity_id_mdm.equals(todo.businessId)) {
							isAdd = true;
							break;
						}
					}
					if (!isAdd) {
						list_toread.add(model); // 每次加载都是从指定数据的末尾开始加载。所以经常出现重复的数据
					}
				}
			} else {
				// An empty page during load-more steps the index back, so the next pull-up asks
				// for the same page: page 4 returning nothing leaves page at 3.
				if (page > 1) {
					page -= 1;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			OALogUtil.w(TAG, "UC消息解析失败：" + response);
		}

		loadData();
	}
	
	/* 
	 * 网络请求获取的数据
	 */
	@Override
	public void onNext(String resulString, String method) {
		// Each response is routed by the API method string it came from.
		switch (method) {
		case "1.0/message/todo":// 获取待阅列表
			Log.log("UC_MESSAGE_TODO", resulString);
					setlistToRead(resulString);
			break;
		case "1.0/message":// 消息列表
			// 保存消息
			MessagesResult messageResult = ResponseManager.getMessageResult(resulString);
			MessageUtil.saveMessage(getActivity(), messageResult, handler, 2001, 2002);
			break;
		}
	}

	@Override
	public void onError(ApiException e, String method) {
		dismissDialog();
		RequestBaseResult resultBaseResult = ResponseManager.getErrorResult(e);
		OALogUtil.w(TAG, "onError:" + method + ":" + resultBaseResult.toString());
	 	switch (method) {
		case "1.0/message":
		case "1.0/message/todo":
			// On failure the page number is stepped back, so the next pull-up asks for the same
			// page again.
			if ("1.0/message/todo".equals(method) && page > 1) {
				page -= 1;
			}
			// By now proxy holds the footer proxy (last assigned in initView), so the failure
			// label is shown on the load-more footer.
			proxy.setLastUpdatedLabel(getString(R.string.xlistview_failure));
			mPullToRefreshExpandableListView.onRefreshComplete();
			dealErrorMsg("", resultBaseResult, false);
			break;
		}
	}

	public void initView() {
		userID =LoginInfo.getCurrentUserID(getActivity());
		noResult = (LinearLayout) view.findViewById(R.id.todotoread_no_result);
		mPullToRefreshExpandableListView = (PullToRefreshExpandableListView) view
				.findViewById(R.id.listView);
		listView = mPullToRefreshExpandableListView.getRefreshableView();
		// BOTH enables pull-down and pull-up, which drive onPullDownToRefresh and
		// onPullUpToRefresh.
		mPullToRefreshExpandableListView.setMode(Mode.BOTH);
		mPullToRefreshExpandableListView.setShowIndicator(false);
		mPullToRefreshExpandableListView.setOnRefreshListener(this);

		// The header labels are set first; the field is then reassigned to the footer proxy and
		// keeps it afterwards.
		proxy = mPullToRefreshExpandableListView
				.getLoadingLayoutProxy(true, false);
		proxy.setPullLabel(getResources().getString(
				R.string.xlistview_header_hint_normal));
		proxy.setRefreshingLabel(getResources().getString(
				R.string.xlistview_header_hint_loading));
		proxy.setReleaseLabel(getResources().getString(
				R.string.xlistview_header_hint_ready));
		proxy = mPullToRefreshExpandableListView.getLoadingLayoutProxy(false,
				true);
		proxy.setPullLabel(getResources().getString(
				R.string.xlistview_footer_hint_normal));
		proxy.setRefreshingLabel(getResources().getString(
				R.string.xlistview_footer_hint_loading));
		proxy.setReleaseLabel(getResources().getString(
				R.string.xlistview_footer_hint_ready));
	}

	public void setFormData() {
		Log.log(TAG, "界面刷新列表数据");
		getMessages();

		list_toread.clear();

		adapter = new ToDoToReadAdapter(getActivity(), list_toread);
		listView.setAdapter(adapter);
		expandItem();
		listView.setOnChildClickListener(onChildClickListener);
		listView.setOnGroupClickListener(onGroupClickListener);
	}

	private void expandItem() {
		// Every group is expanded so its children are visible; this runs after each data change
		// because new groups may appear.
		int groupCount = adapter.getGroupCount();
		for (int i = 0; i < groupCount; i++) {
			listView.expandGroup(i);
		}
	}

	OnChildClickListener onChildClickListener = new OnChildClickListener() {
		@Override
		public boolean onChildClick(ExpandableListView arg0, View clickView,
				int groupPosition, int childPosition, long id) {
			// The tapped item is found through the adapter's own grouping: the group's string key
			// selects a child list, which is then indexed by childPosition.
			MessageModel model = (MessageModel) adapter.map
					.get(adapter.groupList.get(groupPosition).toString()).get(
							childPosition);
			// Items with isAppOpen 0 show a dialog and stay in the list, and no activity is
			// started.
			if (model.isAppOpen == 0) {
				showConfirmDialog(getString(R.string.ToDoToRead_PC));
				return false;
			}
				// The item is removed locally and the view refreshed before the detail page opens,
				// so it is gone from the list on return.
				list_toread.remove(model);
				loadData();
			adapter.notifyDataSetChanged();
			Intent intent = new Intent(getActivity(), HtmlViewActivity.class);
			intent.putExtra("moduleName", model.getModuleName());
			intent.putExtra("bizModuleID", model.biz_module_id);
			intent.putExtra("gotoURL", model.goto_url);
			intent.putExtra("notificationID", model.id); // 消息的主键id
			intent.putExtra("webview_loadurl", false);
			intent.putExtra("todo_intent_flag", 2); // 列表来源标识
			intent.putExtra("is_watermark", ToDoToReadActivity.is_watermark);// 是否需要加水印

			// Request code 2; onActivityResult only passes the result on to the superclass.
			startActivityForResult(intent, 2);

			return false;
		}

	};

	OnGroupClickListener onGroupClickListener = new OnGroupClickListener() {
		@Override
		public boolean onGroupClick(ExpandableListView parent, View v,
				int position, long id) {
			// Returning true consumes group clicks, so groups stay expanded and cannot be
			// collapsed.
			return true;
		}
	};

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	} 

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<ExpandableListView> refreshView) {
		page = 1;
		getMessages();
	}

	@Override
	public void onPullUpToRefresh(
			PullToRefreshBase<ExpandableListView> refreshView) {
		page++;
		getMessages();
	}

	public void getMessages() {
		// The current page and num are read when the request is built, so callers set page before
		// calling.
		manager.doHttpDeal(new UCTodoGetApi(
				2, page, num));
	}

	private void loadData() {
		adapter.setData(list_toread);
		expandItem(); // 展开超出列表
		adapter.notifyDataSetChanged();
		if (list_toread.size() == 0) {
			noResult.setVisibility(View.VISIBLE);
		} else {
			noResult.setVisibility(View.GONE);
			// Scrolls to the start of the newest page: page 3 with num 10 selects position 20.
			listView.setSelection((page - 1) * num);
		}
		mPullToRefreshExpandableListView.onRefreshComplete();
	}
	
	private final String MSG_PUSH_TIME = "msg_push_time";  //消息推送的时间key
	private int userID; 
	// 消息接收的handler
	Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case 2001:
				String msg_time = msg.obj.toString();
				if(!TextUtils.isEmpty(msg_time)){
					// The time is stored per user, under MSG_PUSH_TIME with userID appended: user
					// 42 gives the key "msg_push_time42".
					saveData(MSG_PUSH_TIME+userID, msg_time);
				}
				
				loadData();
				break;
			case 2002:
				loadData();
				break;
			}
			
			return false;
		}
	});

}
