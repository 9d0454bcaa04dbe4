/*
 * Sets up the app's main process at start: onCreate returns at once in any other process, then
 * initializes the IM client, storage, toast and QbSdk's X5 web core, starts
 * ChatMessageMonitorService and installs global RxJava, activity-lifecycle and app-status hooks.
 * Its central piece is an IM message listener that decides, for each received message, between a
 * system notification when the app is in the background and an in-app sound or vibration when it
 * is in the foreground. Both branches rely on ApplicationLifeObserver and AppUtils having been
 * initialized earlier in onCreate. attachBaseContext installs MultiDex before any of this runs.
 */
package com.zenmera.lib;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.multidex.MultiDex;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationCompat;

import com.blankj.utilcode.util.Utils;
import com.pelsanex.im.core.ChatManager;
import com.pelsanex.im.core.IMClient;
import com.pelsanex.im.core.IMConfig;
import com.pelsanex.im.core.bean.ChatMessage;
import com.pelsanex.im.core.bean.Conversation;
import com.pelsanex.im.core.protocol.EditSessionBody;
import com.pelsanex.im.core.protocol.NoticeBody;
import com.pelsanex.im.utils.DbUtils;
import com.pelsanex.im.utils.IMExtKt;
import com.pelsanex.im.utils.Log;
import com.meituan.android.walle.WalleChannelReader;
import com.zenmera.lib.common.ext.CommonExtKt;
import com.zenmera.lib.common.ext.Ext;
import com.zenmera.lib.common.ext.ImCommonUtil;
import com.zenmera.lib.di.component.DaggerAppComponent;
import com.zenmera.lib.di.module.AppModule;
import com.zenmera.lib.ui.webview.WebViewActivity;
import com.zenmera.lib.util.AppUtils;
import com.zenmera.lib.util.ApplicationLifeObserver;
import com.zenmera.lib.util.ToastUtils;
import com.zenmera.lib.util.UserConfig;
import com.zenmera.lib.util.bizutil.BizVideoClient;
import com.sjtu.yifei.IBridge;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;

import dagger.android.AndroidInjector;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // super.onCreate is called before the process check, so whatever the base class does at
        // start runs in every process of the app.
        super.onCreate();
        // Application.onCreate runs once per app process; only the process whose name equals the
        // package name, the default main process, goes on. A process declared as package name plus
        // ":suffix" logs and returns here, as does one missing from the running-process list,
        // whose name comes back empty.
        if (!getApplicationContext().getPackageName().equals(getCurrentProcessName())) {
            System.out.println("非ui进程，直接返回");
            return;
        }

        //IBridge配置
        IBridge.init(this, getPackageName(), IBridge.AbridgeType.MESSENGER);
        BizVideoClient.INSTANCE.init(this);
        ImCommonUtil.initEmotion(this);
        Ext.INSTANCE.with(this);
        MMKV.initialize(this);
        DbUtils.INSTANCE.setSafeDB(true);
        DbUtils.INSTANCE.setDebugModel(true);
            IMConfig config = new IMConfig();
            IMClient.INSTANCE.setConfig(config);
        IMClient.INSTANCE.init(this, false);

        System.currentTimeMillis();
        Ext.INSTANCE.with(this);
        getChannel();// 初始Chanel
        Utils.init(this);
        ToastUtils.init(this);
        // Started only from the main process, since other processes have already returned above.
        startService(new Intent(this, ChatMessageMonitorService.class));

        System.currentTimeMillis();

//------------------------RxJava错误处理------------------------

        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                String tag = throwable.getMessage();
                if (throwable instanceof UndeliverableException && tag != null && tag.contains("retrofit2.adapter.rxjava2.HttpException")) {
                    throwable.printStackTrace();
                } else {
                    Log.e("on else");
                }
            }
        });

