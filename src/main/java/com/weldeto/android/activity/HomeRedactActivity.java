/*
 * Lets the user reorder and toggle home-screen modules. initData reads the module list saved as
 * JSON under "homeList" plus the user id and sorts it into shown, removed and hidden groups. It
 * hands the shown and removed groups to the adapter, whose rows an ItemTouchHelper lets the user
 * drag. Tapping the right header text runs setHome, which sends the shown modules' ids to
 * "home/saveMyList". Only when the response contains "ok" does saveHomeList rewrite the local
 * JSON, set FragmentHome.isUpDataUI and close the screen.
 */
package com.weldeto.android.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldeto.android.R;
import com.weldeto.android.adapter.HomeRedactAdapter;
import com.weldeto.android.api.HomeRedaactApi;
import com.weldeto.android.model.HomeModuleEntity;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.uc.FragmentHome;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.ItemDragCallback;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeRedactActivity extends BaseSwipeActivity implements HttpOnNextListener {

    private RecyclerView recyclerView;
    private HomeRedactAdapter adapter;
    private HttpManager manager;
    public final String TAG = "HomeRedactActivity";

    /**
     * Visible modules. This list and delList are the same instances given to the adapter in init
     * and filled later by initData.
     */
    private ArrayList<HomeModuleEntity> list = new ArrayList<>();
    private ArrayList<HomeModuleEntity> delList = new ArrayList<>();
    /**
     * Disabled modules (is_hide 1); they are kept out of both adapter lists and are not written
     * back by saveHomeList.
     */
    private ArrayList<HomeModuleEntity> is_hide = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_redact);
        isNeedLogin = false;
        setHeadTitle("首页卡片");
        setHeadBackBtn();
        setHeadRightText("完成");
        manager = new HttpManager(this, this);
        // init must run before initData, because initData calls adapter.setUI.
        init();
        initData();
        tabLog("编辑首页布局");
    }

    @Override
    public void onNext(String result, String mothead) {
        if ("home/saveMyList".equals(mothead)) {
            dismissDialog();
            // Success is detected by the substring "ok" anywhere in the raw response, not by a
            // parsed field.
            if (result.contains("ok")) {
                saveHomeList();
            } else {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(ApiException e, String mothead) {
        if (manager == null) return;
        if ("home/saveMyList".equals(mothead)) {
            RequestBaseResult result = ResponseManager.getErrorResult(e);
            OALogUtil.w(TAG, "onError:" + mothead + ":" + result.toString());
            dismissDialog();
            dealErrorMsg("", result, false);
        }
    }

    private void saveHomeList() {
        FragmentHome.isUpDataUI = true;
        ArrayList<HomeModuleEntity> list = new ArrayList<>();

        //添加小横线
        HomeModuleEntity entity = new HomeModuleEntity();
        // Type 901 marks the separator row. initData skips it on reading, and its id records how
        // many removed modules were saved after the shown ones.
        entity.type = 901;
        entity.id = 0;
        entity.can_edit = 0;
        entity.is_add = 1;
        int entity_id = 1;

        // Saved order is the shown modules, then the removed ones, then the separator.
        list.addAll(adapter.getList());
        // 删除后的item大小等于1   type不为0就添加进List
        if (adapter.getDelList().size() == 1) {
            if (adapter.getDelList().get(0).type != 0) {
                list.addAll(adapter.getDelList());
            } else {
                entity_id = 0;
            }
        } else { // 删除后item的大小不为1 直接添加进去
            list.addAll(adapter.getDelList());
            entity_id = adapter.getDelList().size();
        }
        entity.id = entity_id;
        list.add(entity);
        Gson gson = new Gson();
        String data = gson.toJson(list);
        // Same key that initData reads, so the edited list takes effect on the next load.
        saveData("homeList" + Constants.loginInfo.userID, data);
        finish();
    }

    private void setHome() {
        showWaitDialog("");

        StringBuilder sb = new StringBuilder();

        JSONObject jsonObject = new JSONObject();
        for (HomeModuleEntity module : adapter.getList()) {
            // Each id is followed by a comma, so ids 3 and 7 are sent as "3,7," with a trailing
            // comma.
            sb.append(module.id + ",");
        }

        try {
            jsonObject.put("module_ids", sb.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The wait dialog shown above is dismissed in onNext or onError.
        HomeRedaactApi api = new HomeRedaactApi(jsonObject.toString());
        manager.doHttpDeal(api);
    }

    private void initData() {
        ArrayList<HomeModuleEntity> moduleEntity = new ArrayList<>();
        String moduleEntityString = getSaveStringData("homeList" + Constants.loginInfo.userID, "");
        Gson gson = new Gson();
        moduleEntity = gson.fromJson(moduleEntityString, new TypeToken<List<HomeModuleEntity>>() {
        }.getType());

        for (int i = 0; i < moduleEntity.size(); i++) {

            // is_hide 为 1 的是被禁用的, 按状态添加到不同的集合中
            if (moduleEntity.get(i).is_hide == 1) {
                is_hide.add(moduleEntity.get(i));
            } else if (moduleEntity.get(i).is_add == 0) {
                delList.add(moduleEntity.get(i));
            } else if (moduleEntity.get(i).type != 901) {
                list.add(moduleEntity.get(i));
            }
        }

        // 判断被删除的item的list的size
        if (delList.size() < 1) {
            HomeModuleEntity entitynull = new HomeModuleEntity();
            entitynull.type = 0;
            delList.add(entitynull);
        }
        // 判断 这个集合的size
        if (list.size() < 1) {
            HomeModuleEntity entitynull = new HomeModuleEntity();
            entitynull.type = 0;
            list.add(entitynull);
        }

        //  这里主要用于接收多个集合的操作
        adapter.setUI(list, delList);
    }

    private void init() {
        recyclerView = (RecyclerView) findViewById(R.id.rec_home_redact);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager2);
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setHome();
            }
        });
        adapter = new HomeRedactAdapter(list, delList, this);
        recyclerView.setAdapter(adapter);

        // 实现拖动等操作的Callback
        ItemDragCallback callback = new ItemDragCallback(adapter);
        //用于recyclerview的滑动处理
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
