/*
 * Backs a shortcut-module grid in one of two modes chosen by deskTopType. Type 2 is edit mode:
 * each cell shows a delete or add badge depending on isHomeUse. Any other type shows a numeric
 * badge read from desktop.num. To-do entries refresh their count from MessageOperateDao on every
 * bind, using the user ID in Constants.loginInfo, and write it back into the Desktop. The cell and
 * icon sizing matches the other shortcut grid: the cell is ivWidth × ivHeight and the icon is 3/5
 * of ivWidth.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.R;
import com.weldeto.android.dbDao.MessageOperateDao;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.OALogUtil;
import com.maxrocky.settinglibrary.SettingFest;

import java.util.List;

public class QuickModuleAdapter extends BaseAdapter {

    /**
     * This field is public and may be null; getCount then returns 0.
     */
    public List<Desktop> datas; //数据源

    private Context mContext;
    private int ivWidth;
    private int ivHeight;

    public int deskTopType = 0;   //2：快捷 编辑模式



    public QuickModuleAdapter(Context context, List<Desktop> datas, int ivWidth, int ivHeight,int type) {
        this.mContext = context;
        this.datas = datas;
        this.ivWidth = ivWidth;
        this.ivHeight = ivHeight;
        this.deskTopType = type;
    }


    @Override
    public int getCount() {
        if (datas != null) {
            return datas.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Always returns null, so callers have to read datas directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHeadler headler = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_quick_module, null);
            headler = new ViewHeadler(convertView);
            convertView.setTag(headler);
        } else {
            headler = (ViewHeadler) convertView.getTag();
        }

        Desktop desktop = datas.get(position);

        headler.tv_word_item.setText(desktop.getName());
        String iconPath = "/" + desktop.desktop_icon;
        // _id -1 gets the "more" drawable and -2 the "add module" drawable; any other ID loads its
        // icon from "/" plus desktop_icon.
        if (desktop._id == -1) {
            headler.iv_image_item.setImageResource(R.drawable.quick_more);
        } else if (desktop._id == -2) {
            headler.iv_image_item.setImageResource(R.drawable.add_module);
        } else {
            headler.iv_image_item.setTag(iconPath);
            ImageUtils.loadPathIcon(mContext, iconPath, headler.iv_image_item, -1);
        }
        if (deskTopType != 2) {
            int msgCount = 0;
            // This queries the database on every bind of a to-do cell. If the query throws,
            // msgCount stays 0 and desktop.num keeps its previous value.
            if (desktop.type == SettingFest.desk_type_todo) {//如果是待办的显示待办数
                MessageOperateDao dao = new MessageOperateDao(mContext);

                try {
                    msgCount = dao.getToDoCount(Constants.loginInfo.userID);
                    // A zero count is also stored, as "0", which later hides the badge.
                    desktop.num = msgCount + "";
                } catch (Exception e) {
                    e.printStackTrace();
                    OALogUtil.w("WorkPlatformBaseAdapter", "异常抛出：" + e.toString());
                }

                if (msgCount > 0) {
                    // The count is written into the model, so it persists into later binds.
                    desktop.num = msgCount + "";
                }


            }
            if (desktop.num != null) {
                // num has to hold an integer string, because Integer.parseInt throws
                // NumberFormatException for anything else.
                int count = Integer.parseInt(desktop.num);
                if (count > 0) {
                    // Counts from 1 to 99 are shown as they are, and 100 or more as "99+", so 7
                    // shows "7" and 150 shows "99+".
                    if (count > 0 && count < 100) {

                        headler.tv_badge_item.setText(count + "");
                    } else {
                        headler.tv_badge_item.setText("99+");
                    }
                    headler.iv_badge_item2.setVisibility(View.GONE);//数量显示时，不显示编辑标志
                    headler.tv_badge_item.setVisibility(View.VISIBLE);
                } else {

                    // Both badges are hidden so that a recycled cell does not keep a stale count
                    // or edit mark.
                    headler.iv_badge_item2.setVisibility(View.GONE);
                    headler.tv_badge_item.setVisibility(View.GONE);
                }
            } else {
                headler.iv_badge_item2.setVisibility(View.GONE);
                headler.tv_badge_item.setVisibility(View.GONE);
            }
        } else {
            headler.iv_badge_item2.setVisibility(View.VISIBLE);
            // isHomeUse true shows the delete badge and false shows the add badge.
            if (desktop.isHomeUse) {
                headler.iv_badge_item2.setImageResource(R.drawable.redact_dlt);
            } else {
                headler.iv_badge_item2.setImageResource(R.drawable.redact_add);
            }
        }
        return convertView;
    }

    /**
     * Built once per inflated cell. It sizes the icon and the cell and starts with both badges
     * hidden, before getView decides which badge to show.
     */
    class ViewHeadler {
        public ImageView iv_image_item;
        public TextView tv_word_item;
        public TextView tv_badge_item;
        public ImageView iv_badge_item2;
        public RelativeLayout rl_height_width;

        public ViewHeadler(View view) {
            iv_image_item = (ImageView) view.findViewById(R.id.iv_image_item);
            ViewGroup.LayoutParams layoutParams = iv_image_item.getLayoutParams();
            // Integer arithmetic: an ivWidth of 150 gives a 90-pixel square icon.
            layoutParams.height = ivWidth * 3 / 5;
            layoutParams.width = ivWidth * 3 / 5;
            iv_image_item.setLayoutParams(layoutParams);
            tv_word_item = (TextView) view.findViewById(R.id.tv_word_item);
            tv_badge_item = (TextView) view.findViewById(R.id.tv_badge_item);
            iv_badge_item2 = (ImageView) view.findViewById(R.id.iv_badge_item2);
            tv_badge_item.setVisibility(View.GONE);
            iv_badge_item2.setVisibility(View.GONE);

            rl_height_width = (RelativeLayout) view.findViewById(R.id.rl_height_width);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ivWidth, ivHeight);
            rl_height_width.setLayoutParams(params);
        }
    }
}
