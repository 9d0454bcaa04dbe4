/*
 * Uploads one file as a raw binary POST body to a fixed upload address, naming it on the server by
 * the current user ID plus the current time in milliseconds and keeping the local extension.
 * Client id, device, app version and, when present, the login token travel as headers. The status
 * code selects one of two hooks, both empty in this class, and the connection manager is shut down
 * in the finally block.
 */
package com.weldeto.android.utility;

import android.text.TextUtils;

import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.app.WeldeToMOAApplication;

import java.io.File;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.FileEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class FileUpload {
	private final String CONTENT_TYPE = "binary/octet-stream";
	private final String url = "http://upload.example/rtx2/" + "uploadfiles";
	private final String DEVICE = "android";
	private String CLIENT_ID;
	private String VERSION;
	private String token;
	private String result;

	/**
	 * Any exception from building or executing the request propagates to the caller, after the
	 * finally block has shut the connection manager down.
	 */
	public void FileUpLoad(File file) throws Exception {
		HttpClient client = new DefaultHttpClient();

		VERSION = Utils.getVersionName();

		CLIENT_ID = Utils.getDevice();

		try {
			FileEntity fileBody = new FileEntity(file, CONTENT_TYPE);
			StringBuilder addr = new StringBuilder(url);
			// The suffix keeps its dot, so photo.JPG gives .JPG; a name with no dot makes
			// lastIndexOf return -1 and substring throw.
			String suffix = file.getName().substring(
					file.getName().lastIndexOf("."),
					file.getName().length());
			// E.g. user 42 at millisecond time 123 with photo.jpg gives the query
			// file=42123.jpg&type=2.
			String fileName = String.valueOf(LoginInfo.getCurrentUserID(WeldeToMOAApplication
					.getAppContext()))
					+ System.currentTimeMillis();
			addr.append("?file=" + fileName + suffix + "&type=2");
			System.out.println(addr.toString());
			String file_uri = URLEncoder.encode(addr.toString(), "UTF-8");
			System.out.println(file_uri);
			HttpPost httppost = new HttpPost(addr.toString());
			httppost.setHeader("client_id", CLIENT_ID);
			httppost.setHeader("device", DEVICE);
			httppost.setHeader("client_version", VERSION);
			token = LoginInfo.getCurrentUserToken(WeldeToMOAApplication.getAppContext());
			if (!TextUtils.isEmpty(token)) {
				httppost.setHeader("access_token", token);
			}
			httppost.setEntity(fileBody);

			System.out.println("httppost-->" + httppost.toString());
			HttpResponse resp = client.execute(httppost);
			int code = resp.getStatusLine().getStatusCode();
			// A non-200 status stores the code as text in result and passes it to the error hook;
			// a 200 reads the body as a string into result for the success hook.
			if (code != HttpStatus.SC_OK) {
				result = "" + code;
				GetParseResultError(code);
			} else {
				result = EntityUtils.toString(resp.getEntity());
				System.out.println("resultCode-->" + code);
				System.out.println("result-->" + result);
				GetParseResultSuccess(result);
			}
		} finally {
			if (client.getConnectionManager() != null) {
				client.getConnectionManager().shutdown();
			}
		}
	}

	public void GetParseResultSuccess(String result) {

	}

	public void GetParseResultError(int code) {

	}
}
