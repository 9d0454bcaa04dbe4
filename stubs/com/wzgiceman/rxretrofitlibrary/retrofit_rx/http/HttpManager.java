// Stands in for the RxRetrofit library (no package registry reachable here serves it):
// runs a BaseApi through Retrofit + RxJava 1 on Schedulers.io() and hands the String result,
// or an ApiException, to the HttpOnNextListener on the main thread. With an Activity given
// (held weakly) it can show a cancelable progress dialog while the request runs.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.BaseApi;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.RxRetrofitApp;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import org.json.JSONObject;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpManager {

    // ApiException codes: an HTTP error carries the server's error code, else its status code; these cover the rest.
    private static final int CODE_NETWORK = 1002;
    private static final int CODE_DATA = 1003;

    private final HttpOnNextListener listener;
    private final WeakReference<Activity> activity;

    public HttpManager(HttpOnNextListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity == null ? null : new WeakReference<Activity>(activity);
    }

    public HttpManager(HttpOnNextListener listener) {
        this(listener, null);
    }

    public void doHttpDeal(final BaseApi api) {
        final String method = api.getMethod();
        // A bad base URL or service method throws here, to the caller.
        Observable<?> observable = api.getObservable(buildRetrofit(api));
        final ProgressDialog dialog = api.isShowProgress() ? showDialog() : null;

        final Subscription subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onNext(Object result) {
                        if (isGone()) {
                            return;
                        }
                        listener.onNext(result == null ? null : String.valueOf(result), method);
                    }

                    @Override
                    public void onCompleted() {
                        dismiss(dialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss(dialog);
                        deliverError(e, method);
                    }
                });

        if (dialog != null) {
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    subscription.unsubscribe();
                }
            });
        }
    }

    private Retrofit buildRetrofit(BaseApi api) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(api.getConnectionTime(), TimeUnit.SECONDS);
        Interceptor interceptor = RxRetrofitApp.getInterceptor();
        if (interceptor != null) {
            client.addInterceptor(interceptor);
        }
        if (RxRetrofitApp.isDebug()) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.redactHeader("access_token");
            logging.redactHeader("Cookie");
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            client.addInterceptor(logging);
        }
        return new Retrofit.Builder()
                .client(client.build())
                .baseUrl(api.getBaseUrl())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    private void deliverError(Throwable e, String method) {
        if (isGone()) {
            return;
        }
        ApiException error;
        if (e instanceof HttpException) {
            int status = ((HttpException) e).code();
            error = new ApiException(e, status, "服务器错误 (HTTP " + status + ")");
            // The server's own error code and message, when its answer carries them ({"error":..,"msg":..}).
            try {
                JSONObject body = new JSONObject(((HttpException) e).response().errorBody().string());
                error = new ApiException(e, body.getInt("error"), body.getString("msg"));
            } catch (Exception notJson) {
                // the status code stays
            }
        } else if (e instanceof IOException) {
            error = new ApiException(e, CODE_NETWORK, "网络错误，请检查网络连接");
        } else {
            // Also what a listener's own onNext throws ends up as, through RxJava's SafeSubscriber.
            error = new ApiException(e, CODE_DATA, "服务器数据异常");
        }
        listener.onError(error, method);
    }

    /** True when an Activity was given and it has been collected or destroyed. */
    private boolean isGone() {
        if (activity == null) {
            return false;
        }
        Activity a = activity.get();
        return a == null || a.isDestroyed();
    }

    private ProgressDialog showDialog() {
        Activity a = activity == null ? null : activity.get();
        if (a == null || a.isFinishing() || a.isDestroyed()
                || Looper.myLooper() != Looper.getMainLooper()) {
            return null;
        }
        ProgressDialog dialog = new ProgressDialog(a);
        dialog.setMessage("加载中…");
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    private void dismiss(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing() && !isGone()) {
            dialog.dismiss();
        }
    }
}
