// Stands in for the RxRetrofit library (no package registry reachable here serves it):
// downloads a DownInfo's URL to its save path with OkHttp on Schedulers.io(), reporting
// progress, the result and errors to its HttpDownOnNextListener on the main thread.
// A failed download leaves no partial file.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HttpDownManager {

    private static final HttpDownManager INSTANCE = new HttpDownManager();

    private final OkHttpClient client = new OkHttpClient();

    private HttpDownManager() {
    }

    public static HttpDownManager getInstance() {
        return INSTANCE;
    }

    public void startDown(final DownInfo info) {
        final HttpDownOnNextListener listener = info.getListener();
        listener.onStart();
        Observable.create(new Action1<Emitter<long[]>>() {
            @Override
            public void call(Emitter<long[]> emitter) {
                try {
                    download(info, emitter);
                    emitter.onCompleted();
                } catch (IOException | RuntimeException e) {
                    emitter.onError(e);
                }
            }
        }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<long[]>() {
                    @Override
                    public void onNext(long[] progress) {
                        listener.updateProgress(progress[0], progress[1]);
                    }

                    @Override
                    public void onCompleted() {
                        listener.onNext(info);
                        listener.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(e);
                    }
                });
    }

    private void download(DownInfo info, Emitter<long[]> emitter) throws IOException {
        OkHttpClient call = client.newBuilder()
                .connectTimeout(info.getConnectonTime(), TimeUnit.MILLISECONDS)
                .build();
        File file = new File(info.getSavePath());
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        Request request = new Request.Builder().url(info.getUrl()).build();
        try (Response response = call.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + info.getUrl());
            }
            ResponseBody body = response.body();
            long total = body.contentLength();
            long read = 0;
            byte[] buffer = new byte[8192];
            boolean done = false;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    read += n;
                    if (info.isUpdateProgress() && total > 0) {
                        emitter.onNext(new long[] {read, total});
                    }
                }
                done = true;
            } finally {
                if (!done) {
                    file.delete();
                }
            }
        }
    }
}
