package com.weldeto.android.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.R;
import com.weldeto.android.activity.AttendanceActivity;
import com.weldeto.android.activity.BaseFragment;
import com.weldeto.android.activity.DeskTopActivity;
import com.weldeto.android.activity.HtmlViewActivity;
import com.weldeto.android.activity.QuickRedactActivity;
import com.weldeto.android.activity.ToDoToReadActivity;
import com.weldeto.android.adapter.QuickModuleAdapter;
import com.weldeto.android.api.DesktopLogApi;
import com.weldeto.android.api.DesktopReableReadApi;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.attendance.AttendanceMainActivity;
import com.weldeto.android.dbDao.DesktopDao;
import com.weldeto.android.dbDao.MessageOperateDao;
import com.weldeto.android.model.HomeModuleEntity;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.Utils;
import com.maxrocky.settinglibrary.SettingFest;
import com.umeng.analytics.MobclickAgent;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holder for one home-screen block of desktop shortcuts shown in a five-column grid; the badge on
 * the trailing "more" tile is derived from unread totals minus what the shown tiles already
 * display.
 */
public class QuickModuleView extends RecyclerView.ViewHolder {

    /**
     * 快捷模块页
     */
    private View quickModuleView;
    private Context mContext;
    private RelativeLayout rl_desk_name;
    private TextView desk_name;
    public AllGridView quick_gv;
    private HomeModuleEntity entity;
    private View view_interval;
    private int width;
    private List<Desktop> list = new ArrayList<>();
    private QuickModuleAdapter adapter;
    private DesktopDao dao;
    private List<String> ids = new ArrayList<>();
    private int deskTopType = 0;//type 0:不显示分组名


    /**
     * The screen width is read before init() because init() sizes grid columns from it; moving the
     * assignment after init() would give zero-width columns.
     */
    public QuickModuleView(Context context, View view) {
        super(view);
        this.quickModuleView = view;
        this.mContext = context;
        //获取当前屏幕宽度
        this.width = mContext.getResources().getDisplayMetrics().widthPixels;
        init();
    }

