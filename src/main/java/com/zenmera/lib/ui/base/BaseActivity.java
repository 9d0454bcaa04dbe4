/*
 * Base for the app's activities. onCreate runs dependency injection before super.onCreate, reads
 * the theme's close animations, tints the status bar and registers a chat listener that shows a
 * notice dialog. isShow is set in onResume and cleared in onPause, and it decides whether an
 * arriving notice is shown. onResume also subscribes to the IM user state so that a KICKED_OUT
 * state finishes the activity; onPause disposes that subscription and onDestroy unregisters the
 * listener.
 */
package com.zenmera.lib.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.pelsanex.im.core.ChatManager;
import com.pelsanex.im.core.IMClient;
import com.pelsanex.im.core.bean.ChatMessage;
import com.pelsanex.im.core.protocol.NoticeBody;
import com.luck.picture.lib.immersive.ImmersiveManage;
import com.zenmera.lib.R;
import com.zenmera.lib.common.LoadingDialogDelegate;
import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.webview.WebViewActivity;
import com.zenmera.lib.util.water_marker.WaterMarkerUtilC;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * 基础Activity，介入了依赖注入方案dagger android
 *
 */
public abstract class BaseActivity extends AppCompatActivity implements HasFragmentInjector, HasSupportFragmentInjector {

    /**
     * Assigned during AndroidInjection.inject in onCreate; null before that point.
     */
    @Inject
    public ViewModelFactory mModelFactory;

    /**
     * Handed out by supportFragmentInjector(), so support fragments hosted here are injected
     * through it.
     */
    @Inject
    DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector;
    @Inject
    DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector;

    /**
     * Resource ids read from the theme by initCloseAnimation and passed to
     * overridePendingTransition in finish; 0 when the lookup finds nothing.
     */
    protected int activityCloseEnterAnimation;
    protected int activityCloseExitAnimation;
    /**
     * Kept so onDestroy removes the same listener instance that was added.
     */
    ChatManager.MessageListener msgListener;
    protected ImmersionBar mImmersionBar;


    /**
     * Read only in setContentView, so a subclass must set it before calling setContentView for the
     * watermark to be applied.
     */
    protected Boolean showWatermark = false;

    private LoadingDialogDelegate loadingDialogDelegate = new LoadingDialogDelegate(this);
    private Disposable disposable;

    /**
     * True only between onResume and onPause; notices that arrive while it is false are dropped,
     * not queued.
     */
    private boolean isShow = false;

    public void showLoadingDialog() {
        loadingDialogDelegate.showLoading();
    }

    public void showLoadingDialog(String i18nMessage) {
        loadingDialogDelegate.showLoading(i18nMessage);
    }

    public void closeLoadingDialog() {
        loadingDialogDelegate.closeLoading();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so fragments restored inside super.onCreate can
        // already use the injected dispatchers.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        initCloseAnimation();
        // Subclasses that override isImmersionBarEnabled to return false skip this tinting,
        // leaving mImmersionBar null.
        if (isImmersionBarEnabled()) {
            mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.statusBarColor(R.color.maincolor);
            mImmersionBar.init();
        }
        // Stored for the notice dialog's open button, which starts the web view from this
        // activity.
        activity = this;
        receiveMessageFromServcer();
    }

    /**
     * Gives back the delegate's dialog, or null if the delegate has not created one.
     */
    public Dialog getLoadDialog() {
        if (loadingDialogDelegate.getMLoading() != null) {
            return loadingDialogDelegate.getMLoading();
        }
        return null;
    }

    /**
     * 接收服务器返回的消息
     */
    public void receiveMessageFromServcer() {

        // Anonymous listener reads isShow and calls showDialog on this activity; it is registered
        // with the shared chat manager on every onCreate.
        msgListener = new ChatManager.MessageListener() {

            /**
             * 收到消息监听方法
             */
            @Override
            public void onMessageReceived(@NotNull List<ChatMessage> list) {
                for (ChatMessage message : list) {
                    //判断获取公告消息
                    if (message.getType() == 100) {
                        // The cast relies on type 100 messages carrying a NoticeBody; a different
                        // body type would throw ClassCastException here.
                        NoticeBody noticeBody = (NoticeBody) message.getMessageBody();
                        // Only notices whose principal equals this fixed literal, and only while
                        // the activity is visible, produce a dialog; every other message in the
                        // list is skipped.
                        if ("crmadminim".equals(noticeBody.getPrincipal())) {
                            if (isShow) {
                                showDialog(noticeBody.getSubject(), noticeBody.getDigest(), noticeBody.getAppurl());
                            }
                        }
                    }
                }
            }

            // The remaining callbacks are required by the interface and intentionally do nothing
            // here.
            @Override
            public void onCmdMessageReceived(@NotNull List<ChatMessage> list) {
            }

            @Override
            public void onMessageRead(@NotNull List<ChatMessage> list) {

            }

            @Override
            public void onMessageDelivered(@NotNull List<ChatMessage> list) {

            }

            @Override
            public void onMessageChanged(@NotNull List<ChatMessage> list) {

            }
        };
        // Registration on the shared chat manager keeps this listener alive until onDestroy
        // removes it.
        IMClient.INSTANCE.getChatManager().addMessageListener(msgListener);
    }

    Activity activity = null;

