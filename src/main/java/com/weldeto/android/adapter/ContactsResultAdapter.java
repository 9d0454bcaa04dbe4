/*
 * Shows contacts matching a search, each with avatar, gender icon, name and department/title, and
 * in picking mode ("pass_addressbook") a selection icon per row. Choice state per row position
 * lives in the shared GlobalPamas.map_search, which init seeds with false for each position.
 * getView marks preselected ids, then draws the icon with later rules (excluded ids, self,
 * job-level range) overriding earlier ones. A click that passes the same rules reaches
 * changeChoose, which toggles the choice through AddressBookActivity using a screen point built
 * from the touch x the row's touch listener saved.
 */
package com.weldeto.android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.R;
import com.weldeto.android.activity.AddressBookActivity;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.Utils;
import com.maxrocky.settinglibrary.SettingFest;

import java.util.List;

/**
 * 模糊查询联系人结果
 */

public class ContactsResultAdapter extends BaseAdapter {

    public List<Contact> personsList;
    private Context context;

    public final String TAG = "ContactsResultAdapter";

    private ContactDao contactDao;
    private int userID;//当前登录用户的ID
    private int mode;
    /**
     * Set from GlobalPamas.listNoCheck during getView and read again by the click listeners.
     */
    private List<Integer> idLists;
    private String name,title;
    /**
     * Logged-in user's job level, set by init; stays 0 if that user has no contact row.
     */
    private int jobLevel;
    ImageView nwImage;

    /**
     * x of the last touch in a row, relative to the row, written by the row's touch listener.
     */
    public int x;
    /**
     * Screen point handed to changeAddContact; mode 0 fills this array in place, any other mode
     * replaces it.
     */
    public int[] pos = new int[]{0,0};

    private ListView lv;

    public ContactsResultAdapter(Context context,int mode) {
        this.context = context;
        this.mode = mode;
        contactDao = new ContactDao(context);
    }

    public ContactsResultAdapter(Context context, List<Contact> listResults, int mode,ListView lv) {
        this.context = context;
        this.personsList = listResults;
        this.mode = mode;
        this.lv = lv;
        contactDao = new ContactDao(context);
    }

    public void setResultData(List<Contact> lists){
        this.personsList = lists;
    }

    public List<Contact> getPersonsList() {
        return personsList;
    }

    public void setPersonsList(List<Contact> personsList) {
        this.personsList = personsList;
    }

    /**
     * Must run before rows are shown: getView unboxes map_search.get(position), which needs an
     * entry for each position. It also loads the current user id and that user's job level.
     */
    public void init(){
        userID = LoginInfo.getCurrentUserID(context);
        for (int i = 0; i < personsList.size(); i++) {
            GlobalPamas.map_search.put(i, false);
        }

        Contact contact = contactDao.queryUserIdData(userID);
        if (contact != null){
            jobLevel = contact.job_level;
        }
    }

    @Override
    public int getCount() {
        return personsList.size();
    }

    @Override
    public Object getItem(int position) {
        return personsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = null;
        final Contact contact = personsList.get(position);

        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.contact_listview_item, null);
            holder.nwImage = (ImageView) view.findViewById(R.id.iv_contact_icon);
            holder.iv_add_contact = (ImageView) view.findViewById(R.id.iv_add_contact);
            holder.linkman_sex_imageview = (ImageView) view.findViewById(R.id.iv_sex_icon);
            holder.linkman_name_textview = (TextView) view.findViewById(R.id.tv_contact_name);
            holder.linkman_title_textview = (TextView) view.findViewById(R.id.tv_contact_title);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        name = Utils.jointName(contact.last_name,contact.first_name);
        holder.linkman_name_textview.setText(name);
        title = contact.title;
        // A title that is empty or the literal string "null" is left out, leaving just the
        // department name.
        if (!TextUtils.isEmpty(title) && !title.equals("null")){
            holder.linkman_title_textview.setText(contact.dept_name + "--" + title);
        }else {
            holder.linkman_title_textview.setText(contact.dept_name);
        }

