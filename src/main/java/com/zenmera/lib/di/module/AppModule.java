/*
 * Supplies the application-wide objects of the dependency graph: the stored Context, a
 * Retrofit-built Api service, the OkHttpClient and Gson it uses, a disk cache, shared preferences
 * and a small string map. Every provider is singleton-scoped, so each component builds each object
 * at most once. The Api provider receives the client and Gson from this same module, so it shares
 * their configuration with anything injecting them directly. The constructor's Context is read by
 * the Context, cache and preferences providers.
 */
package com.zenmera.lib.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenmera.lib.common.gson.StringAdapter;
import com.zenmera.lib.di.ApplicationContext;
import com.zenmera.lib.net.Api;
import com.zenmera.lib.net.SignatureInterceptor;
import com.zenmera.lib.util.ACache;

import dagger.Module;
import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(includes = {ViewModelModule.class})
public class AppModule {
    Context context;
    public AppModule(Context context) {
        this.context = context;
    }

    @ApplicationContext
    @Provides
    @Singleton
    Context provideAppContext() {
        return context;
    }



    @Provides @Singleton
    Api proviceZMApi(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(HttpUrl.parse(System.getProperty("zenmera.api.baseUrl", "http://203.0.113.10:8380/")))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(client)
                .build().create(Api.class);
    }
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient()  {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.followSslRedirects(true);
        // Network interceptors run once per actual network request, including each followed
        // redirect.
        builder.addNetworkInterceptor(new SignatureInterceptor());
        OkHttpClient client = builder.build();
        return client;
    }

    @Provides
    @Singleton
    Map<String, String> provideTestParam() {
        Map<String, String> param = new HashMap<>();
        param.put("KEY1", "param1");
        param.put("KEY2", "param1");
        param.put("KEY3", "param1");
        return param;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return getGsonIns();
    }

    public static Gson getGsonIns() {
        return new GsonBuilder()
                .setLenient()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeHierarchyAdapter(String.class, new StringAdapter())
                .create();
    }

    @Provides @Singleton
    ACache getCache() {
        File cacheDir = new File(context.getCacheDir(),"api");
        if (!cacheDir.exists()) cacheDir.mkdirs();
        // The third argument works out to 50 * 1024 * 1024 = 52,428,800.
        return ACache.get(cacheDir, Long.MAX_VALUE, 50 * 1024 * 1024);
    }
    @Provides @Singleton
    SharedPreferences getPref() {
        return context.getSharedPreferences("zmdx",Context.MODE_PRIVATE);
    }
}
