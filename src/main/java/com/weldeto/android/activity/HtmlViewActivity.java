/*
 * Hosts one web page inside a bridge-enabled WebView and connects it to the app's native features.
 * Page navigation passes through shouldOverrideUrlLoading, where custom URL schemes start native
 * screens, downloads, shares or result hand-offs, while ordinary http links load in place or in a
 * new instance of this activity. Pages can also call named JsBridge handlers. Native results come
 * back through onActivityResult, the HTTP callbacks onNext and onError, and EventBus events, and
 * most of them end in a javascript: call or a bridge callback into the page. Much of the state is
 * shared through fields and through static holders such as GlobalPamas and Constants, which
 * sibling instances and the contact picker also read and write; work on other threads reaches the
 * views only through handler message codes.
 */
package com.weldeto.android.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.obtalix.pwd.view.PwdDialog;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeUtil;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.DBmodel.FileModel;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.DBmodel.MessageModel;
import com.weldeto.android.DBmodel.MyCollectEntity;
import com.weldeto.android.R;
import com.weldeto.android.api.CheckTokenApi;
import com.weldeto.android.api.FileDownloadApi;
import com.weldeto.android.api.FilesUploadApi;
import com.weldeto.android.api.ImageUploadUrlApi;
import com.weldeto.android.api.MessageReadByIdApi;
import com.weldeto.android.api.ProfileShareLogApi;
import com.weldeto.android.api.WechatGetAccessTokenApi;
import com.weldeto.android.api.WechatSubscribeApi;
import com.weldeto.android.apiService.UrlConstants;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.dbDao.FileDao;
import com.weldeto.android.dbDao.MessageOperateDao;
import com.weldeto.android.dbDao.MyCollectDao;
import com.weldeto.android.event.FileDownloadSuccessEvent;
import com.weldeto.android.event.PermissionEventGrantedEvent;
import com.weldeto.android.fragment.PriviewImageFragment;
import com.weldeto.android.model.FileType;
import com.weldeto.android.model.FormFileEntity;
import com.weldeto.android.model.RightMarkListEntity;
import com.weldeto.android.model.ShareMag;
import com.weldeto.android.model.SubscribeMsg;
import com.weldeto.android.model.SubscribePost;
import com.weldeto.android.model.TitleBarView;
import com.weldeto.android.model.WXContent;
import com.weldeto.android.model.WXData;
import com.weldeto.android.model.response.ImageUpLoadResult;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.BaseConstants;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.Downloader;
import com.weldeto.android.utility.FileUtil;
import com.weldeto.android.utility.HttpUtils;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.IntentUtil;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.weldeto.android.utility.StatusBarUtils;
import com.weldeto.android.utility.Utils;
import com.weldeto.android.utility.WaterMarkerUtil;
import com.weldeto.android.view.AndroidBug5497Workaround;
import com.weldeto.android.view.CustomAlertDialog;
import com.weldeto.android.web.SonicJavaScriptInterface;
import com.weldeto.android.web.SonicSessionClientImpl;
import com.intsig.openapilib.OpenApi;
import com.intsig.openapilib.OpenApiParams;
import com.pelsanex.im.core.IMClient;
import com.pelsanex.im.core.bean.User;
import com.maxrocky.settinglibrary.SettingFest;
import com.zenmera.lib.util.bizutil.BizVideoClient;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.sonic.sdk.SonicSession;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Receives every HttpManager result through onNext and onError, which tell requests apart by the
 * method string each API reports. A new request type needs a matching case in both switches before
 * its result or its error is shown.
 */
public class HtmlViewActivity extends BaseSwipeFragmentActivity implements HttpOnNextListener{

	/**
	 * Intent extra that carries a JavaScript snippet from a child page back to its parent. The
	 * parent runs it in onActivityResult when the child returns result code 2 for
	 * INTENT_LOCAL_REQUESTCODE.
	 */
	private static final String BACK_CALLBACK = "back_callback";
	/**
	 * Markers searched for, after lower-casing, anywhere inside a navigated URL. They close every
	 * web activity, reload this page's first URL, or force a new login.
	 */
	public static final String H5_TAIHE_H5_CLOSE = "taihe_h5_close";
	public static final String H5_TAIHE_TODO_HOME = "taihe_todo_home";
	public static final String H5_TAIHE_TODO_LOGIN = "taihe_password_modify_success";

	/**
	 * Codes of the left, middle and right header drop-downs. Each is passed as the request code
	 * and is also expected back as the result code, because onActivityResult matches these on
	 * resultCode.
	 */
	public static final int INTENT_DIALOG_LEFT = 888;
	public static final int INTENT_DIALOG_MIDDLE = 777;
	public static final int INTENT_DIALOG_RIGHT = 666;

	public static final String INTENT_DIALOG_REQUESTCODE = "dialog_requestCode";
	public static final String INTENT_DIALOG_SELECTEDINDEX = "dialog_selectedIndex";
	public static final String INTENT_DIALOG_DATAS = "dialog_datas";
	public static final String INTENT_DIALOG_POSITION = "dialog_position";

	private static final int INTENT_GOTO_REQUESTCODE = 14;
	private static final int INTENT_RIGHTMARK_REQUESTCODE = 15;
	public static final int INTENT_HXOABACK = 111;
	public static final String INTENT_DIALOG_CLICKDATA = "dialog_clickData";
	public static final int INTENT_SELECTCONTACT_REQUESTCODE = 555;
	public static final int INTENT_SELECTCONTACT_RESULTCODE = 222;
	public static final int INTENT_SELECTPHOTO_REQUESTCODE = 999;
	public static final int INTENT_CURRENT_LOCATION = 902;
	public static final int INTENT_SELECT_CONTACTS = 901;
	public static final int INTENT_SWEEP_REQUESTCODE = 900;
	public static final int INTENT_GESTURE_REQUESTCODE = 1001;
	private static final int INTENT_TAB_REQUESTCODE = 3;
	public static final int INTENT_SIGN_REQUESTCODE = 2;
	public static final int CAMCARD_REQUESTCODE = 1006;
	public final String TAG = "HtmlViewActivity";