        // Gender 0 and 1 pick an icon; any other value hides it.
        if (contact.gender == 0) {
            holder.linkman_sex_imageview.setImageResource(R.drawable.contact_male);
        } else if (contact.gender == 1){
            holder.linkman_sex_imageview.setImageResource(R.drawable.contact_female);
        } else {
            holder.linkman_sex_imageview.setVisibility(View.INVISIBLE);
        }

        // Overrides the visibility chosen by gender above: hidden when person_id_mdm equals
        // SettingFest.FileName, shown otherwise.
        if (contact.person_id_mdm.equals(SettingFest.FileName)){
            holder.linkman_sex_imageview.setVisibility(View.INVISIBLE);
        }else {
            holder.linkman_sex_imageview.setVisibility(View.VISIBLE);
        }

        final ImageView nwImage = holder.nwImage;
        String imgName = contact.avatar;
        nwImage.setTag(imgName);
        // The default icon goes in first so a recycled row shows no earlier avatar while the new
        // one loads; the tag records which avatar this view now belongs to.
        nwImage.setImageResource(R.drawable.default_no_sex);
        if (imgName != null && !imgName.equals("null") && !TextUtils.isEmpty(imgName)) {
            // 传性别来控制显示图片
            ImageUtils.loadPathIcon(context, imgName, nwImage,contact.gender);
        }

