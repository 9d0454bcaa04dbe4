/*
 * Shows a contact search screen in one of two modes taken from the "case" argument: mode 1 lists
 * the logged-in user's saved search keywords, and mode 2 searches contacts for the given keyword
 * at once. Tapping a history entry updates that entry's time and count, saves the new time, and
 * switches the same screen to result mode. Each search runs on a SearchContactsThread, which loads
 * matches into the shared contactResult field and posts message 1 to mMainHandler. The handler
 * then builds the result adapter, shows either the list or the not-found image, and closes the
 * wait dialog.
 */
package com.weldeto.android.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.DBmodel.ContactHistory;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.R;
import com.weldeto.android.activity.BaseFragment;
import com.weldeto.android.activity.ContactsDetailsActivity;
import com.weldeto.android.adapter.ContactsHistoryAdapter;
import com.weldeto.android.adapter.ContactsResultAdapter;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.dbDao.ContactHistoryDao;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人模块搜索布局
 *
 */
public class FragmentContactSearch extends BaseFragment {
    public static final String TAG = "FragmentContactSearch";
    private TextView searchDeleteAll;
    private TextView searchHint;

    private ContactHistoryDao mHistoryDao;

    private List<ContactHistory> history;
    private List<Contact> contactResult;
    private ListView resultListview;
    private ListView listView;
    /**
     * Mode used when the fragment has no arguments bundle, which selects the history list.
     */
    private int defaultNum = 1;
    private View view;
    /**
     * Display mode from the arguments: 1 shows search history and 2 runs a search for keyword; any
     * other value leaves both lists as the layout defines them.
     */
    private int CASE;
    private final int CHILDREN_BACK = 1;
    private ContactsHistoryAdapter mAdapter;
    private String keyword;
    private ContactsResultAdapter resultAdapter;
    private RelativeLayout rl_contact_hirstory_title;
    private ImageView iv_notfind_contacts;

    /**
     * Packs flag under "case" and keyword under "keyword", the same keys onCreateView reads back;
     * for example, newInstance(2, "li") opens straight into a search for "li".
     */
    public static FragmentContactSearch newInstance(int flag, String keyword) {
        FragmentContactSearch f = new FragmentContactSearch();
        Bundle bundle = new Bundle();
        bundle.putInt("case", flag);
        bundle.putString("keyword", keyword);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_contact_common, null);
        iv_notfind_contacts = (ImageView) view.findViewById(R.id.iv_notfind_contacts);
        // 获取从Activity设置的case 和keyword
        Bundle args = getArguments();
        // Without arguments the screen falls back to history mode with an empty keyword.
        CASE = args != null ? args.getInt("case") : defaultNum;
        keyword = args != null ? args.getString("keyword") : "";

        //  创建历史记录的使用者
        mHistoryDao = new ContactHistoryDao(getActivity());
        rl_contact_hirstory_title = (RelativeLayout) view.findViewById(R.id.rl_contact_hirstory_title);
        searchHint = (TextView) view.findViewById(R.id.tv_contact_hirstory_result);
        searchDeleteAll = (TextView) view.findViewById(R.id.tv_contact_hirstory_deleteAll);
        // Empties the in-memory list held by mAdapter first so the screen updates at once, then
        // deletes every stored history row for the logged-in user; it depends on history and
        // mAdapter having been set by mode 1 in initForm.
        searchDeleteAll.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                history.clear();
                mAdapter.setHistoryData(history);
                mAdapter.notifyDataSetChanged();

