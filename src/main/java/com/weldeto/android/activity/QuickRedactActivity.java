/*
 * Lets the user pick and reorder the modules pinned to the home screen. desks holds the current
 * shortcuts shown in a drag grid, while list holds every module grouped into rows for a
 * RecyclerView, with isHomeUse marking those already pinned. The add and delete callbacks from
 * both adapters keep the two views in step. Tapping 完成 sends the chosen ids to the server. Only
 * after that call succeeds does onNext write the new id list into the cached home layout and the
 * shared GlobalPamas.quick_ids, then close the screen.
 */
package com.weldeto.android.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.R;
import com.weldeto.android.adapter.QuickHandyGridAdapter;
import com.weldeto.android.adapter.QuickRedactAdapter;
import com.weldeto.android.api.HomeQuickRedaactApi;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.dbDao.DesktopDao;
import com.weldeto.android.interfac.QuickRedactInterfac;
import com.weldeto.android.model.HomeModuleEntity;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.uc.FragmentHome;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.huxq17.handygridview.HandyGridView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickRedactActivity extends BaseFragmentActivity implements HttpOnNextListener, QuickRedactInterfac {
    public static final String TAG = "QuickRedactActivity";
    private HandyGridView hgv_quick_redact;
    private QuickHandyGridAdapter adapter;
    private List<List<Desktop>> list = new ArrayList<List<Desktop>>();
    private DesktopDao dao;
    private int ivWidth;
    private int ivHeight;
    private RecyclerView desktop_listview;
    private QuickRedactAdapter moduleAdapter;
    private List<Desktop> desks = new ArrayList<Desktop>();//快捷常用列表
    private TextView desk_name;
    private List<String> ids = new ArrayList<>();
    private HttpManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_redact);
        manager = new HttpManager(this, this);
        // Each grid cell is a square one fifth of the screen width. The int division truncates, so
        // a 1080-pixel screen gives 216 and a 1079-pixel screen gives 215.
        ivWidth = (int) (getResources().getDisplayMetrics().widthPixels / 5);
        ivHeight = ivWidth;
        setHeadTitle("工作");
        setHeadLeft("取消");
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setHeadRightText("完成");
        tv_right.setTextColor(getResources().getColor(R.color.bottom_text_s));

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWaitDialog("");
                StringBuilder desks = new StringBuilder();
                ids.clear();
                // ids and the request string are built in the grid's current order. For modules
                // "12" then "7", the value sent is "12,7," with a trailing comma, and ids becomes
                // ["12", "7"] for saveHomeList to use once the server accepts it.
                for (Desktop d : QuickRedactActivity.this.desks) {
                    ids.add(d.module_id);
                    desks.append(d.module_id + ",");
                }

                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("module_ids", desks.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The result comes back through this activity's onNext or onError, which also
                // close the wait dialog opened above.
                manager.doHttpDeal(new HomeQuickRedaactApi(jsonObj.toString()));
            }
        });
        init();
        tabLog("编辑快捷模块");
    }


    private void saveHomeList() {
        FragmentHome.isUpDataUI = true;

        String json = getSaveStringData("homeList" + Constants.loginInfo.userID, "");
        Gson gson = new Gson();
        // The cached layout under "homeList" plus the user id is decoded, edited and written back
        // under the same key.
        ArrayList<HomeModuleEntity> homeModuleEntities = gson.fromJson(json, new TypeToken<List<HomeModuleEntity>>() {
        }.getType());
        for (HomeModuleEntity moduleEntity : homeModuleEntities) {
            // Only the first entry with type 1 and native_mark "module" is updated. type is tested
            // first, so native_mark is read only for type-1 entries.
            if (moduleEntity.type == 1 && moduleEntity.native_mark.equals("module")) {
                moduleEntity.homeList.ids.clear();
                moduleEntity.homeList.ids.addAll(ids);
                // GlobalPamas.quick_ids is pointed at this activity's ids list itself, not a copy.
                GlobalPamas.quick_ids = ids;
                break;
            }
        }
        Gson addLikeGson = new Gson();
        String modules = addLikeGson.toJson(homeModuleEntities);
        saveData("homeList" + Constants.loginInfo.userID, modules);
        finish();
    }

    /***
     * @param jsonData 接口返回主要数据
     * @param method   调用接口方法名
     */
    @Override
    public void onNext(String jsonData, String method) {
        dismissDialog();

        // The dialog is closed for any method, but only the shortcut save leads to the cache
        // update and finish().
        if (method.equals("home/saveMyHomeShortcut")) {
            saveHomeList();
        }

    }

    @Override
    public void onError(ApiException e, String method) {
        // Only failures of the shortcut save are logged and reported here, and the screen stays
        // open.
        if ("home/saveMyHomeShortcut".equals(method)) {
            RequestBaseResult errorResult = ResponseManager.getErrorResult(e);
            OALogUtil.w(TAG, "onError:" + method + ":" + errorResult.toString());
            dismissDialog();
            dealErrorMsg("", errorResult, false);
        }

    }

    /**
     * 初始化数据
     */
    private void init() {
        dao = new DesktopDao(app);
        // initQuickDesk must run before the adapters are built. It fills desks and replaces list
        // with a new object from the DAO, and the module adapter below is handed whichever list
        // object exists at that moment.
        initQuickDesk();
        desk_name = (TextView) findViewById(R.id.desk_name);
        desk_name.setText("首页应用");
        hgv_quick_redact = (HandyGridView) findViewById(R.id.hgv_quick_redact);
        adapter = new QuickHandyGridAdapter(this, desks, ivWidth, ivHeight, this);
        hgv_quick_redact.setAdapter(adapter);
        hgv_quick_redact.setAutoOptimize(false);
        hgv_quick_redact.setScrollSpeed(750);
        hgv_quick_redact.setMode(HandyGridView.MODE.TOUCH);
        desktop_listview = (RecyclerView) findViewById(R.id.rec_desktop_redact);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//纵向排列
        desktop_listview.setLayoutManager(linearLayoutManager);

        moduleAdapter = new QuickRedactAdapter(this, list, 2, true, this);
        moduleAdapter.setHasStableIds(true);
        desktop_listview.setAdapter(moduleAdapter);
    }

    /**
     * 初始化常用列表
     */
    private void initQuickDesk() {
        // At most the first ten saved ids are looked up (indices 0 to 9), and ids with no matching
        // row are skipped. So twelve ids with one unknown among the first ten yield nine
        // shortcuts.
        if (GlobalPamas.quick_ids.size() > 0) {
            desks.clear();
            for (int i = 0; i < GlobalPamas.quick_ids.size(); i++) {
                if (i <= 9) {
                    Desktop desk = new Desktop();
                    desk = dao.getDesktop(GlobalPamas.quick_ids.get(i));
                    if (desk != null) {
                        desk.isHomeUse = true;
                        desks.add(desk);
                    }
                } else {
                    break;
                }
            }
        }
        list = dao.getListDesk();


        // Every grouped module whose id appears in GlobalPamas.quick_ids gets isHomeUse set. With
        // no saved ids, all flags keep the values the DAO gave them.
        for (List<Desktop> mlist : list) {
            for (Desktop mdesk : mlist) {
                if (GlobalPamas.quick_ids.size() > 0) {
                    for (String id : GlobalPamas.quick_ids) {
                        if (id.equals(mdesk.module_id)) {
                            mdesk.isHomeUse = true;
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /***
     * 添加模块
     *
     * @param position
     * @param item
     */
    @Override
    public void addModule(int position, int item) {

        // The limit counts current shortcuts: with nine already pinned, the add is refused with a
        // toast and neither list changes.
        if (desks.size() >= 9) {
            Toast.makeText(this, "首页最多添加9个应用", Toast.LENGTH_SHORT).show();
        } else {
            // The grouped list's own Desktop object is appended to desks, so its isHomeUse flag
            // and the shortcut entry are one instance.
            Desktop desk = list.get(position).get(item);
            desk.isHomeUse = true;
            desks.add(desk);
            adapter.setList(desks);
            adapter.notifyDataSetChanged();
            moduleAdapter.list = list;
            moduleAdapter.notifyDataSetChanged();
        }
    }

    /***
     * 删除模块
     *
     * @param position
     * @param item
     */
    @Override
    public void delModule(int position, int item) {
        Desktop desktop = list.get(position).get(item);

        // The shortcut is found by module_id rather than by reference. The loop stops right after
        // removing, since continuing a for-each over a list changed inside it would throw
        // ConcurrentModificationException.
        for (Desktop d : adapter.getList()) {
            if (d.module_id.equals(desktop.module_id)) {
                adapter.getList().remove(d);
                desks.remove(d);
                break;
            }
        }
        adapter.notifyDataSetChanged();
        // The flag is cleared even when no matching shortcut was found, and the row list is
        // refreshed in either case.
        desktop.isHomeUse = false;
        moduleAdapter.list = list;
        moduleAdapter.notifyDataSetChanged();
    }

    /***
     * 删除首页快捷模块
     *
     * @param item
     */
    @Override
    public void delQuickModule(int item) {
        // Removes by position in the grid adapter's list, then clears isHomeUse on the first
        // grouped module with the same id. If none matches, the row list is not refreshed.
        Desktop desktop = adapter.getList().remove(item);
        adapter.notifyDataSetChanged();

        for (List<Desktop> deslist : list) {
            for (Desktop desk : deslist) {
                if (desktop.module_id.equals(desk.module_id)) {
                    desk.isHomeUse = false;
                    moduleAdapter.list = list;
                    moduleAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }

    }
}