        // Selection icons and click handling are set up only in this mode.
        if (GlobalPamas.addressBook.equals("pass_addressbook")) {
            // Contacts already in GlobalPamas.ids are marked as chosen for this position.
            for (int i = 0; i < GlobalPamas.ids.size(); i++) {
                if (contact.id == GlobalPamas.ids.get(i)) {
                    GlobalPamas.map_search.put(position, true);
                }
            }

            holder.iv_add_contact.setVisibility(View.VISIBLE);
            final ImageView iv_add_contact = holder.iv_add_contact;//选择或取消选择联系人图标

            // Contacts above SettingFest.jobLevel get no selection icon, and the click listener
            // ignores them.
            if(contact.job_level > SettingFest.jobLevel){
                iv_add_contact.setVisibility(View.GONE);
            }

            // bt_choose_t marks chosen and bt_choose_f not chosen; the checks below may replace
            // either with bt_choose_n for rows the click listener refuses.
            if (GlobalPamas.map_search.get(position)) {//选中了
                iv_add_contact.setImageResource(R.drawable.bt_choose_t);
            } else {
                iv_add_contact.setImageResource(R.drawable.bt_choose_f);
            }

            idLists = GlobalPamas.listNoCheck;//排除的联系人的ID列表
            if (idLists != null) {
                for (int i = 0; i < idLists.size(); i++) {
                    if (idLists.contains(contact.id)) {
                        iv_add_contact.setImageResource(R.drawable.bt_choose_n);
                    }
                }
            }

            if (GlobalPamas.AB_IS_SLT_USER && (contact.id == userID)) {//不允许选择自己
                iv_add_contact.setImageResource(R.drawable.bt_choose_n);
            }

            // With a range rule, a contact whose level is at least the user's level plus range
            // cannot be picked; see judgeJobLevel. GlobalPamas.range must hold an integer, or
            // parseInt throws.
            if (GlobalPamas.rangeFlag.equals("range")) {
                int range = Integer.parseInt(GlobalPamas.range);
                int pbId = judgeJobLevel(jobLevel, contact.job_level, range);
                if ((contact.job_level == pbId) || (contact.id == userID)) {
                    iv_add_contact.setImageResource(R.drawable.bt_choose_n);
                }
            }

            // Returns false so the click still fires; it only keeps the touch x for changeChoose.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    x = (int) motionEvent.getX();
                    Log.log(TAG, x +"xxx");
                    return false;
                }
            });

            //设置点击监听事件
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Repeats the getView checks, so a row drawn with bt_choose_n ignores clicks.
                    if (idLists != null) {
                        for (int i = 0; i < idLists.size(); i++) {
                            if (idLists.contains(contact.id)) {
                                return;
                            }
                        }
                    }
                    if (GlobalPamas.AB_IS_SLT_USER && (contact.id == userID)) {
                        return;
                    }
                    if (contact.job_level > SettingFest.jobLevel) {
                        return;
                    }
                    if (GlobalPamas.rangeFlag.equals("range")) {
                        int range = Integer.parseInt(GlobalPamas.range);
                        int pbId = judgeJobLevel(jobLevel, contact.job_level, range);
                        if ((contact.job_level == pbId) || (contact.id == userID)) {
                            return;
                        }
                    }
                    changeChoose(position, contact, iv_add_contact, view, 0);
                }
            });
        }
        return view;
    }


    /**
     * 点击条目进行选中或取消选中操作
     *
     * @param p             所在条目的索引
     * @param contact       被点击的联系人
     * @param iv_add_person 联系人条目的选中按钮
     * @param view          所在的条目，用来取屏幕位置
     * @param mode 为 0 时横坐标取触摸事件的 x
     */
    private void changeChoose(int p, Contact contact, ImageView iv_add_person, View view, int mode) {
        // The row stays unclickable for 500 ms, so a quick second tap cannot toggle the choice
        // back.
        disableViewForSeconds(view);
        int[] loc = new int[]{0,0,};
        // Outside AddressBookActivity nothing happens, and map_search is left unchanged.
        if (context instanceof AddressBookActivity) {
            AddressBookActivity activity = (AddressBookActivity) context;
            view.getLocationOnScreen(loc);
            if (mode == 0) {
                this.pos[0] = x;
                this.pos[1] = loc[1];
            } else {
                this.pos = loc;
            }
            // isHave decides the direction: a chosen contact is removed with "-", otherwise added
            // with "+".
            boolean r = activity.isHave(contact.id);
            String fullName = Utils.jointName(contact.last_name,contact.first_name);
            if (r) {
                GlobalPamas.map_search.put(p, false);
                iv_add_person.setImageResource(R.drawable.bt_choose_f);
                activity.changeAddContact(fullName, contact.id, contact.person_id_mdm, contact.avatar, contact.gender, "-", pos, lv);
            } else {
                // 已达到可选人数上限
                if (GlobalPamas.select_contacts_count > 0 && GlobalPamas.userNames.size() >= GlobalPamas.select_contacts_count) {
                    Toast.makeText(context, "最多只能选择" + GlobalPamas.select_contacts_count + "个人", Toast.LENGTH_SHORT).show();
                    return;
                }
                GlobalPamas.map_search.put(p, true);
                iv_add_person.setImageResource(R.drawable.bt_choose_t);
                activity.changeAddContact(fullName, contact.id, contact.person_id_mdm, contact.avatar, contact.gender, "+", pos, lv);
            }
        }
    }

    static class ViewHolder {
        private ImageView nwImage,iv_add_contact,linkman_sex_imageview;
        private TextView linkman_name_textview,linkman_title_textview;
    }

    /**
     * Returns contactLevel when it reaches selfLevel + range, else -1, so callers compare the
     * result with contactLevel to block a row. Example: self 3, range 2: level 5 returns 5
     * (blocked), level 4 returns -1 (allowed).
     */
    public int judgeJobLevel(int selfLevel, int contactLevel, int range) {
        if (contactLevel >= selfLevel + range) {
            return contactLevel;
        } else {
            return -1;
        }
    }

    /**
     * Handler() binds to the calling thread's Looper, so this must run on a thread that has one,
     * such as the UI thread.
     */
    public void disableViewForSeconds(final View v) {
        v.setClickable(false);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setClickable(true);
            }
        }, 500);
    }

    /**
     * Does nothing unless the host context is AddressBookActivity.
     */
    public void createDialog(String msg){
        if (context instanceof AddressBookActivity){
            ((AddressBookActivity) context).showConfirmDialog(msg);
        }
    }
}
