/*
 * Fills the work-platform grid with one tile per Desktop entry and sends each tap to the screen
 * that belongs to it. getView binds the tile's name, icon and badge, and counts the to-do badge
 * from the local message store. Its click listener does one of three things: it opens the desktop
 * editor, asks for the gesture lock, or logs the click and opens the module. A locked tile waits
 * in the static locked field until the hosting screen passes the gesture result to unlocked(),
 * which replays the tap on that tile. Each opened module moves to the front of
 * Constants.commentDesk, which is saved per user.
 */
package com.weldeto.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.R;
import com.weldeto.android.activity.AttendanceActivity;
import com.weldeto.android.activity.BaseFragment;
import com.weldeto.android.activity.DeskTopActivity;
import com.weldeto.android.activity.GestureLockActivity;
import com.weldeto.android.activity.HtmlViewActivity;
import com.weldeto.android.activity.ToDoToReadActivity;
import com.weldeto.android.api.DesktopLogApi;
import com.weldeto.android.api.DesktopReableReadApi;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.attendance.AttendanceMainActivity;
import com.weldeto.android.dbDao.MessageOperateDao;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.Utils;
import com.weldeto.android.model.GestureLockEntity;
import com.google.gson.Gson;
import com.maxrocky.settinglibrary.SettingFest;
import com.umeng.analytics.MobclickAgent;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.HashMap;
import java.util.List;

/**
 * 工作平台的桌面列表展示的基础类
 */

public class WorkPlatformBaseAdapter extends BaseAdapter {

    /**
     * Tile entries in display order, read on every bind and click; when isEnd is set, the last
     * entry stands for the desktop editor tile.
     */
    public List<Desktop> datas;
    private Context mContext;
    /**
     * Cell width in pixels; the tile holder also sizes the icon from it.
     */
    private int ivWidth;
    private int ivHeight;

    public WorkPlatformBaseAdapter(Context mContext, List<Desktop> datas, int ivWidth, int ivHeight) {
        this.mContext = mContext;
        this.datas = datas;
        this.ivWidth = ivWidth;
        this.ivHeight = ivHeight;
    }

    /**
     * When true, a tap on the last position opens DeskTopActivity instead of a module; with 8
     * entries, position 7 is the editor tile.
     */
    public boolean isEnd = false;