    /**
     * Shows a caller-supplied list; with desktopTypeTmp other than 0 the list must not be empty,
     * since the group name is read from its first entry.
     */
    public void setUI(List<Desktop> lversis, int desktopTypeTmp, boolean isInterval) {
        this.list = lversis;
        this.deskTopType = desktopTypeTmp;
        ViewGroup.LayoutParams paramssss = view_interval.getLayoutParams();
        paramssss.height = Utils.dip2px(mContext, 9);
        view_interval.setLayoutParams(paramssss);
        if (isInterval) {
            view_interval.setVisibility(View.VISIBLE);
        } else {
            view_interval.setVisibility(View.GONE);
        }

        if (desktopTypeTmp == 0) {
            rl_desk_name.setVisibility(View.GONE);
        } else {
            rl_desk_name.setVisibility(View.VISIBLE);
            desk_name.setText(list.get(0).getGroup_name());
        }

        //设置GradView的高度
        ViewGroup.LayoutParams layoutParams = quick_gv.getLayoutParams();
        // Rows are the ceiling of size / 5, so 11 items give 3 rows and a grid height of 3 *
        // (width / 5).
        int lines = list.size() / 5;
        if (list.size() % 5 != 0) {
            lines++;
        }
        layoutParams.height = (width / 5) * lines;
        quick_gv.setLayoutParams(layoutParams);
        // The type is pushed to the adapter before the refresh so item views are built for the new
        // type.
        adapter.deskTopType = deskTopType;
        adapter.datas.clear();
        adapter.datas.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the quick list from GlobalPamas.quick_ids, so QuickView.setUI must have run first for
     * the ids to be set.
     */
    public void setUI(HomeModuleEntity entity, boolean isInterval) {
        this.entity = entity;
        if (this.entity.is_hide == 1) {
            quickModuleView.setVisibility(View.GONE);
            return;
        } else {
            quickModuleView.setVisibility(View.VISIBLE);
        }
        if (isInterval) {
            view_interval.setVisibility(View.VISIBLE);
        } else {
            view_interval.setVisibility(View.GONE);
        }

        // This shares the global list instead of copying it, so later changes to
        // GlobalPamas.quick_ids show up here.
        ids = GlobalPamas.quick_ids;
        deskTopType = 0;
        list.clear();
        MessageOperateDao messageOperateDao = new MessageOperateDao(mContext);
        int todo_count = messageOperateDao.getToDoCount(Constants.loginInfo.userID);

        int reduce = 0;
        // At most nine tiles are taken from the ids, leaving the tenth slot for the "more" tile
        // (two full rows of five).
        for (int i = 0; i < ids.size(); i++) {
            if (i == 9) {
                break;
            }
            Desktop desktop = new Desktop();
            desktop = dao.getDesktop(ids.get(i));
            if (desktop != null) {
                if (desktop.num != null) {
                    // Throws NumberFormatException if num is not an integer string; only positive
                    // counts add to the shown total.
                    int tmpNum = Integer.parseInt(desktop.num);
                    if (tmpNum > 0) {
                        reduce += tmpNum;
                    }
                }
                //待办
                if (desktop.type == SettingFest.desk_type_todo && todo_count > 0) {
                    reduce += todo_count;
                }
                list.add(desktop);
            }
        }

        Desktop des = new Desktop();
        int unRead = dao.getUNread() + todo_count;
        // -1 marks the "more" tile; the click handler opens the full desktop page for it.
        des._id = -1;//标记是否是查看更多
        des.num = "" + (unRead - reduce);
        des.setName(mContext.getString(R.string.text_more));
        list.add(des);

        // deskTopType was just set to 0, so this branch always hides the group name here.
        if (deskTopType == 0) {
            rl_desk_name.setVisibility(View.GONE);
        } else {
            rl_desk_name.setVisibility(View.VISIBLE);
            desk_name.setText(list.get(0).getGroup_name());
        }
        //设置GradView的高度
        ViewGroup.LayoutParams layoutParams = quick_gv.getLayoutParams();
        int lines = list.size() / 5;
        if (list.size() % 5 != 0) {
            lines++;
        }
        layoutParams.height = (width / 5) * lines;
        quick_gv.setLayoutParams(layoutParams);

        // The adapter was given this same list in init(), so it only needs a refresh, provided
        // setUI(List...) has not replaced the list it holds.
        adapter.deskTopType = deskTopType;
        adapter.notifyDataSetChanged();
    }

    /**
     * Swaps the adapter's list reference only; click handling still indexes this holder's own
     * list, so the two can disagree.
     */
    public void notifyDataSetChanged(List<Desktop> list) {
        adapter.datas = list;
        adapter.notifyDataSetChanged();
    }

    private long preClickTime = 0;

    /**
     * Returns true for taps within 800 ms of the last accepted one; only accepted taps move the
     * reference time.
     */
    protected final boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - preClickTime;
        if (timeDiff < 800) {
            return true;
        }
        preClickTime = currentTime;
        return false;
    }

