/*
 * Shows one department of the address book as a single list of its people followed by its child
 * departments, with a breadcrumb list of ancestor departments beside it. The first department
 * comes from a held contact, the argument department or the signed-in user's department, and a
 * worker thread reads the database and posts the result to a Handler that rebuilds the adapter on
 * the main thread. Clicking a breadcrumb entry or a department row moves to that department, and
 * clicking a person opens the details screen. The current department, the scroll position and the
 * selection live in static GlobalPamas fields shared with the host activity, and a bulk-select
 * pass adds each eligible person on the page to them.
 */
package com.weldeto.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.DBmodel.Dept;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.R;
import com.weldeto.android.activity.AddressBookActivity;
import com.weldeto.android.activity.BaseFragment;
import com.weldeto.android.activity.ContactsDetailsActivity;
import com.weldeto.android.adapter.DeptlistAdapter;
import com.weldeto.android.adapter.FragmentAllAdapter;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.dbDao.DeptDao;
import com.weldeto.android.event.CheckAllContactEvent;
import com.weldeto.android.utility.Utils;
import com.maxrocky.settinglibrary.SettingFest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 全部联系人
 */

public class FragmentAll extends BaseFragment {
    /**
     * lv_dept shows the breadcrumb held in list_leftDept, and lv_contact shows the current
     * department's people and then its child departments.
     */
    private ListView lv_dept, lv_contact;
    private ImageView iv_default;

    private DeptlistAdapter deptAdapter;
    private FragmentAllAdapter contactAdapter;

    /**
     * Rows of the current page; the handler clears and refills these lists in place.
     */
    private ArrayList<Contact> list_contacts;
    private List<Dept> list_depts;
    /**
     * Breadcrumb path with the root first; getLeftDeptInfoList appends ancestors and a lv_dept
     * click cuts it back.
     */
    private List<Dept> list_leftDept;

    private DeptDao mDeptDao;
    private ContactDao mContactDao;

    /**
     * oldPosition is the number of person rows, so any list index at or above it is a department
     * row; deptID comes from the arguments and stays 0 when none was given.
     */
    private int oldPosition, deptID;

    private View view;
    private Dept mDept;
    private Contact mContact;
    /**
     * Screen width in pixels, used by changeChoose to compute the x coordinate sent to the
     * activity.
     */
    private int width;
    public static final String TAG = "FragmentAll";
    public int x;
    /**
     * When set, the next load scrolls to the child department whose descript equals isDeptName.
     */
    private boolean isUpDept = false;
    private String isDeptName;

    /**
     * A Handler created without a Looper binds to the thread that builds the fragment, normally
     * the main thread, so list fields and views are only changed here and never on MyThread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 100) {
                // The map holds the person list under "person" and the child department list under
                // "dept".
                Map<String, List> map = (Map<String, List>) msg.obj;
                list_contacts.clear();
                list_contacts.addAll((List<Contact>) map.get("person"));
                list_depts.clear();
                list_depts.addAll((List<Dept>) map.get("dept"));
                // Rows are ordered people first and departments after, and a new adapter is built
                // for each load.
                contactAdapter = new FragmentAllAdapter(getActivity(), list_depts, list_contacts, lv_contact);
                lv_contact.setAdapter(contactAdapter);
                contactAdapter.notifyDataSetChanged();
                contactAdapter.init();

                // The empty image shows only when the department has neither people nor child
                // departments.
                if (list_contacts.size() + list_depts.size() < 1) {
                    iv_default.setVisibility(View.VISIBLE);
                } else iv_default.setVisibility(View.GONE);

                oldPosition = list_contacts.size();
                int position = 0;
                int size = list_contacts.size();
                if (isUpDept) {
                    for (int i = 0; i < list_depts.size(); i++) {
                        if (list_depts.get(i).descript.equals(isDeptName)) {
                            // A department's row index is offset by the person count; for example,
                            // 4 people and a match at child index 2 give row 6.
                            position = size + i;
                            GlobalPamas.scroll_position = position;
                            if (GlobalPamas.addressBook.equals("pass_addressbook")) {
                                contactAdapter.init();
                            }
                            lv_contact.setSelection(position);
                            return;
                        }
                    }
                } else {
                    // In pass_addressbook mode the list opens at the top; otherwise it returns to
                    // the row last saved by the scroll listener.
                    if (GlobalPamas.addressBook.equals("pass_addressbook")) {
                        contactAdapter.init();
                        lv_contact.setSelection(isUpDept ? size : 0);
                    } else
                        lv_contact.setSelection(isUpDept ? size : GlobalPamas.scroll_position);
                }

            }
            // Reached for any message code and after a search that finds no match, so a load ends
            // by clearing the scroll-to-department request.
            isUpDept = false;
        }
    };


    /**
     * Stores the department id under "deptID" for onCreateView to read; 0 means starting from the
     * user's own department.
     */
    public static FragmentAll newInstance(int id) {
        Bundle bundle = new Bundle();
        FragmentAll fragment = new FragmentAll();
        bundle.putInt("deptID", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_contact_all, null);
        Bundle b = getArguments();
        if (b != null) deptID = b.getInt("deptID");
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        mDeptDao = new DeptDao(getActivity());
        mContactDao = new ContactDao(getActivity());
        list_leftDept = new ArrayList<>();
        deptAdapter = new DeptlistAdapter(getActivity(), list_leftDept);
        // The views must be bound before setData or initData run, because both set adapters on
        // them.
        initviews();

        // The starting point is chosen in order: a held contact, then a non-zero argument
        // department, then the signed-in user's department.
        if (mContact != null) setData(mContact);
        else if (deptID != 0) setData(deptID);
        else initData();
        setListener();
        // The check keeps EventBus from registering this fragment twice when the view is
        // recreated; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return view;
    }


