/*
 * Runs the settings screen, where one click listener sends each row to its own action. Network
 * requests go through manager, and replies come back to onNext or onError keyed by the request's
 * method path. Background runnables and helpers post numeric codes to mHandler, which updates
 * dialogs on the main thread. Two chains cross these parts: the contact update (check version, get
 * or reuse the zip, unzip into rebuilt tables, then run UpdateContactDeptThread) and the to-do
 * refresh (refresh, reset, fetch messages since the saved time, then diff). Between steps they
 * share zipName, finalVaule and myContact.
 */
package com.weldeto.android.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.DBmodel.Dept;
import com.weldeto.android.DBmodel.MessageModel;
import com.weldeto.android.R;
import com.weldeto.android.api.ContactAllApi;
import com.weldeto.android.api.MessageDiffDataApi;
import com.weldeto.android.api.MessageGetByDateApi;
import com.weldeto.android.api.MessageRefreshToDoApi;
import com.weldeto.android.api.ProfileUpdateApi;
import com.weldeto.android.api.ToDoSendApi;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.bizVideo.BizVideoSettingActivity;
import com.weldeto.android.db.DatabaseHelper;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.dbDao.DeptDao;
import com.weldeto.android.dbDao.FileDao;
import com.weldeto.android.dbDao.MessageOperateDao;
import com.weldeto.android.dbDao.UnreadMessageOperateDao;
import com.weldeto.android.fragment.FragmentSlidingRightSetting;
import com.weldeto.android.model.ContactsJsonParseEntity;
import com.weldeto.android.model.response.MessagesResult;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.AssetsDatabaseManager;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.MessageUtil;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.weldeto.android.utility.StatusBarUtils;
import com.weldeto.android.utility.UpdateContactDeptThread;
import com.weldeto.android.utility.Utils;
import com.weldeto.android.view.CustomAlertDialog;
import com.j256.ormlite.table.TableUtils;
import com.maxrocky.settinglibrary.SettingFest;
import com.zenmera.lib.util.LoginUtilKt;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import io.reactivex.functions.Consumer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

@SuppressLint("RtlHardcoded")
public class MySetActivity extends BaseSwipeFragmentActivity implements HttpOnNextListener {

	private DrawerLayout dl_setting;// 右侧设置抽屉布局
	private FragmentSlidingRightSetting settingFragment;// 右侧设置fragment

	private LinearLayout l_back;
    private TextView quit;
    private LinearLayout messageBtn;

	private RelativeLayout rl_wechat;// 微信Toggle容器
	private ImageView wechat_lock;// 微信开关
	private LinearLayout clearAll;// 清空所有数据
	private LinearLayout clearIM;// 系统缓存
	private LinearLayout clearFile;// 文件缓存
	private LinearLayout updateAddress;// 更新通讯录
	private LinearLayout safetyset;// 安全设置
	private LinearLayout refreshTodo;//重置待办
	private LinearLayout language;//设置语言
	private LinearLayout setting_bizvideo;//语音视频设置

	private ImageView synchronization_lock; ///离线开关
	private RelativeLayout zx_synchronization; //离线同步布局
	private boolean is_synchronization=false; //默认关闭离线

	private HttpManager manager;
	private ContactDao dao;//联系人数据
	/**
	 * Loaded once in onCreate. The WeChat toggle reads its is_show_wechat and writes it back after
	 * a successful profile update.
	 */
	private Contact myContact;//用户信息