    //初始化控件及点击事件
    private void init() {
        dao = new DesktopDao(mContext);
        desk_name = quickModuleView.findViewById(R.id.desk_name);
        rl_desk_name = quickModuleView.findViewById(R.id.rl_desk_name);
        // list is still empty at construction and deskTopType is 0, so only the hide branch can
        // run here.
        if (deskTopType == 0) {
            rl_desk_name.setVisibility(View.GONE);
        } else {
            rl_desk_name.setVisibility(View.VISIBLE);
            desk_name.setText(list.get(0).getGroup_name());
        }
        view_interval = quickModuleView.findViewById(R.id.view_interval);
        quick_gv = quickModuleView.findViewById(R.id.quick_gv);
        // Each cell is a square one fifth of the screen width, matching the five-column height
        // math in setUI.
        int column = width / 5;//列宽
        adapter = new QuickModuleAdapter(mContext, list, column, column, deskTopType);
        quick_gv.setAdapter(adapter);

        quick_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Type 2 groups are display-only; taps are ignored.
                if (deskTopType == 2) return;
                Desktop deskTmp = list.get(position);
                if (deskTmp._id == -1) {
                    Intent intent = new Intent(mContext, DeskTopActivity.class);
                    mContext.startActivity(intent);
                } else if (deskTmp._id == -2) {
                    Intent intent = new Intent(mContext, QuickRedactActivity.class);
                    mContext.startActivity(intent);
                } else {
                    HashMap<String, String> event = new HashMap<>();
                    event.put("module_name", deskTmp.getName());
                    MobclickAgent.onEvent(mContext, "business_module_click", event);

                    // Moves the tapped module to the front of the recently used list without
                    // duplicating it, then saves the list per user.
                    if (Constants.commentDesk.contains(deskTmp.module_id)) {
                        Constants.commentDesk.remove(deskTmp.module_id);
                        Constants.commentDesk.add(0, deskTmp.module_id);
                    } else {
                        Constants.commentDesk.add(0, deskTmp.module_id);
                    }
                    BaseFragment base = new BaseFragment();
                    base.saveData("desktop" + Constants.loginInfo.userID, Constants.commentDesk.toString());
                    if (deskTmp.type == SettingFest.desk_type_attendance) {
                        GlobalPamas.is_BackRefreshWeb = true;
                        GlobalPamas.is_RefreshWeb = true;
                        desktopLog(deskTmp.biz_module_url);
                        Intent intent = new Intent(mContext, AttendanceActivity.class);
                        mContext.startActivity(intent);
                    } else if (deskTmp.type == SettingFest.desk_type_todo) {
                        desktopLog(deskTmp.biz_module_url);
                        Intent intent = new Intent(mContext, ToDoToReadActivity.class);
                        mContext.startActivity(intent);
                    } else if (deskTmp.type == SettingFest.desk_type_attendanceMain) {
                        desktopLog(deskTmp.biz_module_url);
                        Intent intent = new Intent(mContext, AttendanceMainActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        GlobalPamas.is_BackRefreshWeb = true;
                        GlobalPamas.is_RefreshWeb = true;
                        // The first tap on a web module clears its badge locally to "-1" and tells
                        // the server; later taps skip the request, as does a null num.
                        if (deskTmp.num != null && !deskTmp.num.equals("-1")) {
                            deskTmp.num = "-1";
                            hideBadge(deskTmp);
                        }
                        intent2Html(deskTmp);
                    }
                }
            }
        });
    }

    /**
     * Fire-and-forget usage log; the response and errors are ignored, and exceptions from setup
     * are only logged.
     */
    private void desktopLog(String biz_module_url) {
        try {
            HttpManager httpManager = new HttpManager(new HttpOnNextListener() {
                @Override
                public void onNext(String resulte, String method) {

                }

                @Override
                public void onError(ApiException e, String method) {

                }
            });
            httpManager.doHttpDeal(new DesktopLogApi(biz_module_url));
        } catch (Exception e) {
            e.printStackTrace();
            OALogUtil.w("WorkPlatformBaseAdapter", "异常抛出：" + e.toString());
        }
    }

    public void hideBadge(Desktop des) {
        HttpManager httpManager = new HttpManager(new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String method) {
            }

            @Override
            public void onError(ApiException e, String method) {
            }
        });

        httpManager.doHttpDeal(new DesktopReableReadApi(des.module_id));
    }

    public void intent2Html(Desktop bean) {
        Intent intent = new Intent(mContext, HtmlViewActivity.class);
        intent.putExtra("gotoURL", bean.biz_module_url);
        intent.putExtra("moduleName", bean.getName());
        intent.putExtra("typeID", bean.type);
        intent.putExtra("is_watermark", bean.is_watermark);
        // CLEAR_TOP reuses an existing HtmlViewActivity in the task instead of stacking another
        // copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }
}