                int userID = LoginInfo.getCurrentUserID(getActivity());
                new ContactHistoryDao(getActivity()).deleteContactSearchHistoryAll(userID);
            }
        });
        initForm();
        return view;
    }

    /**
     * 初始化
     */
    public void initForm() {
        listView = (ListView) view.findViewById(R.id.linkman_common_listview);
        resultListview = (ListView) view.findViewById(R.id.linkman_search_result_listview);
        // Publishes the result list through the shared GlobalPamas field so code outside this
        // fragment can reach it.
        GlobalPamas.Lv_search = resultListview;
        rl_contact_hirstory_title.setVisibility(View.VISIBLE);
        switch (CASE) {
            case 1: //历史记录搜索
                resultListview.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                mAdapter = new ContactsHistoryAdapter(getActivity());
                //历史记录搜索
                searchHint.setText(R.string.contact_history_record);
                searchDeleteAll.setVisibility(View.VISIBLE);
                mAdapter.setHistoryData(getHistoryDatas());
                listView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                listView.setOnItemClickListener(historyItemClickListener);
                break;
            case 2: //搜索结果显示
                listView.setVisibility(View.GONE);
                resultListview.setVisibility(View.VISIBLE);
                searchHint.setText(R.string.contact_result_hint);
                searchDeleteAll.setVisibility(View.GONE);
                // The dialog opened here is closed by mMainHandler after the background search
                // posts its message.
                showWaitDialog(getString(R.string.text_seeking));
                SearchContactsThread searchContactsThread = new SearchContactsThread(keyword);
                searchContactsThread.start();
                resultListview.setOnItemClickListener(resultItemClickListener);
                break;
        }
    }

    /**
     * 得到历史记录
     */
    public List<ContactHistory> getHistoryDatas() {
        int userID = LoginInfo.getCurrentUserID(getActivity());// 从已登录的用户信息中获取用户的ID值
        Log.log(TAG, "getHistoryDatas()中userID==" + userID);
        // Keeps the loaded list in the history field so the delete-all button and the history
        // click listener work on the same entries.
        history = mHistoryDao.getCantactSearchHistor(userID); // 获取该用户的搜索历史
        return history;
    }


    public AdapterView.OnItemClickListener resultItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // When the shared addressBook value equals "pass_addressbook", taps on results open
            // nothing.
            if (GlobalPamas.addressBook.equals("pass_addressbook")) {
                // 只读通讯录不显示详情
            } else {
                // position indexes the adapter's person list, which mMainHandler rebuilds from
                // contactResult after each search.
                Contact contact = resultAdapter.getPersonsList().get(position);
                Intent intent = new Intent(
                        getActivity(),
                        ContactsDetailsActivity.class);
                intent.putExtra("asd", contact);
                startActivity(intent);

            }
        }
    };
    public AdapterView.OnItemClickListener historyItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Hiding the keyboard can throw, for example when getCurrentFocus returns null because
            // no view has focus; the catch lets the search go ahead anyway.
            try {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getApplicationWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }
            listView.setVisibility(View.GONE);
            resultListview.setVisibility(View.VISIBLE);
            searchHint.setText(R.string.contact_result_hint);
            searchDeleteAll.setVisibility(View.GONE);
            showWaitDialog(getString(R.string.text_seeking));
            iv_notfind_contacts.setVisibility(View.GONE);
            resultListview.setVisibility(View.VISIBLE);
            // getHistoryDatas reassigns the history field from the database here, so the edits
            // below apply to the freshly loaded entry at the tapped position.
            Log.log(TAG, "历史记录item,kryword=" + getHistoryDatas().get(position).keyword);
            resultListview.setOnItemClickListener(resultItemClickListener);

            // Time and count both change in memory, but only the time is written back, matched on
            // user ID and keyword.
            history.get(position).time = Utils.getCurrentTime();
            history.get(position).count++;

            int userID = LoginInfo.getCurrentUserID(getActivity()); // 用户id
            keyword = history.get(position).keyword;
            GlobalPamas.key = keyword;
            mHistoryDao.updateContactHistoryTime(history.get(position).time, userID, keyword);//更新相同的关键字的记录

            // Both branches start the same search; the adapter created here is replaced when
            // mMainHandler handles the result.
            if (resultAdapter == null) {
                resultAdapter = new ContactsResultAdapter(getActivity(), 2);
                SearchContactsThread searchContactsThread = new SearchContactsThread(keyword);
                searchContactsThread.start();
            } else {
                SearchContactsThread searchContactsThread = new SearchContactsThread(keyword);
                searchContactsThread.start();
            }
        }
    };

    //更新UI
    private Handler mMainHandler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that constructs the fragment,
        // so these view updates run there and not on the search thread.
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                resultAdapter = new ContactsResultAdapter(getActivity(), contactResult, 2, resultListview);
                Log.log(TAG, "handleMessage 中得到的为" + contactResult.size());
                // Zero matches show the not-found image and hide the list; one or more matches do
                // the opposite.
                if (contactResult.size() > 0) {
                    iv_notfind_contacts.setVisibility(View.GONE);
                    resultListview.setVisibility(View.VISIBLE);
                } else {
                    iv_notfind_contacts.setVisibility(View.VISIBLE);
                    resultListview.setVisibility(View.GONE);
                }
                resultListview.setAdapter(resultAdapter);
                resultAdapter.notifyDataSetChanged();
                resultAdapter.init();
            }
            // Runs for every message, closing the wait dialog opened before the search.
            dismissDialog();
        }


    };

    //按关键字在后台线程查询联系人
    class SearchContactsThread extends Thread {

        /**
         * The thread keeps its own copy of the keyword, so a later change to the fragment's
         * keyword field does not alter a search already running.
         */
        String keyword;

        public SearchContactsThread(String keyword) {
            this.keyword = keyword;
        }

        public void run() {
            contactResult = new ArrayList<>();
            // Replaces the shared contactResult field, which handleMessage reads once message 1
            // arrives.
            contactResult = new ContactDao(getActivity()).getContactSearchResultPerson(keyword);
            Log.log(TAG, "SearchContactsThread中查询的值为" + contactResult.size());
            mMainHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
