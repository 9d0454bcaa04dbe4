/*
 * Shows contacts followed by departments in one list: positions below personsList.size() are
 * contacts, and the rest map to deptsList at position minus that size. The two row layouts are
 * told apart by the holder type stored in the row's tag. In picking mode (GlobalPamas.addressBook
 * equals "pass_addressbook"), contact rows show a choose marker whose state lives in
 * GlobalPamas.map_all, keyed by position, and taps go through changeChoose to AddressBookActivity.
 * Otherwise rows show a call button that asks for CALL_PHONE and hands the number to MainActivity.
 * init seeds map_all and loads the current user's id and job level, which picking mode reads.
 */
package com.weldeto.android.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.DBmodel.Dept;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.R;
import com.weldeto.android.activity.AddressBookActivity;
import com.weldeto.android.activity.MainActivity;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.Utils;
import com.maxrocky.settinglibrary.SettingFest;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.ArrayList;
import java.util.List;

public class FragmentAllAdapter extends BaseAdapter {
    private Context mContext;
    private List<Dept> deptsList;
    private ArrayList<Contact> personsList;
    private ContactDao contactDao;
    private LayoutInflater inflater;
    private ListView lv;
    private int userID;
    /**
     * The current user's job level; it stays 0 unless init finds the user's contact record.
     */
    private int jobLevel;
    /**
     * The last GlobalPamas.listNoCheck seen by getView; contacts whose ids are in it cannot be
     * toggled.
     */
    private List<Integer> idLists;
    /**
     * Screen point handed to AddressBookActivity with each choose change, filled by changeChoose.
     */
    public int[] pos = new int[]{0, 0};
    /**
     * Last touch x within a contact row, written by the touch listener before the click listener
     * reads it.
     */
    public int x;
    AlertDialog alertDialog;

    public FragmentAllAdapter(Context mContext, List<Dept> deptsList, ArrayList<Contact> personsList, ListView ls_all) {
        this.mContext = mContext;
        this.deptsList = deptsList;
        this.personsList = personsList;
        contactDao = new ContactDao(mContext);
        lv = ls_all;
    }

    public ArrayList<Contact> getPersonsList() {
        return personsList;
    }

    /**
     * Clears map_all, then sets false for each contact position; three contacts give keys 0, 1 and
     * 2. Department positions get no entry.
     */
    public void init() {
        GlobalPamas.map_all.clear();
        for (int j = 0; j < personsList.size(); j++) {
            GlobalPamas.map_all.put(j, false);
        }
        userID = LoginInfo.getCurrentUserID(mContext);
        Contact mcontact = contactDao.queryUserIdData(userID);
        if (mcontact != null) {
            jobLevel = mcontact.job_level;
        }
    }

    @Override
    public int getCount() {
        // Three contacts and two departments give five rows, and position 4 maps to
        // deptsList.get(1).
        return personsList.size() + deptsList.size();
    }

