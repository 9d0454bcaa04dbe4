/*
 * Builds one attendance sign record: the constructor logs its arguments, collects device id and
 * phone type, and serializes the JSON body once; getObservable then posts that same body through
 * postRecord.
 */
package com.weldeto.android.api;

import com.google.gson.JsonObject;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.Utils;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.Observable;

public class AttencePostRecordApi extends MyBaseApi {
	public static final String TAG = "AttencePostRecordApi";
	private RequestBody body;
	
	public AttencePostRecordApi(int recordId, int locationId, boolean isFirstSignIn, String dateTime) {

		try {
			OALogUtil.w(TAG, "postRecord...recordId = " + recordId
					+ ", locationId = " + locationId 
					+ ", isFirstSignIn = " + isFirstSignIn + ", dateTime = " + dateTime);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		String deviceId = "unknown";
		String phoneType = "unknown";
		// If getIMEI throws, both values stay "unknown"; if only getDevice throws, the device id
		// already read is kept.
		try {
			deviceId = Utils.getIMEI();
			phoneType = Utils.getDevice();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 设置json请求体
		JsonObject json = new JsonObject();
		// A recordId of 0 or less leaves the id key out of the body.
		if (recordId > 0) {
			json.addProperty("id", recordId);
		}
		json.addProperty("status", 0);
		json.addProperty("location_id", locationId);
		// 1 marks a first sign-in, 2 any later one.
		json.addProperty("sign", isFirstSignIn ? 1 : 2);
		json.addProperty("phone_type", phoneType);
		json.addProperty("phone_sign", deviceId);
		json.addProperty("datetimes", dateTime);
		// With a null media type the body carries no content type of its own.
		body = RequestBody.create(null, json.toString());

		setMethod("api/attendance/add");
	}

	@Override
	public Observable getObservable(Retrofit retrofit) {
		return getAppService(retrofit).postRecord(body);
	}
}