    /**
     * 弹出公告消息dialog
     */
    private void showDialog(final String subject, final String digest, final String url) {
        // Inflated with a null parent; sizing comes from the window attributes set after show.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_noticemsg, null, false);
        // 创建窗口
        final android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(this)
                .setView(view).create();
        // 关闭按钮
        Button bt_activity_close = (Button) view.findViewById(R.id.dialog_bt_close);
        //打开按钮
        Button bt_activity_open = (Button) view.findViewById(R.id.dialog_bt_open);
        //主题
        TextView tv_activity_title = (TextView) view.findViewById(R.id.dialog_title);
        //详情
        TextView tv_activity_sum = (TextView) view.findViewById(R.id.dialog_showsum);
        tv_activity_title.setText(subject);
        // A fixed two-character prefix is placed before the digest text.
        String str = "\u3000\u3000";
        tv_activity_sum.setText(str + digest);
        //当为空时候 只显示关闭按钮
        if (url == null || "".equals(url)) {
            bt_activity_open.setVisibility(View.GONE);
        }
        // 关闭按钮操作
        bt_activity_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 打开按钮
        bt_activity_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the notice url in WebViewActivity from the stored activity, then closes
                // the dialog.
                WebViewActivity.Companion.startAction(activity, url, true);
                dialog.dismiss();
            }
        });
        // After showing, the window is set to wrap its content, centered, with a transparent
        // background so only the inflated layout's own background shows.
        dialog.show();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Two-step theme lookup: first the resource id of the theme's windowAnimationStyle, then the
     * close-enter and close-exit animations inside that style.
     */
    private void initCloseAnimation() {
        int[] resThemeArrays = new int[]{android.R.attr.windowAnimationStyle};
        TypedArray ta = getTheme().obtainStyledAttributes(resThemeArrays);
        int resId = ta.getResourceId(0, 0);
        // Each TypedArray is recycled as soon as its values are read, before the variable is
        // reused.
        ta.recycle();
        resThemeArrays = new int[]{android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation};
        ta = getTheme().obtainStyledAttributes(resId, resThemeArrays);
        activityCloseEnterAnimation = ta.getResourceId(0, 0);
        activityCloseExitAnimation = ta.getResourceId(1, 0);
        ta.recycle();

    }

    @Override
    protected void onResume() {
        super.onResume();
        isShow=true;
        // Subclasses return false from listenerKickedOut to stay open when the user is kicked out.
        if(listenerKickedOut()){
            // A new subscription is made on every resume and observed on the main thread, since
            // finish must run on the UI thread; onPause disposes it, so at most one is live.
            disposable = IMClient.INSTANCE.userStateListener()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<IMClient.UserState>() {
                        public void accept(IMClient.UserState state) throws Exception {

                            switch (state) {
                                case KICKED_OUT:
                                    // Only KICKED_OUT finishes the activity; every other state is
                                    // ignored.
                                    finish();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // An error ends the state stream; providing this handler keeps RxJava from
                        // passing the error to its global error handler.
                        public void accept(Throwable t) throws Exception {

                        }
                    });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShow=false;
        // disposable stays null until the first resume with listenerKickedOut true, hence the null
        // check.
        if(disposable!=null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the theme's close animations replace the default transition;
        // ids of 0 mean no animation.
        overridePendingTransition(activityCloseEnterAnimation, activityCloseExitAnimation);
    }
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Watermark is added after the layout is inflated.
        if (showWatermark) {
            WaterMarkerUtilC.init(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when isImmersionBarEnabled returned false and setToolbar was never called.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        // Non-null once onCreate has run; removing it stops notices reaching a destroyed activity.
        if (msgListener != null) {
            //移除消息监听回调
            IMClient.INSTANCE.getChatManager().removeMessageListener(msgListener);
        }
    }
    /**
     * Both overloads replace mImmersionBar with a new setup that offsets the toolbar below the
     * status bar with titleBarMarginTop; the second takes the status bar color as a parameter
     * instead of the theme's main color.
     */
    protected void setToolbar(View toolbar) {
        if (isImmersionBarEnabled()) {
            mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).statusBarColor(R.color.maincolor).titleBarMarginTop(toolbar);
            mImmersionBar.init();
        }
    }
    protected void setToolbar(View toolbar, int value) {
        if (isImmersionBarEnabled()) {
            mImmersionBar = ImmersionBar.with(this).statusBarColor(value).statusBarDarkFont(false, 0.2f).titleBarMarginTop(toolbar);
            mImmersionBar.init();
        }
    }
    //状态栏是否能加颜色

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Returning false makes onResume skip the KICKED_OUT subscription.
     */
    public boolean  listenerKickedOut(){
        return true;
    }

    /**
     * 状态栏黑色
     */
    protected void setBlackToolbar(){
        ImmersiveManage.immersiveAboveAPI23(this, Color.parseColor("#000000"), Color.parseColor("#000000"), false);
    }

    @Override
    public AndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return frameworkFragmentInjector;
    }

    /**
     * Uses the default provider factory, so the ViewModel class needs a no-argument constructor;
     * instances are scoped to this activity and survive configuration changes.
     */
    public <T extends ViewModel> T getViewModel(Class<T> className) {
        return ViewModelProviders.of(this).get(className);
    }

    /**
     * Pass mModelFactory here to build view models that have constructor dependencies.
     */
    public <T extends ViewModel> T getViewModel(Class<T> className, ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(this, viewModelFactory).get(className);
    }
    /**
     * Looks up the platform dimension by name in the android package at runtime and returns it in
     * pixels.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 获取虚拟按键的高度
     */
    public static int getNavigationBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }
}