	// Download progress, page loading progress and title bar updates
	@SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Runs on the main thread and is the only path by which the download thread, the
			// progress timer and the JavaScript interface change views. Each case keys off a WHAT_
			// code, or off a request code that is posted here.
			switch (msg.what) {
			case WHAT_FILE_LENGTH:
				// The download thread reports the total size first. A value of -1 means the size
				// is unknown, and progress text then switches to a plain downloading message.
				showWaitDialog4Wait.startAnim();
				fileLength = Long.valueOf(msg.obj.toString());
				break;
			case WHAT_UPDATE_PROGRESS:
				if (isLoadingMSG) {
					if (fileLength != -1) {
						// arg1 is the byte count of the latest chunk, so propress accumulates. For
						// example, 500 bytes of a 2000-byte file gives 500 / 2000 * 100 = 25,
						// shown as 25%.
						propress += msg.arg1;
						float value = ((float) propress / (float) fileLength) * 100;
						String percent = String.format("%.0f", value);
						showWaitDialog4Wait.updateMessage(
								"\t" + getString(R.string.text_down) + "：" + percent + "%");
					} else {
						showWaitDialog4Wait
								.updateMessage(getString(R.string.text_downLoading));
					}
				}
				break;
			case WHAT_COMPLETE:
				// A cancelled download still ends with WHAT_COMPLETE, so the partial file is
				// deleted here instead of being recorded or opened.
				if (cancelDown) {
					File file = new File(path);
					if (file.exists()) {
						file.delete();
					}
					break;
				}
				if (showWaitDialog4Wait != null && !isFinishing()
						&& showWaitDialog4Wait.isShowing()) {
					showWaitDialog4Wait.dismiss();
				}
				// isLoadingMSG separates the two download paths. When true (document downloads),
				// the file is recorded in the file table and opened. When false (the save-photo
				// scheme), the media scanner is asked to index the file and the user is told it
				// was saved.
				if (isLoadingMSG) {
					FileModel fileModel = new FileModel();
					fileModel.userID = Constants.loginInfo.userID;
					fileModel.source = title;
					fileModel.file_size = (int) fileLength;
					fileModel.downloadTime = new Date().getTime();
					fileModel.file_name = myFileNameGBK;
					fileModel.file_path = path;
					FileDao fileDao = new FileDao(app);
					fileDao.insert(fileModel);
					openFile(end, path);
				} else {
					sendBroadcast(new Intent(
							"android.intent.action.MEDIA_SCANNER_SCAN_FILE",
							Uri.fromFile(new File(path))));
					showConfirmDialog(getString(R.string.toast_save_finish));
				}
				break;
			case WHAT_FAIL:
				if (showWaitDialog4Wait != null && !isFinishing()
						&& showWaitDialog4Wait.isShowing()) {
					showWaitDialog4Wait.dismiss();
				}
				// A failed transfer may leave a partial file at path. Deleting it keeps dealFile,
				// which opens any existing file, from treating it as finished on the next attempt.
				File file = new File(path);
				if (file.exists()) {
					file.delete();
				}
				showConfirmDialog(
						getString(R.string.text_tishi),
						getString(R.string.text_down_error));
				break;
			case WHAT_LOAD_ERR:
				// Load errors show both the header and the error layout, so the user has a back
				// button and a tap target for retry even on pages that hide the header.
				headTitleLayout.setVisibility(View.VISIBLE);
				errLayout.setVisibility(View.VISIBLE);
				if (showWaitDialog4Wait != null && !isFinishing()
						&& showWaitDialog4Wait.isShowing()) {
					showWaitDialog4Wait.dismiss();
				}
				break;

			case WHAT_INIT_PROGRESS:
				// Each tick from ProgressTask adds 3 while the bar is under 98, so the bar climbs
				// 0, 3, ... 96, 99 and then waits. Only onProgressChanged at 100 completes it.
				if (pb_bar.getProgress() < 98) {
					pb_bar.setProgress(pb_bar.getProgress() + 3);
				}
				break;
			case WHAT_INIT_FINISH:
				// The tag records which action r_collect performs, and initCollect reads it on
				// click. Every case that shows the button therefore sets text and tag together.
				r_collect.setVisibility(View.VISIBLE);
				r_collect.setTag(WHAT_INIT_FINISH);
				r_collect.setText(getString(R.string.htmlview_collect));
				pb_bar.setVisibility(View.GONE);
				pb_bar.setProgress(0);
				break;
			case WHAT_VISIBLE_ADD_MISSION:
				r_collect.setText(getString(R.string.text_add));
				r_collect.setTag(WHAT_VISIBLE_ADD_MISSION);
				r_collect.setVisibility(View.VISIBLE);
				pb_bar.setVisibility(View.GONE);
				pb_bar.setProgress(0);
				break;
			case WHAT_VISIBLE_CLOSE:
				// The close label gets its text but stays GONE. This message is also posted for
				// every resource request from shouldInterceptRequest, so its handling stays light.
				htmlview_tv_close.setText(getString(R.string.htmlview_close));
				htmlview_tv_close.setVisibility(View.GONE);
				pb_bar.setVisibility(View.GONE);
				pb_bar.setProgress(0);
				break;
			case WHAT_VISIBLE_RIGHTMARK:
				r_collect.setText(rightmark_text);
				r_collect.setTag(WHAT_VISIBLE_RIGHTMARK);
				r_collect.setVisibility(View.VISIBLE);
				// A null or empty target leaves the button as plain text, with a transparent
				// background and no clicks, so a page can show a label without an action.
				if (rightmark_url == null) {
					r_collect.setBackgroundResource(R.color.tran);
					r_collect.setClickable(false);
					r_collect.setFocusable(false);
				} else {
					if (rightmark_url.equals("")) {
						r_collect.setBackgroundResource(R.color.tran);
						r_collect.setClickable(false);
						r_collect.setFocusable(false);
					}
				}
				pb_bar.setVisibility(View.GONE);
				pb_bar.setProgress(0);
				break;
			// Same layout as WHAT_VISIBLE_RIGHTMARK, but this tag makes a click run rightmark_url
			// as JavaScript instead of opening it as a page.
			case WHAT_VISIBLE_RIGHTFUNC:
				r_collect.setText(rightmark_text);
				r_collect.setTag(WHAT_VISIBLE_RIGHTFUNC);
				r_collect.setVisibility(View.VISIBLE);
				if (rightmark_url == null) {
					r_collect.setBackgroundResource(R.color.tran);
					r_collect.setClickable(false);
					r_collect.setFocusable(false);
				} else {
					if (rightmark_url.equals("")) {
						r_collect.setBackgroundResource(R.color.tran);
						r_collect.setClickable(false);
						r_collect.setFocusable(false);
					}
				}
				pb_bar.setVisibility(View.GONE);
				pb_bar.setProgress(0);
				break;
			case INTENT_CURRENT_LOCATION:
				// Posted after location permission is granted. localResult holds the latest usable
				// fix from MyLocationListener, or null when none has arrived yet.
				if (wv_content != null) {
					wv_content.callHandler("currentLocationHandler",
							localResult, new CallBackFunction() {
								
								@Override
								public void onCallBack(String data) {
									
								}
							});
				}
				break;
			case LOAD_FINISH_TITLE_TIME:
				@SuppressWarnings("unchecked")
				ArrayList<String> titleInfo = (ArrayList<String>) msg.obj;
				String time2 = titleInfo.get(0);
				String title2 = titleInfo.get(1);
				String header2 = titleInfo.get(2);
				Log.log(TAG,"handler通知：状态栏的title和time====time2="+time2+"___title2="+title2);
				// When the intent allows it (the default is true), a non-empty page title replaces
				// the module title. The fixed error-page title is the exception: it keeps the
				// module name.
				boolean isTitleFixed = getIntent().getBooleanExtra("BrowserActivity.IS_TITLE_FIXED", true);
				if (isTitleFixed && !title2.isEmpty()) {
					if(title2.contains("找不到网页")){
						tv_title.setText(title);
					}else{
						title = title2;
						tv_title.setText(title2);
						// When the page was opened for sharing, through the isSendWX extra or
						// isShare=true in backUrl, the share icon is set to GONE once a real title
						// has arrived.
						if(getIntent().getBooleanExtra("isSendWX", false)) {
							iv_share_wx.setVisibility(View.GONE);
						}
						
						if(backUrl.contains("isShare=true")) {
							iv_share_wx.setVisibility(View.GONE);
						}
					}
				} else {
					tv_title.setText(title);
				}
				// Only a value containing a dash is treated as a date, so plain text from the
				// dateString element stays hidden.
				if (time2 != null) {
					if (time2.contains("-")) {
						tv_time.setVisibility(View.VISIBLE);
						tv_time.setText(time2);
					}
				}
				break;
			default:
				break;
			}
		}
	};

	@SuppressLint("HandlerLeak")
	Handler handlerError = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// what == 1 carries a RequestBaseResult. Its content is shown in the error layout and
			// passed to dealErrorMsg for the shared error dialog.
			if (msg.what == 1) {
				RequestBaseResult result = (RequestBaseResult) msg.obj;
				errLayout.setVisibility(View.VISIBLE);
				tv_error.setText(result.content);
				dealErrorMsg(getString(R.string.text_tishi), result, false);
			}
		}
	};

	/**
	 * Drives ProgressTask. startLoad replaces it, onProgressChanged at 100 cancels it, and
	 * onDestroy cancels and clears it.
	 */
	Timer timer = null;
	private HttpManager manager;
	private ImageView iv_loading;
	private ProgressBar pb_bar;
	private TextView tv_title, tv_error, tv_time, r_collect, htmlview_tv_close;
	private RelativeLayout headTitleLayout, headTitleLayout2;
	protected RelativeLayout errLayout;
	private LinearLayout back;
	private BridgeWebView wv_content;
	/**
	 * myFileNameGBK and timeTitle feed HttpUtils.dealFile when it builds the local download path.
	 * localResult holds the latest location as JSON.
	 */
	private String myFileNameGBK, timeTitle, localResult, projectName;
	/**
	 * path is the local target of the current download and end its lower-case extension.
	 * putFileUrl is the upload address a page supplies through the file-select bridge handler.
	 */
	private String path, end, putFileUrl;
	/**
	 * Current URL of the page. shouldOverrideUrlLoading overwrites it with each link past the
	 * contact schemes, and the hxoagoto and hxoatab paths rewrite it into plain http form.
	 */
	public String url;
	private String rightmark_url;
	/**
	 * Cleared by onReceivedError and set again by the retry tap, so onPageFinished hides the error
	 * layout only when no error happened since the last retry.
	 */
	private boolean loadErr = true;
	
	private Downloader loader;
	private long fileLength;
	private int propress;
	private static final int WHAT_FILE_LENGTH = 0;
	private static final int WHAT_UPDATE_PROGRESS = 1;
	private static final int WHAT_COMPLETE = 2;
	private static final int WHAT_FAIL = 3;
	private static final int WHAT_LOAD_ERR = 4;

	private static final int WHAT_INIT_PROGRESS = 6;
	private static final int WHAT_INIT_FINISH = 7;
	private static final int WHAT_VISIBLE_ADD_MISSION = 9;
	private static final int WHAT_VISIBLE_CLOSE = 10;
	private static final int WHAT_VISIBLE_RIGHTMARK = 11;
	private static final int WHAT_VISIBLE_RIGHTFUNC = 12;
	private static final int LOAD_FINISH_TITLE_TIME = 8;

	private LinearLayout noTitleBack;

	private int INTENT_PATH_TODO = -1;

	private static final int INTENT_LOCAL_REQUESTCODE = 1;

	private boolean isTab = false, isBack = true;

	private int typeID = 0;
	/**
	 * Last URL containing hxoaadd=true. The add button's click reads its hxinterface parameter.
	 */
	private String isAddMissionUrl = "";

	private Desktop desktop;
	private AnimationDrawable rocketAnimation;
	private String body;
	/**
	 * Written by the UI thread when the wait dialog is cancelled, and reset by the download thread
	 * when a transfer starts.
	 */
	private boolean cancelDown = false;
	/**
	 * title is the module name from the intent until a page title or a middle header label
	 * replaces it. backUrl keeps the first URL, and sharing, collecting and result intents refer
	 * to it.
	 */
	public String title = null;
	private Boolean isExit = false, isShow = false;
	public String backUrl;

	WXMediaMessage wxMsg;
	private ShareMag sMag;
	private IWXAPI wXApi;
	/**
	 * isWebView_Loadurl false leaves plain http links to the base client. isHelp loads the first
	 * URL straight into the WebView, bypassing HttpUtils.loadUrl, and is passed on to child pages.
	 */
	private Boolean isWebView_Loadurl = true, isHelp;
	private String contactsDetailId;
	private int maxNum = 5;
	private String postPhotoUrl = null;
	private int iconNum = 0;
	private boolean isClose = false;
	private Button html_btn_back;

	private ImageView htmlview_iv_rightmark;
	private TextView htmlview_tv_rightmark;
	private String rightmark_text;
	private FrameLayout video_fullView;

	public final static int FILECHOOSER_RESULTCODE = 1004;
	public final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 1005;
	/**
	 * Pending file-chooser callbacks, one for the older single-Uri path and one for the Uri-array
	 * path. Each is answered once in onActivityResult and then cleared.
	 */
	private ValueCallback<Uri> mUploadMessage;
	private ValueCallback<Uri[]> mUploadMessage_5;

	private myWebChromeClient xwebchromeclient;
	/**
	 * Full-screen video view currently shown by the page. Non-null means inCustomView, which every
	 * back handler closes first.
	 */
	private View xCustomView;
	private WebChromeClient.CustomViewCallback xCustomViewCallback;
	
	/**
	 * JavaScript function names and data taken from an hxoagesture link. They are used to call
	 * back into the page after GestureLockActivity returns.
	 */
	private String gesture_Success = "" ,
			gesture_Error = "" ,
			gesture_FunData = "";
	public static final int PUT_FILE = 1007;
	/**
	 * Scan mode from the scanQRCode bridge call, passed to CaptureActivity once camera permission
	 * arrives.
	 */
	private int scan_type = 0;
	/**
	 * Web history of this activity, newest URL at index 0. Back removes the head only while more
	 * than one entry remains, so the first page is never removed.
	 */
	private List<String> urlList = new ArrayList<String>();

	private boolean is_HiddenNav = false;

	/**
	 * A value of 1 draws a watermark over the activity; the value is passed on to every child page
	 * this activity opens.
	 */
	private int is_watermark = 0;

	private SonicSessionClientImpl sonicSessionClient = null;

	private SonicSession sonicSession;

	/**
	 * true for document downloads and false for the save-photo path. The handler reads it when
	 * updating progress text and at completion.
	 */
	private boolean isLoadingMSG = true;
	private CustomAlertDialog showWaitDialog4Wait;
	/**
	 * Controls of the second header, configured by TitleBarView links: plain buttons, drop-down
	 * buttons and labels at the left, middle and right.
	 */
	private Button html_btn_left, html_btn_middle, html_btn_right, html_sp_left,
			html_sp_middle, html_sp_right;
	private TextView html_tv_left, html_tv_middle, html_tv_right;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters here. Views are looked up before initIntentData, which reads them and ends
		// by configuring and loading the WebView, and JsRegisterHandler needs that WebView to
		// exist.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_html_view);
		Log.log(TAG, "onCreate");
		StatusBarUtils.with(this).init();
		AndroidBug5497Workaround.assistActivity(this);
		manager = new HttpManager(this, this);
		overridePendingTransition(R.anim.icon_in_out, R.anim.icon_big_out);
		isNeedLogin = false;
		xwebchromeclient = new myWebChromeClient();

		regToWx();
		initView();
		initHeadView();

		initIntentData();
		// The location client starts at once so that a fix is usually ready by the time a page
		// asks through the currentLocation handler.
		mLocationClient = new LocationClient(app);
		mLocationClient.registerLocationListener(myListener);
		initLocation();
		mLocationClient.start();

		JsRegisterHandler();
		// The guard avoids registering twice with EventBus; onDestroy unregisters.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}
	
	private void regToWx(){
		wXApi = WXAPIFactory.createWXAPI(this, "");
		wXApi.registerApp("");
	}
	
	/**
	 * Token check with no onNext case of its own. Only its failure, under check/token, is shown
	 * through dealErrorMsg.
	 */
	public void getSettings(){
		manager.doHttpDeal(new CheckTokenApi());
	}

	@Override
	public void onNext(String resulte, String mothead) {
		// Requests are usually preceded by a wait dialog, so every result closes it before the
		// case-specific handling.
		dismissDialog();
		
		switch (mothead) {
		case "PROFILE_FILES_UPLOAD":
			Log.log(TAG, "PROFILE_FILES_UPLOAD:" + resulte);
			// Hands the upload response, unchanged, to the page's select-file callback handler.
			wv_content.callHandler("MaxrockySelectFileHandler", resulte, new CallBackFunction() {

				@Override
				public void onCallBack(String data) {

				}
			});
			break;
		case "IMAGE_UPLOAD_URL":
			ImageUpLoadResult imageUpLoadResult = new Gson().fromJson(resulte, ImageUpLoadResult.class);
			// The uploaded image addresses are joined with commas and passed to the page function
			// hxPhotoPath as one quoted JavaScript string.
			String value = listToString(imageUpLoadResult.contents, ',');
			wv_content.loadUrl("javascript:hxPhotoPath(" + jsLiteral(value) + ");");
			break;
		// A share is logged on the server before it is sent, and only a successful log leads to
		// the WeChat request. That request is a web-page share (type 0) of backUrl with the
		// bundled icon, sent to the timeline because flag 1 is not 0.
		case "shareLog":
			if (wXApi.isWXAppInstalled()) {
				ShareMag sMag = new ShareMag();
				sMag.title = title;
				sMag.flag = 1;
				sMag.type = 0;
				sMag.url = backUrl;
				
				Bitmap imap = BitmapFactory.decodeResource(getResources(), R.drawable.wxshareicon);
				sendReq(sMag, imap);
			} else {
				showConfirmDialog(getString(R.string.htmlview_AGREEMENT_SHARE));
			}
			break;
		// Second step of the subscribe flow: the access token returned by the first request is
		// handed to the template-message request.
		case "cgi-bin/token":
			try {
				String access_token = new JSONObject(resulte).getString("access_token");
				Log.log(TAG, "access_token==" + access_token);
				if (access_token != null) {
					manager.doHttpDeal(new WechatSubscribeApi(access_token));
				}
			}catch (JSONException e) {
				e.printStackTrace();
				// The stored openId is cleared after every send attempt, success or failure, so
				// the next subscribe message asks WeChat for consent again.
				saveData("openId","");
				showConfirmDialog(getString(R.string.text_send_error));
			}
			break;
		case "cgi-bin/message/template/subscribe":
			Log.log(TAG,"postSubscribeOk=="+resulte);
			try {
				JSONObject jsonObject = new JSONObject(resulte);
				// A non-zero errcode inside an otherwise successful HTTP response is still
				// reported as a failed send.
				if(jsonObject.getInt("errcode")!=0) {
					showConfirmDialog(getString(R.string.text_send_error));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			saveData("openId","");
			break;
		default:
			break;
		}
	}

	@Override
	public void onError(ApiException e, String mothead) {
		dismissDialog();
		// Errors are normalised by ResponseManager. Subscribe failures clear openId just as
		// successes do, and share-log and token-check errors go to the shared error dialog.
		RequestBaseResult result =  ResponseManager.getErrorResult(e);
		OALogUtil.w(TAG, "onError:" + mothead + ":" + result.toString());
		switch (mothead) {
		case "cgi-bin/token":
		case "cgi-bin/message/template/subscribe":
			saveData("openId","");
			showConfirmDialog(getString(R.string.text_send_error));
			break;
		case "check/token":
			dealErrorMsg(getString(R.string.text_tishi), result, false);
			break;
		case "shareLog":
			dealErrorMsg(getString(R.string.text_tishi), result, false);
			break;
		default:
			break;
		}
	}

	public BDLocationListener myListener = new MyLocationListener();

	/**
	 * Keeps the latest usable fix in localResult as JSON with location, longitude and latitude,
	 * which the location bridge handler sends to the page. With the 1000 ms scan span set in
	 * initLocation, it is refreshed about once a second.
	 */
	public class MyLocationListener implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// A failed fix carries no usable coordinates, so the last good result is kept.
			if (location.getLocType() != BDLocation.TypeGpsLocation && location.getLocType() != BDLocation.TypeNetWorkLocation
					&& location.getLocType() != BDLocation.TypeOffLineLocation) return;
			JSONObject json = new JSONObject();
			try {
				json.put("location", location.getAddrStr());
				json.put("longitude", location.getLongitude());
				json.put("latitude", location.getLatitude());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			localResult = json.toString();
		}
	}

	public LocationClient mLocationClient = null;

	/**
	 * Parses a share request from the page and, once the user confirms, downloads its image. The
	 * send itself happens in onEventFileDownloadSuccess, which reads the sMag field set here.
	 */
	private void sendWX(String json){
		sMag = new Gson().fromJson(json, ShareMag.class);
		Log.log(TAG, "微信分享" + sMag.url + sMag.desc);
		if (sMag != null) {
			// flag 0 picks the chat prompt text and any other value the timeline prompt, the same
			// rule sendReq uses to choose the scene.
			showAlertDialog(false, "", sMag.flag==0?getString(R.string.htmlview_sendWX):getString(R.string.htmlview_sendWXMoments),
					new String[] {getString(R.string.text_cancel),getString(R.string.htmlview_sendWX_but) }, new CustomAlertDialog.DialogButtonClickListener() {
						
						@Override
						public void positiveButtonClick() {
							
						}
						
						@Override
						public void neutralButtonClick() {
							String h = Constants.CACHE_STORE_PATH + "shareImg";
							
							// The image is stored under a fixed cache name, so each share
							// overwrites the image of the previous one.
							new FileDownloadApi().downloadFile(sMag.imgurl, h, null);
						}
						
						@Override
						public void negativeButtonClick() {
							
						}
					});
		}
	}
	
	/**
	 * For scene 2 with a saved openId, the message is sent through the server. Scene 2 without an
	 * openId, and every other scene, asks WeChat for a one-time subscription instead. The request
	 * body is kept in the body field while the token call runs.
	 */
	private void sendSubscribeMsg(String json){
		SubscribeMsg mRequest = new Gson().fromJson(json, SubscribeMsg.class);
		GlobalPamas.subMsg = mRequest;
		if(mRequest.scene==2) {
			String openID = getSaveStringData("openId", "");
			if (TextUtils.isEmpty(openID)) {
				SubscribeMessage.Req req = new SubscribeMessage.Req();
				req.scene = mRequest.scene;
				req.templateID = "";
				req.reserved = "";
				wXApi.sendReq(req);
			}else{
				showWaitDialog("");
				SubscribePost mRequestPost = new SubscribePost();
				WXContent xContent = new WXContent();
				WXData xData = new WXData();
				try {
					xContent.value = mRequest.content.value;
					xContent.color = mRequest.content.color;
					xData.content = xContent;
					
					mRequestPost.touser = openID;
					mRequestPost.template_id = "";
					mRequestPost.url = mRequest.url;
					mRequestPost.scene = "1";
					mRequestPost.title = mRequest.title;
					mRequestPost.data = xData;
					
					body = new Gson().toJson(mRequestPost);
					Log.log(TAG, "body==" + body);
					manager.doHttpDeal(new WechatGetAccessTokenApi());
				}catch (Exception e) {
					showConfirmDialog(getString(R.string.text_send_error));
				}
			}
		} else {
			SubscribeMessage.Req req = new SubscribeMessage.Req();
			req.scene = mRequest.scene;
			req.templateID = "";
			req.reserved = "";
			wXApi.sendReq(req);
		}
	}

	/**
	 * Builds and sends a WeChat message. Type 0 is a web page with title and description; type 1
	 * is an image and needs the bitmap, reporting an error without one.
	 */
	public void sendReq(final ShareMag sMag,Bitmap bitmap){
		wxMsg = new WXMediaMessage();
		
		switch (sMag.type) {
		case 0:
			WXWebpageObject wXWebpageObject = new WXWebpageObject();
			wXWebpageObject.webpageUrl = sMag.url;
			wxMsg.mediaObject = wXWebpageObject;
			wxMsg.title = sMag.title;
			wxMsg.description = sMag.desc;
			break;
		case 1:
			if (bitmap != null) {
				WXImageObject wXImageObject = new WXImageObject(bitmap);
				wxMsg.mediaObject = wXImageObject;
			} else {
				showConfirmDialog(getString(R.string.text_update_error));
				return;
			}
			break;

		default:
			break;
		}
		
		// The thumbnail is 150 pixels wide with the aspect ratio kept: a 600x400 bitmap gives
		// 400*150/600 = 100 pixels high. A zero width throws, is caught, and leaves the height at
		// 150.
		if (bitmap != null) {
			Bitmap bitmap2 = null;
			int thumbHeigth = 150;
			try {
				thumbHeigth = bitmap.getHeight()*150/bitmap.getWidth();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			bitmap2 = Bitmap.createScaledBitmap(bitmap, 150, thumbHeigth, true);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bitmap2.compress(Bitmap.CompressFormat.PNG, 100, baos);
			wxMsg.thumbData = baos.toByteArray();
		}
		
		SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id of this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wxMsg;
        // flag 0 sends to a chat; any other value sends to the timeline.
        req.scene = sMag.flag==0?SendMessageToWX.Req.WXSceneSession:SendMessageToWX.Req.WXSceneTimeline;
        wXApi.sendReq(req);
	}
	
	@Override
	protected void onResume() {
		// A child closed through hxoaback with webviews can leave a URL in WEBVIEWS_BACKURL for
		// whichever page resumes next. It is loaded once and then cleared.
		if (Constants.WEBVIEWS_BACKURL != null && !Constants.WEBVIEWS_BACKURL.equals("")) {
			loadUrl(Constants.WEBVIEWS_BACKURL);
			Constants.WEBVIEWS_BACKURL = "";
		}
		super.onResume();
		wv_content.onResume();
		wv_content.resumeTimers();
		// Portrait is forced unless full-screen video has switched the screen to landscape.
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
        }
	}
	

	private void initView() {
		headLayout = (LinearLayout) this.findViewById(R.id.htmlview_headLayout);
		noTitleBack = (LinearLayout) this.findViewById(R.id.htmlnotitle_back);
		wv_content = (BridgeWebView) this.findViewById(R.id.htmlview_wv_content);
		tv_title = (TextView) this.findViewById(R.id.htmlview_tv_title);
		tv_time = (TextView) this.findViewById(R.id.htmlview_tv_time);
		tv_error = (TextView) this.findViewById(R.id.htmlview_tv_error);
		headTitleLayout = (RelativeLayout) this.findViewById(R.id.htmlview_head);
		pb_bar = (ProgressBar) this.findViewById(R.id.htmlview_pb_bar);
		r_collect = (TextView) this.findViewById(R.id.htmlview_tv_collect);
		errLayout = (RelativeLayout) this.findViewById(R.id.htmlview_err_layout);
		back = (LinearLayout) this.findViewById(R.id.htmlview_ll_back);
		iv_share_wx = (ImageView) findViewById(R.id.htmlview_iv_share_wx);
		htmlview_tv_close = (TextView) this.findViewById(R.id.htmlview_tv_close);
		htmlview_tv_rightmark = (TextView) this.findViewById(R.id.tv_rightmark);
		htmlview_iv_rightmark = (ImageView) this.findViewById(R.id.iv_rightmark);
		video_fullView = (FrameLayout) this.findViewById(R.id.video_fullView);
		// Reset here so that a value left by an earlier page is not loaded by this page's
		// onResume.
		Constants.WEBVIEWS_BACKURL = "";
		iv_loading = (ImageView) this.findViewById(R.id.iv_loading);
		iv_loading.setVisibility(View.VISIBLE);
		// The loading animation runs until onProgressChanged reaches 100.
		rocketAnimation = (AnimationDrawable) iv_loading.getBackground();
		rocketAnimation.start();
	}
	
	private void initHeadView(){
		headTitleLayout2 = (RelativeLayout) this.findViewById(R.id.htmlview_head2);
		html_tv_left = (TextView) this.findViewById(R.id.htmlhead_tv_left);
		html_tv_middle = (TextView) this.findViewById(R.id.htmlhead_tv_middle);
		html_tv_right = (TextView) this.findViewById(R.id.htmlhead_tv_right);
		html_btn_left = (Button) this.findViewById(R.id.htmlhead_btn_left);
		html_btn_middle = (Button) this.findViewById(R.id.htmlhead_btn_middle);
		html_btn_right = (Button) this.findViewById(R.id.htmlhead_btn_right);
		html_sp_left = (Button) this.findViewById(R.id.htmlhead_sp_left);
		html_sp_middle = (Button) this.findViewById(R.id.htmlhead_sp_middle);
		html_sp_right = (Button) this.findViewById(R.id.htmlhead_sp_right);
		html_btn_back = (Button) this.findViewById(R.id.htmlhead_btn_back);
		
	}
	private LinearLayout headLayout;
	private ImageView iv_share_wx;

	/**
	 * Turns on JavaScript, DOM storage and app cache under a private cache directory, allows mixed
	 * content from Lollipop on, and lets media play without a user gesture. The default bridge
	 * handler answers page calls that name no registered handler.
	 */
	public void WebViewSettings() {
		WebSettings settings = wv_content.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		settings.setDisplayZoomControls(false);
		settings.setUseWideViewPort(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		settings.setLoadWithOverviewMode(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			wv_content.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		settings.setMediaPlaybackRequiresUserGesture(false);
		settings.setDomStorageEnabled(true);

		String cacheDirPath = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
		settings.setAppCacheEnabled(true);
		settings.setAppCachePath(cacheDirPath);
		settings.setDatabasePath(cacheDirPath);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		settings.setDefaultTextEncodingName("UTF-8");
		wv_content.setDefaultHandler(new DefaultHandler());
		wv_content.requestFocus();
        wv_content.requestFocus(View.FOCUS_DOWN);
	}

	/**
	 * Reads the launch extras into fields, sets the header mode, starts the progress timer, then
	 * applies WebView settings and loads the page through initWeb. The early finish for an empty
	 * chat link skips all of the later setup.
	 */
	private void initIntentData() {
		desktop = new Desktop();
		Intent intent = getIntent();

		is_watermark = intent.getIntExtra("is_watermark", 0);
		if (is_watermark == 1) {
			WaterMarkerUtil.init(this, "机密文件禁止外传\n来自" + SettingFest.currentAllName + "\n(" + SettingFest.currentUser + ")的移动办公", 2, 5);
        }

		
		INTENT_PATH_TODO = intent.getIntExtra("todo_intent_flag", -1);
		url = intent.getStringExtra("gotoURL");
		String isImWeb = intent.getStringExtra("webTag");
		if(!TextUtils.isEmpty(isImWeb)){
			if(isImWeb.equals("imWeb")){
				if(TextUtils.isEmpty(url.trim())){
					finish();	
					return;
				}
				if(url.startsWith("http")){
				
					try {
						url = UrlConstants.HYSSO_URL + "url=" + URLEncoder.encode(url, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						url = UrlConstants.HYSSO_URL + "url=" + URLEncoder.encode(url);
						e.printStackTrace();
					}
				}
				
			}
		}
		
		OALogUtil.w(TAG, "打开Web页>"+url);
		// From here url is at least an empty string, so the contains and startsWith checks below
		// never see null.
		if (TextUtils.isEmpty(url)) {
			url = "";
		}

		// A URL containing title=no hides the main header and shows only the small back button.
		if(url.contains("title=no")){
			headTitleLayout.setVisibility(View.GONE);
			noTitleBack.setVisibility(View.VISIBLE);
		}else{
			headTitleLayout.setVisibility(View.VISIBLE);
			noTitleBack.setVisibility(View.GONE);
			back.setVisibility(View.VISIBLE);
		}
		
		if(url.startsWith("http")){
			Uri uri = Uri.parse(url);
			is_HiddenNav = getIntent().getBooleanExtra("isHiddenNav",false);
			String appHiddenNav = uri.getQueryParameter("isHiddenNav");
			// The header is hidden when either the isHiddenNav extra or an isHiddenNav=1 query
			// parameter asks for it. The flag is then passed on to every child page.
			if((!TextUtils.isEmpty(appHiddenNav) && appHiddenNav.equals("1")) || is_HiddenNav){
				is_HiddenNav = true;
				headTitleLayout.setVisibility(View.GONE);
				noTitleBack.setVisibility(View.VISIBLE);
			}
		}
		typeID = getIntent().getIntExtra("typeID", 0);
		// typeID 985 turns off web-history back and the progress bar; any other type starts the
		// progress timer at once.
		if (typeID == 985) {
			isBack = false;
			pb_bar.setVisibility(View.GONE);
		} else {
			pb_bar.setVisibility(View.VISIBLE);
			pb_bar.setProgress(0);
			startLoad();
			isBack = true;
			// Gateway and wallet module URLs are kept out of the history list.
			if (!url.contains("desktopgateway") && !url.contains("/wallet/moduleUrl")) {
				urlList.add(url);
			}
			// With more than one web activity open, the close-label message is posted.
			if(app.getHtmlViewActivitySize() > 1){
				Message msg = handler.obtainMessage();
				msg.what = WHAT_VISIBLE_CLOSE;
				handler.sendMessage(msg);
			}
		}
		backUrl = url ;
		title = intent.getStringExtra("moduleName");
		isWebView_Loadurl = intent.getBooleanExtra("webview_loadurl", true);
		boolean isgetsetting = intent.getBooleanExtra("isgetsetting", true);
		isHelp = intent.getBooleanExtra("help", false);
		
		// The share icon gets its image and click handler only when sharing is allowed, by the
		// isSendWX extra or by isShare=true in the URL.
		if(intent.getBooleanExtra("isSendWX", false)||url.contains("isShare=true")) {
			iv_share_wx.setImageResource(R.drawable.share_wx);
			iv_share_wx.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					shareLog();
				}
			});
		}
		if(isgetsetting){
			getSettings();
		}
		WebViewSettings();
		initWeb();
	}

	private void shareLog() {
		showWaitDialog("");
		try {
			manager.doHttpDeal(new ProfileShareLogApi(backUrl, title));
		} catch (Exception e) {
			e.printStackTrace();
			dismissDialog();
			OALogUtil.w(TAG, "异常抛出：" + e.toString());
		}
	}
	
	/**
	 * Loads http URLs and marks the launching notification read. Any other value is shown as text
	 * in a fixed viewport page instead of being loaded.
	 */
	private void initWeb() {
		initCollect();
		setListener();
		if (!url.startsWith("http")) {
			tv_title.setText(title);
			// The viewport meta fixes the scale at 1, so the text is not shrunk by the
			// wide-viewport overview mode set in WebViewSettings.
			wv_content.loadData("<html><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\"/>" + "<p>" + url + "</p></html>", "text/html", "UTF-8");
		} else {
			Log.log(TAG,"loadUrl："+url);
			if(isHelp){
				wv_content.loadUrl(url);
			}else{
				loadUrl(url);
			}
			
			setMessageIsRead();
		}

	}

	/**
	 * notificationID -1 skips the server call, but the local HttpUtils update and the unread-count
	 * change still run.
	 */
	private void setMessageIsRead() {
		Intent intent = getIntent();
		int notificationID = intent.getIntExtra("notificationID", -1);
		if (notificationID != -1) {
			manager.doHttpDeal(new MessageReadByIdApi(notificationID));
		}
		HttpUtils.setMessageIsRead(this, notificationID);
		
		subUnreadCount();
	}

	private void subUnreadCount() {
		Intent intent = getIntent();
		int isRead = intent.getIntExtra("isRead", 0);
		int moduleId = intent.getIntExtra("bizModuleID", -1);
		int todoType = intent.getIntExtra("todoType", -1);
		int toUserID = intent.getIntExtra("toUserID", -1);
		HttpUtils.subUnreadCount(this, isRead, moduleId, todoType,toUserID);
	}


	/**
	 * Resets the shared contact selection in GlobalPamas, which the address book reads as its
	 * preselection. The lists are replaced with new empty ones, not cleared in place.
	 */
	private void clearChooseContactData() {
		GlobalPamas.oa = "";
		GlobalPamas.names = null;
		GlobalPamas.ids = null;
		GlobalPamas.userNames=null;
		GlobalPamas.names = new ArrayList<String>();
		GlobalPamas.userNames = new ArrayList<String>();
		GlobalPamas.ids = new ArrayList<Integer>();
	}

	/**
	 * Back first closes full-screen video, then walks web history when isBack allows it, and only
	 * then leaves. The approved-scan case only sets RESULT_OK, the oa case clears the contact
	 * selection and finishes, and otherwise the header back callback and backUrl go back to the
	 * caller under result 2.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (inCustomView()) {
				hideCustomView();
				return true;
			}
			if (isBack && wv_content.canGoBack()) {
				wv_content.goBack();
				
				if(urlList.size() > 1){
					urlList.remove(0);
				}
				return true;
			}
			wv_content.loadUrl("about:blank");
			if(GlobalPamas.scan_approved_position.equals("approved")){
				setResult(RESULT_OK);
			}else if(GlobalPamas.oa.equals("oa")){
				clearChooseContactData();
				finish();
			}else{
				Intent intent = new Intent();
				String callback = (String) html_btn_back.getTag();
				if(callback!=null) {
					intent.putExtra(BACK_CALLBACK,callback);
				}
				intent.putExtra( "current", backUrl );
				setResult(2, intent);
				overridePendingTransition(R.anim.icon_big_in, R.anim.icon_in_out);
				finish();
			}
		}
		
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Two dispatches run in sequence: a switch on the request code, then an if-chain that mixes
	 * request and result codes. A file-chooser code can return early and skip the progress reset
	 * at the end.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case INTENT_TAB_REQUESTCODE:
			// Returning from a tab child reloads the tab URL, unless this page's URL opts out with
			// refresh=0.
			if (!url.contains("refresh=0") && !GlobalPamas.tab_url.equals("")) {
				loadUrl(GlobalPamas.tab_url);
				
			} 
			break;
		case INTENT_GOTO_REQUESTCODE:
			// Reports back to the page with the same JSON it sent in the goto bridge call.
			wv_content.callHandler("MaxrockyGotoHandler", goto_data, new CallBackFunction() {
				
				@Override
				public void onCallBack(String data) {
				}
			});
			break;
		case INTENT_RIGHTMARK_REQUESTCODE:
			// A list item without a URL is sent to the page by its key. One with a URL opens in a
			// new page that inherits title, type, watermark and header settings.
			if(resultCode == RESULT_OK){
				String result_Url = data.getStringExtra("result_Url");
				String result_Key = data.getStringExtra("result_Key");
				if(TextUtils.isEmpty(result_Url)){
					wv_content.callHandler("MaxrockyRightMarkHandler", result_Key, new CallBackFunction() {
						
						@Override
						public void onCallBack(String data) {
						}
					});
				}else{
					Intent intent = new Intent(this, HtmlViewActivity.class);
					intent.putExtra("gotoURL", result_Url);
					intent.putExtra("moduleName", title);
					intent.putExtra("typeID", typeID);
					intent.putExtra("is_watermark", is_watermark);
					intent.putExtra("isHiddenNav", is_HiddenNav);
					startActivity(intent);
				}
			}
			break;
		case INTENT_SELECTCONTACT_REQUESTCODE:
			 if (resultCode == RESULT_OK) {
				 
				// The picker leaves its choice in GlobalPamas.userNames. The names are joined with
				// commas, e.g. [a, b] becomes a,b, and passed to contactDidSelected as one quoted
				// string.
				List<String> lts = GlobalPamas.userNames;
				StringBuffer sb = new StringBuffer();
				for(int index=0;index<lts.size();index++) {
					sb.append(lts.get(index));
					if(index!=(lts.size()-1)) {
						sb.append(",");
					}
				}
				wv_content.loadUrl("javascript:contactDidSelected("+jsLiteral(sb.toString())+");");
			}
			break;
			case INTENT_SWEEP_REQUESTCODE:
				if (resultCode == RESULT_OK) {
					String scan_url = data.getStringExtra("scan_url");
					wv_content.callHandler("scanQRCodeHandler", scan_url, new CallBackFunction() {
						
						@Override
						public void onCallBack(String data) {
						}
					});
				} else {
					// A cancelled scan reloads the page only when its URL contains refresh=0.
					if(url.contains("refresh=0")){
						loadUrl(url);
					}
				}
				break;
			case INTENT_SELECT_CONTACTS:
				if (resultCode == RESULT_OK) {
					List<String> lts = GlobalPamas.userNames;
					StringBuffer sb = new StringBuffer();
					for(int index=0;index<lts.size();index++) {
						sb.append(lts.get(index));
						if(index!=(lts.size()-1)) {
							sb.append(",");
						}
					}
					wv_content.callHandler("selectContactsHandler", sb.toString(), new CallBackFunction() {
						
						@Override
						public void onCallBack(String data) {
						}
					});
					// the picks are handed on: the next address book starts with none
					clearChooseContactData();
				}
				break;
			case PUT_FILE:
				if(resultCode == RESULT_OK){
					int intExtra = data.getIntExtra("SelectPhotoDialog", 0);
					List<String> pathList = new ArrayList<String>();
					// SelectPhotoDialog reports 5 for files picked by full path. Any other value
					// means photo names relative to Constants.PHOT, which putFile resolves the
					// same way.
					if(intExtra==5){
						 pathList = data.getStringArrayListExtra("file_path");
					}else{
						 pathList = data.getStringArrayListExtra("photo_path");
					}
					Log.log("Cloud", "pathList.size(): "+pathList.size());
					Log.log("Cloud", "pathList: "+pathList.toString());
					putFile(intExtra, pathList);
				}
				break;
		default:
			break;
		}
		// The older chooser accepts one Uri or null. A cancelled pick must still be answered, or
		// the page cannot open the chooser again.
		if(requestCode==FILECHOOSER_RESULTCODE){
			if (null == mUploadMessage)
				return;
			Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
			if (mUploadMessage != null) {
				mUploadMessage.onReceiveValue(result);
				mUploadMessage = null;
			}
	    }else if (requestCode==FILECHOOSER_RESULTCODE_FOR_ANDROID_5){
	    	if (null == mUploadMessage_5)
				return;
	    	Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
	    	// The array form needs an empty array, not null, to report a cancelled pick.
	    	if (result != null) {
	    		mUploadMessage_5.onReceiveValue(new Uri[] { result });
			} else {
				mUploadMessage_5.onReceiveValue(new Uri[] {});
			}
			mUploadMessage_5 = null;
	    }
		
		// A child page that ends with result 2 either carries a back callback, which runs as
		// JavaScript here, or, unless refresh=0 is in this URL, causes the first URL to reload.
		if (requestCode == INTENT_LOCAL_REQUESTCODE && resultCode == 2) {
			String callback = data.getStringExtra(BACK_CALLBACK);
			if (callback != null) {
				wv_content.loadUrl("javascript:"+callback);
			} else {
				if (!url.contains("refresh=0")) {
					url = backUrl;
					loadUrl(url);
				}
			}
		} else if (resultCode == INTENT_SELECTCONTACT_RESULTCODE) {
			// Checked for any request code: this result code clears the shared contact selection.
			clearChooseContactData();
		}else if (requestCode == INTENT_SIGN_REQUESTCODE && resultCode == 2) {
			String imgpath = data.getStringExtra("sign_path");
			wv_content.loadUrl("javascript:hxSignPath(" + jsLiteral(imgpath) + ");");
		} else if (requestCode == INTENT_SELECTPHOTO_REQUESTCODE) {
			if (resultCode == RESULT_OK) {
				ArrayList<String> path = new ArrayList<String>();
				path = data.getStringArrayListExtra("photo_path");
				if(path!=null){
					addArrIcon(path);
				}
			}
		} else if (resultCode == INTENT_DIALOG_LEFT) {

			// Header drop-down picks: the chosen text replaces the button label and is passed to
			// the callback stored in that button's TitleBarView. -1, 0 and 1 stand for left,
			// middle and right.
			String clickData = data.getStringExtra(INTENT_DIALOG_CLICKDATA);
			this.setHeadLSText(-1, clickData );
			HttpUtils.loadClickItemJSData(getClickItemCallback(-1),clickData,wv_content);

		} else if (resultCode == INTENT_DIALOG_MIDDLE) {

			String clickData = data.getStringExtra(INTENT_DIALOG_CLICKDATA);
			this.setHeadLSText(0, clickData );
			HttpUtils.loadClickItemJSData(getClickItemCallback(0),clickData,wv_content);

		} else if (resultCode == INTENT_DIALOG_RIGHT) {

			String clickData = data.getStringExtra(INTENT_DIALOG_CLICKDATA);
			this.setHeadLSText(1, clickData );
			HttpUtils.loadClickItemJSData(getClickItemCallback(1),clickData,wv_content);

		} else if (requestCode == INTENT_LOCAL_REQUESTCODE && resultCode == INTENT_HXOABACK) {
			String urlGet = data.getStringExtra("hxoaback");
			String backUrl = urlGet.substring(11, urlGet.length());
			backUrl = backUrl.replace("http/", "http://");
			backUrl = backUrl.replace("https/", "https://");
			loadUrl(backUrl);
		} else if(requestCode == INTENT_GESTURE_REQUESTCODE){
			switch (resultCode) {
			case RESULT_OK:
				Log.log(TAG, "RESULT_OK");
				// The success callback gets an empty string, or the page's fun_data as a quoted
				// literal. RESULT_FIRST_USER means the gesture check failed.
				if (gesture_FunData.equals("")) {
					wv_content.loadUrl("javascript:"+gesture_Success+"('');");
				} else {
					wv_content.loadUrl("javascript:"+gesture_Success+"("+jsLiteral(gesture_FunData)+");");
				}
				break;
			case RESULT_FIRST_USER:
				Log.log(TAG, "RESULT_FIRST_USER");
				wv_content.loadUrl("javascript:"+gesture_Error+"('');");
				break;
			default:
				Log.log(TAG, "default");
				break;
			}
		}else if(requestCode == CAMCARD_REQUESTCODE) {
			if(resultCode == RESULT_OK) {
				String result_vcf = data.getStringExtra("result_vcf");
				wv_content.loadUrl("javascript:hxoaCamCardCallBack("+jsLiteral(result_vcf)+");");
				
			} else {
				// Without an error-code extra the value is 200. Codes 200 and 300 show nothing,
				// 301 shows its own message, and any other code is appended to a generic one.
				int error_code = data.getIntExtra("error-code", 200);
				String error_msg = "";
				switch (error_code) {
				case 200:
				case 300:
					break;
				case 301:
					error_msg = getResources().getString(R.string.htmlview_scan_error_301);
					showConfirmDialog(error_msg);
					break;
				default:
					error_msg = getResources().getString(R.string.htmlview_scan_error)+error_code;
					showConfirmDialog(error_msg);
					break;
				}
			}
		}

		// Every result that does not return early resets the progress bar.
		pb_bar.setProgress(0);
	}

	/**
	 * Turns a value into a quoted JavaScript string with JSONObject.quote, which escapes quotes,
	 * backslashes and control characters. null becomes the quoted text null, not a JavaScript
	 * null.
	 */
	private String jsLiteral(String value) {
		return JSONObject.quote(value == null ? "null" : value);
	}

	/**
	 * Resolves both paths to canonical form, which removes .. segments and symbolic links, then
	 * requires the target to start with the base plus a separator, so /a/pub does not accept
	 * /a/pub2/x. Any failure to resolve counts as outside.
	 */
	private boolean isInsideFolder(String base, String filePath) {
		try {
			String basePath = new File(base).getCanonicalPath();
			String target = new File(filePath).getCanonicalPath();
			return target.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	private String getBackUrl(String urlGet) {
		String urlString = urlGet.substring(11, urlGet.length());
		urlString = urlString.replace("http/", "http://");
		urlString =urlString.replace("https/","https://");
		return urlString;
	}

	/**
	 * JSON from the last goto bridge call, returned to the page when the opened child comes back.
	 */
	private String goto_data = "";

	/**
	 * Registers the JavaScript interfaces, the click and touch listeners, the download listener,
	 * the WebView client that handles the custom schemes, and the chrome client. initWeb calls it
	 * before the first load, so no navigation bypasses these handlers.
	 */
	private void setListener() {
		wv_content.addJavascriptInterface(new HandleHtmlContent(), "handleHtml");
		wv_content.addJavascriptInterface(new HandleContactDidSelected(),"contactDidSelected");
		wv_content.addJavascriptInterface(new JSModifyPswResult(), "external");
		Intent intent = getIntent();
		// The load time is stored in the intent before the Sonic interface receives that intent.
		intent.putExtra("loadUrlTime", System.currentTimeMillis());
		wv_content.addJavascriptInterface(new SonicJavaScriptInterface(sonicSessionClient,intent),"sonic");
		 
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (inCustomView()) {
					hideCustomView();
					return;
				}
				// The header back button hides the right-mark icon before navigating, since the
				// icon belongs to the page being left.
				htmlview_iv_rightmark.setVisibility(View.INVISIBLE);
				
				if (isBack && wv_content.canGoBack()) {
					wv_content.goBack();
					
					if(urlList.size() > 1){
						urlList.remove(0);
					}
					
				} else {
					wv_content.loadUrl("about:blank");
					if(GlobalPamas.scan_approved_position.equals("approved")){
						setResult(RESULT_OK);
					}else{
						if(GlobalPamas.oa.equals("oa")){
							clearChooseContactData();
						}
						// A tab URL that points at this page is cleared, so the parent does not
						// reload it on return.
						if(GlobalPamas.tab_url.equals(url)){
							GlobalPamas.tab_url = "";
						}
						Intent intent = new Intent();
						intent.putExtra( "current", backUrl );
						setResult(2, intent);
						overridePendingTransition(R.anim.icon_big_in, R.anim.icon_in_out);
					}
					finish();
				}
			}
		});

		wv_content.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				event.getAction();
				return false;
			}
		});

		headTitleLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		errLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retry sets loadErr again so that a successful reload hides the error layout in
				// onPageFinished.
				loadErr = true;
				if (isBack) {
					pb_bar.setProgress(0);
					pb_bar.setVisibility(View.VISIBLE);
					startLoad();
				}
				loadUrl(url);
			}
		});

		wv_content.setDownloadListener(new MyDownLoader());
		wv_content.setWebViewClient(new BridgeWebViewClient(wv_content) {
			@Override
			public void onReceivedSslError(WebView view,
					SslErrorHandler handler, SslError error) {
				// Any certificate error cancels the request, so such pages do not load.
				handler.cancel();
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				Log.log(TAG,"onPageStarted: "+url);
				// Each page start restarts the progress timer, unless back navigation is turned
				// off, which also hides progress.
				if (isBack) {
					pb_bar.setVisibility(View.VISIBLE);
					startLoad();
				}
			}

			// Custom app protocols are handled natively; plain web links are loaded in this view
			@Override
			public boolean shouldOverrideUrlLoading(final WebView view, String url) {
				// Bridge messages (yy: links) and links to one fixed external host go straight to
				// the base client. Every other link returns true unless a branch returns false to
				// let the WebView load it. The checks run in a fixed order, so a link matching two
				// schemes is handled by the earlier one.
				OALogUtil.w(TAG, "shouldOverrideUrlLoading="+url);
				Log.log(TAG,"shouldOverrideUrlLoading==" +url);
				if(!url.startsWith("yy:")&& !url.contains("ct.ctrip.com")) {
					Uri uri = Uri.parse(url);
					String scheme = uri.getScheme();
					if(url.contains("ekp/km/corporatetravel/h5_login.jsp")){
						isBack = false;
					}
					// New http URLs go to the head of urlList unless they equal the current head.
					// Once the list holds more than one entry, the close-label message is posted.
					if(isBack){
						if(scheme.contains("http")){
							if(urlList.size() == 0){
								urlList.add(0, url);
							}else if(!urlList.get(0).equals(url.toString())){
								urlList.add(0, url);
							}
						}
						if(urlList.size() > 1){
							handler.sendEmptyMessage(WHAT_VISIBLE_CLOSE);
						}	
					}
				 
					// These markers are matched case-insensitively anywhere in the URL. The home
					// marker resets the history to backUrl and reloads it.
					if (url.toLowerCase().contains(H5_TAIHE_H5_CLOSE)) {
						OALogUtil.w(TAG, H5_TAIHE_H5_CLOSE + ":所有H5页面");
						app.finishHtmlViewActivity();
						return true;
					}
					if (url.toLowerCase().contains(H5_TAIHE_TODO_HOME)) {
						OALogUtil.w(TAG, H5_TAIHE_TODO_HOME + ":回首页，返回Web首页");
						urlList.clear();
						if (!backUrl.contains("desktopgateway") && !backUrl.contains("/wallet/moduleUrl")) {
							urlList.add(backUrl);
						}
						loadUrl(backUrl);
						return true;
					}
					if (url.toLowerCase().contains(H5_TAIHE_TODO_LOGIN)) {
						OALogUtil.w(TAG, H5_TAIHE_TODO_LOGIN + ":修改密码，返回登录页面");
						relogin();
						return true;
					}
					
					// Saves a file named by the MD5 of the url parameter, with the extension taken
					// after the last dot of the whole link; a link ending in .jpg, for example,
					// saves as <md5>.jpg in Constants.COMMUNAL_PATH. An extension that leads
					// outside that folder is refused with the download error dialog.
					if (HttpUtils.isAgreement(url, "hxoasavephoto://")) {
						Uri uri_url = Uri.parse(url);
						String backUrl;
						backUrl = uri_url.getQueryParameter("url");
						String myFileNameMD5 = Utils.encryptByMD5(backUrl);
						String saveEnd = url.substring(url.lastIndexOf(".") + 1);
						String savePath = Constants.COMMUNAL_PATH + myFileNameMD5 + "." + saveEnd;
						if (!isInsideFolder(Constants.COMMUNAL_PATH, savePath)) {
							showConfirmDialog(
									getString(R.string.text_tishi),
									getString(R.string.text_down_error));
							return true;
						}
						end = saveEnd;
						path = savePath;
						dealCommunalFile(backUrl);
						return true;
					}
					
					// The name parameter becomes the right button's text, and function becomes the
					// JavaScript a click runs.
					if (HttpUtils.isAgreement(url, "hxoagofunc://")) {
						Log.log(TAG, "右上角都功能按钮协议");
						Uri uri_url = Uri.parse(url);
						rightmark_text = uri_url.getQueryParameter("name");
						rightmark_url = uri_url.getQueryParameter("function");
						Log.log(TAG, "网页解析：rightfunc="+rightmark_text+",rightfunc"+rightmark_url );
						Message msg = handler.obtainMessage();
						msg.what = WHAT_VISIBLE_RIGHTFUNC;
						handler.sendMessage(msg);
						return true;
					}
					
					if (HttpUtils.isAgreement(url, "mobileoacfld://")){
						Uri uri_url = Uri.parse(url);
						Log.log(TAG, "ZOOM会议");
						zoomMeeting(uri_url);
						return true;
					}
							
					// The URL is only remembered here. The add button appears after loading
					// finishes, when the current URL contains hxoaadd=true.
					if (HttpUtils.isAgreement(url, "hxoaadd=true")) {
						isAddMissionUrl = url;
						return true;
					}
					
					if (HttpUtils.isAgreement(url, "hxoagesture")) {
						// Parameters follow a 15-character prefix and are split on &. The fixed
						// offsets drop each key and its =, e.g. success_fun=ok gives ok (12
						// characters); error_fun= is 10 and fun_data= is 9, and only the last is
						// URL-decoded.
						String value = url.substring(15);
						String[] vArr = value.split("&");
						Log.log(TAG, "调用手势解锁协议"+value);
						for(int index=0;index<vArr.length;index++){
							if(vArr[index].contains("success_fun")){
								gesture_Success = vArr[index].substring(12);
							}
							if(vArr[index].contains("error_fun")){
								gesture_Error = vArr[index].substring(10);
							}
							if(vArr[index].contains("fun_data")){
								gesture_FunData = URLDecoder.decode(vArr[index].substring(9));
							}
						}
						if(!gesture_Success.equals("")){
							intentGesture();
						}
						return true;
					}
					
					if (HttpUtils.isAgreement(url, "hxoaperson://")) {
						// The contact id is the text from character 16 up to the last slash.
						// intentContactsDetailsActivity parses it as an integer.
						contactsDetailId = url.substring(16, url.lastIndexOf("/"));
						intentContactsDetailsActivity();
						return true;
					}
					if (HttpUtils.isAgreement(url, "hxoaphoto://")) {
						if(url.contains("?")){
							String subUrlStr = url.substring(url.indexOf("?")+1);
							String[] split = subUrlStr.split("&");
							for(int index=0;index<split.length;index++){
								if(split[index].contains("url=")){
									try {
										postPhotoUrl = URLDecoder.decode(split[index].substring(4),"UTF-8");
									} catch (UnsupportedEncodingException e) {
										e.printStackTrace();
									}
								}
								if(split[index].contains("count=")){
									maxNum = Integer.parseInt(split[index].substring(6));
								}
							}
						}
						projectName = url.substring(12, url.lastIndexOf("/"));
						Log.log(TAG,"照相协议projectName=="+projectName);
						intentSelectPhoto();
						return true;
					}
					if (HttpUtils.isAgreement(url, "hxoasweep://sweep/")) {
						intentSweep();
						return true;
					}
					if (HttpUtils.isAgreement(url,"range")&&HttpUtils.isAgreement(url, "hxoacontact://")) {
						String ranges = HttpUtils.getJSMethod(url, "range", "/");
						GlobalPamas.range = ranges;
						GlobalPamas.rangeFlag = "range";
						Log.log(TAG,"跳转通讯录，级别限制"+ranges);
						intentSelectContact(url);
						return true;
					}
					
					if (HttpUtils.isAgreement(url, "hxoashare://share/")) {
						String value= url.substring(18);
						String decode2 = URLDecoder.decode(value);
						Log.log(TAG,"微信分享"+decode2);
						if(wXApi.isWXAppInstalled()){
							sendWX(decode2);
						}else{
							showConfirmDialog(getString(R.string.htmlview_AGREEMENT_SHARE));
						}
						return true;
					}
					if (HttpUtils.isAgreement(url, "hxoasubscribemsg://subscribemsg/")) {
						// The payload follows the 32-character subscribe prefix and is URL-decoded
						// once before parsing.
						String value= url.substring(32);
						String decode2 = URLDecoder.decode(value);
						Log.log(TAG,"微信一次性订阅消息"+decode2);
						if(wXApi.isWXAppInstalled()){
							sendSubscribeMsg(decode2);
						}else{
							showConfirmDialog(getString(R.string.htmlview_AGREEMENT_SHARE));
						}
						return true;
					}
					
					if (HttpUtils.isAgreement(url, "hxoacopy://")) {
						// The text after the 16-character prefix is URL-decoded twice, so a value
						// the page encoded twice reaches the clipboard as plain text. Any failure
						// shows the failure toast.
						String value = url.substring(16);
						ClipboardManager copy = (ClipboardManager) HtmlViewActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);  
						try {
							copy.setPrimaryClip(ClipData.newPlainText("simple text", URLDecoder.decode(URLDecoder.decode(value))));
							Toast.makeText(HtmlViewActivity.this, getString(R.string.htmlview_clip_succeed), Toast.LENGTH_SHORT).show();
						} catch (Exception e) {
							Toast.makeText(HtmlViewActivity.this, getString(R.string.htmlview_clip_defeat), Toast.LENGTH_SHORT).show();
						}
						return true;
					}
					if (HttpUtils.isAgreement(url,"hxoacontact://")) {
						Log.log(TAG,"跳转通讯录，无级别限制");
						intentSelectContact(url);
						return true;
					} else {
						// From here on, the url field follows the link; dowloadOrintent and later
						// refresh checks read it.
						HtmlViewActivity.this.url = url;
						if (HttpUtils.isAgreement(url, "tel:")) {
							Log.log(TAG,"IT帮助台模块，拨打电话");
							phoneCall(url);
							return true;
						}
						if (HttpUtils.isAgreement(HtmlViewActivity.this.url, "hxoagoto://")) {
							Log.log(TAG,"oagoto协议跳转或下载");
							dowloadOrintent();
							return true;
						}

						if (HttpUtils.isAgreement(url, "oasubmitsuccess://")) {
							Log.log(TAG,"页面提交成功协议");
							if (getIntent().getIntExtra("todoType", -1) == 1) {
								int todoID = getIntent().getIntExtra("notificationID",-1);
								MessageOperateDao messageOperateDao = new MessageOperateDao(app);
								MessageModel message = messageOperateDao.queryMessage(todoID, LoginInfo.getCurrentUserID(app));
								if(message != null){
									message.todo_type = 2;
									messageOperateDao.update(message);
								}
							}else{
								try {
									Intent intent = getIntent();
									String gotoURL = intent.getStringExtra("gotoURL");
									Uri gotoUri = Uri.parse(gotoURL);
									String param = gotoUri.getQueryParameter("mid");
									int todoID = Integer.parseInt(param);
									MessageOperateDao messageOperateDao = new MessageOperateDao(app);
									MessageModel message = messageOperateDao.queryMessage(todoID, LoginInfo.getCurrentUserID(app));
									if(message != null){
										message.todo_type = 2;
										messageOperateDao.update(message);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								
							}
							clearChooseContactData();
							if(INTENT_PATH_TODO != -1){
								setResult(2);
							}else{
								Intent intent = new Intent();
								intent.putExtra("current", backUrl );
								setResult(2, intent );
							}
							finish();
							return true;
						}
						if (HttpUtils.isAgreement(url, "oasubmitfailed://")) {
							Log.log(TAG,"页面提交失败协议");
							clearChooseContactData();
							if(INTENT_PATH_TODO != -1){
								setResult(2);
							}else{
								Intent intent = new Intent();
								intent.putExtra("current", backUrl );
								setResult(2, intent );
							}
							finish();
							return true;
						}
						// Tab links do not return here; they fall through to the final return
						// true.
						if (HttpUtils.isAgreement(url, "hxoatab://")) {
							Log.log(TAG,"TAB界面协议");
							hxOATab(url);
						}
						else if (HttpUtils.isAgreement(url, "hxsign://")) {
							Log.log(TAG,"会议签字版");
							intentSignView(url);
							return true;
						}
						else if(HttpUtils.isAgreement(url,TitleBarView.urlStart)) {
							// A TitleBar link replaces the main header with the configurable
							// second header and builds its controls from the link.
							Log.log(TAG,"TitleBar");
							headTitleLayout.setVisibility(View.GONE);
							headTitleLayout2.setVisibility(View.VISIBLE);
							parserUrl(url);
						}
						else if (HttpUtils.isAgreement(url, "hxoaback://")) {
							Log.log(TAG,"内部点击按钮返回上级界面");
							// With webviews=N, the app closes N web activities at once. Unless
							// refresh=0 is present, the target URL is left in WEBVIEWS_BACKURL for
							// whichever page resumes.
							if(HttpUtils.isAgreement(url, "webviews")){
								int number = Integer.parseInt(HttpUtils.getJSMethod(url, "webviews", "&"));
								if(!HttpUtils.isAgreement(url, "refresh=0")){
									app.finishWebActivityForCount(number);
									Constants.WEBVIEWS_BACKURL = getBackUrl(url);
								}else{
									app.finishWebActivityForCount(number);
								}
							}else{
								// Without webviews, the link goes back to the parent as
								// INTENT_HXOABACK unless refresh=0 is present. The parent then
								// loads the stripped URL.
								if (!HttpUtils.isAgreement(url, "refresh=0")) {
									Intent intent = new Intent();
									intent.putExtra("hxoaback", url);
									setResult(INTENT_HXOABACK, intent);
								}
							}
							finish();
							return true;
						}else if(HttpUtils.isAgreement(url, "hxapptransfer://") || HttpUtils.isAgreement(url, "openapp://")) {
							// The name parameter is tried first as an app URI. If starting it
							// throws, the url parameter is opened instead.
							Uri uri_url = Uri.parse(url);
							OALogUtil.w(TAG, "唤醒APP="+uri_url);
							String name = uri_url.getQueryParameter("name");
							String url2 = uri_url.getQueryParameter("url");
							Log.log(TAG, "唤醒APP");
							try {
								Uri appUri = Uri.parse(name);
								Intent intent = new Intent(Intent.ACTION_VIEW,appUri);
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(intent);
								
							} catch (Exception e) {
								e.printStackTrace();
								
								Uri appUri = Uri.parse(url2);
								Intent intent = new Intent(Intent.ACTION_VIEW,appUri);
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(intent);
								
							}
						} else if(HttpUtils.isAgreement(url, "hxoacamcard://")) {
							// Starts business-card capture when the card app is installed and
							// supports the open API. Otherwise a dialog's download button opens
							// the app's download link. Results come back under
							// CAMCARD_REQUESTCODE.
							final OpenApi openApi =  OpenApi.instance("");
							OpenApiParams openApiParams = new OpenApiParams(){{
								setRecognizeLanguage("");
								setReturnCropImage(true);
								setTrimeEnhanceOption(true);
								setSaveCard(false);
							}};
							if (openApi.isCamCardInstalled( HtmlViewActivity.this )) {
								if( openApi.isExistAppSupportOpenApi( HtmlViewActivity.this ) ) {
									openApi.recognizeCardByCapture( HtmlViewActivity.this, CAMCARD_REQUESTCODE, openApiParams );
						        }else{
						        	showAlertDialog(false, "",getString(R.string.htmlview_AGREEMENT_CamCard),new String[] { getString(R.string.text_cancel),getString(R.string.download) }, new CustomAlertDialog.DialogButtonClickListener() {
										@Override
										public void positiveButtonClick() {
											
										}
										@Override
										public void negativeButtonClick() {
										}
										@Override
										public void neutralButtonClick() {
											Uri uri = Uri.parse(openApi.getDownloadLink());
									        Intent intent = new Intent(Intent.ACTION_VIEW, uri);    
									        startActivity(intent);
										}
									});
						        }
							} else {
				    			showAlertDialog(false, "",getString(R.string.htmlview_AGREEMENT_CamCard),new String[] { getString(R.string.text_cancel),getString(R.string.download) }, new CustomAlertDialog.DialogButtonClickListener() {
									@Override
									public void positiveButtonClick() {
										
									}
									@Override
									public void negativeButtonClick() {
									}
									@Override
									public void neutralButtonClick() {
										Uri uri = Uri.parse(openApi.getDownloadLink());
								        Intent intent = new Intent(Intent.ACTION_VIEW, uri);    
								        startActivity(intent);
									}
								});
							}
						} else {
							Log.log(TAG,"无协议加载页面"+url);
						  
							// For plain http links, the hit-test type separates a tap from a
							// redirect. Type 0 (unknown, as with redirects) and image links load
							// in place after cookies are synced; other taps go through orLoadUrl.
							if(scheme.contains("http")){
								if(isWebView_Loadurl){
									WebView.HitTestResult hit = view.getHitTestResult();
									int type = 0;
									try {
										type = hit.getType();
									} catch (Exception e) {
										e.printStackTrace();
									}
									if(type!=0){
										Log.log(TAG,"这里执行自定义的操作"+type);
										if(type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE){
											HttpUtils.synCookies(app, url);
											OALogUtil.w(TAG, type + "重定向时url为:" + url);
											return false;
										}
										Log.log(TAG,"跳转加载："+url);
										orLoadUrl(url);
										return true;
									} else {
										Log.log(TAG,"重定向时hitType为0");
										HttpUtils.synCookies(app, url);
										return false;
									}
								} else{
									
									Log.log(TAG,"自加载："+url);
									return super.shouldOverrideUrlLoading(view, url);
								}
							}else{
								// Non-http links open in whatever app handles them. The link
								// counts as handled even when no app is found.
								OALogUtil.w(TAG, "外部打开ouri="+uri);
								try {
									Intent intent = new Intent(Intent.ACTION_VIEW,uri);  
									startActivity(intent);
									return true;
								} catch (Exception e) {
									e.printStackTrace();
									return true;
								}
							}
						}
					}
					return true;
				}
				// yy: bridge links and the excluded host reach the base client, which dispatches
				// bridge messages.
				return super.shouldOverrideUrlLoading(view, url);
			}

			@Override
			public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
				super.onReceivedHttpAuthRequest(view, handler, host, realm);
			}
			
			@SuppressWarnings("deprecation")
			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
				Log.log(TAG,"shouldInterceptRequest="+url);
				// Runs for every resource request on a WebView background thread, so the view
				// change is posted to handler.
				handler.sendEmptyMessage(WHAT_VISIBLE_CLOSE);
				return super.shouldInterceptRequest(view, url);
			}
			
			@Override
			public void onPageFinished(WebView view, String url) {
				Log.log(TAG,"onPageFinished="+url);
				if (sonicSession != null) {
	                sonicSession.getSessionClient().pageFinish(url);
	            }
				// The bridge script is injected after every non-empty load. Messages queued before
				// it was ready are then dispatched and the queue is cleared.
				if(!url.isEmpty()){
					BridgeUtil.webViewLoadLocalJs(view, "WebViewJavascriptBridge.js");
				}
				if (wv_content != null &&  wv_content.getStartupMessage() != null) {
	                for (com.github.lzyzsd.jsbridge.Message m : wv_content.getStartupMessage()) {
	                    wv_content.dispatchMessage(m);
	                }
	                wv_content.setStartupMessage(null);
	            }
				// Hands the page's HTML to HandleHtmlContent, which reads title, date and header
				// buttons out of it.
				view.loadUrl("javascript:window.handleHtml.getHtmlContent(document.getElementsByTagName('html')[0].innerHTML);");
				if (loadErr) {
					errLayout.setVisibility(View.GONE);
				}
			}

			@Override
			@Nullable
			public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
				return super.shouldInterceptRequest(view, request);
			}

			@Override
			public void onReceivedError(WebView view, final int errorCode, final String description, final String failingUrl) {
				OALogUtil.w(TAG, "onReceivedError:\n"
						+ "errorCode：" + errorCode + "\n"
						+ "description：" + description + "\n"
						+ "failingUrl：" + failingUrl);
				// On top of showing the error layout directly, the WHAT_LOAD_ERR message also
				// shows the header and closes any wait dialog.
				errLayout.setVisibility(View.VISIBLE);
				r_collect.setVisibility(View.GONE);
				loadErr = false;
				view.stopLoading();
				handler.sendEmptyMessage(WHAT_LOAD_ERR);
			}

		});
		wv_content.setWebChromeClient(xwebchromeclient);
	}
	
	/**
	 * A background thread opens the URL and logs its response headers. Separately, for the single
	 * sign-on host, a JSESSIONID found in the WebView cookie is copied to SettingFest when it
	 * differs and set again on that host; for example, a=1; JSESSIONID=X gives X.
	 */
	private void setJsessionid(final String url) {
		new Thread(){
			public void run() {
				try {
					URL uURl = new URL(url);
					URLConnection connection = uURl.openConnection();
					Map<String, List<String>> headerFields = connection.getHeaderFields();
					
					OALogUtil.w("单点", "\n显示响应Header信息..."+url);
					for(Map.Entry<String, List<String>> entry:headerFields.entrySet()){
						OALogUtil.w("单点", "Key : " + entry.getKey() + " ,Value : " + entry.getValue());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			};
		}.start();

		if(url.contains("sso.corp-portal.example")){
			CookieSyncManager.createInstance(this);
			final CookieManager cookieManager = CookieManager.getInstance();
			final String cookie = cookieManager.getCookie(url);
			Log.log(TAG+"单点",url+">>cookieManager");
			if(TextUtils.isEmpty(SettingFest.JSESSIONID)||!cookie.contains(SettingFest.JSESSIONID)){
				OALogUtil.w("单点", url+"\n>>cookie");
				String[] cArr = cookie.split(";");
				for (String str : cArr) {
					if(str.contains("JSESSIONID")){
						SettingFest.JSESSIONID = str.split("=")[1];
						break;
					}
				}
				
				if(!TextUtils.isEmpty(SettingFest.JSESSIONID)){
					cookieManager.setCookie("sso.corp-portal.example", "JSESSIONID="+SettingFest.JSESSIONID);
				} else{
					Log.log(TAG+"单点","没有JSESSIONID");
					OALogUtil.w("单点", "没有JSESSIONID");
				}
			}else{
				OALogUtil.w("单点", "相同JSESSIONID");
				Log.log(TAG+"单点","相同JSESSIONID");
			}
		}
	}

	/**
	 * Two fixed hosts open in a new page and close this one; everything else loads in place.
	 */
	public void orLoadUrl(String url) {
		if(url.contains("kq1.corp-portal.example:8899")||url.contains("oa02.corp-portal.example/ekp/app/meetingroom/calendarlist")){
			intent2HtmlView(url);
			finish();
		}else{
			loadUrl(url);
		}
	}
	
	/**
	 * Every load except the help path goes through HttpUtils.loadUrl.
	 */
	public void loadUrl(String url) {
		HttpUtils.loadUrl(this,url,wv_content);
		
	}

	/**
	 * When the page supplied an error callback, the lock screen is started with gesturelock_isquit
	 * false so it can fail back to the page.
	 */
	private void intentGesture(){
		Intent intent = new Intent(this, GestureLockActivity.class);
		if (!gesture_Error.equals("")) {
			intent.putExtra("gesturelock_isquit", false);
		}
		startActivityForResult(intent, INTENT_GESTURE_REQUESTCODE);
	}
	
	public boolean inCustomView() {
		return (xCustomView != null);
	}

	/**
	 * onHideCustomView restores portrait itself; setting portrait again here also covers the case
	 * where no custom view was shown.
	 */
	public void hideCustomView() {
		xwebchromeclient.onHideCustomView();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	protected void onPause() {
		super.onPause();
		wv_content.onPause();
		// pauseTimers pauses JavaScript timers for every WebView in the process, not only this
		// one; onResume resumes them.
		wv_content.pauseTimers();
	}
	
	@Override
	protected void onDestroy() {
		// Teardown runs in this order: the Sonic session, then the full-screen container, then the
		// WebView is stopped, hidden and destroyed before the decor view is emptied and the field
		// cleared. EventBus and the progress timer stop last.
		if (sonicSession != null) {
            sonicSession.destroy();
            sonicSession = null;
        }
		video_fullView.removeAllViews();
		wv_content.stopLoading();
		if (wv_content != null) {
			wv_content.setVisibility(View.GONE);
			wv_content.destroy();
		}
		ViewGroup view = (ViewGroup) getWindow().getDecorView();
		view.removeAllViews();
		wv_content = null;
		EventBus.getDefault().unregister(this);
		
		if(timer != null){
			timer.cancel();
			timer = null;
		}
		
		super.onDestroy();
	}

	/**
	 * The sign page address is everything after the last = in the link, URL-decoded.
	 * SignBoardActivity returns the image path under result 2.
	 */
	private void intentSignView(String url) {
		int start = url.lastIndexOf("=") + 1;
		if (start >= 0 && start <= url.length()) {
			try {
				String signUrl = URLDecoder.decode(url.substring(start), "UTF-8");
				Log.log(TAG,"签字版URL" + signUrl);
				Intent intent = new Intent(this, SignBoardActivity.class);
				intent.putExtra("signUrl", signUrl);
				startActivityForResult(intent, INTENT_SIGN_REQUESTCODE);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				Toast.makeText(this, getString(R.string.htmlview_sign_defeat),Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, getString(R.string.htmlview_sign_defeat),Toast.LENGTH_SHORT).show();
		}
	}


	/**
	 * Prefills the address book with the comma-separated user names in the link: after the last
	 * slash for ranged links, after a 24-character prefix otherwise. Names not found in the local
	 * contact table are skipped. The picker returns under INTENT_SELECTCONTACT_REQUESTCODE.
	 */
	private void intentSelectContact(String realUrls) {
		clearChooseContactData();
		GlobalPamas.is_search_on = false;
		GlobalPamas.changeId = 0;
		GlobalPamas.change_common = 0;
		String realUrls2;
		if(realUrls.contains("range")){
			realUrls2 = realUrls.substring(realUrls.lastIndexOf("/")+1);
		}else{
			realUrls2 = realUrls.substring(24);
		}
		
		GlobalPamas.url_names = realUrls2;
		if (realUrls2 != null && !realUrls2.equals("")) {
			String[] nameArray = realUrls2.split(",");
			ArrayList<Integer> ids = new ArrayList<Integer>();
			ArrayList<String> names = new ArrayList<String>();
			ArrayList<String> userNames = new ArrayList<String>();
			for (int index = 0; index < nameArray.length; index++) {
				ContactDao contactDao = new ContactDao(this);
				Contact contant = contactDao.queryUserNameData(nameArray[index]);
				if(contant!=null){
					names.add(Utils.jointName(contant.last_name, contant.first_name));
					ids.add(contant.id);
					userNames.add(contant.person_id_mdm);
				}
			}
			GlobalPamas.names = names;
			GlobalPamas.ids = ids;
			GlobalPamas.userNames = userNames;
		}
		Intent intent = new Intent(this, AddressBookActivity.class);
		intent.putExtra("pass_addressbook", 1001);
		intent.putExtra("JS_CONTACT", "JS_CONTACT_VALUE");
		startActivityForResult(intent, INTENT_SELECTCONTACT_REQUESTCODE);
	}

	/**
	 * Reads picker options from the bridge JSON. select_contacts_type 0 means a single pick (count
	 * 1) and other values give 0, and an explicit count wins. Contacts named in disable are stored
	 * as ids the picker may not check; those named in enable become the preselection.
	 */
	private void selectContacts(String data){
		clearChooseContactData();
		GlobalPamas.is_search_on = false;
		GlobalPamas.changeId = 0;
		GlobalPamas.change_common = 0;
		int select_contacts_count = 0;
		String enable = "",disable="";
		try {
			JSONObject json = new JSONObject(data);
			
			if(!json.isNull("select_contacts_type")){
				select_contacts_count = json.getInt("select_contacts_type")==0?1:0;
			}
			if(!json.isNull("count")){
				select_contacts_count = json.getInt("count");
			}
			if(!json.isNull("enable")){
				enable = json.getString("enable");
			}
			if(!json.isNull("disable")){
				disable = json.getString("disable");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		GlobalPamas.select_contacts_count = select_contacts_count;
		GlobalPamas.url_names = enable;
		if(!TextUtils.isEmpty(disable)){
			GlobalPamas.listNoCheck = new ArrayList<Integer>();
			String[] nameArray = disable.split(",");
			ArrayList<Integer> ids = new ArrayList<Integer>();
			ArrayList<String> names = new ArrayList<String>();
			ArrayList<String> userNames = new ArrayList<String>();
			for (int index = 0; index < nameArray.length; index++) {
				ContactDao contactDao = new ContactDao(this);
				Contact contant = contactDao.queryUserNameData(nameArray[index]);
				if(contant!=null){
					// Names are joined last then first, and the text null is removed for contacts
					// missing one part.
					names.add((contant.last_name+contant.first_name).trim().replace("null",""));
					ids.add(contant.id);
					userNames.add(contant.person_id_mdm);
					
					GlobalPamas.listNoCheck.add(contant.id);
				}
			}
		}
		if(!TextUtils.isEmpty(enable)){
			String[] nameArray = enable.split(",");
			ArrayList<Integer> ids = new ArrayList<Integer>();
			ArrayList<String> names = new ArrayList<String>();
			ArrayList<String> userNames = new ArrayList<String>();
			for (int index = 0; index < nameArray.length; index++) {
				ContactDao contactDao = new ContactDao(this);
				Contact contant = contactDao.queryUserNameData(nameArray[index]);
				if(contant!=null){
					names.add((contant.last_name+contant.first_name).trim().replace("null",""));
					ids.add(contant.id);
					userNames.add(contant.person_id_mdm);
				}
			}
			GlobalPamas.names = names;
			GlobalPamas.ids = ids;
			GlobalPamas.userNames = userNames;
		}
		Intent intent = new Intent(this, AddressBookActivity.class);
		intent.putExtra("pass_addressbook", 1001);
		startActivityForResult(intent, INTENT_SELECT_CONTACTS);
	}
	
	private void intentSelectPhoto() {
		Intent intent = new Intent(this, SelectPhotoDialog.class);
		intent.putExtra("photoNum", maxNum);
		startActivityForResult(intent, INTENT_SELECTPHOTO_REQUESTCODE);
	}
	
	/**
	 * The scan starts from onEventGranted under request code 100153, once camera permission is
	 * granted.
	 */
	private void intentSweep() {
		checkPermission(this, "android.permission.CAMERA", 100153);
	}

	private void intentContactsDetailsActivity() {
		Intent intent = new Intent(this, ContactsDetailsActivity.class);
		ContactDao contactDao = new ContactDao(this);
		// contactsDetailId comes from an hxoaperson link and is parsed as an integer here; text
		// that is not a number throws.
		Contact contact = contactDao.queryUserIdData(Integer.parseInt(contactsDetailId));
		intent.putExtra("asd", contact);
		startActivity(intent);
	}

	private void dowloadOrintent() {
		url = url.substring(11, url.length());
		url = url.replace("http/", "http://");
		url = url.replace("https/", "https://");
		if (url.contains("#")) {
			end = url.substring(url.lastIndexOf(".") + 1);
			boolean isdown = HttpUtils.isTypeTrue(end);
			if (isdown) {
				String myFileName = url.substring(url.lastIndexOf("#") + 1);
				try {
					// Full-width colons and hyphens in the decoded name become underscores.
					myFileNameGBK = URLDecoder.decode(myFileName, "UTF-8").replace("：", "_").replace("-", "_");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				Log.log(TAG,"oagoto协议下载");
				dealFile(end);
				return;
			}
		}
		intent2HtmlView(url);

	}

	private void intent2HtmlView(String url) {
		Log.log(TAG,"oagoto协议跳转:"+url);
		if (TextUtils.isEmpty(url)) {
			return;
		}
		Intent mIntent = new Intent(this, HtmlViewActivity.class);
		mIntent.putExtra("gotoURL", url);
		mIntent.putExtra("moduleName", title);
		mIntent.putExtra("typeID", typeID);
		mIntent.putExtra("is_watermark", is_watermark);
		mIntent.putExtra("isHiddenNav", is_HiddenNav);
		
		if(isHelp){
			mIntent.putExtra("help", true);
		}
		// Tab pages use their own request code, so that their return reloads GlobalPamas.tab_url.
		if (isTab) {
			startActivityForResult(mIntent, INTENT_TAB_REQUESTCODE);
		} else {
			startActivityForResult(mIntent, INTENT_LOCAL_REQUESTCODE);
		}
	}
	
	/**
	 * close 1 replaces this page. Otherwise the child returns under INTENT_GOTO_REQUESTCODE, and
	 * the page then receives its own goto JSON again.
	 */
	private void gotoHtmlView(String weburl,int close) {
		Log.log(TAG,"MaxrockyGoto跳转");
		Intent mIntent = new Intent(this, HtmlViewActivity.class);
		mIntent.putExtra("gotoURL", weburl);
		mIntent.putExtra("moduleName", title);
		mIntent.putExtra("typeID", typeID);
		mIntent.putExtra("is_watermark", is_watermark);
		mIntent.putExtra("isHiddenNav", is_HiddenNav);
		if(close == 1){
			startActivity(mIntent);
			finish();
		}else{
			startActivityForResult(mIntent, INTENT_GOTO_REQUESTCODE);
		}
		
	}

	private void hxOATab(String url2) {
		isTab = true;
		url = url2.substring(10, url2.length());
		url = url.replace("http/", "http://");
		url = url.replace("https/", "https://");
		GlobalPamas.tab_url = url;
		loadUrl(url);
	}

	public String getDomain(String urlString) {
		try {
			int count = 0;
			int point = 0;
			int end = 0;
			for (int index = 0; index < urlString.length(); index++) {
				if (urlString.charAt(index) == '/') {
					count++;
					if (count == 2) {
						point = index;
					} else if (count == 3) {
						end = index;
					}
				}
			}
			point++;
			urlString = urlString.substring(point, end);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return urlString;
	}

	/**
	 * HttpUtils.dealFile builds the local path. An existing file opens at once; otherwise the file
	 * is downloaded with progress and opened on completion.
	 */
	private void dealFile(String fileType) {
		path = HttpUtils.dealFile(timeTitle, url, myFileNameGBK, fileType);
		File file = new File(path);
		if (file.exists() && file.isFile()) {
			openFile(fileType, path);
			return;
		} else {
			isLoadingMSG = true;
			downloadFile(url);
		}
	}

	/**
	 * Creates the shared folder when it is missing. A file already there is reported as saved and
	 * is not downloaded again.
	 */
	private void dealCommunalFile(String url) {
		File docDir = new File(Constants.COMMUNAL_PATH);
		if (!docDir.exists()) {
			docDir.mkdirs();
		}
		File file = new File(path);
		if (file.exists() && file.isFile()) {
			showConfirmDialog(getString(R.string.toast_save_finish));
			return;
		} else {
			isLoadingMSG = false;
			downloadFile(url);
		}
	}

	/**
	 * Shows a cancelable progress dialog, then downloads on a new thread. The Downloader reports
	 * length, progress, completion and failure to handler under the four WHAT_ codes. Text after
	 * the last # is dropped from the address, and any exception becomes WHAT_FAIL.
	 */
	private void downloadFile(final String urlS) {
		Log.log(TAG,"文件下载: "+urlS);
		showWaitDialog4Wait = showWaitDialog(isLoadingMSG?("\t"+getString(R.string.text_down) + "：0%"):"", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				loader.cancel();
				cancelDown = true;
			}
		});
		new Thread() {
			public void run() {
				try {
					loader = new Downloader();
					loader.setHandler(handler, WHAT_FILE_LENGTH,WHAT_UPDATE_PROGRESS,WHAT_COMPLETE,WHAT_FAIL);
					cancelDown = false;
					propress = 0;
                    // The transfer starts only when Utils.isSdcard() reports storage.
                    if (Utils.isSdcard()) {
                        if (urlS.contains("#")) {
                            loader.download(path, Utils.encodeChineseUrl(urlS.substring(0, urlS.lastIndexOf("#"))));
                        }else {
                        	loader.download(path, Utils.encodeChineseUrl(urlS));
						}
                    }
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(WHAT_FAIL);
				}
			};
		}.start();
	}

	/**
	 * Picks a viewer intent by the file-type icon that FileUtil returns for the extension.
	 * Archives and unknown types get an explanatory dialog instead. When no installed app can
	 * handle the intent, the dialog names the type.
	 */
	private void openFile(String fileType, String myFilePath) {
		Intent intent = new Intent();
		IntentUtil intentUtil = new IntentUtil();
		FileType fType = new FileType();
		fType = FileUtil.getFileType(this, fileType);

		switch (fType.tCode) {
		case R.drawable.file_doc:
			intent = intentUtil.getWordFileIntent(myFilePath);
			break;
		case R.drawable.file_xlsx:
			intent = intentUtil.getExcelFileIntent(myFilePath);
			break;
		case R.drawable.file_ppt:
			intent = intentUtil.getPptFileIntent(myFilePath);
			break;
		case R.drawable.file_pdf:
			intent = intentUtil.getPdfFileIntent(myFilePath);
			break;
		case R.drawable.file_txt:
			intent = intentUtil.getTextFileIntent(myFilePath);
			break;
		case R.drawable.egt:
			intent = intentUtil.getImageFileIntent(myFilePath);
			break;
		case R.drawable.file_rar:
		case R.drawable.file_zip:
			showConfirmDialog(getString(R.string.htmlview_no_openFile),getString(R.string.htmlview_no_openFile_msg));
			return;
		case R.drawable.file_unknown:
			showConfirmDialog(getString(R.string.text_tishi),getString(R.string.htmlview_no_openFile_msg2));
			return;
		default:
			break;
		}

		if (intentUtil.isIntentAvailable(this, intent)) {
			startActivity(intent);
		} else {
			showConfirmDialog(getString(R.string.text_tishi), getString(R.string.htmlview_no_openFile_front) + "《" + fType.tName + "》" + getString(R.string.htmlview_no_openFile_rear));
		}
	}

	/**
	 * A second call within 500 ms of the first hides the header; a lone call only arms the timer.
	 */
	private void hideBy2Click() {
		if (!isExit) {
			isExit = true;
			new Timer().schedule(new TimerTask() {
				@Override
				public void run() {
					isExit = false;
				}
			}, 500);
		} else {
			headTitleLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * A second call within 500 ms of the first shows the header again; a lone call only arms the
	 * timer.
	 */
	private void showBy2Click() {
		if (!isShow) {
			isShow = true;
			new Timer().schedule(new TimerTask() {
				@Override
				public void run() {
					isShow = false;

				}
			}, 500);
		} else {
			headTitleLayout.setVisibility(View.VISIBLE);

		}
	}

	// Drives the loading progress bar until the page reports completion
	private void startLoad() {
		// Cancels any running timer, so only one ProgressTask ticks. The daemon timer fires every
		// 100 ms, but each run sleeps 150 ms on the single timer thread, so ticks arrive about
		// every 150 ms and the bar reaches 99 after 33 ticks, roughly five seconds.
		if (timer != null) {
			timer.cancel();
		}
		ProgressTask task = new ProgressTask();
		timer = new Timer(true);
		timer.scheduleAtFixedRate(task, 0L, 100L);
	}

	private void initCollect() {
		r_collect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tag set by the handler picks the action: collect, add a mission, open
				// rightmark_url as a page, or run it as JavaScript.
				int oper = (Integer) v.getTag();
				switch (oper) {
				case WHAT_INIT_FINISH:
					addCollect();
					break;
				case WHAT_VISIBLE_ADD_MISSION:
					if (!isAddMissionUrl.equals("")) {
						addMission();
					}
					break;
				case WHAT_VISIBLE_RIGHTMARK:
					intent2HtmlView(rightmark_url);
					break;
				case WHAT_VISIBLE_RIGHTFUNC:
					wv_content.loadUrl("javascript:"+rightmark_url+";");
					break;
				}
			}
		});
	}

	private void addMission() {
		// The hxinterface parameter of the remembered link is appended to a fixed base address and
		// opened as a child page.
		String infor = HttpUtils.getJSMethod(isAddMissionUrl, "hxinterface", "&");
		String url = "https://app.corp-portal.example//" + infor;
		intent2HtmlView(url);
	}

	private void addCollect() {
		MyCollectDao myCollectDao = new MyCollectDao(this);
		new MyCollectEntity();
		MyCollectEntity myCollectEntity2 = HttpUtils.addCollect(this, backUrl, title);
		// verifyMyCollect returning true leads to posting; false shows the already-collected
		// message.
		if (myCollectDao.verifyMyCollect(myCollectEntity2)) {
			showWaitDialog("");
			addCollectPost(myCollectEntity2);
		} else {
			showConfirmDialog(null, getString(R.string.htmlview_collect_ok));
		}
	}

	private void addCollectPost(MyCollectEntity myCollectEntity) {
		Log.log(TAG,"上传收藏相关接口被注释");
	}

	private void initLocation(){
		// High-accuracy mode with bd09ll coordinates and a 1000 ms scan span gives repeated fixes.
		// Address output is requested because the listener sends getAddrStr to the page.
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		option.setCoorType("bd09ll");
		option.setScanSpan(1000);
		option.setIsNeedAddress(true);
		option.setOpenGps(true);
		option.setLocationNotify(true);
		option.setIsNeedLocationDescribe(true);
		option.setIsNeedLocationPoiList(true);
		option.setIgnoreKillProcess(false);
		option.SetIgnoreCacheException(false);
		option.setEnableSimulateGps(false);
		
		mLocationClient.setLocOption(option);
	}

	/**
	 * Reads each picked photo under Constants.PHOT into memory and Base64-encodes it, skipping
	 * files that do not exist. The list goes to the page's upload address, or to the default one,
	 * and onNext later hands the returned addresses to hxPhotoPath.
	 */
	public void addArrIcon(ArrayList<String> arrayList) {
		ArrayList<String> imgDataList = new ArrayList<String>();
		try {
			File file;
			InputStream inputStream;
			byte[] buffer;
			for (int index = 0; index < arrayList.size(); index++) {
				file = new File(Constants.PHOT +arrayList.get(index));
				if (file.exists()) {
					inputStream = new FileInputStream(file);
					// available() serves as the file length for these local files.
					buffer = new byte[inputStream.available()];
					inputStream.read(buffer);
					inputStream.close();
					imgDataList.add(Base64.encodeToString(buffer, Base64.DEFAULT));
					iconNum++;
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if(postPhotoUrl==null){
			manager.doHttpDeal(new ImageUploadUrlApi(UrlConstants.DEFAULT_IMAGE_UPLOAD_URL,projectName,imgDataList) );
		} else {
			manager.doHttpDeal(new ImageUploadUrlApi(postPhotoUrl,projectName,imgDataList) );
		}
	}

	/**
	 * Appends the separator after every item and then drops the last character, e.g. [a, b] gives
	 * a,b. An empty list gives an empty string.
	 */
	@NonNull
	private String listToString(List list, char separator) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			sb.append(list.get(i));
			sb.append(separator);
		}
		return sb.length() == 0 ? "" : sb.toString().substring(0, sb.toString().length() - 1);
	}

	
	/**
	 * Takes the file name from Content-Disposition as the text after the first =, with quotes
	 * removed; attachment; filename="a.pdf" gives a.pdf. Known document, image and archive
	 * extensions download inside the app, unless the URL is on one excluded host. Any other file,
	 * or a name that fails to decode, opens externally.
	 */
	private class MyDownLoader implements DownloadListener {
		@Override

		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
				long contentLength ) {
			Log.log(TAG,"onDownloadStart="+url +"\n"+userAgent+"\n"+contentDisposition+"\n"+mimetype+"\n"+contentLength);
			int filenameIndex = contentDisposition.indexOf("=") + 2;
			if (filenameIndex >= 0 && filenameIndex <= contentDisposition.length()) {
				String myFileName = contentDisposition.substring(filenameIndex - 1).replace("\"", "");
				// Base64-encoded file name, e.g. =?UTF8?B?...?=
				if (myFileName.contains("=?UTF8?B?")) {
					String prefix = "=?UTF8?B?";
					// Drops the 9-character prefix and the last three characters, then
					// Base64-decodes the rest.
					myFileName = myFileName.substring(prefix.length(), myFileName.length() - 3);
					try {
						byte[] bytes = Base64.decode(myFileName, Base64.DEFAULT);
						myFileName = new String(bytes);
					} catch (Exception e) {
						try {
							Uri uri = Uri.parse(url);
							OALogUtil.w(TAG, "外部下载=" + uri);
							Intent intent = new Intent(Intent.ACTION_VIEW,uri);  
							startActivity(intent);
						} catch (Exception e2) {
							e2.printStackTrace();
						}							
						return;
					}

				}
				Log.log(TAG,"filename======" + myFileName);
				// The extension is lower-cased and matched with contains, so xlsx and docx pass
				// through the xls and doc tests.
				end = myFileName.substring(myFileName.lastIndexOf(".") + 1);
				end = end.toLowerCase();
				Log.log(TAG,"end======" + end);
				if((end.contains("doc")||end.contains("pdf")||end.contains("xls")||end.contains("ppt")||end.contains("jpg")||end.contains("jpeg")||
						end.contains("png")||end.contains("txt")||end.contains("text")||end.contains("rar")||end.contains("rar")|| end.contains("bmp")||
						end.contains("zip")|| end.contains("pic"))
						&&!url.contains("gokuai.com")) {
					if(myFileName == null && myFileName.equals("")){
						myFileNameGBK = url + "." + end;
					}
					else{
						myFileNameGBK = myFileName;
					}
					dealFile(end);
				} else {
					try {
						Uri uri = Uri.parse(url);
						OALogUtil.w(TAG, "外部下载=" + uri);
						Intent intent = new Intent(Intent.ACTION_VIEW,uri);  
						startActivity(intent);    
					} catch (Exception e) {
						e.printStackTrace();
					}						
				}
			}else{
				try {
					Uri uri = Uri.parse(url);
					OALogUtil.w(TAG, "外部下载=" + uri);
					Intent intent = new Intent(Intent.ACTION_VIEW,uri);  
					startActivity(intent);    
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void intent2ContactDetail(Contact contact) {
		Intent intent = new Intent(this, ContactsDetailsActivity.class);
		intent.putExtra("asd", contact);
		startActivity(intent);
	}
	
	/**
	 * The exit paths in this class go through here, so the location client is stopped and the
	 * keyboard hidden even when a page closes itself.
	 */
	@Override
	public void finish() {
		hideKeyboard();
		if(mLocationClient != null){
			mLocationClient.stop();
		}
		super.finish();
	}
	
	/**
	 * Fired when the share image download started in sendWX completes. A file that does not decode
	 * as an image still sends the share, with a null bitmap, which sendReq reports as an error for
	 * image shares.
	 */
	@Subscribe
	public void onEventFileDownloadSuccess(FileDownloadSuccessEvent event) {
		FileInputStream fis;
		try {
			fis = new FileInputStream(event.getPath());
			Bitmap bitmap  = BitmapFactory.decodeStream(fis);
			if(bitmap!=null) {
				sendReq(sMag, bitmap);
			} else {
				sendReq(sMag, null);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Exposed to pages as window.external. A result of close, in any letter case, closes this
	 * page.
	 */
	private class JSModifyPswResult {
		
		@JavascriptInterface
		public void ModifyPswResult(String result) {
			if(result.toLowerCase().equals("close")){
				finish();
			}
		}
		
	}
	
	private class HandlePhotoContant {

		public void takePhoto() {
			new Intent(HtmlViewActivity.this, SelectPhotoDialog.class);
		}
	}

	private class HandleContactDidSelected {
		
		@JavascriptInterface
		public void contactDidSelected( String data) {
			Log.log(TAG, "data=" + data);
		}
		
		public String passStr() {
			return "123445566";
		}

	}

	/**
	 * Runs on the timer thread, so it only posts WHAT_INIT_PROGRESS and leaves the bar update to
	 * the handler.
	 */
	private class ProgressTask extends TimerTask {
		@Override
		public void run() {
			try {
				Thread.sleep(150L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			handler.sendEmptyMessage(WHAT_INIT_PROGRESS);
		}
	}

	// Reads date, title and header buttons out of the loaded page's HTML
	private class HandleHtmlContent {

		/**
		 * JavascriptInterface methods run on a WebView background thread, so every view change
		 * here goes through handler messages or r_collect.post. The date is the first 10
		 * characters of the dateString element, and the title comes from the rich_media_title
		 * class, falling back to the title tag.
		 */
		@JavascriptInterface
		public void getHtmlContent(String html) {
			String dateString = "";
			String time = "";
			Document document = Jsoup.parse(html);
			Element dateElement = document.getElementById("dateString");
			if (dateElement != null) {
				dateString = dateElement.text();
				time = dateString.length() >= 10 ? dateString.substring(0, 10) : dateString;
			}
			String htmlTitle = document.getElementsByClass("rich_media_title").text();
			if (TextUtils.isEmpty(htmlTitle)) {
				htmlTitle = document.getElementsByTag("title").text();
			}
			String header = document.getElementsByTag("header").text();
			Log.log(TAG, "网页解析：时间模块dateString=" + dateString + ",title标签=" + htmlTitle + ",header标签=" + header);
			Element rightmarkElement = document.getElementById("rightmark");
			Element rightfuncElement = document.getElementById("rightfunc");
			// When both elements exist, the rightmark values overwrite the rightfunc ones, since
			// both write rightmark_text and rightmark_url, and its message is sent last.
			if (rightfuncElement != null) {
				rightmark_text = rightfuncElement.text();
				rightmark_url = rightfuncElement.attr("name");
				Log.log(TAG, "网页解析：rightfunc=" + rightmark_text + ",rightfunc" + rightmark_url);
				Message msg = handler.obtainMessage();
				msg.what = WHAT_VISIBLE_RIGHTFUNC;
				handler.sendMessage(msg);
			} else {
				r_collect.post(new Runnable() {
					@Override
					public void run() {
						r_collect.setVisibility(View.GONE);
					}
				});
			}
			if (rightmarkElement != null) {
				rightmark_text = rightmarkElement.text();
				rightmark_url = rightmarkElement.attr("name");
				Log.log(TAG, "网页解析：rightmark_text=" + rightmark_text + ",rightmark_url" + rightmark_url);
				Message msg = handler.obtainMessage();
				msg.what = WHAT_VISIBLE_RIGHTMARK;
				handler.sendMessage(msg);
			}
			ArrayList<String> titleInfo = new ArrayList<String>();
			titleInfo.add(time);
			titleInfo.add(htmlTitle);
			titleInfo.add(header);
			Message titleMsg = handler.obtainMessage();
			titleMsg.obj = titleInfo;
			titleMsg.what = LOAD_FINISH_TITLE_TIME;
			handler.sendMessage(titleMsg);
			// An element with id hxoaclose posts the close-label message.
			Element closeElement = document.getElementById("hxoaclose");
			if (closeElement != null) {
				Log.log(TAG, "网页解析：按钮模块hxoaclose=" + closeElement.text());
				Message closeMsg = handler.obtainMessage();
				closeMsg.what = WHAT_VISIBLE_CLOSE;
				handler.sendMessage(closeMsg);
			}
			if (document.getElementsByClass("article").text() != null
					&& !document.getElementsByClass("article").text().trim().equals("")) {
				Log.log(TAG, "网页解析：OA流程 article=" + document.getElementsByClass("article").text());
			} else if (document.getElementsByClass("newsTit2").text() != null
					&& !document.getElementsByClass("newsTit2").text().trim().equals("")) {
				// On news pages, timeTitle keeps the news title line minus its time label;
				// HttpUtils.dealFile later receives it.
				String newsTitle = document.getElementsByClass("newsTit2").text();
				timeTitle = newsTitle.replace("时间:", "");
				newsTitle.substring(0, newsTitle.indexOf(" 时间") + 1);
				Log.log(TAG, "网页解析：新闻 newsTit2====" + newsTitle);
			}
			// The error JSON is cut from the first { to the first }, so only a flat object parses.
			// For the ecode form, ecode and emsg are copied into error and msg.
			if (html.contains("\"msg\":\"") && html.contains(",\"error\":1000")) {
				try {
					String errorJson = html.substring(html.indexOf("{"), html.indexOf("}") + 1);
					Log.log(TAG, "网页解析：errorJson====" + errorJson);
					RequestBaseResult result = new Gson().fromJson(errorJson, RequestBaseResult.class);
				} catch (Exception e) {
				}
			} else if (html.contains("\"ecode\":1000")) {
				RequestBaseResult result = null;
				try {
					String errorJson = html.substring(html.indexOf("{"), html.indexOf("}") + 1);
					Log.log(TAG, "网页解析：errorJson====" + errorJson);
					result = new Gson().fromJson(errorJson, RequestBaseResult.class);
				} catch (Exception e) {
				}
				if (result != null) {
					result.error = result.ecode;
					result.msg = result.emsg;
				}
			}
		}
	}
	
	/**
	 * Handles full-screen video, the end of the progress bar, file choosers and geolocation
	 * prompts. onCreate creates the single instance, so hideCustomView can call it directly.
	 */
	public class myWebChromeClient extends WebChromeClient {

		@Override
		public boolean onCreateWindow(WebView view, boolean isDialog,
				boolean isUserGesture, Message resultMsg) {
			return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
		}
		
		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				JsResult result) {
			result.cancel();
			return super.onJsAlert(view, url, message, result);
		}
		
		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			// A second full-screen view is refused at once through its callback. The first one is
			// placed in video_fullView, and the screen turns landscape.
			super.onShowCustomView(view, callback);
			if (xCustomView != null) {
				callback.onCustomViewHidden();
				return;
			}
			xCustomView = view;
			xCustomView.setVisibility(View.VISIBLE);
			xCustomViewCallback = callback;
			video_fullView.addView(xCustomView);
			video_fullView.setVisibility(View.VISIBLE);
			video_fullView.bringToFront();
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}

		@Override
		public void onHideCustomView() {
			super.onHideCustomView();
			// Returns early when nothing is shown. Otherwise it notifies the page, removes the
			// view and restores portrait.
			if (xCustomView == null)
				return;
			try {
				xCustomViewCallback.onCustomViewHidden();
				xCustomView.setVisibility(View.GONE);
	        	video_fullView.removeView(xCustomView);
	        	video_fullView.setVisibility(View.GONE);
	        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	        	xCustomView = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);

		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			view.requestFocus();
			// At 100, the loading animation stops and the timer is cancelled. One second later,
			// the add-mission button appears when the URL contains hxoaadd=true; otherwise the bar
			// is hidden and reset.
			if (newProgress == 100) {
				rocketAnimation.stop();
				iv_loading.setVisibility(View.GONE);
				pb_bar.setProgress(100);
				if(timer != null){
					timer.cancel();
				}
				handler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						if (url.contains("hxoaadd=true")) {
							handler.sendEmptyMessage(WHAT_VISIBLE_ADD_MISSION);
							isAddMissionUrl = url;
						} else {
							pb_bar.setVisibility(View.GONE);
							pb_bar.setProgress(0);
						}
					}
				}, 1000L);
			} 
		}

		/**
		 * Older WebViews call these openFileChooser overloads without an override. Each ends in
		 * the three-argument form, which starts a chooser for any file type under
		 * FILECHOOSER_RESULTCODE.
		 */
		public void openFileChooser(ValueCallback<Uri> uploadMsg) {
			mUploadMessage = uploadMsg;
			openFileChooser(mUploadMessage, "", "");
		}

		public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
			mUploadMessage = uploadMsg;
			openFileChooser(mUploadMessage, acceptType, "");
		}
		
		@Override
		public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
			mUploadMessage = valueCallback;
			Intent i = new Intent(Intent.ACTION_GET_CONTENT);
			i.addCategory(Intent.CATEGORY_OPENABLE);
			i.setType("*/*");
			startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
		}
		
		/**
		 * Called on Android 5 and later; the chosen Uri arrives in onActivityResult under
		 * FILECHOOSER_RESULTCODE_FOR_ANDROID_5. Returning true tells the WebView the callback will
		 * be answered.
		 */
		@Override
		public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
			mUploadMessage_5 = filePathCallback;
			Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
	        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
	        contentSelectionIntent.setType("*/*");
	        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
	        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
	        chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser");
	        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
	        return true;
		}
		
		
		@Override
		public void onGeolocationPermissionsShowPrompt(final String origin,
				final GeolocationPermissions.Callback callback) {
			// The positive button, labelled cancel, denies access and the neutral button allows
			// it. Neither choice is remembered, since the retain argument is false.
			showAlertDialog(false, "", getString(R.string.htmlview_geolocation, origin),
					new String[] {getString(R.string.text_cancel), getString(R.string.htmlview_geolocation_allow)}, new CustomAlertDialog.DialogButtonClickListener() {

						@Override
						public void positiveButtonClick() {
							callback.invoke(origin, false, false);
						}

						@Override
						public void neutralButtonClick() {
							callback.invoke(origin, true, false);
						}

						@Override
						public void negativeButtonClick() {
						}
					});
			super.onGeolocationPermissionsShowPrompt(origin, callback);
		}
	}
	
	/**
	 * Registers the named handlers that pages call through the bridge. Most start native work
	 * whose answer comes back later through a named page handler called with callHandler; none of
	 * them uses the function argument.
	 */
	public void JsRegisterHandler(){
		Log.log(TAG, "JsBridge注册监听");
		if (wv_content == null) {
			return;
		}
		wv_content.registerHandler("scanQRCode", new BridgeHandler() {

			@Override
			public void handler(String data, CallBackFunction function) {
				// If the JSON lacks scan_type, scan_type keeps its previous value. The scan itself
				// waits for camera permission.
				try {
					JSONObject json = new JSONObject(data);
					scan_type = json.getInt("scan_type");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				intentSweep();
			}

		});
		wv_content.registerHandler("currentLocation", new BridgeHandler() {

			@Override
			public void handler(String data, CallBackFunction function) {
				// Only asks for location permission; onEventGranted then sends localResult to the
				// page.
				getLocation();
			}

		});
		wv_content.registerHandler("phone_model", new BridgeHandler() {

			@Override
			public void handler(String data, CallBackFunction function) {
				getIMEI();
			}

		});
		wv_content.registerHandler("selectContacts", new BridgeHandler() {
			
			@Override
			public void handler(String data, CallBackFunction function) {
				selectContacts(data);
			}
			
		});
		wv_content.registerHandler("MaxrockySelectFile", new BridgeHandler() {

			@Override
			public void handler(String data, CallBackFunction function) {
				Log.log(TAG, "MaxrockySelectFile:"+data);
				String url = "";
				try {
					JSONObject json = new JSONObject(data);
					url = json.getString("Url");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// The page's upload URL is kept for putFile, which runs after the picker returns
				// under PUT_FILE.
				putFileUrl = url;
				SelectFile();
			}

		});
		wv_content.registerHandler("MaxrockyGetPersonInfo", new BridgeHandler() {

			@Override
			public void handler(String data, CallBackFunction function) {
				try {
					JSONObject jsonobj = new JSONObject(data);
					String personIdMdm = jsonobj.getString("personIdMdm");
					// Looks up the contact by the fullPinYinName column; the lookup is skipped
					// when the logged-in user name is mdm.
					if (!BaseConstants.loginInfo.userName.equals("mdm")) {
						Contact contact = new ContactDao(getApplicationContext()).queryContact("fullPinYinName", personIdMdm);
						if(contact!=null)
						{
							intent2ContactDetail(contact);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
			}

		});
		wv_content.registerHandler("MaxrockyHeadNavigateShow", new BridgeHandler() {
			
			@Override
			public void handler(String data, CallBackFunction function) {
				try {
					JSONObject jsonobj = new JSONObject(data);
					int showType = jsonobj.getInt("showType");
					// showType 1 hides the main header; any other value shows it.
					if (showType == 1) {
						headTitleLayout.setVisibility(View.GONE);
					} else {
						headTitleLayout.setVisibility(View.VISIBLE);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
		});
		wv_content.registerHandler("previewpic",new BridgeHandler() {
			
			@Override
			public void handler(String data, CallBackFunction function) {
			}

		});
		wv_content.registerHandler("previewImage",new BridgeHandler() {
			
			@Override
			public void handler(String data, CallBackFunction function) {

				try {
					
					JSONObject json = new JSONObject(data);
					String current =  json.getString("current");
					// A single-image preview: the current URL alone with empty bounds, opened at
					// index 0 with a number indicator.
					ArrayList<ThumbViewInfo> lists = new ArrayList<>();
					lists.clear();

					Rect bounds = new Rect();

					ThumbViewInfo info = new ThumbViewInfo(current);
					info.setBounds(bounds);
					lists.add(info);
					GPreviewBuilder.from(HtmlViewActivity.this).to(PriviewImageActivity.class)
							.setData(lists)
							.setUserFragment(PriviewImageFragment.class)
							.setCurrentIndex(0)
							.setSingleFling(true)
							.setType(GPreviewBuilder.IndicatorType.Number)
							.start();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			
		});
		wv_content.registerHandler("MaxrockyGoto", new BridgeHandler() {
			
			@Override
			public void handler(String data, CallBackFunction function) {
				// The raw JSON is saved before parsing, so the page gets it back when the child
				// returns.
				goto_data = data;
				try {
					JSONObject json = new JSONObject(data);
					String url = json.getString("url");
					int close = 0;
					if(!json.isNull("close")){
						close = json.getInt("close");
					}
					gotoHtmlView(url,close);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
			}
			
		});
		wv_content.registerHandler("MaxrockyRightMark", new BridgeHandler() {
			
			@Override
			public void handler(String data, CallBackFunction function) {
				Log.log(TAG, "MaxrockyRightMark:"+data);
				rightMark(data);
			}
		});
		wv_content.registerHandler("MaxrockyKeypad", new BridgeHandler() {
			
			@Override
			public void handler(String data, CallBackFunction function) {
				keyPad();
			}
		});
		wv_content.registerHandler("forceUserLogout", new BridgeHandler() {
			
			@Override
			public void handler(String data, CallBackFunction function) {
				relogin();
			}
		});
		wv_content.registerHandler("closeCurrentPage", new BridgeHandler() {
			
			@Override
			public void handler(String data, CallBackFunction function) {
				finish();
			}
		});

		wv_content.registerHandler("pushVideoConference", new BridgeHandler() {
			
			@Override
			public void handler(String data, CallBackFunction function) {
				Log.log(TAG, "pushVideoConference:"+data);
				try {
					JSONObject json = new JSONObject(data);
					String conferenceId = json.getString("id");
					String url = json.getString("userID");
					String toUsers = json.getString("toUsers");
					String[] toUserList = toUsers.split(",");
					List<User> userList = new ArrayList<>();
					Contact contact = new Contact();
					ContactDao contactDao = new ContactDao(getApplicationContext());
					// Each phone number in toUsers is matched to a local contact and then to a
					// chat user through imkey. Unknown numbers are skipped before the meeting
					// message is sent.
					for(String phone:toUserList){
						contact = contactDao.queryUserNameData(phone);
						if (contact != null) {
							userList.add(IMClient.INSTANCE.getUserManager().getUserById(contact.imkey));
						}
					}
					BizVideoClient.INSTANCE.sendVideoMeetingMsg(conferenceId, url, userList);
					wv_content.callHandler("startVideoConferenceHandler", localResult, new CallBackFunction() {
						
						@Override
						public void onCallBack(String data) {
						}
					});
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
		wv_content.registerHandler("startVideoConference", new BridgeHandler() {
			
			@Override
			public void handler(String data, CallBackFunction function) {
				Log.log(TAG, "startVideoConference:"+data);
				try {
					JSONObject json = new JSONObject(data);
					String url = json.getString("url");
					String conferenceId = json.getString("id");
					String userId = json.getString("userID");
					BizVideoClient.INSTANCE.startMeetingUrl(getApplicationContext(), url,conferenceId,userId);
					wv_content.callHandler("startVideoConferenceHandler", localResult, new CallBackFunction() {
						
						@Override
						public void onCallBack(String data) {
						}
					});
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
		wv_content.registerHandler("joinVideoConference", new BridgeHandler() {
			
			@Override
			public void handler(String data, CallBackFunction function) {
				Log.log(TAG, "joinVideoConference:"+data);
				try {
					
					JSONObject json = new JSONObject(data);
					String url = json.getString("url");
					String conferenceId = json.getString("id");
					String userId = json.getString("userID");
					// Joins with the logged-in user's name and id from Constants.loginInfo.
					BizVideoClient.INSTANCE.joinMeetingUrl(getApplicationContext(),url,Constants.loginInfo.userName,""+Constants.loginInfo.userID,conferenceId,userId);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Shows a PIN dialog built from the stored phone number and the AES-decrypted stored id. The
	 * entered value goes to the page's keypad handler, and any failure is shown as its exception
	 * text.
	 */
	private void keyPad(){
		try {
			String tel = HtmlViewActivity.this.getSaveStringData("RED_PACKET_TEL","");
			String uuid = Utils.decryptAES(HtmlViewActivity.this.getSaveStringData("RED_PACKET_UID",""));
			Log.log(TAG,"tel:"+tel+"/uid:"+uuid);
			new PwdDialog(HtmlViewActivity.this).builder(tel,uuid).setOnDetermineClick(new PwdDialog.CallBack() {
				@Override
				public void OnDetermineClick(String password) {
					wv_content.callHandler("MaxrockyKeypadHandler", password, new CallBackFunction() {

						@Override
						public void onCallBack(String data) {
						}
					});
				}
			}).show();
		}catch (Exception e){
			e.printStackTrace();
			showConfirmDialog(e.toString());
		}

	}

	/**
	 * Configures the right-mark header control. hidden=1 hides both views and returns; type 1
	 * shows a text label, type 2 an icon, and type 3 a list with a label or an icon. url and key
	 * default to empty, and a missing required field jumps to the catch, so no views change after
	 * that point.
	 */
	private void rightMark(String data){
		try {
			JSONObject json = new JSONObject(data);
			if(!json.isNull("hidden")){
				int hidden = json.getInt("hidden");
				if(hidden==1){
					htmlview_iv_rightmark.setVisibility(View.INVISIBLE);
					htmlview_tv_rightmark.setVisibility(View.INVISIBLE);
					return;
				}
			}
			// rightMarkType decides what a click does in rightmarkGoto, so it is set before any
			// view changes.
			rightMarkType = json.getInt("type");
			String icon;
			switch (rightMarkType){
				case 1:
					String name = json.getString("name");
					rightmark_url = "";
					if(!json.isNull("url")){
						rightmark_url = json.getString("url");
					}
					rightMarkKey = "";
					if(!json.isNull("key")){
						rightMarkKey = json.getString("key");
					}
					htmlview_iv_rightmark.setVisibility(View.INVISIBLE);
					htmlview_tv_rightmark.setVisibility(View.VISIBLE);
					htmlview_tv_rightmark.setText(name);
					break;
				case 2:
					icon = json.getString("icon");
					rightmark_url = "";
					if(!json.isNull("url")){
						rightmark_url = json.getString("url");
					}
					rightMarkKey = "";
					if(!json.isNull("key")){
						rightMarkKey = json.getString("key");
					}
					htmlview_tv_rightmark.setVisibility(View.INVISIBLE);
					htmlview_iv_rightmark.setVisibility(View.VISIBLE);
					ImageUtils.loadImage(this, icon, htmlview_iv_rightmark, R.drawable.more);
					break;
				case 3:
					rightmark_url = "";
					String list = json.getString("list");
					// The list is parsed with Gson into RightMarkListEntity items for
					// SelectListViewDialog.
					listEntities = (ArrayList<RightMarkListEntity>) new Gson().fromJson(list, new TypeToken<List<RightMarkListEntity>>(){}.getType());
					if(json.isNull("name")){
						icon = json.getString("icon");
						htmlview_tv_rightmark.setVisibility(View.INVISIBLE);
						htmlview_iv_rightmark.setVisibility(View.VISIBLE);
						ImageUtils.loadImage(this, icon, htmlview_iv_rightmark, R.drawable.more);
					}else {
						String name2 = json.getString("name");
						htmlview_iv_rightmark.setVisibility(View.INVISIBLE);
						htmlview_tv_rightmark.setVisibility(View.VISIBLE);
						htmlview_tv_rightmark.setText(name2);
					}
					break;
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Type 3 opens the list dialog when the list has items. Other types call the page with
	 * rightMarkKey when no URL is set; otherwise they open the URL in a child page with this
	 * page's settings.
	 */
	private void rightmarkGoto(){
		Log.log(TAG,"rightmarkGoto跳转");
		if(rightMarkType==3){
			if(listEntities!=null&&listEntities.size()>0){
				Intent intent = new Intent(this,SelectListViewDialog.class);
				intent.putParcelableArrayListExtra("list_data", listEntities);
				startActivityForResult(intent, INTENT_RIGHTMARK_REQUESTCODE);
			}
		}else{
			if(TextUtils.isEmpty(rightmark_url)){
				wv_content.callHandler("MaxrockyRightMarkHandler", rightMarkKey, new CallBackFunction() {
					
					@Override
					public void onCallBack(String data) {
					}
				});
			}else{
				Intent intent = new Intent(this, HtmlViewActivity.class);
				intent.putExtra("gotoURL", rightmark_url);
				intent.putExtra("moduleName", title);
				intent.putExtra("typeID", typeID);
				intent.putExtra("is_watermark", is_watermark);
				intent.putExtra("isHiddenNav", is_HiddenNav);
				startActivity(intent);
			}
		}
	}
	
	/**
	 * Each permission request continues in onEventGranted under its code: 100153 for scanning,
	 * 100131 for location, 10017 for the device id.
	 */
	private void getLocation(){
		checkPermission(this, "android.permission.ACCESS_COARSE_LOCATION", 100131);
	}
	
	public void getIMEI(){
		checkPermission(this, "android.permission.READ_PHONE_STATE", 10017);
	}
	
	public void SelectFile(){
		Intent intent = new Intent();
		intent.setClass(this, SelectPhotoDialog.class);
		intent.putExtra("isFile", false);
		startActivityForResult(intent, PUT_FILE);
	}
	
	/**
	 * Receives the permission grants requested in this class and continues each action; unknown
	 * codes are ignored.
	 */
	@Subscribe
	public void onEventGranted(PermissionEventGrantedEvent event){
		int requestCode = event.requestCode;
		switch (requestCode) {
		case 100153:
			Intent intent = new Intent(HtmlViewActivity.this, CaptureActivity.class);
			intent.putExtra("scan_type", scan_type);
			startActivityForResult(intent,INTENT_SWEEP_REQUESTCODE);
			break;
		case 100131:
			handler.sendEmptyMessage(INTENT_CURRENT_LOCATION);
			break;
		case 10017:
			String Tid = Utils.getIMEI();
			wv_content.callHandler("phone_modelHandler", Tid, new CallBackFunction() {
				
				@Override
				public void onCallBack(String data) {
				}
			});
			
			break;

		default:
			break;
		}
	}
	
	/**
	 * Builds one multipart entry, named file, per path. For intExtra 5 the path is absolute and
	 * the name is its last segment; otherwise the name is relative to Constants.PHOT. Any missing
	 * file stops the upload with a dialog, and the upload runs only when the page gave a URL.
	 */
	public void putFile(int intExtra,List<String> path){
		showWaitDialog(getString(R.string.text_send_loading));
		List<FormFileEntity> filePlist = new ArrayList<FormFileEntity>();
		if(path!=null){
			for(int i=0;i<path.size();i++){
				FormFileEntity formFileEntity = new FormFileEntity();
				formFileEntity.mName = "file";
				String pic = path.get(i);
				if(intExtra==5){
					formFileEntity.fileName = pic.substring(pic.lastIndexOf("/")+1);
					formFileEntity.filePath = pic;
				}else{
					formFileEntity.fileName = pic;
					formFileEntity.filePath = Constants.PHOT+pic;
				}
				if(!new File(formFileEntity.filePath).exists()){
					dismissDialog();
					showConfirmDialog(formFileEntity.fileName+"不存在");
					return;
				}
				filePlist.add(formFileEntity);
			}
			if(!TextUtils.isEmpty(putFileUrl)){
				manager.doHttpDeal(new FilesUploadApi(putFileUrl, filePlist));
			}
		}
	}
	
	private JSONArray arr_icon;
	private JSONObject obj_feed;
	
	private void oaDelete() {
	}
	
	/**
	 * Dispatches by view id. The small back button repeats the header back logic and the
	 * right-mark views call rightmarkGoto. The second header's back button returns its callback to
	 * the parent, and the remaining controls call their stored callbacks or open the drop-down
	 * dialog.
	 */
	@Override
	public void onClick(int viewId) {
		switch (viewId) {
		case R.id.htmlnotitle_back:
			if (inCustomView()) {
				hideCustomView();
				return;
			}
			if (isBack && wv_content.canGoBack()) {
				wv_content.goBack();
				if(urlList.size() > 1){
					urlList.remove(0);
				}
			} else {
				wv_content.loadUrl("about:blank");
				if(GlobalPamas.scan_approved_position.equals("approved")){
					setResult(RESULT_OK);
				}else{
					if(GlobalPamas.oa.equals("oa")){
						clearChooseContactData();
					}
					if(GlobalPamas.tab_url.equals(url)){
						GlobalPamas.tab_url = "";
					}
					Intent intent = new Intent();
					intent.putExtra( "current", backUrl );
					setResult(2, intent);
					overridePendingTransition(R.anim.icon_big_in, R.anim.icon_in_out);
				}
				finish();
			}
			break;
		case R.id.iv_rightmark:
		case R.id.tv_rightmark:
			rightmarkGoto();
			break;
		case R.id.htmlhead_btn_back:
			String callback = (String) html_btn_back.getTag();
			// The callback goes into this page's own intent, which is returned as the result so
			// the parent can run it.
			if(callback!=null) {
				getIntent().putExtra(BACK_CALLBACK,callback);
			}
			setResult(2,getIntent());
			finish();
			break;
		case R.id.htmlhead_btn_left:
			TitleBarView titleBarViewLeft = (TitleBarView) html_btn_left.getTag();
			if(titleBarViewLeft == null){
				return;
			}
			// Calls the function named in the control's callBack, with no arguments.
			wv_content.loadUrl("javascript:"+titleBarViewLeft.callBack+"();");
			break;
		case R.id.htmlhead_btn_middle:
			TitleBarView titleBarViewMiddle = (TitleBarView) html_btn_middle.getTag();
			if(titleBarViewMiddle == null){
				return;
			}
			wv_content.loadUrl("javascript:"+titleBarViewMiddle.callBack+"();");
			break;
		case R.id.htmlhead_btn_right:
			TitleBarView titleBarViewRight = (TitleBarView) html_btn_right.getTag();
			if(titleBarViewRight == null){
				return;
			}
			wv_content.loadUrl("javascript:"+titleBarViewRight.callBack+"();");
			break;
		case R.id.htmlhead_sp_left:
			TitleBarView titleBarViewSPLeft = (TitleBarView) html_sp_left.getTag();
			if(titleBarViewSPLeft == null){
				return;
			}

			intent2HtmlTopDialog(titleBarViewSPLeft.data, INTENT_DIALOG_LEFT, titleBarViewSPLeft.selectedIndex, INTENT_DIALOG_LEFT);
			break;
		case R.id.htmlhead_sp_middle:
			TitleBarView titleBarViewSPMiddle = (TitleBarView) html_sp_middle.getTag();
			if(titleBarViewSPMiddle == null){
				return;
			}

			intent2HtmlTopDialog(titleBarViewSPMiddle.data, INTENT_DIALOG_MIDDLE, titleBarViewSPMiddle.selectedIndex,INTENT_DIALOG_MIDDLE);

			break;
		case R.id.htmlhead_sp_right:
			TitleBarView titleBarViewSPRight = (TitleBarView) html_sp_right.getTag();
			if(titleBarViewSPRight == null){
				return;
			}

			intent2HtmlTopDialog(titleBarViewSPRight.data, INTENT_DIALOG_RIGHT, titleBarViewSPRight.selectedIndex,INTENT_DIALOG_RIGHT);
			break;
		default:
			break;
		}
	}
	/**
	 * The button's code serves both as the request code and as the INTENT_DIALOG_REQUESTCODE
	 * extra; the position extra is always -1.
	 */
	private void intent2HtmlTopDialog(String data,int requestCode,int position,int resultCode){
		Intent intent = new Intent(HtmlViewActivity.this,  HtmlTopDialog.class);
		intent.putExtra(INTENT_DIALOG_DATAS, data);
		intent.putExtra(INTENT_DIALOG_POSITION, -1);
		intent.putExtra(INTENT_DIALOG_REQUESTCODE, requestCode);
		intent.putExtra(INTENT_DIALOG_SELECTEDINDEX, position );
		this.startActivityForResult(intent, resultCode);
	}

	/**
	 * After TitleBarView.urlStart is removed, each slash-separated segment describes one control.
	 * Every setter checks controlType and position and ignores segments not meant for it, so each
	 * segment is parsed once per setter.
	 */
	private void parserUrl(String urlString){
		String[] urlArr = urlString.replace(TitleBarView.urlStart,"").split("/");
		for(int index = 0; index<urlArr.length;index++){
			setTitleBack(parserViewAttr(urlArr[index]));
			setTitleBtnView(parserViewAttr(urlArr[index]));
			setTitleLSView(parserViewAttr(urlArr[index]));
			setTitleLbView(parserViewAttr(urlArr[index]));
		}
	}

	/**
	 * Splits key=value pairs on & and skips pairs without a value. style holds size and colour,
	 * e.g. 14,FF0000 gives size 14 and colour #FF0000. data is URL-decoded, and an unparsable
	 * selected index becomes 0.
	 */
	private TitleBarView parserViewAttr(String binString){
		String[] attrs = binString.split("&");
		TitleBarView view = new TitleBarView();
		for(int index=0;index<attrs.length;index++){
			String[] kv = attrs[index].split("=");
			if(kv.length<2){
				continue;
			}
			if(kv[0].equals(TitleBarView.CONTROLTYPE)){
				view.controlType = kv[1];
			}
			else if(kv[0].equals(TitleBarView.POSITION)){
				view.position = kv[1];
			}
			else if(kv[0].equals(TitleBarView.STYLE)){
				view.fontSize = kv[1].split(",")[0];
				view.fontColor = "#"+kv[1].split(",")[1];
			}
			else if(kv[0].equals(TitleBarView.DATA)){
				try {
					view.data = URLDecoder.decode(kv[1],"utf-8");
				} catch (UnsupportedEncodingException e) {
					view.data = "";
					e.printStackTrace();
				}
			}
			else if(kv[0].equals(TitleBarView.CALLBACK)){
				view.callBack = kv[1];
			}
			else if(kv[0].equals(TitleBarView.SELECTEDINDEX)){
				try{
					view.selectedIndex = Integer.parseInt(kv[1]);
				}catch(NumberFormatException e){
					view.selectedIndex = 0;
				}
			}
		}
		return view;
	}

	private void setTitleBack(TitleBarView titleBarView){
		// The back control only stores its callback; the header back click and onKeyDown return it
		// to the parent.
		if(titleBarView.controlType.equals("back")){
			html_btn_back.setTag(titleBarView.callBack);
		}
	}

	private void setTitleBtnView(TitleBarView titleBarView){
		Button view = null;
		if(titleBarView.controlType.equals(TitleBarView.BTN)&&titleBarView.position.equals(TitleBarView.L)){
			view = html_btn_left;
		}
		else if(titleBarView.controlType.equals(TitleBarView.BTN)&&titleBarView.position.equals(TitleBarView.M)){
			view = html_btn_middle;
		}else if(titleBarView.controlType.equals(TitleBarView.BTN)&&titleBarView.position.equals(TitleBarView.R)){
			view = html_btn_right;
		}
		if(view == null){
			return;
		}
		view.setVisibility(View.VISIBLE);
		String callBack = "";
		// data of the form text,callback puts the text on the button and the second part in
		// localCall, e.g. Save,onSave; clicks still call callBack. The size shown is the style
		// size plus 2.
		String[] textArr = titleBarView.data.split(",");
		if(textArr.length == 2) {
			callBack = textArr[1];
			titleBarView.localCall = callBack;
			view.setText(textArr[0]);
		}else{
			view.setText(titleBarView.data);
		}
		view.setTextColor(Color.parseColor(titleBarView.fontColor));
		view.setTextSize(Float.parseFloat(titleBarView.fontSize)+2);
		view.setTag(titleBarView);
	}

	private void setTitleLSView(TitleBarView titleBarView){
		Button view = null;
		if(titleBarView.controlType.equals(TitleBarView.LS)&&titleBarView.position.equals(TitleBarView.L)){
			view = html_sp_left;
		}
		else if(titleBarView.controlType.equals(TitleBarView.LS)&&titleBarView.position.equals(TitleBarView.M)){
			view = html_sp_middle;
		}else if(titleBarView.controlType.equals(TitleBarView.LS)&&titleBarView.position.equals(TitleBarView.R)){
			view = html_sp_right;
		}
		if(view == null){
			return;
		}
		view.setVisibility(View.VISIBLE);
		String[] textArr = titleBarView.data.split(",");
		// data lists the options separated by commas. The button shows the selected option, or the
		// first when the index is past the end.
		if(titleBarView.selectedIndex < textArr.length) {
			view.setText(textArr[titleBarView.selectedIndex]);
		}else{
			view.setText(textArr[0]);
		}
		view.setTextColor(Color.parseColor(titleBarView.fontColor));
		view.setTextSize(Float.parseFloat(titleBarView.fontSize)+2);
		view.setTag(titleBarView);
	}

	private void setTitleLbView(TitleBarView titleBarView){
		TextView view = null;
		if(titleBarView.controlType.equals(TitleBarView.LB)&&titleBarView.position.equals(TitleBarView.L)){
			view = html_tv_left;
		}
		else if(titleBarView.controlType.equals(TitleBarView.LB)&&titleBarView.position.equals(TitleBarView.M)){
			view = html_tv_middle;
			// The middle label also becomes the page title, which sharing and child pages use.
			this.title = titleBarView.data;
		}else if(titleBarView.controlType.equals(TitleBarView.LB)&&titleBarView.position.equals(TitleBarView.R)){
			view = html_tv_right;
		}
		if(view == null){
			return;
		}
		view.setVisibility(View.VISIBLE);
		view.setText(titleBarView.data);
		view.setTextColor(Color.parseColor(titleBarView.fontColor));
		view.setTextSize(Float.parseFloat(titleBarView.fontSize)+2);
		view.setTag(titleBarView);
	}

	/**
	 * Maps -1, 0 and 1 to the left, middle and right drop-downs and returns that drop-down's
	 * callback, or null when it was never configured.
	 */
	private String getClickItemCallback(int position){
		TitleBarView titleBarView;
		if(position==1){
			titleBarView = (TitleBarView) html_sp_right.getTag();
		}
		else if(position==-1){
			titleBarView = (TitleBarView) html_sp_left.getTag();
		}else{
			titleBarView = (TitleBarView) html_sp_middle.getTag();
		}
		if(titleBarView == null){
			return null;
		}
		return titleBarView.callBack;
	}

	private void setHeadLSText(int position,String text){
		if(position==1){
			html_sp_right.setText(text);
		}
		else if(position==-1){
			html_sp_left.setText(text);
		}else {
			html_sp_middle.setText(text);
		}
	}

	/**
	 * Right-mark state set by rightMark and read by rightmarkGoto.
	 */
	private ArrayList<RightMarkListEntity> listEntities;
	private int rightMarkType = 0;
	private String rightMarkKey;
}