    /**
     * Records the department and its parent in GlobalPamas, binds empty adapters so the lists show
     * at once, starts the background load and builds the breadcrumb on the calling thread.
     */
    public void setData(int parent_id) {
        mDept = mDeptDao.getUserDept(parent_id);
        GlobalPamas.deptParentID = mDept.parent_id;
        GlobalPamas.deptID = parent_id;
        list_depts = new ArrayList<>();
        list_contacts = new ArrayList<>();
        contactAdapter = new FragmentAllAdapter(getActivity(), list_depts, list_contacts, lv_contact);
        lv_contact.setAdapter(contactAdapter);
        // The new breadcrumb adapter wraps the same list_leftDept list.
        deptAdapter = new DeptlistAdapter(getActivity(), list_leftDept);
        lv_dept.setAdapter(deptAdapter);

        MyThread myThread = new MyThread(parent_id);
        myThread.start();
        getLeftDeptInfoList(parent_id);
    }

    /**
     * Works like setData(int) but starts from the department that ContactDao.getUserDept returns
     * for contact.id, and keeps the existing breadcrumb adapter.
     */
    public void setData(Contact contact) {
        int parent_id = contact.id;
        String id = "" + parent_id;
        parent_id = mContactDao.getUserDept(parent_id);
        mDept = mDeptDao.getUserDept(parent_id);
        GlobalPamas.deptParentID = mDept.parent_id;
        GlobalPamas.deptID = parent_id;
        list_depts = new ArrayList<>();
        list_contacts = new ArrayList<>();
        contactAdapter = new FragmentAllAdapter(getActivity(), list_depts, list_contacts, lv_contact);
        lv_contact.setAdapter(contactAdapter);
        lv_dept.setAdapter(deptAdapter);
        MyThread myThread = new MyThread(parent_id);
        myThread.start();
        getLeftDeptInfoList(parent_id);
    }

    /**
     * Walks up the parent chain, inserting each department at the front until a lookup returns
     * null, so the path runs root first; for example, 7 with parent 3 with parent 1, whose parent
     * is not found, gives [1, 3, 7]. Entries are added to whatever list_leftDept already holds,
     * and mDept is null when the loop ends.
     */
    private void getLeftDeptInfoList(int parent_id) {
        int who = parent_id;
        boolean isTrue = true;
        while (isTrue) {
            mDept = mDeptDao.getUserDept(who);
            if (mDept != null) {
                who = mDept.parent_id;
                list_leftDept.add(0, mDept);
            } else isTrue = false;
        }
        deptAdapter.notifyDataSetChanged();
    }

    /**
     * Starts from the signed-in user's department; if that department is not found, only
     * deptParentID is left unset.
     */
    public void initData() {
        String id = "" + LoginInfo.getCurrentUserID(getActivity());
        int parent_id = mContactDao.getUserDept(Integer.parseInt(id));
        mDept = mDeptDao.getUserDept(parent_id);
        if (mDept != null)
            GlobalPamas.deptParentID = mDept.parent_id;
        GlobalPamas.deptID = parent_id;
        list_depts = new ArrayList<>();
        list_contacts = new ArrayList<>();
        contactAdapter = new FragmentAllAdapter(getActivity(), list_depts, list_contacts,lv_contact);
        lv_contact.setAdapter(contactAdapter);
        lv_dept.setAdapter(deptAdapter);
        MyThread myThread = new MyThread(parent_id);
        myThread.start();
        getLeftDeptInfoList(parent_id);
    }