    @Override
    public Object getItem(int position) {
        if (position >= personsList.size())
            return deptsList.get(position - personsList.size());
        else
            return personsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderDept hd = null;
        ViewHolderPerson hp = null;
        // Publishes this adapter's list view globally on every getView call.
        GlobalPamas.Lv_all = lv;
        inflater = LayoutInflater.from(mContext);
        // A recycled view is reused only if its tag holds the holder for the same row kind;
        // otherwise a new row of the needed layout is inflated. The same rule applies to contact
        // rows.
        if (position >= personsList.size()) {
            //展示部门信息
            if (convertView == null || convertView.getTag() == null || convertView.getTag() instanceof ViewHolderPerson) {
                hd = new ViewHolderDept();
                convertView = inflater.inflate(R.layout.contacts_dept_item, null);
                hd.iv_depts_icon = (ImageView) convertView.findViewById(R.id.iv_depts_icon);
                hd.tv_depts_des = (TextView) convertView.findViewById(R.id.tv_depts_des);
                convertView.setTag(hd);
            } else {
                hd = (ViewHolderDept) convertView.getTag();
            }
            //获取部门名称
            String des = deptsList.get(position - personsList.size()).descript;
            // The department icon is left as the layout sets it; only the text is bound.
            hd.tv_depts_des.setText(des);
        } else {
            //展示联系人
            final Contact contact = personsList.get(position);
            if (convertView == null || convertView.getTag() == null || convertView.getTag() instanceof ViewHolderDept) {
                hp = new ViewHolderPerson();
                convertView = inflater.inflate(R.layout.contact_listview_item, null);
                hp.iv_contact_icon = (ImageView) convertView.findViewById(R.id.iv_contact_icon);
                hp.iv_add_contact = (ImageView) convertView.findViewById(R.id.iv_add_contact);
                hp.iv_sex_icon = (ImageView) convertView.findViewById(R.id.iv_sex_icon);
                hp.iv_call_phone = (ImageView) convertView.findViewById(R.id.iv_call_phone);
                hp.tv_contact_name = (TextView) convertView.findViewById(R.id.tv_contact_name);
                hp.tv_contact_title = (TextView) convertView.findViewById(R.id.tv_contact_title);
                hp.ll_person = (LinearLayout) convertView.findViewById(R.id.ll_person);
                convertView.setTag(hp);
            } else {
                hp = (ViewHolderPerson) convertView.getTag();
            }
            //联系人头像地址
            ImageView iv_contact_icon = hp.iv_contact_icon;
            final String iconPath = contact.avatar;
            // The avatar path goes into the tag before loading, with the default picture set first
            // so a recycled row does not keep the previous contact's image. The literal text
            // "null" counts as no avatar.
            iv_contact_icon.setTag(iconPath);
            iv_contact_icon.setImageResource(R.drawable.default_no_sex);
            if (!TextUtils.isEmpty(iconPath) && !iconPath.equals("null")) {
                ImageUtils.loadPathIcon(mContext, iconPath, iv_contact_icon, contact.gender);
            }
            //获取联系人姓名、联系电话
            String last_name = contact.last_name;
            String first_name = contact.first_name;
            String name = Utils.jointName(last_name, first_name);
            final String mobile = contact.mobile;
            // Writes the joined name back into the Contact, so shown contacts carry all_name from
            // then on.
            contact.all_name = name;
            hp.tv_contact_name.setText(name);

            //获取联系人职位
            String title = contact.title + "";
            // Concatenation turns a null title into the text "null", which this check shows as an
            // empty title.
            if (title == null || title.equals(null + "") || title.equals(""))
                hp.tv_contact_title.setText("");
            else
                hp.tv_contact_title.setText(title + "");

            //获取联系人性别
            int gender = contact.gender;
            // Gender 0 shows the male icon and 1 the female icon; any other value hides the icon
            // but keeps its space.
            if (gender == 0) {
                hp.iv_sex_icon.setVisibility(View.VISIBLE);
                hp.iv_sex_icon.setImageResource(R.drawable.contact_male);
            } else if (contact.gender == 1) {
                hp.iv_sex_icon.setVisibility(View.VISIBLE);
                hp.iv_sex_icon.setImageResource(R.drawable.contact_female);
            } else {
                hp.iv_sex_icon.setVisibility(View.INVISIBLE);
            }

            if (GlobalPamas.addressBook.equals("pass_addressbook")) {
                //添加联系人状态
                hp.iv_add_contact.setVisibility(View.VISIBLE);
                hp.iv_call_phone.setVisibility(View.GONE);
                final ImageView iv_add_contact = hp.iv_add_contact;
                // Contacts whose id is in GlobalPamas.ids are marked chosen at their position;
                // this loop only ever sets true.
                for (int k = 0; k < GlobalPamas.ids.size(); k++) {
                    if (contact.id == GlobalPamas.ids.get(k))
                        GlobalPamas.map_all.put(position, true);
                }
                // Contacts above SettingFest.jobLevel get no marker, and the click listener
                // ignores them as well.
                if (contact.job_level > SettingFest.jobLevel) {
                    iv_add_contact.setVisibility(View.INVISIBLE);
                }

                // Needs a map_all entry for this position, which init supplies for every contact.
                if (GlobalPamas.map_all.get(position)) {
                    iv_add_contact.setImageResource(R.drawable.bt_choose_t);
                } else {
                    iv_add_contact.setImageResource(R.drawable.bt_choose_f);
                }
                // Ids in listNoCheck get the bt_choose_n image, and their clicks are ignored.
                idLists = GlobalPamas.listNoCheck;
                if (idLists != null) {
                    for (int j = 0; j < idLists.size(); j++) {
                        if (idLists.contains(contact.id)) {
                            iv_add_contact.setImageResource(R.drawable.bt_choose_n);
                        }
                    }
                }

                // When AB_IS_SLT_USER is set, the user's own row gets bt_choose_n and its clicks
                // are ignored.
                if (GlobalPamas.AB_IS_SLT_USER) {
                    if (contact.id == userID)
                        iv_add_contact.setImageResource(R.drawable.bt_choose_n);
                }

                if (GlobalPamas.rangeFlag.equals("range")) {
                    // parseInt throws if GlobalPamas.range is not a whole number. With
                    // judgeJobLevel, a user at level 3 and a range of 2 block contacts at level 5
                    // or above. A contact at level -1 also matches, because -1 is the fallback
                    // return value.
                    int range = Integer.parseInt(GlobalPamas.range);
                    if (contact.job_level == judgeJobLevel(jobLevel, contact.job_level, range)
                            || contact.id == userID) {
                        iv_add_contact.setImageResource(R.drawable.bt_choose_n);
                    }
                }

                //取消选择或者添加联系人
                convertView.setOnTouchListener(new View.OnTouchListener() {
                    @SuppressLint("ClickableViewAccessibility")
                    public boolean onTouch(View v, MotionEvent event) {
                        // Returning false lets the click still fire after x is recorded.
                        x = (int) event.getX();
                        return false;
                    }
                });

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Repeats the marker's guards, so a row shown as not choosable also
                        // ignores taps.
                        if (idLists != null) {
                            for (int j = 0; j < idLists.size(); j++) {
                                if (idLists.contains(contact.id)) {
                                    return;
                                }
                            }
                        }

                        if (GlobalPamas.AB_IS_SLT_USER && contact.id == userID) {
                            return;
                        }

                        if (contact.job_level > SettingFest.jobLevel) {
                            return;
                        }

                        if (GlobalPamas.rangeFlag.equals("range")) {
                            int range = Integer.parseInt(GlobalPamas.range);
                            if (contact.job_level == judgeJobLevel(jobLevel, contact.job_level, range)
                                    || contact.id == userID) {
                                return;
                            }
                        }
                        // i = 0 makes changeChoose use the touch x for the horizontal part of pos.
                        changeChoose(position, contact, iv_add_contact, v, 0);
                    }
                });
            } else {
                //电话
                if (mobile == null || mobile.equals(null + "") || mobile.trim().equals("")) {
                    // The call icon is hidden but keeps its space when mobile is null, "null" or
                    // blank.
                    hp.iv_call_phone.setVisibility(View.INVISIBLE);
                } else {
                    hp.iv_call_phone.setVisibility(View.VISIBLE);
                }

                hp.iv_call_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //申请权限，拨打电话函数中已经写好
                        AndPermission.with(mContext).permission(Manifest.permission.CALL_PHONE).
                                rationale(new Rationale() {
                                    @Override
                                    public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
                                        // Continues the permission request right away without
                                        // showing any rationale.
                                        executor.execute();
                                    }
                                }).
                                onGranted(new Action() {
                                    @Override
                                    public void onAction(List<String> permissions) {
                                        // The call dialog opens only when the context is
                                        // MainActivity; a denial does nothing.
                                        if (mContext instanceof MainActivity) {
                                            ((MainActivity) mContext).showConfirmCallDialog(mobile);
                                        }
                                    }
                                }).onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                            }
                        }).start();
                    }
                });
            }
        }
        return convertView;
    }

    private void changeChoose(int position, Contact contact, ImageView iv_add_contact, View v, int i) {
        // Blocks the row for 500 ms before toggling, and only an AddressBookActivity context acts
        // on the tap.
        disableViewForSeconds(v);
        //修改添加联系人状态
        if (mContext instanceof AddressBookActivity) {
            AddressBookActivity addActivity = (AddressBookActivity) mContext;
            int[] location = {0, 0};
            v.getLocationOnScreen(location);
            // With i of 0, pos takes the touch x and the row's top on screen; any other i replaces
            // pos with the row's full screen location.
            if (i == 0) {
                pos[0] = x;
                pos[1] = location[1];
            } else {
                pos = location;
            }
            // isHave decides the direction: a contact already added is removed with "-", otherwise
            // added with "+".
            boolean have = addActivity.isHave(contact.id);
            String all_name = Utils.jointName(contact.last_name, contact.first_name);
            if (have) {
                GlobalPamas.map_all.put(position, false);
                iv_add_contact.setImageResource(R.drawable.bt_choose_f);
                addActivity.changeAddContact(all_name, contact.id, contact.person_id_mdm, contact.avatar, contact.gender, "-", pos, lv);
            } else {
                // A positive select_contacts_count caps the selection: with a cap of 3 and three
                // names already chosen, a toast shows and nothing changes. A count of 0 or less
                // means no cap.
                if (GlobalPamas.select_contacts_count > 0 && GlobalPamas.userNames.size() >= GlobalPamas.select_contacts_count) {
                    Toast.makeText(mContext, "最多只能选择" + GlobalPamas.select_contacts_count + "个人", Toast.LENGTH_SHORT).show();
                    return;
                }
                GlobalPamas.map_all.put(position, true);
                iv_add_contact.setImageResource(R.drawable.bt_choose_t);
                addActivity.changeAddContact(all_name, contact.id, contact.person_id_mdm, contact.avatar, contact.gender, "+", pos, lv);
            }
        }
    }

    //防止表项连点
    public void disableViewForSeconds(final View v) {
        v.setClickable(false);
        // The Handler binds to the calling thread's looper, so this must run on a thread that has
        // one, such as the UI thread during a click.
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setClickable(true);
            }
        }, 500);
    }

    //生成MessageBox
    public void createDialog(String msg) {
        // Does nothing unless the context is AddressBookActivity.
        if (mContext instanceof AddressBookActivity) {
            AddressBookActivity abActivity = (AddressBookActivity) mContext;
            abActivity.showConfirmDialog(msg);
        }
    }

    //优化ListView
    class ViewHolderDept {
        ImageView iv_depts_icon;
        TextView tv_depts_des;
    }

    class ViewHolderPerson {
        ImageView iv_contact_icon;
        ImageView iv_add_contact;
        ImageView iv_sex_icon;
        ImageView iv_call_phone;
        TextView tv_contact_name;
        TextView tv_contact_title;
        LinearLayout ll_person;
    }

    /**
     * 用于区分用户权限
     */
    public int judgeJobLevel(int jobLevel, int job_level, int range) {
        // Returns job_level itself when it reaches jobLevel + range, else -1. With jobLevel 3 and
        // range 2, a contact at level 6 gets 6 back and one at level 4 gets -1.
        int range1 = range + jobLevel;
        if (job_level >= range1) {
            return job_level;
        }
        return -1;
    }
}
