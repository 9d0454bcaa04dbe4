/*
 * Shows a department list in a side pane and hands the picked department to the host activity. The
 * list is the department returned by getHXDept(0), followed by everything getAllDepts gives for
 * its id, and arrs keeps their ids in the same order for getPosition. A click highlights the row,
 * records its position in GlobalPamas, closes the pane through AddressBookActivity or
 * MainActivity, and passes the Dept on through OnFragmentPassValuesListener. The scroll position
 * is saved in GlobalPamas when scrolling stops and restored when the adapter is next set, so the
 * list reopens where it was left.
 */
package com.weldeto.android.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Dept;
import com.weldeto.android.R;
import com.weldeto.android.activity.AddressBookActivity;
import com.weldeto.android.activity.MainActivity;
import com.weldeto.android.adapter.ContactsSldingAdapter;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.dbDao.DeptDao;
import com.weldeto.android.interfac.OnFragmentPassValuesListener;
import com.weldeto.android.utility.Log;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({ "NewApi", "ValidFragment" }) public class FragmentSlidingContact extends Fragment {

    public final String TAG = "FragmentSlidingContact";
    private ListView listView;
    private TextView tv_title;
    private LinearLayout tv_back;
    private ContactsSldingAdapter adapter;
    private List<Dept> list;
    private List<Dept> allDepts;
    private DeptDao mDeptDao;
    private int dept_id;
    // Department ids in the same order as list, so an index found here is also a row index.
    private int[] arrs;
    private OnFragmentPassValuesListener listener;
    // The framework recreates fragments through this no-argument constructor, which leaves dept_id
    // at 0.
    public FragmentSlidingContact() { }
    public FragmentSlidingContact(int dept_id) {
        super();
        this.dept_id = dept_id;
    }
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement OnFragmentPassValuesListener; any other host fails this
        // cast with a ClassCastException when attached.
        listener = (OnFragmentPassValuesListener) activity;
    }

    View view;

    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_sliding_contact, null);
        mDeptDao = new DeptDao(getActivity());
        // initview must run first because setAdapter and setListener use listView, and initData
        // must come before setAdapter, which wraps list.
        initview();
        initData();
        setAdapter();
        setListener();
        return view;
    }

    private void setAdapter() {
        adapter = new ContactsSldingAdapter(list, getActivity());
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Jumps back to the first visible row saved by the scroll listener, so reopening the pane
        // keeps its place.
        listView.setSelection(GlobalPamas.scroll_right_position);
        Log.log(TAG, "记录滚动的位置" + GlobalPamas.scroll_right_position);
    }

    private void initData() {
        Dept hxDept = mDeptDao.getHXDept(0);
        list = new ArrayList<>();

        // When there is no such department the list stays empty and arrs has length zero, so the
        // pane shows no rows.
        if (hxDept != null) {
            allDepts = mDeptDao.getAllDepts(hxDept.id);
            // The department from getHXDept goes first, so it is row 0 and index 0 in arrs.
            list.add(hxDept);
            list.addAll(allDepts);
        }

        arrs = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            Dept dept = list.get(i);
            arrs[i] = dept.id;
            Log.log(TAG, arrs[i] + "&&&" + dept_id);
        }
    }

    private void setListener() {
        tv_back.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View arg0) {
                if (getActivity() instanceof AddressBookActivity) {
                    ((AddressBookActivity)getActivity()).close();
                } else if (getActivity() instanceof MainActivity) {
                    ((MainActivity)getActivity()).close();
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override public void onItemClick(AdapterView<?> arg0, View arg1, int click_position, long arg3) {

                // Only the rows currently laid out are children, so this clears the highlight on
                // the visible rows before the clicked one is marked.
                for (int i = 0; i < arg0.getChildCount(); i++) {
                    arg0.getChildAt(i).setBackgroundResource(R.color.white);
                }
                LinearLayout view = (LinearLayout)arg1.findViewById(R.id.ll_status);
                view.setBackgroundResource(R.color.gainsboro);
                GlobalPamas.click_position = click_position;
                if (getActivity() instanceof AddressBookActivity) {
                    ((AddressBookActivity)getActivity()).close();
                } else if (getActivity() instanceof MainActivity) {
                    ((MainActivity)getActivity()).close();
                }

                // The list has no header views, so the click position indexes list directly.
                Dept dept = list.get(click_position);
                GlobalPamas.scroll_position = 0;
                listener.onPassValues(dept);
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override public void onScrollStateChanged(AbsListView view, int scrollState) {

                // 0 is SCROLL_STATE_IDLE, so the position is stored only once the list has come to
                // rest, not on every scrolled frame.
                if (scrollState == 0) {
                    GlobalPamas.scroll_right_position = listView.getFirstVisiblePosition();
                }


            }

            @Override public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {


            }
        });
    }

    // Linear search: with arrs {5, 9, 12}, id 9 gives 1, while an id that is not present, such as
    // 7, gives 0, the same as the first row.
    public int getPosition(int deptid, int[] arrs) {

        for (int i = 0; i < arrs.length; i++) {
            if (arrs[i] == deptid) {
                return i;
            }
        }

        return 0;
    }

    // Walks up the parent_id chain until it reaches a department whose parent_id is 380, and
    // returns that department's id; with 50 under 20 and 20 under 380, getParentP(50) returns 20.
    // It relies on every chain reaching such a department.
    public int getParentP(int deptid) {
        Dept userDept = mDeptDao.getUserDept(deptid);
        if (userDept.parent_id == 380) {
            return userDept.id;
        }
        return getParentP(userDept.parent_id);
    }

    private void initview() {
        listView = (ListView)view.findViewById(R.id.linkman_slding_listview);
        tv_title = (TextView)view.findViewById(R.id.head_tv_title);
        tv_back = (LinearLayout)view.findViewById(R.id.head_bt_back);
        tv_title.setText(getString(R.string.slidingContact_title));
        tv_title.setVisibility(View.VISIBLE);
        tv_back.setVisibility(View.VISIBLE);
    }
}