	/**
	 * Holds the requested WeChat value from setWechat until the profile reply arrives, where it is
	 * parsed with Integer.parseInt.
	 */
	private String finalVaule;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set);
		StatusBarUtils.with(this).init();
		// This must run before any doHttpDeal call, because every request method in this class
		// goes through manager.
		manager=new HttpManager(this, this);
		isNeedLogin=false;
		TextView head_tv_title = (TextView) findViewById(R.id.head_tv_title);
		head_tv_title.setText(getString(R.string.setting_title));

		l_back = (LinearLayout) findViewById(R.id.head_bt_back);
		l_back.setVisibility(View.VISIBLE);
		l_back.setOnClickListener(clickListener);

        messageBtn = (LinearLayout) findViewById(R.id.messageBtn);

        zx_synchronization =(RelativeLayout)findViewById(R.id.zx_synchronization);
		rl_wechat = (RelativeLayout) findViewById(R.id.rl_wechat);
		clearAll = (LinearLayout) findViewById(R.id.clearAll);
		clearIM = (LinearLayout) findViewById(R.id.clearIM);
		clearFile=(LinearLayout) findViewById(R.id.clearFile);
		updateAddress=(LinearLayout) findViewById(R.id.updateAddress);
		refreshTodo=(LinearLayout) findViewById(R.id.refresh_todo);
		safetyset = (LinearLayout) findViewById(R.id.safetyset);

		language = (LinearLayout) findViewById(R.id.language);
		setting_bizvideo = (LinearLayout) findViewById(R.id.setting_bizvideo);

		quit = (TextView)findViewById(R.id.quit);

		rl_wechat.setOnClickListener(clickListener);
        messageBtn.setOnClickListener(clickListener);
		clearAll.setOnClickListener(clickListener);
		clearFile.setOnClickListener(clickListener);
		safetyset.setOnClickListener(clickListener);
		language.setOnClickListener(clickListener);
		setting_bizvideo.setOnClickListener(clickListener);
		quit.setOnClickListener(clickListener);

		dao=new ContactDao(this);
		// The current user's contact row must exist, because the result is used right away below
		// with no null check.
		myContact=dao.queryUserIdData(Constants.loginInfo.userID);

		wechat_lock=(ImageView)findViewById(R.id.wechat_lock);
		synchronization_lock=(ImageView)findViewById(R.id.synchronization_lock);
		synchronization_lock.setOnClickListener(clickListener);
		// A value of 1 shows the switch as on, and any other value shows it as off.
		if (myContact.is_show_wechat==1){
			wechat_lock.setImageResource(R.drawable.switch_on);
		}
		else {//是0
			wechat_lock.setImageResource(R.drawable.switch_off);
		}

		clearIM.setOnClickListener(clickListener);
		updateAddress.setOnClickListener(clickListener);
		refreshTodo.setOnClickListener(clickListener);

		dl_setting = (DrawerLayout) findViewById(R.id.dl_setting);
		// Locked closed so a swipe cannot open it; only open() and close() move the drawer.
		dl_setting.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		// 设置抽屉监听
		dl_setting.setDrawerListener(new DrawerLayout.DrawerListener() {
			@Override
			public void onDrawerStateChanged(int newState) {
			}

			@Override
			public void onDrawerSlide(View drawerView, float slideOffset) {
			}

			@Override
			public void onDrawerOpened(View drawerView) {
			}

			@Override
			public void onDrawerClosed(View drawerView) {
				// settingFragment stays null until open() first creates it, so closing before any
				// open has nothing to refresh.
				if (settingFragment != null) {
					settingFragment.updateSetting();
				}
			}
		});
	}

	//微信点击方法
	private void setWechat(){
		// The flag is flipped: a stored 0 sends "1", and any other value sends "0". The switch
		// image and myContact change only once the profile reply reaches onNext.
		showWaitDialog("");
		// 修改资料
		String vaule;
		if (myContact.is_show_wechat==0)
			vaule="1";
		else
			vaule="0";
		finalVaule=vaule;
		manager.doHttpDeal(new ProfileUpdateApi("is_show_wechat", vaule));
	}

	
	/**
	 * One listener for every row; it picks the action by the clicked view's id.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {

		@SuppressLint("ShowToast")

		@Override
		public void onClick(View v) {
			Intent intent=null;
			switch (v.getId()) {
				case R.id.head_bt_back:
					finish();
					break;

                case R.id.messageBtn:
                    open();
                    break;

				case R.id.rl_wechat:
					setWechat();
					break;

				case R.id.clearAll://清除所有数据

					// Only neutralButtonClick does work here; the other two callbacks close the
					// dialog and do nothing else.
					showAlertDialog(false, null, getString(R.string.setting_dia_clearAll),
							new String[] { getString(R.string.text_no), getString(R.string.text_yes) },
							new CustomAlertDialog.DialogButtonClickListener() {

								@Override
								public void positiveButtonClick() {
								}

								@Override
								public void neutralButtonClick() {
									// The thread is started before the wait dialog is shown, and
									// runnableAll ends by posting runAll, which dismisses that
									// dialog.
									new Thread(runnableAll).start();
									showWaitDialog(getString(R.string.setting_dia_clearAll_loading));
								}

								@Override
								public void negativeButtonClick() {
								}
							});
					break;

				case R.id.language:
					Intent lan = new Intent(MySetActivity.this, LanguageActivity.class);
					startActivity(lan);
				break;

				case R.id.clearIM:
					//清空WebView的缓存
					clearWebViewCache();

					LoginUtilKt.clearCache().subscribe(new Consumer<Boolean>() {
						@Override
						public void accept(Boolean aBoolean) throws Exception {
							// The toast is shown whatever Boolean the clear emits; the value is
							// not checked.
							Toast.makeText(MySetActivity.this.getApplicationContext(), "星桥缓存已清除", Toast.LENGTH_LONG).show();
						}
					});
					break;

				case R.id.clearFile:
					showAlertDialog(false, null, getString(R.string.setting_dia_clearFile),
							new String[] { getString(R.string.text_no), getString(R.string.text_yes) },
							new CustomAlertDialog.DialogButtonClickListener() {

								@Override
								public void positiveButtonClick() {
								}

								@Override
								public void neutralButtonClick() {
									// Same pattern as clearAll: runnableFile posts runFile when it
									// finishes, and that dismisses this dialog.
									new Thread(runnableFile).start();
									showWaitDialog(getString(R.string.setting_dia_clearFile_loading));
								}

								@Override
								public void negativeButtonClick() {

								}

							});
					break;
				case R.id.updateAddress:
					isAll();
					break;
				case R.id.refresh_todo:
					refreshTodo();
					break;
				case R.id.safetyset:
					intent=new Intent(MySetActivity.this, SafetySetActivity.class);
					startActivity(intent);
					break;
				case R.id.setting_bizvideo:
					intent=new Intent(MySetActivity.this, BizVideoSettingActivity.class);
					startActivity(intent);
					break;

				case R.id.synchronization_lock:
					// Each tap flips both the switch image and is_synchronization together.
					if (is_synchronization) {
						synchronization_lock.setBackgroundResource(R.drawable.switch_off);
						is_synchronization = false;
					} else {
						synchronization_lock.setBackgroundResource(R.drawable.switch_on);
						is_synchronization = true;
					}
					break;

				case R.id.quit:
					// Logout is refused while SettingFest reports a floating call window.
					// Otherwise the push alias is removed (sequence 1) before relogin.
					if (SettingFest.isShowFloatWindow){
						Toast.makeText(app, "正在语音通话，无法退出", Toast.LENGTH_SHORT).show();
					}else {
						JPushInterface.deleteAlias(MySetActivity.this, 1);
						GlobalPamas.COMPANY.equals("1");
						relogin();
					}
					break;

				default:
					break;
			}
		}
	};

	/**
	 * 清除WebView的Cookie及数据库
	 */
	private void clearWebViewCache() {
		/* 清除网页访问留下的Cookie */
		/* 由于CookieManager是全局的因此这个方法不仅仅针对webview而是针对整个应用程序 */
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ){
			android.webkit.CookieManager.getInstance().removeAllCookies(null);
			android.webkit.CookieManager.getInstance().flush();
		}
		else	{
			CookieSyncManager.createInstance(getApplicationContext() );
			android.webkit.CookieManager.getInstance().removeAllCookie();
			android.webkit.CookieManager.getInstance().removeSessionCookie();
			CookieSyncManager.getInstance().sync();
			CookieSyncManager.getInstance().startSync();
		}
		// initManager has to come before getManager, or there is no manager to delete the WebView
		// database from.
		AssetsDatabaseManager.initManager(getApplication());
		AssetsDatabaseManager.getManager().deleteWebViewDB();
	}

	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
				case 1:
					break;
				case 2:
					// Code 2 starts unzipping zipName on a new thread, so zipName has to be set
					// already.
					new Thread(ziprunnable).start();
					break;
				case 3:
				case 104:
					waitDialog.dismiss();
					dismissDialog();
					showConfirmDialog(getString(R.string.setting_dia_updateAddress_error));
					break;
				// After a good unzip, the local contact and department data are refreshed on
				// another thread under a new loading dialog, and that thread's 105, or 3/104, ends
				// it.
				case 106:
					waitDialog.dismiss();
					dismissDialog();
					new UpdateContactDeptThread(getApplicationContext(), mHandler).start();//开启线程获取通讯录本地数据
					showWaitDialog(getString(R.string.text_msg_loading));
					break;
				case 103:
					// arg1 carries a percentage; for example 42 shows as text_up_loading followed
					// by "42%".
					int progress = msg.arg1;
					waitDialog.updateMessage(getString(R.string.text_up_loading) + progress + "%");
					break;
				case 105:
					waitDialog.dismiss();
					dismissDialog();
					showConfirmDialog(getString(R.string.setting_dia_updateAddress_ok));
					break;
				case runAll:
					dismissDialog();
					showConfirmDialog(getString(R.string.setting_dia_clear_ok));
					break;
				case runFile:
					dismissDialog();
					showConfirmDialog(getString(R.string.setting_dia_clear_ok));
					break;
				case REFRESH_TO_DO:
					/** 重置待办已读分区 */
					saveData("reset_todo", 0);
					resetTodo();
					getMessages();
					break;
				case SAVE_MESSAGE_DIFF:
					dismissDialog();
					Toast.makeText(getApplicationContext(), "同步成功", Toast.LENGTH_LONG).show();
					break;
				case 2001:
					try {
						// A null obj throws here, and the catch just logs it. The time is stored
						// under the user's id, for example "msg_push_time7" for user 7, which is
						// the key getMessages reads next.
						String time = msg.obj.toString();
						if (!TextUtils.isEmpty(time)) {
							saveData("msg_push_time" + Constants.loginInfo.userID, time);
						}
					} catch (Exception e) {
						e.printStackTrace();
						OALogUtil.w("BaseFragmentActivity", "异常：" + e.toString());
					}
					break;
				case 2002:
					dismissDialog();
					// 2002 is the failure code handed to every MessageUtil.saveMessage call in
					// onNext, so any failed save ends here.
					Toast.makeText(getApplicationContext(), "同步失败", Toast.LENGTH_LONG).show();
					break;
			}
		}
	};

	//获取通讯录zip
	public String zipName;

	@Override
	public void onNext(String resulte, String mMethod) {
		switch (mMethod) {
			case "1.0/contact/versionnum":
				zipName=resulte;// 获取下载zip名称
				File zipFile = new File(Constants.PATH_ALLZIP_DIR + zipName);
				// If this exact archive is already on disk it is unpacked without a download.
				// Otherwise the whole zip directory is cleared, so only the new archive will be
				// there, before downloading.
				if (zipFile.exists() && zipFile.isFile()) {
					// 本地已有该zip，直接解压
					new Thread(ziprunnable).start();
					break;
				}
				Utils.deleteFile(Constants.PATH_ALLZIP_DIR);
				downloaderAllzip(mHandler, resulte);
				break;
			case "1.0/my/profile":
				dismissDialog();
				ResponseManager.updateUserInfo(resulte);// 保存修改信息
				// The switch image and the database row change only now, after the server accepted
				// the new value.
				myContact.is_show_wechat=Integer.parseInt(finalVaule);
				if (myContact.is_show_wechat==1){
					wechat_lock.setImageResource(R.drawable.switch_on);
				}
				else {//是0
					wechat_lock.setImageResource(R.drawable.switch_off);
				}
				dao.updateProfile(myContact);//保存到数据库
				break;
			case "message/todo/refresh":
				MessagesResult todoEntity = ResponseManager.getMessageResult(resulte);
				// Stored to-do messages are deleted before the fresh ones are saved. A
				// SQLException is only printed, and the save goes on.
				try {
					new MessageOperateDao(getApplicationContext()).deleteToDoMessage();
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				MessageUtil.saveMessage(getApplicationContext(), todoEntity, mHandler, REFRESH_TO_DO,
						2002);
				break;
			case "1.0/message":
				MessagesResult messagesResult = ResponseManager.getMessageResult(resulte);
				// A null result skips the save, but messageDiff still runs, so the diff request is
				// always sent.
				if (messagesResult!=null){
					MessageUtil.saveMessage(getApplicationContext(), messagesResult, mHandler,
							2001, 2002);
				}
				messageDiff();
				break;
			case "1.0/message/newdiff":
				messagesResult = ResponseManager.getMessageResult(resulte);
				MessageUtil.saveMessage(getApplicationContext(), messagesResult, mHandler, SAVE_MESSAGE_DIFF,
						2002);
				break;
			default:
				break;
		}
	}

	@Override
	public void onError(ApiException e, String mMethod) {
		// The wait dialog is closed for every method, including ones the switch below ignores.
		// errorResult is then used without a null check.
		dismissDialog();
		RequestBaseResult errorResult = ResponseManager.getErrorResult(e);
		OALogUtil.w("BaseFragmentActivity", "onError:" + mMethod + ":" + errorResult.toString());
		switch (mMethod) {
			case "1.0/my/profile":
				dealErrorMsg(getString(R.string.toast_save_failed), errorResult, false);
				break;
			case "1.0/contact/versionnum":
				dealErrorMsg(getString(R.string.text_tishi), errorResult, false);
				break;
			case "message/todo/refresh":
				dealErrorMsg("", errorResult, false);
				break;
			case "1.0/message":
				dealErrorMsg("", errorResult, false);
				break;
			case "1.0/message/newdiff":
				dealErrorMsg("", errorResult, false);
				break;
			default:
				break;
		}
	}

	/**
	 * 刷新待办列表
	 */
	private void refreshTodo() {
		showWaitDialog("");
		manager.doHttpDeal(new MessageRefreshToDoApi());
	}

	/**
	 * 重置待办已读分区
	 */
	private void resetTodo() {
		manager.doHttpDeal(new ToDoSendApi());
	}

	/**
	 * Handler codes for this screen. They must stay distinct from each other and from the literal
	 * codes in handleMessage.
	 */
	private final int runAll = 1000;
	private final int runFile = 1001;
	private final int REFRESH_TO_DO = 1010;
	private final int SAVE_MESSAGE_DIFF = 206;
	private void getMessages() {
		// The fetch starts from the last push time that code 2001 saved. Before any has been
		// saved, it falls back to GlobalPamas.MESSAGE_TIME.
		String date = getSaveStringData("msg_push_time" + Constants.loginInfo.userID,
				GlobalPamas.MESSAGE_TIME);
		manager.doHttpDeal(new MessageGetByDateApi(date));
	}

	private void messageDiff() {
		int userID = Constants.loginInfo.userID;
		ArrayList<MessageModel> messages = new ArrayList<MessageModel>();
		// The local message ids are joined with commas and no trailing comma; for example ids 5, 9
		// and 12 give "5,9,12". An empty list sends an empty string.
		messages = MessageUtil.getOAMessageDatas(getApplicationContext(), 1, userID, 1, 15, false);
		if (messages.size() == 0) {
			getDiff("");
		} else {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < messages.size(); i++) {
				if (i == messages.size() - 1) {
					sb.append(messages.get(i).id + "");
				} else {
					sb.append(messages.get(i).id + ",");
				}
			}
			getDiff(sb.toString());
		}
	}

	private synchronized void getDiff(String id) {
		manager.doHttpDeal(new MessageDiffDataApi(id));
	}

	public void open() {
		// A new fragment replaces the old one on each open, so the drawer always shows fresh
		// settings.
		settingFragment = new FragmentSlidingRightSetting();
		getSupportFragmentManager().beginTransaction().replace(R.id.ll_work_right, settingFragment).commit();
		// 5 is the value of Gravity.RIGHT, so this opens the right-hand drawer, matching the 5
		// used in close and onKeyDown.
		dl_setting.openDrawer(5);
	}

	public void close() {
		dl_setting.closeDrawer(5);
	}
	
	
	/** 清空所有数据 */
	private Runnable runnableAll = new Runnable() {
		@Override
		public void run() {
			deleteCache(getCacheDir());// 删除缓存目录
			deleteNotification();// 清空通知数据
			mHandler.sendEmptyMessage(runAll);
		}
	};

	/** 清空附件 */
	private Runnable runnableFile = new Runnable() {
		@Override
		public void run() {
			deleteFile();
			mHandler.sendEmptyMessage(runFile);
		}
	};

	/**
	 * These are progress counters for the unzip. Departments are written first from offset 0, then
	 * persons from offset zipdepts, both out of zipcoun. For example, 40 departments and 960
	 * persons give zipcoun 1000, and persons start at 40.
	 */
	private int zippersons=0;
	private int zipdepts=0;
	private int zipcoun=0;
	
	/** 解压通讯录zip并写入数据库 */
	Runnable ziprunnable = new Runnable() {
		@SuppressWarnings("resource")
		@Override
		public void run() {
			ZipFile zFile;
			ByteArrayOutputStream bos = new ByteArrayOutputStream();//输出流
			String buffer = Constants.PATH_ALLZIP_DIR + zipName;
			try {
				zFile = new ZipFile(buffer);
				BufferedInputStream bis = new BufferedInputStream(new FileInputStream(buffer));
				ZipInputStream zis = new ZipInputStream(bis);
				ZipEntry ze;
				byte[] bufferContent = new byte[1024];
				int readIndex = 0;
				while ((ze = zis.getNextEntry()) != null) {// 循环读取压缩文件里的文件
					if (ze.isDirectory()) {//如果当前的对象是一个文件夹
						continue;
					}
					Log.e("BaseFragmentActivity", "file - " + ze.getName() + " : " + ze.getSize() + " bytes");
					InputStream is = zFile.getInputStream(ze);// 获取条目的输入流
					// Each entry is copied in chunks of up to 1024 bytes; read returns -1 at the
					// end of the entry.
					while ((readIndex = is.read(bufferContent)) != -1) {// 读取条目内容
						bos.write(bufferContent, 0, readIndex);//写入数据
						bos.flush();
					}
					is.close();// is关闭
				}
				zis.closeEntry();
				String cStr = new String(bos.toByteArray(), "utf-8");//获取到jsonStr
				bos.close();
				//json字符串转对象
				Gson gson = new Gson();
				ContactsJsonParseEntity cPojo = gson.fromJson(cStr,ContactsJsonParseEntity.class);
				//人员部门表重建
				DatabaseHelper databasehelper = DatabaseHelper.getInstance();
				// The no-argument getInstance can return null, so the context form is used to
				// create the helper.
				if(databasehelper==null){
					databasehelper =  DatabaseHelper.getInstance(getApplicationContext());
				}

				// The Contact and Dept tables are dropped and recreated before inserting, so the
				// new data replaces the old data instead of merging with it. The true flag ignores
				// errors such as a missing table.
				TableUtils.dropTable(databasehelper.getConnectionSource(),Contact.class,true);
				TableUtils.dropTable(databasehelper.getConnectionSource(),Dept.class,true);
				TableUtils.createTableIfNotExists(databasehelper.getConnectionSource(),Contact.class);
				TableUtils.createTableIfNotExists(databasehelper.getConnectionSource(),Dept.class);
				
				zippersons=cPojo.persons.size();
				zipdepts=cPojo.depts.size();
				zipcoun=zippersons+zipdepts;
				
				ContactDao cDao=new ContactDao(getApplicationContext());
				DeptDao dDao=new DeptDao(getApplicationContext());
				dDao.addDept2(cPojo.depts,0,zipcoun,mHandler);
				cDao.addContact2(cPojo.persons,zipdepts,zipcoun,mHandler);
				// The server's timestamp for this contact data is saved before success is posted.
				saveData("update_contact_time",cPojo.time);//保存通讯录更新时间戳
				Message m=mHandler.obtainMessage();
				m.what=106;//解析成功
				mHandler.sendMessage(m);
				
			} catch (Exception e) {
				Message m=mHandler.obtainMessage();
				m.what=104;
				mHandler.sendMessage(m);
				e.printStackTrace();
			}
		}
	};


	/**
	 * 递归删除缓存目录及其子目录下的所有文件
	 */
	private void deleteCache(File dir) {
		if (dir != null && dir.exists() && dir.isDirectory()) {
			for (File item : dir.listFiles()) {
				deleteCache(item);
				item.delete();
			}
		}
	}

	/** 删除Notification 表中所有数据 */
	public void deleteNotification() {
		new MessageOperateDao(this.getApplication()).deleteNotidication();//删除消息的数据
		new UnreadMessageOperateDao(this.getApplication()).deleteNotidication();
	}

	/** 删除文件表中所有与当前用户有关数据 */
	private void deleteFile() {
		new FileDao(this).deleteUserID(Constants.loginInfo.userID);
		deleteCache(new File(Constants.CACHE_STORE_PATH + Constants.loginInfo.userName));
	}

	/**
	 * 更新通讯录信息
	 */
	public void updatedContactorsData() {
		// 开启动画
		waitDialog.startAnim();
		// 开启线程
		UpdateContactDeptThread mTread = new UpdateContactDeptThread(MySetActivity.this, mHandler);
		mTread.start();
		
	}

	/**检查通讯录更新*/
	public void isAll() {
		// The reply arrives in onNext as "1.0/contact/versionnum", which carries the zip name that
		// drives the rest of the update.
		showWaitDialog(getString(R.string.text_check_loading));
		manager.doHttpDeal(new ContactAllApi());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes an open drawer instead of leaving the screen, and the event is consumed in
		// both cases.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (dl_setting.isDrawerOpen(5)) {
				close();
			}else{
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
