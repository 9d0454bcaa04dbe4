package meeting.confcloud.cn.bizaudiosdk;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import meeting.confcloud.cn.bizaudiosdk.bean.GsonBeanAuthResult;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Blocking calls to the vendor's app server, whose base URL is the "video_api" entry of
 * config.properties (loaded by AudioServers.authSdk). Run them off the main thread.
 */
public class WebServerOperation {
    private static final String TAG = "WebServerOperation";
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Asks the server to authorise this app's SDK use; null when the server can't be reached or
     * answers badly. An HTTP error status is also sent to AudioServers' handler (action 1004).
     */
    public GsonBeanAuthResult auth(String key, String token, String sdkVersion, Context context) {
        FormBody form = new FormBody.Builder()
                .add("key", orEmpty(key))
                .add("token", orEmpty(token))
                .add("sdkVersion", orEmpty(sdkVersion))
                .add("packageName", context.getPackageName())
                .build();
        try (Response response = post("appapi/sdkAuth", form)) {
            if (!response.isSuccessful()) {
                AudioServers.getInstance(context).getHandler()
                        .obtainMessage(AudioServers.SEND_TOAST_HTTP_STATUS_MESSAGE, response.code()).sendToTarget();
                return null;
            }
            return new Gson().fromJson(response.body().string(), GsonBeanAuthResult.class);
        } catch (Exception e) {
            Log.w(TAG, "auth failed", e);
            return null;
        }
    }

    /**
     * Records a start or join with the server; a failure is only logged.
     */
    public void recordOperationLog(String action, String channelId, String meetingNo, String userName,
                                   String userId, String authId, String uId, String cuid) {
        FormBody form = new FormBody.Builder()
                .add("action", orEmpty(action))
                .add("channelId", orEmpty(channelId))
                .add("meetingNo", orEmpty(meetingNo))
                .add("userName", orEmpty(userName))
                .add("userId", orEmpty(userId))
                .add("authId", orEmpty(authId))
                .add("uId", orEmpty(uId))
                .add("cuid", orEmpty(cuid))
                .build();
        try (Response response = post("appapi/recordOperationLog", form)) {
            Log.i(TAG, "recordOperationLog " + action + ": HTTP " + response.code());
        } catch (Exception e) {
            Log.w(TAG, "recordOperationLog failed", e);
        }
    }

    private Response post(String path, FormBody form) throws Exception {
        Request request = new Request.Builder()
                .url(PropertiesTools.getStringValue("video_api") + path)
                .post(form)
                .build();
        return client.newCall(request).execute();
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