    public WorkPlatformBaseAdapter(Context mContext, List<Desktop> datas, int ivWidth, int ivHeight, boolean isEnd) {
        this.mContext = mContext;
        this.datas = datas;
        this.ivWidth = ivWidth;
        this.ivHeight = ivHeight;
        this.isEnd = isEnd;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid rather than failing.
        if (datas != null) {
            return datas.size();
        } else {
            return 0;
        }

    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // The holder is stored as the view's tag, so recycled cells skip the findViewById and
        // sizing work.
        ViewHeadler viewHeadler;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.work_gridview_item, null);
            viewHeadler = new ViewHeadler(view);
            view.setTag(viewHeadler);
        } else {
            viewHeadler = (ViewHeadler) view.getTag();
        }
        final Desktop desktop = datas.get(position);
        viewHeadler.tv_word_item.setText(desktop.getName());

        String iconURL = desktop.desktop_icon;
        String sendUrl = "/" + iconURL;
        // An _id of -1 marks the built-in "more" tile, which gets a fixed drawable and no remote
        // icon load.
        if (desktop._id == -1) {
            viewHeadler.iv_image_item.setImageResource(R.drawable.quick_more);
        } else {
            // The tag records which path this ImageView was last asked to show.
            viewHeadler.iv_image_item.setTag(sendUrl);
            ImageUtils.loadPathIcon(mContext, sendUrl, viewHeadler.iv_image_item, -1);
        }

        int todoReadCount = 0;
        // To-do tiles take their badge from the local unread count, written into desktop.num so
        // the badge code below treats it like a server count; if the query throws, num keeps its
        // earlier value.
        if (desktop.type == SettingFest.desk_type_todo) {
            MessageOperateDao dao = new MessageOperateDao(mContext);
            try {
                todoReadCount = dao.getToDoCount(Constants.loginInfo.userID);
                desktop.num = "" + todoReadCount;
            } catch (Exception e) {
                e.printStackTrace();
                OALogUtil.w("WorkPlatformBaseAdapter", "异常抛出：" + e.toString());
            }
        }
        if (desktop.num != null) {
            int num = Integer.parseInt(desktop.num);
            // 1 to 99 is shown as is, 100 or more as "99+", and zero or a negative value (such as
            // the "-1" set on click) hides both badges.
            if (num > 0) {
                if (num > 0 && num < 100) {
                    viewHeadler.tv_badge_item.setText(num + "");
                } else {
                    viewHeadler.tv_badge_item.setText("99+");
                }
                viewHeadler.tv_badge_item2.setVisibility(View.GONE);
                viewHeadler.tv_badge_item.setVisibility(View.VISIBLE);
            } else {
                viewHeadler.tv_badge_item2.setVisibility(View.GONE);
                viewHeadler.tv_badge_item.setVisibility(View.GONE);
            }
        }
        viewHeadler.rl_height_width.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured per bind, so this compares against the list size at click
                // time.
                if (isEnd && datas.size() == (position + 1)) { //跳转到编辑桌面
                    Intent intent = new Intent(mContext, DeskTopActivity.class);
                    mContext.startActivity(intent);
                } else {
                    Desktop desktop = datas.get(position);  //用户点击事件
                    // a module locked in the safety settings asks for the gesture first; its answer comes to unlocked()
                    if (view != locked && isLocked(desktop) && mContext instanceof Activity) {
                        // Remembers the tapped tile so unlocked() can call performClick on it; on
                        // that replay view equals locked, so the check above lets the tap through.
                        locked = view;
                        ((Activity) mContext).startActivityForResult(new Intent(mContext, GestureLockActivity.class)
                                .putExtra("gesturelock_sort", 104), DeskTopListAdapter.INTENT_LOCK_REQUESTCODE);
                        return;
                    }
                    // Cleared here so that a later tap on the same tile asks for the gesture
                    // again.
                    locked = null;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("module_name", desktop.getName());
                    MobclickAgent.onEvent(mContext, "business_module_click", map);

                    // Keeps a most-recent-first list without duplicates: clicking module 5 in [3,
                    // 5, 7] gives [5, 3, 7].
                    if (Constants.commentDesk.contains(desktop.module_id)) {
                        Constants.commentDesk.remove(desktop.module_id);
                        Constants.commentDesk.add(0, desktop.module_id);
                    } else {
                        Constants.commentDesk.add(0, desktop.module_id);
                    }

                    //把记录当前用户选择的应用保存起来
                    BaseFragment fileNanager = new BaseFragment();
                    // Persisted under a key per user, as the list's toString form.
                    fileNanager.saveData("desktop" + Constants.loginInfo.userID, Constants.commentDesk.toString());
                    if (desktop.type == SettingFest.desk_type_attendance) {
                        // These global flags are set before the module opens; attendance and the
                        // generic web branch set them, the other two branches do not.
                        GlobalPamas.is_BackRefreshWeb = true;
                        GlobalPamas.is_RefreshWeb = true;
                        desktopLog(desktop.biz_module_url);
                        Intent intent = new Intent(mContext, AttendanceActivity.class);
                        mContext.startActivity(intent);
                    } else if (desktop.type == SettingFest.desk_type_todo) {
                        desktopLog(desktop.biz_module_url);
                        Intent intent = new Intent(mContext, ToDoToReadActivity.class);
                        mContext.startActivity(intent);
                    } else if (desktop.type == SettingFest.desk_type_attendanceMain) {
                        desktopLog(desktop.biz_module_url);
                        Intent intent = new Intent(mContext, AttendanceMainActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        // A null num skips the server call. Setting "-1" first means a
                        // second click skips the server call.
                        if (desktop.num != null && !desktop.num.equals("-1")) {
                            // Setting num to "-1" hides the badge on the next bind, because
                            // parseInt gives -1, which is not above zero.
                            desktop.num = "-1";
                            hideBadge(desktop);
                        }
                        GlobalPamas.is_BackRefreshWeb = true;
                        GlobalPamas.is_RefreshWeb = true;
                        intent2Html(desktop);
                    }
                }
            }
        });
        return view;
    }

    /** The tile of the locked module whose gesture is being asked for. */
    private static View locked;

    /** Whether the module is among those the gesture locks (module_list_lock) and was not unlocked in the last ten minutes. */
    private static boolean isLocked(Desktop desktop) {
        // Returns false, leaving the tile open, when no gesture is set (the stored value is still
        // "-1"), when no modules are listed, or when the time check on gesturelock_time passes.
        BaseFragment prefs = new BaseFragment();
        String lock = prefs.getSaveStringData("module_list_lock", "");
        if (prefs.getSaveStringData("gesturelock", "-1").equals("-1") || lock.isEmpty()
                || Utils.isTimeExceedM(prefs.getSaveLongData("gesturelock_time", -1), 10)) {
            return false;
        }
        // module_list holds ints and module_id is a string, so each int is turned into text for
        // the match: with [12, 40], module_id "40" is locked.
        int[] modules = new Gson().fromJson(lock, GestureLockEntity.class).module_list;
        for (int i = 0; modules != null && i < modules.length; i++) {
            if (desktop.module_id.equals(modules[i] + "")) {
                return true;
            }
        }
        return false;
    }

    /** The gesture's answer, handed on by the screen that asked: drawn right, the locked module opens (and stays open ten minutes when so chosen). */
    public static void unlocked(int requestCode, int resultCode) {
        // Results meant for other requests, or arriving with no tile pending, are ignored.
        if (requestCode != DeskTopListAdapter.INTENT_LOCK_REQUESTCODE || locked == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // Saving the unlock time makes isLocked skip the gesture for later taps; the flag
            // defaults to true when it was never stored.
            if (new BaseFragment().getSaveBooleanData("gesturelock_iscb", true)) {
                new BaseFragment().saveData("gesturelock_time", Utils.getTimeLong());
            }
            // Replays the original tap, which now opens the module because the clicked view equals
            // locked.
            locked.performClick();
        }
        // Any result, including a cancel, drops the pending tile.
        locked = null;
    }

    /**
     * Sends the given value to the server through DesktopLogApi and ignores both the reply and the
     * errors; a failure while building the request is only logged, so the tap still opens the
     * module.
     */
    private void desktopLog(String module_id) {
        try {
            HttpOnNextListener httpListener = new HttpOnNextListener() {
                @Override
                public void onNext(String s, String TAG) {
                }

                @Override
                public void onError(ApiException e, String TAG) {
                }

            };
            HttpManager manager = new HttpManager(httpListener);
            DesktopLogApi feedBackApi = new DesktopLogApi(module_id);
            manager.doHttpDeal(feedBackApi);
        } catch (Exception e) {
            e.printStackTrace();
            OALogUtil.w("WorkPlatformBaseAdapter", "异常抛出：" + e.toString());
        }
    }


    /**
     * Caches one tile's views and sizes them when the cell is first inflated.
     */
    class ViewHeadler {
        public RelativeLayout rl_height_width;
        public ImageView iv_image_item;
        public TextView tv_word_item, tv_badge_item, tv_badge_item2;

        public ViewHeadler(View view) {
            iv_image_item = (ImageView) view.findViewById(R.id.iv_image_item);
            ViewGroup.LayoutParams parabs = iv_image_item.getLayoutParams();
            // The icon is a square of 55% of the cell width: a 200-pixel cell gets a 110-pixel
            // icon.
            parabs.height = ivWidth * 55 / 100;
            parabs.width = ivWidth * 55 / 100;
            iv_image_item.setLayoutParams(parabs);
            tv_word_item = (TextView) view.findViewById(R.id.tv_word_item);
            tv_badge_item = (TextView) view.findViewById(R.id.tv_badge_item);
            tv_badge_item2 = (TextView) view.findViewById(R.id.tv_badge_item2);
            // Badges start hidden and are shown only by the badge logic in getView.
            tv_badge_item.setVisibility(View.GONE);
            tv_badge_item2.setVisibility(View.GONE);
            rl_height_width = (RelativeLayout) view.findViewById(R.id.rl_height_width);
            // AbsListView.LayoutParams because the cell is a direct child of the list or grid;
            // this fixes every tile at ivWidth by ivHeight.
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ivWidth, ivHeight
            );
            rl_height_width.setLayoutParams(layoutParams);
        }
    }

    /**
     * 清空待阅未读消息
     *
     * @param desktop
     */
    public void hideBadge(final Desktop desktop) {
        // The reply is ignored; the badge is hidden locally through num, not by this call.
        HttpOnNextListener httpListener = new HttpOnNextListener() {
            @Override
            public void onNext(String s, String TAG) {
            }

            @Override
            public void onError(ApiException e, String TAG) {

            }

        };
        HttpManager manager = new HttpManager(httpListener);
        DesktopReableReadApi feedBackApi = new DesktopReableReadApi(desktop.module_id);
        manager.doHttpDeal(feedBackApi);
    }

    public void intent2Html(Desktop desktop) {
        Intent intent = new Intent(mContext, HtmlViewActivity.class);
        intent.putExtra("gotoURL", desktop.biz_module_url);
        intent.putExtra("moduleName", desktop.getName());
        intent.putExtra("typeID", desktop.type);
        intent.putExtra("is_watermark", desktop.is_watermark);
        // With CLEAR_TOP, an HtmlViewActivity already in the task comes forward and the activities
        // above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

}
