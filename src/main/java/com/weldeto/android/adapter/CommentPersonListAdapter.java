/*
 * Shows the comments under one work-ring post as rows of styled text: the author's name, then for
 * replies "回复" and the replied-to name, then the comment body. Names come from the local contact
 * table through ContactDao, and buildList drops comments whose people are missing there before
 * refreshing. A tap posts a ShowEditTextEvent on EventBus after noting the outer post row on the
 * parent WorkRingPersonalAdapter. A long press opens a copy/delete popup placed at the last touch
 * point, which onTouch stores in touchX and touchY; delete goes through the shared HttpManager and
 * stores the outer and inner positions on the parent adapter.
 */
package com.weldeto.android.adapter;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.R;
import com.weldeto.android.activity.ContactsDetailsActivity;
import com.weldeto.android.api.WorkRingDeletedCommentApi;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.event.ShowEditTextEvent;
import com.weldeto.android.model.WorkRingCommentEntity;
import com.weldeto.android.utility.BaseConstants;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.view.CommonPopupWindow;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CommentPersonListAdapter extends BaseAdapter implements View.OnTouchListener {

    private String TAG = "CommentListAdapter";

    private Context context;
    /**
     * Owned by the caller and changed in place by buildList; its indexes are the row positions
     * every click, long-click and popup listener reads back.
     */
    private ArrayList<WorkRingCommentEntity> list;
    private LayoutInflater inflater;
    /**
     * Index of the post row in the parent adapter that these comments belong to; written to
     * adapter.mPosition before posting the reply event or sending a delete.
     */
    private int parentPosition;
    private WorkRingPersonalAdapter adapter;
    private ContactDao dao;
    private HttpManager manager;
    /**
     * Rebuilt on each long press; the button listeners dismiss whichever window is current.
     */
    private CommonPopupWindow popupWindow;

    public CommentPersonListAdapter(Context context, ArrayList<WorkRingCommentEntity> list, int parentPosition,HttpManager manager, WorkRingPersonalAdapter adapter) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.parentPosition = parentPosition;
        this.manager = manager;
        dao = new ContactDao(context);
        this.adapter = adapter;
    }

    /**
     * Walks backwards so removing index i never shifts entries not yet visited. A comment is
     * dropped when its author has no contact row, and a reply (comment_type other than 0) is also
     * dropped when the person replied to has none. Example: types [0, 1] where only the second
     * one's parent is unknown leaves just the first.
     */
    public void buildList() {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (getContact(list.get(i).getPerson_id()) == null) {
                list.remove(list.get(i));
                continue;
            }
            // Only reached when the author check kept index i, so it still reads the same element.
            if (list.get(i).getComment_type() != 0) {
                if (getContact(list.get(i).getParent_person_id()) == null){
                    list.remove(list.get(i));
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Shared by every row and overwritten by each getView; the click handler works out the type
     * of the row clicked instead.
     */
    private boolean isComment = true;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View view = null;
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // Rows are recycled; the holder keeps the one text view so a reused row skips
        // findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_comment_detail, null);
            holder.tv_content = (TextView) view.findViewById(R.id.tv_content_item_comment_detail);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        holder.tv_content.setTag(position);
        // Type 0 is a top-level comment drawn as "Name: content"; any other type is a reply drawn
        // as "Author回复Target: content", where isLast=true leaves the author's name without the
        // colon.
        if (list.get(position).getComment_type() == 0) {
            ssb.append(clickableName(getContact(list.get(position).getPerson_id()),list.get(position).person_id, false)).append(clickableContent(position, list.get(position).comment_content));
            isComment = true;
        } else {
            Contact contact1 = getContact(list.get(position).getPerson_id());
            Contact contact2 = getContact(list.get(position).getParent_person_id());
            ssb.append(clickableName(contact1,list.get(position).person_id, true)).append("回复").append(clickableName(contact2,list.get(position).person_id, false)).append(clickableContent(position, list.get(position).comment_content));
            isComment = false;
        }
        holder.tv_content.setText(ssb);
        // LinkMovementMethod is what makes the ClickableSpan names react to taps; without it the
        // spans are only coloured.
        holder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        holder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the black-list flag saved under a key built from the login user id,
                // defaulting to 0 when nothing was stored.
                int isBlackPerson = WeldeToMOAApplication.getAppContext().getSharedPreferences("HY_SP", Context.MODE_PRIVATE).getInt("WORK_RING_IS_BLACK" + BaseConstants.loginInfo.userID,0);
                boolean isComment = list.get(position).getComment_type() == 0;
                // 黑名单标记 0代表正常；判断是否是本人评论
                if (isBlackPerson == 0 && ((!isComment && list.get(position).person_id != BaseConstants.loginInfo.userID) || (isComment && list.get(position).parent_person_id != BaseConstants.loginInfo.userID))) {
                    // mPosition is set before posting, so it already names this post when the
                    // event is delivered.
                    adapter.mPosition = parentPosition;
                    // The event carries the post's article_id, read from the parent's mList at
                    // parentPosition, and this comment's person_id.
                    EventBus.getDefault().post(new ShowEditTextEvent(adapter.mList.get(parentPosition).article_id,list.get(position).person_id));
                }
            }
        });

        holder.tv_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopUp(v, parentPosition, position);
                // Returning true consumes the long press, so the plain click listener does not
                // also fire.
                return true;
            }
        });

        // The adapter itself records the touch point that showPopUp later turns into offsets.
        holder.tv_content.setOnTouchListener(this);

        return view;
    }

    /**
     * A null result means the user has no local contact: buildList removes such comments and
     * clickableName falls back to the raw id.
     */
    private Contact getContact(int userId) {
        return dao.queryUserIdData(userId);
    }

    /**
     * Last touch point inside a row, relative to that row, written by onTouch.
     */
    private int touchX, touchY;

    /**
     * Builds the name segment: the contact's all_name, or the numeric person_id when the contact
     * is null, followed by ": " unless isLast. Example: person_id 42 with no contact and isLast
     * false gives "42: ". The whole segment is one ClickableSpan that opens the contact's details;
     * a tap does nothing when there is no contact.
     */
    private SpannableString clickableName(final Contact contact, final int person_id, boolean isLast) {
        SpannableString sb = null;
        if (contact != null) {
            if (isLast) {
                sb = new SpannableString(contact.all_name);
            } else {
                sb = new SpannableString(contact.all_name + ": ");
            }
        }else {
            if (isLast) {
                sb = new SpannableString(person_id + "");
            } else {
                sb = new SpannableString(person_id+ ": ");
            }
        }

        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (contact != null) {
                    intent2ContactsDetail(contact);
                }

            }

            @Override
            @SuppressLint("ResourceType")
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.comment_name_color));  // 字体颜色
                ds.setUnderlineText(false);   //是否有下划线
            }
        }, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * Wraps the comment text in a span whose onClick is empty; its effect is drawing the text
     * black with no underline.
     */
    private SpannableString clickableContent(final int position, String content) {
        SpannableString sb = new SpannableString(content);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            @SuppressLint("ResourceType")
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.black));
                ds.setUnderlineText(false);   //是否有下划线
            }
        }, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }


    /**
     * The contact travels under extra key "asd", so ContactsDetailsActivity must read that same
     * key.
     */
    private void intent2ContactsDetail(Contact contact) {
        Intent intent = new Intent(context, ContactsDetailsActivity.class);
        intent.putExtra("asd", contact);
        context.startActivity(intent);
    }

    public class ViewHolder {
        TextView tv_content;
    }

    /**
     * Builds a new popup on each call with copy and delete buttons. Delete stays visible only when
     * the comment's person_id equals Constants.loginInfo.userID. It sends
     * WorkRingDeletedCommentApi for this comment_id through the shared HttpManager and records
     * parentPosition and position in the parent adapter's mPosition and mChildPosition.
     */
    public void showPopUp(View v, final int parentPosition, final int position) {
        popupWindow = new CommonPopupWindow.Builder(context)
                .setView(R.layout.popup_work_ring_comment)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        Button copyBtn = (Button) view.findViewById(R.id.btn_copy_popup_work_ring);
                        Button deleteBtn = (Button) view.findViewById(R.id.btn_delete_popup_work_ring);
                        copyBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Empty text is not copied, but the popup closes either way.
                                if (!list.get(position).comment_content.isEmpty())
                                    copy(list.get(position).comment_content);
                                popupWindow.dismiss();
                            }
                        });

                        deleteBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                manager.doHttpDeal(new WorkRingDeletedCommentApi(list.get(position).comment_id));
                                adapter.mPosition = parentPosition;
                                adapter.mChildPosition = position;
                                popupWindow.dismiss();
                            }
                        });
                        if (list.get(position).person_id != Constants.loginInfo.userID){
                            deleteBtn.setVisibility(View.GONE);
                        }
                    }
                })
                .setOutsideTouchable(true)
                .create();
        int offX = touchX;
        // showAsDropDown puts the popup under the anchor's bottom edge, so lifting it by the part
        // of the row below the touch puts its top at the touch point. Example: row height 120 and
        // touchY 40 give offY -80, a top 40 px below the row's top.
        int offY = 0 - (v.getHeight() - touchY);
        popupWindow.showAsDropDown(v, offX, offY);
    }

    private void copy(String content) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false lets the view go on to handle click and long click; only the coordinates
        // are kept.
        touchX = (int) motionEvent.getX();
        touchY = (int) motionEvent.getY();
        return false;
    }
}