//------------------------TBSX5环境初始化------------------------
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Log.e("onCoreInitFinished");
            }

            @Override
            public void onViewInitFinished(boolean b) {
                Log.e("onViewInitFinished: " + b);
            }
        });

        // Logs each lifecycle step of every activity by simple class name at warning level; no
        // state changes.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Log.w("onActivityCreated " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Log.w("onActivityStarted " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Log.w("onActivityResumed " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Log.w("onActivityPaused " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Log.w("onActivityStopped " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                Log.w("onActivitySaveInstanceState " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Log.w("onActivityDestroyed " + activity.getClass().getSimpleName());
            }
        });

        // AppUtils is initialized before the status listener is added and before the message
        // listener below calls getCurrentActivity.
        AppUtils.INSTANCE.init(this);
        AppUtils.INSTANCE.addAppStatusChangeListener(new Function1<Boolean, Unit>() {

            @Override
            public Unit invoke(Boolean o) {
                // Only a true value asks the IM client to reconnect; false does nothing.
                if( o ){
                    IMClient.INSTANCE.triggerReconnect();
                }

                return null;
            }
        });

        // init must run before getInstance here and before isForeground in the message listener;
        // the observer registered below leaves every callback empty.
        ApplicationLifeObserver.init(this);

        ApplicationLifeObserver.getInstance().register(new ApplicationLifeObserver.IObserver() {
            @Override
            public void onBackground(Activity activity) {
            }

            @Override
            public void onFront(Activity activity) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPause(Activity activity) {
            }

            @Override
            public void onActivityResume(Activity activity) {
            }

            @Override
            public void onActivityCreated(Activity activity) {
            }

            @Override
            public void onChange(Activity activity, Fragment fragment) {
            }
        });


        // Only newly received chat messages are handled; the other four callbacks are empty.
        // Background: one system notification per qualifying message. Foreground: no notification,
        // only sound and/or vibration.
        IMClient.INSTANCE.getChatManager().addMessageListener(new ChatManager.MessageListener() {

            @Override
            public void onMessageReceived(@org.jetbrains.annotations.NotNull List<ChatMessage> list) {
                if( !ApplicationLifeObserver.getInstance().isForeground() ){

                    // With no current activity the whole batch is dropped, because the activity is
                    // the context for the intents and the notification builder.
                    Activity activity = AppUtils.INSTANCE.getCurrentActivity();
                    if( activity !=null ){

                        for( ChatMessage chatMessage : list ){
                            // A message whose conversation is not known locally is skipped, as in
                            // the foreground branch below.
                            Conversation conversation = IMClient.INSTANCE.getChatManager().getConversation(chatMessage.getSid());
                            // Messages sent by this user and conversations with notifications
                            // switched off are skipped too.
                            if( !IMExtKt.isFromMySelf(chatMessage) && conversation!=null && conversation.isNotification() ){
                                //发消息提醒
                                final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                PendingIntent pendingIntent = null;
                                // Type 100 has its body cast to NoticeBody, and only the key
                                // "flow" gets a tap target, opening WebViewActivity at the
                                // notice's app URL. Any other key leaves pendingIntent null, so
                                // tapping that notification opens nothing.
                                if( chatMessage.getType() == 100 ){
                                    NoticeBody noticeBodyExt = (NoticeBody) chatMessage.getMessageBody();
                                    if( "flow".equals(noticeBodyExt.getKey()) ){
                                        Intent intent = new Intent(activity, WebViewActivity.class);
                                        WebViewActivity.Companion.setParam(intent, noticeBodyExt.getAppurl(), true);
                                        // Request code from the message id with FLAG_ONE_SHOT. The
                                        // pending intent can fire only once.
                                        pendingIntent = PendingIntent.getActivity(activity, chatMessage.getMid().hashCode(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);//跳转启动具体页面
                                    }


                                }else{
                                    // Every other type opens the activity matched by the implicit
                                    // action package name + ".MainActivity" with JUMP_TO_IM = 2;
                                    // request code 0 is shared by all such notifications.
                                    Intent intent = new Intent();
                                    intent.setAction(getPackageName() + ".MainActivity");
                                    intent.putExtra("JUMP_TO_IM", 2);
                                    pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_ONE_SHOT);//跳转启动具体页面
                                }

                                //自定义声音
                                String CHANNEL_ID = getPackageName() + "msgChannel1";
                                NotificationChannel notificationChannel = null;
                                int defaults = 0;
                                // On O and later the sound flag follows the channel's sound; below
                                // O, lights are always on and sound and vibration follow the
                                // user's settings in UserConfig.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    notificationChannel = notificationManager.getNotificationChannel(CHANNEL_ID);
                                    if( notificationChannel==null ){
                                        notificationChannel = new NotificationChannel(CHANNEL_ID,"新消息提醒", NotificationManager.IMPORTANCE_HIGH);
                                        notificationChannel.enableLights ( true ) ;
                                        notificationChannel.setLightColor ( Color.GREEN ) ;
                                        notificationChannel.setShowBadge ( true ) ;
                                        notificationChannel.enableVibration(true);//开启震动
                                        notificationChannel.setVibrationPattern(new long[]{100});
                                        notificationChannel.shouldVibrate();//开启震动
                                        notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null);
                                        notificationManager.createNotificationChannel(notificationChannel);
                                    }
                                    defaults =  Notification.DEFAULT_LIGHTS;
                                    if( notificationChannel.getSound() != null ){
                                        defaults = defaults | Notification.DEFAULT_SOUND;
                                    }
                                    defaults = defaults | Notification.DEFAULT_VIBRATE;
                                    if( notificationChannel.shouldVibrate() ){
                                        defaults = defaults | Notification.DEFAULT_VIBRATE;
                                    }
                                }else{
                                    // Example below O: sound on and vibration off gives
                                    // DEFAULT_LIGHTS | DEFAULT_SOUND; both off gives
                                    // DEFAULT_LIGHTS alone.
                                    defaults =  UserConfig.INSTANCE.getMsgSound()? (Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND):Notification.DEFAULT_LIGHTS ;
                                    if( UserConfig.INSTANCE.getMsgVibration() ){
                                        defaults = defaults | Notification.DEFAULT_VIBRATE;
                                    }
                                }
                                // The formatted preview serves as both content text and ticker.
                                String content = ImCommonUtil.msgFormat(chatMessage, true);
                                android.app.Notification my_notification = new NotificationCompat.Builder(activity, CHANNEL_ID)
                                        .setContentTitle(chatMessage.getName()) //标题文字
                                        .setSmallIcon( R.mipmap.ic_launcher ) //小图标
                                        .setContentText(content) //文本内容
                                        .setContentIntent(pendingIntent) //跳转启动具体页面
                                        .setAutoCancel(true)
                                        .setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
                                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                                        .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                                        .setTicker(content)
                                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                                        .setDefaults(defaults)
                                        .build();

                                // The id is the message id's hash, so a second notify for the same
                                // message replaces the first, as does any other message whose id
                                // hashes to the same value.
                                notificationManager.notify(chatMessage.getMid().hashCode(), my_notification);
                            }
                        }
                    }
                }else{
                    // Each qualifying message in the batch plays the default sound and/or a 100 ms
                    // vibration, so a batch of three such messages triggers them three times.
                    // Messages with no body or an EditSessionBody are skipped as well.
                    for( ChatMessage msg : list ){
                        Conversation conversation = IMClient.INSTANCE.getChatManager().getConversation(msg.getSid());
                        if( msg!=null && !IMExtKt.isFromMySelf(msg) && conversation!=null && conversation.isNotification()
                                && msg.getMessageBody()!=null && !(msg.getMessageBody() instanceof EditSessionBody) ){
                            if( UserConfig.INSTANCE.getMsgSound() ){
                                CommonExtKt.defaultMediaPlayer(MyApplication.this);
                            }
                            if( UserConfig.INSTANCE.getMsgVibration() ){
                                Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                                if( vibrator!=null ){
                                    vibrator.vibrate(100);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onCmdMessageReceived(@org.jetbrains.annotations.NotNull List<ChatMessage> list) {

            }

            @Override
            public void onMessageRead(@org.jetbrains.annotations.NotNull List<ChatMessage> list) {

            }

            @Override
            public void onMessageDelivered(@org.jetbrains.annotations.NotNull List<ChatMessage> list) {

            }

            @Override
            public void onMessageChanged(@org.jetbrains.annotations.NotNull List<ChatMessage> list) {

            }
        });

    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install runs right after super and before onCreate, so classes in secondary dex
        // files can load from then on.
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated processes, so on a device these two cleanup
        // steps normally do not run.
        super.onTerminate();
        IBridge.recycle();
        //关闭日志
        com.tencent.mars.xlog.Log.appenderClose();
    }

    /**
     * 获取当前渠道号
     */
    private String getChannel() {
        // Reads the channel string that Walle wrote into the installed APK.
        return WalleChannelReader.getChannel(this);
    }

    /**
     * 获取当前进程的名称
     */
    private String getCurrentProcessName() {
        // Scans the running processes and keeps the last one whose pid matches this process; with
        // no match the result stays an empty string.
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }

    @Override
    protected AndroidInjector<? extends BaseApplication> applicationInjector() {
        // Builds the Dagger component from this application instance and an AppModule bound to it.
        return DaggerAppComponent.builder().application(this).appModule(new AppModule(this)).build();
    }

    /**
     * On O and later creates channel "1"; the vibration pattern alternates wait and vibrate times
     * in milliseconds: wait 100, vibrate 200, wait 300, and so on over nine entries. Below O
     * nothing happens.
     */
    private void initVersionProblem() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建管理器
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel("1", "小源推送", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("用于小源对于通知消息的推送管理");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Installs a TLS context backed by the platform's default trust managers as the process-wide
     * default socket factory for HttpsURLConnection; connections created afterwards use it.
     */
    public static void handleSSLHandshake() {
        // If any step throws, the exception is ignored and the earlier default factory stays in
        // place.
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates.
            tmf.init((KeyStore) null);
            TrustManager[] trustManagers = tmf.getTrustManagers();
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

}
