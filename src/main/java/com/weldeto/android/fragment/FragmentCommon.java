/*
 * Shows the frequently used contacts in a list. When a contact's fullPinYinName matches
 * SettingFest.FileName, that contact is added as the first entry, and an image replaces the list
 * when there are no entries. Clicking a row converts its Common record to a Contact, remembers the
 * row index and opens the details screen. Returning with request code 101 reloads the whole list,
 * while updateList removes only the remembered row.
 */
package com.weldeto.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Common;
import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.R;
import com.weldeto.android.activity.BaseFragment;
import com.weldeto.android.activity.ContactsDetailsActivity;
import com.weldeto.android.adapter.FragmentCommonAdapter;
import com.weldeto.android.dbDao.CommonDao;
import com.weldeto.android.dbDao.ContactDao;
import com.maxrocky.settinglibrary.SettingFest;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用联系人
 */

public class FragmentCommon extends BaseFragment {
    private ListView mListView;
    private CommonDao mCommonDao;
    private FragmentCommonAdapter adapter;
    private List<Common> list;
    private TextView tv_contact_hirstory_result;
    private ImageView iv_notfind_contacts;

    View view;
    public static final String TAG = "FragmentCommon";
    public static final int INTENT_REQUESTCODE = 101;
    /**
     * Row index of the last clicked entry, read by updateList.
     */
    public int dele_id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_contact_common, null);
        mCommonDao = new CommonDao(getActivity());
        initViews();
        initData();
        setListener();
        return view;
    }

    public void initViews() {
        iv_notfind_contacts = (ImageView) view.findViewById(R.id.iv_notfind_contacts);
        tv_contact_hirstory_result = (TextView) view.findViewById(R.id.tv_contact_hirstory_result);
        mListView = (ListView) view.findViewById(R.id.linkman_common_listview);

    }

    /**
     * Rebuilds the list from scratch on each call, which also makes it the refresh step when the
     * details screen returns.
     */
    public void initData() {
        tv_contact_hirstory_result.setVisibility(View.GONE);
        list = new ArrayList<>();
        // A matching contact is converted with CommonDao.data(contact, 0) and placed ahead of the
        // stored entries.
        Contact contact = new ContactDao(getContext()).queryContact("fullPinYinName", SettingFest.FileName);
        if (contact != null) {
            Common common = new Common();
            common = mCommonDao.data(contact, 0);
            list.add(common);
        }
        list.addAll(mCommonDao.queryCommon());
        // The list and the empty image are shown one at a time, depending on whether any entry was
        // found.
        if (list.size() > 0) {
            iv_notfind_contacts.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
        } else {
            iv_notfind_contacts.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        }
        adapter = new FragmentCommonAdapter(getActivity(), list, 1);
        mListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    public void setListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent it = new Intent(getActivity(), ContactsDetailsActivity.class);
                Contact contact = da(list.get(i));
                it.putExtra("asd", contact);
                // The index refers to list as it was when the row was clicked.
                dele_id = i;
                startActivityForResult(it, INTENT_REQUESTCODE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 reloads the list whatever the result code is.
        switch (requestCode) {
            case INTENT_REQUESTCODE:
                initData();
                break;
        }
    }

    /**
     * Starts from the database contact with the same id and overwrites its fields with the Common
     * record's values, so the record's data wins wherever both have a value.
     */
    public Contact da(Common common){
        Contact contact = new Contact();
        contact = new ContactDao(getActivity()).queryUserIdData(common.id);
            contact.additional_01 = common.additional_01;
            contact.additional_02 = common.additional_02;
            contact.additional_03 = common.additional_03;
            contact.title_id = common.title_id;
            contact.dept_id_mdm = common.dept_id_mdm;
            contact.person_id_mdm = common.person_id_mdm;
            contact.addr = common.addr;
            // Removes every literal "null" substring; for example, "Zhangnull" becomes "Zhang".
            String all_name = common.all_name.replace("null", "");
            contact.all_name = all_name;
            contact.avatar = common.avatar;
            contact.avatar_big = common.avatar_big;
            contact.birthday = common.birthday;
            contact.delete_time = common.delete_time;
            contact.dept_id = common.dept_id;
            contact.dept_name = common.dept_name;
            contact.email = common.email;
            contact.first_name = common.first_name;
            contact.gender = common.gender;
            contact.id = common.id;
            contact.is_delete = common.is_delete;
            contact.job_level = common.job_level;
            contact.last_name = common.last_name;
            contact.mobile = common.mobile;
            contact.person_code_mdm = common.person_code_mdm;
            contact.sign = common.sign;
            contact.status = common.status;
            contact.tel = common.tel;
            contact.title = common.title;
            contact.unavailable = common.unavailable;
            contact.update_time = common.update_time;
        return contact;
    }

    /**
     * Removes the last clicked row from the adapter's list and refreshes it; when that empties the
     * list, it hides the list and shows the empty image without notifying the adapter.
     */
    public void updateList() {
        adapter.personsList.remove(dele_id);
        if (adapter.personsList.size() > 0) {
            adapter.notifyDataSetChanged();
        } else {
            iv_notfind_contacts.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        }
    }

}
