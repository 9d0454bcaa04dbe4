/*
 * Binds a list of Common records to contact rows in a ListView, showing name, title, a gender
 * icon, an avatar and a call button. The list comes either from the constructor or later from
 * setPersonsList or setResultData. getCount, getItem and getView all read it directly, so it must
 * be set before the adapter is shown. getView reuses rows through a ViewHolder stored as the view
 * tag, and the call button requests the CALL_PHONE permission before passing the number to
 * MainActivity. Common2Contact separately copies a Common into a new Contact.
 */
package com.weldeto.android.adapter;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Common;
import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.R;
import com.weldeto.android.activity.MainActivity;
import com.weldeto.android.utility.ImageUtils;
import com.maxrocky.settinglibrary.SettingFest;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

public class FragmentCommonAdapter extends BaseAdapter {
    /**
     * Held by reference. The setters swap it without calling notifyDataSetChanged, so callers must
     * notify after replacing it.
     */
    public List<Common> personsList;
    private Context context;
    ImageView nwImage;
    /**
     * Overwritten on every getView call; these only hold the current row's values during a bind.
     */
    private String name;
    private String title;
    private int index;

    public List<Common> getPersonsList() {
        return personsList;
    }

    public void setPersonsList(List<Common> personsList) {
        this.personsList = personsList;
    }

    public void setResultData( List<Common> personsList) {

        this.personsList = personsList;
    }

    /**
     * Leaves personsList null, so getCount would throw until a list is set.
     */
    public FragmentCommonAdapter(Context context,int index) {
        this.context = context;
   this.index=index;
    }

    public FragmentCommonAdapter(Context context, List<Common> personsList,int index) {
        this.context = context;
        this.personsList = personsList;
        this.index=index;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        final Common model = personsList.get(position);

        // Child views are looked up only for a new row. A recycled row's holder comes back from
        // the tag, so every field below must be set on each bind to clear the previous row's
        // values.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.contact_listview_item, null);
            viewHolder.nwImage = (ImageView) convertView.findViewById(R.id.iv_contact_icon);
            viewHolder.linkman_sex_imageview = (ImageView) convertView.findViewById(R.id.iv_sex_icon);
            viewHolder.linkman_name_textview = (TextView) convertView.findViewById(R.id.tv_contact_name);
            viewHolder.iv_call_phone = (ImageView) convertView.findViewById(R.id.iv_call_phone);
            viewHolder.linkman_title_textview = (TextView) convertView.findViewById(R.id.tv_contact_title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A new listener is installed on every bind, so the click captures the model of the row's
        // current position, not the one the row was first created for.
        viewHolder.iv_call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AndPermission.with(context)
                        .permission(Manifest.permission.CALL_PHONE)
                        .rationale(new Rationale() {
                            @Override
                            public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
                                // Resumes the permission request right away instead of showing an
                                // explanation.
                                executor.execute();
                            }
                        }).onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The confirm dialog lives on MainActivity, so in any other host context a
                        // granted permission leads to no call.
                        if (context instanceof MainActivity)
                            ((MainActivity) context).showConfirmCallDialog(model.mobile);
                    }
                }).onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                    }
                }).start();
            }
        });
        // 设置内容
        name = model.all_name;
        viewHolder.linkman_name_textview.setText(name);
        // The button shows only for a real number: null, the literal text "null" and blank strings
        // all count as no number, e.g. "  " trims to empty and hides it. INVISIBLE keeps the
        // button's space so the row layout does not shift.
        if (model.mobile != null && !model.mobile.equals(null + "") && !model.mobile.trim().equals("")) {
            viewHolder.iv_call_phone.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_call_phone.setVisibility(View.INVISIBLE);
        }
        title = model.title;
        // As with the phone, a title stored as the text "null" is shown as empty. Setting empty
        // text explicitly also clears a recycled row's old title.
        if (!TextUtils.isEmpty(title) && !title.equals("null")) {
            viewHolder.linkman_title_textview.setText(title + "");
        } else {
            viewHolder.linkman_title_textview.setText("");
        }
        // Gender 0 and 1 choose the icon. Any other value leaves the previous image in place,
        // since only visibility is touched.
        if (model.gender == 0) {
            viewHolder.linkman_sex_imageview.setImageResource(R.drawable.contact_male);

        } else if (model.gender == 1) {
            viewHolder.linkman_sex_imageview.setImageResource(R.drawable.contact_female);
        } else {
            viewHolder.linkman_sex_imageview.setVisibility(View.INVISIBLE);
        }
        // Visibility is settled here, so it overrides the INVISIBLE set above for other gender
        // values. The icon is hidden only when person_id_mdm equals SettingFest.FileName.
        // person_id_mdm must be non-null.
        if (model.person_id_mdm.equals(SettingFest.FileName)) {
            viewHolder.linkman_sex_imageview.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.linkman_sex_imageview.setVisibility(View.VISIBLE);
        }

        ImageView nwImage = viewHolder.nwImage;
         String filePathmodel = model.avatar;
        // The tag records which avatar path this cell was bound to. The default image is set first
        // so a recycled cell never keeps the previous row's avatar when this row has none.
        nwImage.setTag(filePathmodel);
        nwImage.setImageResource(R.drawable.default_no_sex);
        // Loading is skipped for null, empty or literal "null" paths, leaving the default image.
        if (filePathmodel != null && !filePathmodel.equals("null")&&!TextUtils.isEmpty(filePathmodel)) {
            ImageUtils.loadPathIcon(context, filePathmodel, nwImage, model.gender);
        }

        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter; one instance is attached to each inflated
     * row.
     */
    static class ViewHolder {
        private TextView linkman_title_textview, linkman_name_textview;
        private ImageView linkman_sex_imageview;
        private ImageView iv_call_phone;
        private ImageView nwImage;
    }
    /**
     * Copies field by field into a new Contact. all_name must be non-null, and every occurrence of
     * "null" in it is removed, e.g. "null Lee" becomes " Lee"; the other fields are copied
     * unchanged.
     */
    public Contact Common2Contact(Common common){
        Contact contact = new Contact();
        contact.additional_01=common.additional_01;
        contact.additional_02=common.additional_02;
        contact.additional_03=common.additional_03;
        contact.title_id=common.title_id;
        contact.dept_id_mdm=common.dept_id_mdm;
        contact.person_id_mdm=common.person_id_mdm;
        contact.addr=common.addr;
        contact.all_name=common.all_name.replace("null","");
        contact.avatar=common.avatar;
        contact.avatar_big=common.avatar_big;
        contact.birthday=common.birthday;
        contact.delete_time=common.delete_time;
        contact.dept_id=common.dept_id;
        contact.dept_name=common.dept_name;
        contact.email=common.email;
        contact.first_name=common.first_name;
        contact.gender=common.gender;
        contact.id=common.id;
        contact.is_delete=common.is_delete;
        contact.job_level=common.job_level;
        contact.last_name=common.last_name;
        contact.mobile=common.mobile;
        contact.person_code_mdm=common.person_code_mdm;
        contact.sign=common.sign;
        contact.status=common.status;
        contact.tel=common.tel;
        contact.title=common.title;
        contact.unavailable=common.unavailable;
        contact.update_time=common.update_time;
     return contact;
    }
}
