/*
 * Prepares the app's WebViews and reads the custom URLs their pages send back. synCookies writes
 * the stored login cookie and a set of client values into the WebView CookieManager: device id,
 * device type, company, version, token, carrier and network state. getHeaders builds the same
 * values as a header map, and each loadUrl overload syncs cookies, then loads the page.
 * Constants.isMoni picks override values from Constants instead of device values and decides
 * whether the headers are sent. The other helpers parse bridge URLs, pick file-type labels and
 * icons, build a favourites entry or cache path, and mark messages read.
 */
package com.weldeto.android.utility;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.Toast;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.DBmodel.MessageModel;
import com.weldeto.android.DBmodel.MyCollectEntity;
import com.weldeto.android.Logic.DoHttp;
import com.weldeto.android.R;
import com.weldeto.android.api.MyBaseApi;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.dbDao.LoginDao;
import com.weldeto.android.dbDao.MessageOperateDao;
import com.weldeto.android.model.FileType;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class HttpUtils {
	private static final String TAG = "HttpUtils";
	public static boolean isRemove=false;

	private static boolean isAppHost(String url) {
		String host = Uri.parse(url).getHost();
		String appServer = Uri.parse(System.getProperty("weldeto.api.baseUrl", MyBaseApi.BASE_URL)).getHost();
		return host != null && (host.equalsIgnoreCase(appServer) || host.equalsIgnoreCase("mobile-office.example") || host.toLowerCase().endsWith(".mobile-office.example"));
	}
	/**
	 * 同步h5
	 * @param cx
	 * @param url
	 */
	public static void synCookies(Context cx,String url) {
		// createInstance must run before CookieSyncManager.getInstance() at the end of this
		// method, which throws if no instance was created.
		CookieSyncManager.createInstance(cx);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
			StringBuffer cookieBuffer = new StringBuffer();
			LoginDao loginDao=new LoginDao(cx);
			// setCookie takes one cookie per call, so the stored string is split on ';' and each
			// piece is set on its own. For example, "a=1; b=2" gives "a=1" and " b=2", and the
			// second is trimmed to "b=2". Pieces of two characters or fewer, such as the blanks
			// from ";;", are skipped.
			String cookieStr = loginDao.getCookie();
			if(!TextUtils.isEmpty(cookieStr)){
				cookieBuffer.append(cookieStr);
				String[] cookies=cookieBuffer.toString().split(";");
				for (String str : cookies) {
					if(str.length()>2){
						// The leading dot scopes the cookie to the domain and all of its
						// subdomains.
						cookieManager.setCookie(".mobile-office.example", str.trim());
						// the page's own server too, when it is the app server or on the app's domain (the app server's pages: the login's cookie is its session)
						if (url != null && isAppHost(url)) cookieManager.setCookie(url, str.trim());
					}
				}
				Log.log(TAG, "cookieBuffer=="+cookieBuffer.toString());
			}
			
			String client_id=null;
			String device=null;
			String company=null;
			String client_version=null;
			// In simulated mode the identity values come from the Constants overrides, with device
			// values as defaults. Otherwise they come from the device id, the app version name and
			// GlobalPamas.COMPANY.
			if(Constants.isMoni){
				client_id=Constants.client_id=="" ? Utils.getDevice() : Constants.client_id;
				device=Constants.device_type=="" ? "android" : Constants.device_type;
				company=Constants.company=="" ? "" : Constants.company;
				client_version=Constants.client_version=="" ? Utils.getVersionName() : Constants.client_version;
				cookieManager.setCookie(".mobile-office.example", "client_id="+client_id);
				cookieManager.setCookie(".mobile-office.example", "device="+device);
				cookieManager.setCookie(".mobile-office.example",  "company="+company);
				cookieManager.setCookie(".mobile-office.example", "client_version="+client_version);
			}else{
				client_id = Utils.getDevice();
				cookieManager.setCookie(".mobile-office.example", "client_id="+client_id);
				device = "android";
				cookieManager.setCookie(".mobile-office.example", "device="+device);
				company = GlobalPamas.COMPANY;
				cookieManager.setCookie(".mobile-office.example",  "company="+company);
				client_version = Utils.getVersionName();
				cookieManager.setCookie(".mobile-office.example", "client_version="+client_version);
			}
			
			// The token cookie is written only while a user token exists.
			String token=LoginInfo.getCurrentUserToken(cx);
			if (!TextUtils.isEmpty(token)) {
				cookieManager.setCookie(".mobile-office.example","access_token="+token);
			}
			String contentType= "application/json";
			cookieManager.setCookie(".mobile-office.example", "Content-Type="+contentType);	
			
			try {
				// The carrier name is URL-encoded so that non-ASCII names or characters such as
				// ';' fit in a cookie value.
				String operatorName = NetUtil.getOperatorName(cx);
				operatorName=URLEncoder.encode(operatorName,"utf-8");
				cookieManager.setCookie(".mobile-office.example","operation="+operatorName);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			// Network state codes 0 to 5 map to labels. Any other code writes no netstatus cookie.
			int netStatus = NetUtil.getNetworkState(WeldeToMOAApplication.getAppContext());
			switch (netStatus) {
			case 0:
				cookieManager.setCookie(".mobile-office.example", "netstatus=NoNetWork");
				break;
			case 1:
				cookieManager.setCookie(".mobile-office.example", "netstatus=WIFI");
				break;
			case 2:
				cookieManager.setCookie(".mobile-office.example", "netstatus=2G");
				break;
			case 3:
				cookieManager.setCookie(".mobile-office.example", "netstatus=3G");
				break;
			case 4:
				cookieManager.setCookie(".mobile-office.example", "netstatus=4G");
				break;
			case 5:
				cookieManager.setCookie(".mobile-office.example", "netstatus=5");
				break;
			default:
				break;
			}	
			
			// This is a plain substring test on the whole URL, so a URL that only mentions the
			// domain in its path or query also skips this block. Hosts outside the domain get the
			// same client values set under the URL itself. The stored login cookie is written here
			// only through the isAppHost check in the loop above.
			if(!url.contains(".mobile-office.example")){ //其他域名的地址也需要cookie头
					client_id=null;
					device=null;
					company=null;
					client_version=null;
					if(Constants.isMoni){
						client_id=Constants.client_id=="" ? Utils.getDevice() : Constants.client_id;
						device=Constants.device_type=="" ? "android" : Constants.device_type;
						company=Constants.company=="" ? "" : Constants.company;
						client_version=Constants.client_version=="" ? Utils.getVersionName() : Constants.client_version;
						cookieManager.setCookie(url, "client_id="+client_id);
						cookieManager.setCookie(url, "device="+device);
						cookieManager.setCookie(url, "company="+company);
						cookieManager.setCookie(url, "client_version="+client_version);
					}else{
						client_id = Utils.getDevice();
						cookieManager.setCookie(url, "client_id="+client_id);
						device = "android";
						cookieManager.setCookie(url, "device="+device);
						company = GlobalPamas.COMPANY;
						cookieManager.setCookie(url,  "company="+company);
						client_version = Utils.getVersionName();
						cookieManager.setCookie(url, "client_version="+client_version);
					}
					
					if (!TextUtils.isEmpty(token)) {
						cookieManager.setCookie(url,"access_token="+token);
					}
					contentType= "application/json";
					cookieManager.setCookie(url, "Content-Type="+contentType);		
					try {
						String operatorName = NetUtil.getOperatorName(cx);
						operatorName=URLEncoder.encode(operatorName,"utf-8");
						cookieManager.setCookie(url,"operation="+operatorName);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					} 

					netStatus = NetUtil.getNetworkState(WeldeToMOAApplication.getAppContext());
					switch (netStatus) {
					case 0:
						cookieManager.setCookie(url, "netstatus=NoNetWork");
						break;
					case 1:
						cookieManager.setCookie(url, "netstatus=WIFI");
						break;
					case 2:
						cookieManager.setCookie(url, "netstatus=2G");
						break;
					case 3:
						cookieManager.setCookie(url, "netstatus=3G");
						break;
					case 4:
						cookieManager.setCookie(url, "netstatus=4G");
						break;
					case 5:
						cookieManager.setCookie(url, "netstatus=5");
						break;
					default:
						break;
					}	
				}
			// sync() flushes the cookie store, so the page load that follows sends these cookies.
			Log.log(TAG, url+">>cookieManager>>"+cookieManager.getCookie(url));
			CookieSyncManager.getInstance().sync();
	
	}
	/**
	 * 获取webview访问网页附带请求头
	 * @param cx
	 * @return
	 */
	public static HashMap<String, String> getHeaders(Context cx){
		// Builds the same client values as synCookies, but as request headers. Unlike the cookie,
		// the carrier name goes in unencoded. The language header is "en" only when
		// GlobalPamas.language is 1; otherwise it is left out. The loadUrl overloads send this map
		// only in simulated mode.
		HashMap<String,String>headers=new HashMap<String,String>();
		String client_id=null;
		String device=null;
		String company=null;
		String client_version=null;
		if(Constants.isMoni){
			client_id=Constants.client_id=="" ? Utils.getDevice() : Constants.client_id;
			device=Constants.device_type=="" ? "android" : Constants.device_type;
			client_version=Constants.client_version=="" ? Utils.getVersionName() : Constants.client_version;
			company=Constants.company=="" ? "" : Constants.company;
			headers.put("client_id", client_id);
			headers.put("device", device);
			headers.put("client_version", client_version);
			headers.put("company", company);
		}else{
			client_id=Utils.getDevice();
			headers.put("client_id", client_id);
			device="android";
			headers.put("device", device);
			client_version=Utils.getVersionName();
			headers.put("client_version", client_version);
			company=GlobalPamas.COMPANY;
			headers.put("company", company);
		}
		
		String token=LoginInfo.getCurrentUserToken(cx);
		if (!TextUtils.isEmpty(token)) {
			headers.put("access_token", token);
		}
		String contentType= "application/json";
		headers.put("Content-Type", contentType);
		String operatorName=NetUtil.getOperatorName(WeldeToMOAApplication.getAppContext());
		headers.put("operation", operatorName);
		int netStatus = NetUtil.getNetworkState(WeldeToMOAApplication.getAppContext());
		switch (netStatus) {
		case 0:
			headers.put("netstatus", "NoNetWork");
			break;
		case 1:
			headers.put("netstatus", "WIFI");
			break;
		case 2:
			headers.put("netstatus", "2G");
			break;
		case 3:
			headers.put("netstatus", "3G");
			break;
		case 4:
			headers.put("netstatus", "4G");
			break;
		case 5:
			headers.put("netstatus", "5");
			break;
		default:
			break;
		}	
		if (GlobalPamas.language == 1) {
			headers.put("language", "en");
		}
		Log.log(TAG, "headers=="+headers.toString());
		return headers;
	}
	
	/**
	 * Cookies are synced before the load so that the page's first request already carries them. On
	 * any exception this overload logs, shows a toast and finishes the Activity.
	 */
	public static void loadUrl(Activity cx, String url,BridgeWebView wv) {
		try {
			synCookies(cx,url);
			if(Constants.isMoni){
				wv.loadUrl(url,getHeaders(cx));
			}else{
				wv.loadUrl(url);
			}
			Log.log(TAG, "loadUrl-->"+url);
		} catch (Exception e) {
			Log.log(TAG, "HtmlViewActivity加载html过大异常"+e.toString());
			Toast.makeText(cx, cx.getString(R.string.htmlview_loadUrl_error), Toast.LENGTH_SHORT).show();
			cx.finish();
		}
	}
	
	/**
	 * Same sequence as the Activity overload, but on failure it only logs and shows a toast,
	 * because a plain Context cannot be finished.
	 */
	public static void loadUrl(Context cx, String url,BridgeWebView wv) {
		try {
			synCookies(cx,url);
			if(Constants.isMoni){
				wv.loadUrl(url,getHeaders(cx));
			}else{
				wv.loadUrl(url);
			}
			Log.log(TAG, "loadUrl-->"+url);
		} catch (Exception e) {
			Log.log(TAG, "HtmlViewActivity加载html过大异常"+e.toString());
			Toast.makeText(cx, cx.getString(R.string.htmlview_loadUrl_error), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Same sequence for a plain WebView, using WebView.loadUrl with or without the header map.
	 */
	public static void loadUrl(Context cx, String url,WebView wv) {
		try {
			synCookies(cx,url);
			if(Constants.isMoni){
				wv.loadUrl(url,getHeaders(cx));
			}else{
				wv.loadUrl(url);
			}
			Log.log(TAG, "loadUrl-->"+url);
		} catch (Exception e) {
			Log.log(TAG, "HtmlViewActivity加载html过大异常"+e.toString());
			Toast.makeText(cx, cx.getString(R.string.htmlview_loadUrl_error), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * 地址是否包含指定内容
	 * @param url
	 * @param agreement
	 * @return
	 */
	public static boolean isAgreement(String url,String agreement){
		// Returns true when agreement occurs anywhere in url as a substring, not only as a prefix.
		// Throws if url is null.
		if (url.contains(agreement)) {
			return true;
		}else{
			return false;
		}
	}
	/**
	 * 方法名称
	 * @param msg
	 * @param agreement
	 * @param data
	 * @return
	 */
	public static String getJSMethod(String msg,String agreement,String data){
		String methor="";
		String[] str=msg.split(data);
		for (String string : str) {
			if(string.contains(agreement)){
				methor=string;
				break;
			}
		}
		methor=methor.split("=")[1];
		Log.log(TAG, "methor-->"+methor);
		return methor;
	}
	
	/**
	 * 截取标题名称添加收藏
	 * @param cx
	 * @param info
	 * @param title
	 */
	public static MyCollectEntity addCollect(Context cx,String info,String title) {
		// Only builds and returns the entity; nothing is stored here. A blank or null title is
		// replaced by the current time. source and type receive the raw title, so they can be
		// null.
		String userId=LoginInfo.getCurrentUserID(cx)+"";
		String times = Utils.getCurrentTime();
		MyCollectEntity e1 = new MyCollectEntity();
		e1.collectionTime = times;
		e1.detailUrl = info;
		if(title==null || title.trim().equals("")){
			e1.title = times;
		}else{
			e1.title = title;
		}
		e1.toUserID = userId;
		e1.source = title;
		e1.type = title;
		return e1;
	}
	
	/**
	 * 生成本地缓存文件路径并创建所在目录
	 * @param msg       ：子目录名称
	 * @param userName
	 * @param fileName  ：文件名字
	 * @param newfileName
	 * @return
	 */
	public static String dealFile(String msg,String userName,String fileName,String newfileName) {
		// Path shape: CACHE_STORE_PATH + current user's name + "/docment/" + optional subfolder +
		// fileName. The user's name is empty when no one is logged in. In the subfolder, ':'
		// becomes '_' and '、' is removed, so "A:B、C" becomes "A_BC". The same rule is applied to
		// the path and the directory, so they stay consistent.
		String localFile=null;
		String itemName = "";
		if (Constants.loginInfo != null) {
			itemName = Constants.loginInfo.userName;
		}
		if(msg==null){
			localFile = Constants.CACHE_STORE_PATH + itemName + "/docment/" +fileName;
		}else{
			localFile = Constants.CACHE_STORE_PATH + itemName + "/docment/" +msg.replace(":", "_").replace("、","")+"/"+fileName;
		}
		File file=null;
		if(msg==null){
			file = new File(Constants.CACHE_STORE_PATH + itemName + "/docment/");
		}else{
			file = new File(Constants.CACHE_STORE_PATH + itemName + "/docment/"+msg.replace(":", "_").replace("、", ""));
		}
		// Creates the folder. If something exists at that path but is not a directory, it is
		// deleted and the folder is recreated.
		if (!file.exists()) {
			file.mkdirs();
		} 
		if (!file.isDirectory()) {
			file.delete();
			file.mkdirs();
		}
		// On Android, an empty .nomedia file stops the media scanner from indexing this folder.
		File nomedia = new File(file, ".nomedia");
		if (!nomedia.exists()) {
			try {
				nomedia.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return localFile;
	}

	/**
	 * 判断文件类型
	 * @param type
	 * @return
	 */
	public static boolean isTypeTrue(String type){
		// Case-sensitive substring matching on the suffix, so "docx" and "xlsx" match while "PDF"
		// does not.
		if(type.contains("doc")||type.contains("pdf")||type.contains("xls")||type.contains("ppt")||type.contains("jpg")||
				type.contains("jpeg")||type.contains("png")||type.contains("txt")||type.contains("text")||type.contains("rar")||
				type.contains("gif")||type.contains("bmp")||type.contains("zip")||type.contains("pic")||type.contains("mpp")||
				type.contains("text")){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * 文件类型转换
	 * @param cx
	 * @param type
	 * @return
	 */
	public static FileType getFileType(Context cx,String type) {
		// Branches are tested in order and the first match wins, so "docx" is labelled as doc.
		// Every branch overwrites the initial txt values, so a type matching nothing ends as
		// unknown. Image types set tCode to 6 rather than a drawable id.
		FileType ft = new FileType();
		ft.tName = cx.getString(R.string.htmlview_file_txt);
		ft.tCode = R.drawable.file_txt;
		if (type.contains("doc")) {
			ft.tName = cx.getString(R.string.htmlview_file_doc);
			ft.tCode = R.drawable.file_doc;
		} else if (type.contains("pdf")) {
			ft.tName = cx.getString(R.string.htmlview_file_pdf);
			ft.tCode = R.drawable.file_pdf;
		} else if (type.contains("xls")) {
			ft.tName = cx.getString(R.string.htmlview_file_xls);
			ft.tCode = R.drawable.file_xlsx;
		} else if (type.contains("ppt")) {
			ft.tName = cx.getString(R.string.htmlview_file_ppt);
			ft.tCode = R.drawable.file_ppt;

		} else if (type.contains("jpg")||type.contains("jpeg")||type.contains("png")||type.contains("gif")||type.contains("bmp")||type.contains("pic")) {
			ft.tName = cx.getString(R.string.htmlview_file_pic);
			ft.tCode = 6;
		} else if (type.contains("txt")||type.contains("text")) {
			ft.tName = cx.getString(R.string.htmlview_file_txt);
			ft.tCode = R.drawable.file_txt;
		} else if (type.contains("rar")) {
			ft.tName = cx.getString(R.string.htmlview_file_zip);
			ft.tCode = R.drawable.file_rar;
		} else if (type.contains("zip")) {
			ft.tName = cx.getString(R.string.htmlview_file_zip);
			ft.tCode = R.drawable.file_zip;
		} else {
			ft.tName = cx.getString(R.string.htmlview_file_xx);
			ft.tCode = R.drawable.file_unknown;
		}
		return ft;
	}
	
	/**
	 * 调用js
	 * @param methor
	 * @param info
	 * @param lamda
	 */
	public static void loadClickItemJSData(String methor,String info,BridgeWebView lamda){
		// Runs methor in the page as methor('info'), passing info as one single-quoted string
		// argument. A null method name does nothing.
		if(methor==null){
			return;
		}
		lamda.loadUrl("javascript:" + methor + "('" + info + "');");
	}
	
	/**
	 * 调用js
	 * @param methor
	 * @param info
	 * @param lamda
	 */
	public static void loadClickItemJSData(String methor,String info,WebView lamda){
		// Same as the BridgeWebView overload, for a plain WebView.
		if(methor==null){
			return;
		}
		lamda.loadUrl("javascript:" + methor + "('" + info + "');");
	}
	
	
	/**
	 * oasubmitfailed://
	 * 判断详情页发起审批失败
	 * @param info
	 * @return
	 */
	public static String oaSubmitFailed(String info){
		 info=info.replace("oasubmitfailed://", "");
		 return info;
	}
	
	/**
	 * 请求已读接口
	 * @param messageId
	 */
	public static void callReadInterface(int messageId){
		// -1 means there is no message id, so the read request is skipped.
		if (messageId == -1) {
			return;
		}
		DoHttp.getInstance().getApiService().messageReadById(messageId);
	}
	/**
	 * 数据库相关数据信息已读
	 * @param cx
	 * @param messageId
	 */
	public static void setMessageIsRead(Context cx,int messageId){
		// Marks the current user's local copy of the message as read. If no row matches, nothing
		// changes.
		MessageOperateDao messageDao = new MessageOperateDao(cx);
		MessageModel message = messageDao.queryMessage(messageId, LoginInfo.getCurrentUserID(cx));
		if (message != null) {
			message.is_read = 1;
			messageDao.update(message);
		}
	}
	/**
	 * 判断文件类型，返回文件地址中"#"之后的部分
	 * @param filePath
	 * @param lamdaDir
	 */
	public static String dowloadOrintent(String filePath,String lamdaDir){
		String filePaths="";
		String path=filePath.substring(11,filePath.length());
		if(path.contains("http/")){
			path=path.replace("http/", "http://");
		}
		if(path.contains("https/")){
			path=path.replace("https/", "https://");
		}
		String suffix=path.substring(path.lastIndexOf(".")+1);
		if(isTypeTrue(suffix)){
			filePaths=path.substring(path.lastIndexOf("#")+1);
		}else{
			filePaths="";
		}
		return filePaths;
	}
	
	public static void subUnreadCount(Context cx,int isRead,int type,int newUnReadCount,int newReadCount){
		if (isRead == 1) {
			return;
		}
	}
}