    /**
     * Loads one department's people and child departments away from the main thread and hands them
     * to handler as a message with what 100. Its local lists shadow the fragment fields of the
     * same names, so it does not touch those fields.
     */
    class MyThread extends Thread {
        private int ID;

        public MyThread(int ID) {
            this.ID = ID;
        }

        @Override
        public synchronized void run() {
            super.run();
            Map<String, List> map = new HashMap<>();
            ArrayList<Contact> list_contacts = mContactDao.getUserDeptAllPerson(ID);
            ArrayList<Dept> list_depts = mDeptDao.getUserDeptAllChildDept(ID);
            Message msg = handler.obtainMessage();
            map.put("person", list_contacts);
            map.put("dept", list_depts);
            msg.what = 100;
            msg.obj = map;
            handler.sendMessage(msg);
        }

    }


    public void setListener() {
        // Saves the first visible row each time scrolling comes to rest (state 0,
        // SCROLL_STATE_IDLE) so the handler can restore it; this is skipped in pass_addressbook
        // mode.
        lv_contact.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                if (GlobalPamas.addressBook.equals("pass_addressbook")) return;
                if (i == 0) {
                    GlobalPamas.scroll_position = lv_contact.getFirstVisiblePosition();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });

        // Clicking breadcrumb entry i keeps entries 0 to i, so clicking index 1 of [1, 3, 7]
        // leaves [1, 3]; that department is then reloaded in the background.
        lv_dept.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // subList returns a view backed by the old list, and later adds to the breadcrumb
                // go through that view.
                list_leftDept = list_leftDept.subList(0, i + 1);
                deptAdapter.notifyDataChange(list_leftDept);
                mDept = (Dept) deptAdapter.getItem(i);
                GlobalPamas.deptID = mDept.id;
                MyThread myThread = new MyThread(mDept.id);
                myThread.start();
            }
        });

        lv_contact.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (isDoubleClick()) return;
                // A department row is loaded synchronously on the main thread, pushed onto the
                // breadcrumb and shown with a new adapter.
                if (i >= oldPosition) {
                    Dept mDept = (Dept) contactAdapter.getItem(i);
                    ArrayList<Contact> list_contacts = mContactDao.getUserDeptAllPerson(mDept.id);
                    list_leftDept.add(mDept);
                    deptAdapter.notifyDataSetChanged();
                    List<Dept> list_depts = mDeptDao.getUserDeptAllChildDept(mDept.id);
                    GlobalPamas.deptID = mDept.id;
                    GlobalPamas.deptParentID = mDept.parent_id;
                    contactAdapter = new FragmentAllAdapter(getActivity(), list_depts, list_contacts, lv_contact);
                    lv_contact.setAdapter(contactAdapter);
                    contactAdapter.notifyDataSetChanged();
                    contactAdapter.init();

                    if (list_contacts.size() + list_depts.size() < 1) {
                        iv_default.setVisibility(View.VISIBLE);
                    } else iv_default.setVisibility(View.GONE);
                    // Moves the boundary between person and department rows to match the new page.
                    oldPosition = list_contacts.size();
                } else if (!GlobalPamas.addressBook.equals("pass_addressbook")) {
                    contactAdapter.notifyDataSetChanged();
                    Contact mContact = (Contact) contactAdapter.getItem(i);
                    Intent it = new Intent(getActivity(), ContactsDetailsActivity.class);
                    it.putExtra("asd", mContact);
                    startActivity(it);
                }

            }
        });
    }


    void initviews() {
        lv_dept = (ListView) view.findViewById(R.id.contact_lv_dept);
        lv_contact = (ListView) view.findViewById(R.id.contact_lv_contact);
        iv_default = (ImageView) view.findViewById(R.id.iv_default);
        // Publishes the contact list view through a static field so code outside this fragment can
        // reach it.
        GlobalPamas.Lv_all = lv_contact;
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Inflates the watermark layout and inserts it as child 0 of the activity's content view, so
     * views added after it draw on top.
     */
    private void addWaterMarkView() {
        View markView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_watermarktext, null);
        getRootView().addView(markView, 0);

    }


    private ViewGroup getRootView() {
        return (ViewGroup) this.getActivity().findViewById(android.R.id.content);
    }




    /**
     * Selects each eligible person on the current page. It skips anyone above
     * SettingFest.jobLevel, in listNoCheck or already in ids, and stops with a toast once
     * select_contacts_count is reached; for example, a limit of 3 with 2 already chosen admits one
     * more. Chosen contacts are added to the names, userNames and ids globals and then reported to
     * the activity.
     */
    public void checkAll() {
        List<Integer> position_local = new ArrayList<>();
        List<Contact> contactList = new ArrayList<>();
        ArrayList<Contact> personsList = contactAdapter.getPersonsList();
        if (personsList != null && personsList.size() > 0) {
            for (int i = 0; i < personsList.size(); i++) {
                final Contact contact = personsList.get(i);
                boolean has = false;
                if (contact.job_level > SettingFest.jobLevel) {
                    continue;
                }
                for (Integer noCheckId : GlobalPamas.listNoCheck) {
                    if (noCheckId.intValue() == contact.id) {
                        has = true;
                        break;
                    }
                }
                if (has) {
                    continue;
                }
                has = false;
                for (Integer selectedId : GlobalPamas.ids) {
                    if (selectedId.intValue() == contact.id) {
                        has = true;
                        break;
                    }

                }
                if (has) {
                    continue;
                }
                // A limit of 0 or less means there is no cap.
                if (GlobalPamas.select_contacts_count > 0 && GlobalPamas.userNames.size() >= GlobalPamas.select_contacts_count) {
                    Toast.makeText(getActivity(), "最多只能选择" + GlobalPamas.select_contacts_count + "个人", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Prepending to both lists keeps each position paired with its contact, so
                // changeChoose runs from the last chosen row back to the first.
                contactList.add(0, contact);
                position_local.add(0, i);
                GlobalPamas.names.add(Utils.jointName(contact.last_name, contact.first_name));
                GlobalPamas.userNames.add(contact.person_id_mdm);
                GlobalPamas.ids.add(contact.id);
            }
            for (int i = 0; i < position_local.size(); i++) {
                changeChoose(position_local.get(i), contactList.get(i), lv_contact);
            }
        }
    }


    /**
     * Applies the same rules as checkAll when a CheckAllContactEvent arrives; with no thread mode
     * given, EventBus calls it on the thread that posted the event.
     */
    @Subscribe
    public void onEventRefresh(CheckAllContactEvent event) {
        List<Integer> position_local = new ArrayList<>();
        List<Contact> contactList = new ArrayList<>();
        ArrayList<Contact> personsList = contactAdapter.getPersonsList();
        if (personsList != null && personsList.size() > 0) {
            for (int i = 0; i < personsList.size(); i++) {
                final Contact contact = personsList.get(i);
                boolean has = false;
                if (contact.job_level > SettingFest.jobLevel) {
                    continue;
                }
                for (Integer noCheckId : GlobalPamas.listNoCheck) {
                    if (noCheckId.intValue() == contact.id) {
                        has = true;
                        break;
                    }
                }
                if (has) {
                    continue;
                }
                has = false;
                for (Integer selectedId : GlobalPamas.ids) {
                    if (selectedId.intValue() == contact.id) {
                        has = true;
                        break;
                    }

                }
                if (has) {
                    continue;
                }
                if (GlobalPamas.select_contacts_count > 0 && GlobalPamas.userNames.size() >= GlobalPamas.select_contacts_count) {
                    Toast.makeText(getActivity(), "最多只能选择" + GlobalPamas.select_contacts_count + "个人", Toast.LENGTH_SHORT).show();
                    break;
                }
                contactList.add(0, contact);
                position_local.add(0, i);
                GlobalPamas.names.add(Utils.jointName(contact.last_name, contact.first_name));
                GlobalPamas.userNames.add(contact.person_id_mdm);
                GlobalPamas.ids.add(contact.id);
            }
            for (int i = 0; i < position_local.size(); i++) {
                changeChoose(position_local.get(i), contactList.get(i), lv_contact);
            }
        }
    }

    /**
     * Screen coordinates sent to the activity; every changeChoose call overwrites this one shared
     * array.
     */
    public int[] pos = new int[]{0, 0};

    /**
     * Marks a row as chosen and tells the host, but only when the host is an AddressBookActivity.
     * x is 60dp left of the screen's right edge, and y is the list's top on screen plus 60dp per
     * row index, so position 2 adds dip2px(120).
     */
    private void changeChoose(int position, final Contact contact, View scr) {
        if (getActivity() instanceof AddressBookActivity) {
            AddressBookActivity activity = (AddressBookActivity) getActivity();
            int[] location = new int[2];
            scr.getLocationOnScreen(location);
            pos[0] = width - Utils.dip2px(getContext(), 60);
            pos[1] = location[1] + Utils.dip2px(getContext(), position * 60);
            String name = Utils.jointName(contact.last_name, contact.first_name);
            // map_all is keyed by row position, not by contact id.
            GlobalPamas.map_all.put(position, true);
            activity.addAllContact(name, contact.id, contact.person_id_mdm, contact.avatar, contact.gender, pos);
            contactAdapter.notifyDataSetChanged();
        }
    }
}
