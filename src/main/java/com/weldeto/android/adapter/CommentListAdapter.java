/*
 * Binds the comments of one work-ring post into list rows, each a single TextView built from
 * spans: the author's name, for replies the word 回复 and the replied-to name, then the comment
 * text. Names are resolved by user id through ContactDao, and buildList drops comments whose
 * people can't be found. Tapping a row may post a ShowEditTextEvent to open the reply input; a
 * long press opens a copy/delete popup placed at the last touch point, which the adapter's own
 * touch listener records. Static fields of WorkRingAllAdapter and FragmentWorkRing carry the post
 * and comment indexes out of this adapter.
 */
package com.weldeto.android.adapter;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
import com.weldeto.android.fragment.FragmentWorkRing;
import com.weldeto.android.model.WorkRingCommentEntity;
import com.weldeto.android.utility.BaseConstants;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.view.CommonPopupWindow;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:工作圈评论列表(精略化)
 */
public class CommentListAdapter extends BaseAdapter implements View.OnTouchListener {
    private String TAG = "CommentListAdapter";
    private Context context;
    private ArrayList<WorkRingCommentEntity> list;
    private LayoutInflater inflater;
    private CommonPopupWindow popupWindow;
    /**
     * Last touch position inside a row's text view, in view-local pixels, written by onTouch and
     * read by showPopUp.
     */
    private int touchX, touchY;//触点坐标
    /**
     * Shared by all rows and overwritten by each getView call, so it holds the type of the last
     * row bound; click handlers work out their own row's type instead.
     */
    private boolean isComment = true;
    private HttpManager manager;
    private ContactDao dao;
    /**
     * Index of the post owning these comments within WorkRingAllAdapter.mList, copied into its
     * static position field on reply and delete.
     */
    private int parentPosition;

    public CommentListAdapter(Context context, ArrayList<WorkRingCommentEntity> list, int parentPosition, HttpManager manager) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.parentPosition = parentPosition;
        this.manager = manager;
        dao = new ContactDao(context);
    }

    //再次检查数据去除被删除或不存在的部分
    public void buildList() {
        // Walks backwards so removing an entry doesn't shift the indexes still to be visited.
        for (int i = list.size() - 1; i >= 0; i--) {
            //有评论人或回复人不存在
            if (getContact(list.get(i).getPerson_id()) == null) {
                list.remove(list.get(i));
                continue;
            }
            // Any nonzero comment_type is a reply, which also needs the replied-to person to
            // exist.
            if (list.get(i).getComment_type() != 0) {
                //考虑发表评论人被删除
                if (getContact(list.get(i).getParent_person_id()) == null) {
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = null;
        ViewHolder vh = null;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // View-holder reuse: a recycled row keeps its holder in the tag, so findViewById runs once
        // per inflated row.
        if (convertView == null) {
            vh = new ViewHolder();
            v = inflater.inflate(R.layout.item_comment_detail, null);
            vh.tv_content = (TextView) v.findViewById(R.id.tv_content_item_comment_detail);
            v.setTag(vh);
        } else {
            v = convertView;
            vh = (ViewHolder) v.getTag();
        }

        vh.tv_content.setTag(position);

        // Type 0 renders as "Name: content"; any other type renders as "Author回复Target: content",
        // the author name having no colon because the reply word follows it.
        if (list.get(position).getComment_type() == 0) {
            builder.append(clickableName(getContact(list.get(position).getPerson_id()), list.get(position).person_id, false))
                    .append(clickableContent(position, list.get(position).comment_content));
            isComment = true;
        } else {
            Contact contact1 = getContact(list.get(position).getPerson_id());
            Contact contact2 = getContact(list.get(position).getParent_person_id());
            builder.append(clickableName(contact1, list.get(position).person_id, true))
                    .append("回复")
                    .append(clickableName(contact2, list.get(position).person_id, false))
                    .append(clickableContent(position, list.get(position).comment_content));
            isComment = false;
        }

        // 评论区域点击
        vh.tv_content.setText(builder);
        // LinkMovementMethod makes the ClickableSpans respond to taps; without it the names would
        // not open contact details.
        vh.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        vh.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A nonzero stored blacklist flag for the logged-in user blocks replying
                // altogether; the flag reads as 0 when never stored.
                int isBlack = WeldeToMOAApplication.getAppContext().getSharedPreferences("HY_SP", Context.MODE_PRIVATE).getInt("WORK_RING_IS_BLACK" + BaseConstants.loginInfo.userID, 0);
                boolean isComment = list.get(position).getComment_type() == 0;
                //只有自己不能评论自己
                if (isBlack == 0 && ((!isComment && list.get(position).person_id != BaseConstants.loginInfo.userID) || (isComment && list.get(position).parent_person_id != BaseConstants.loginInfo.userID))) {
                    FragmentWorkRing.isInputShow = 1;
                    WorkRingAllAdapter.mPosition = parentPosition;
                    // Posts the post's article id and the person being answered, after the static
                    // input flag and post position have been set.
                    EventBus.getDefault().post(new ShowEditTextEvent(WorkRingAllAdapter.mList.get(parentPosition).article_id, list.get(position).person_id));
                }
            }
        });
        //长按弹出复制列表和删除按钮
        vh.tv_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press so the click listener does not also fire.
                showPopUp(v, parentPosition, position);
                return true;
            }
        });
        vh.tv_content.setOnTouchListener(this);
        return v;
    }

    public class ViewHolder {
        TextView tv_content;
    }

    private Contact getContact(int userId) {
        // Callers treat a null result as a person missing from the local contacts.
        return dao.queryUserIdData(userId);
    }

    /**
     * With an unknown contact the numeric user id is shown instead and tapping the name does
     * nothing; isReply omits the trailing ": " because 回复 follows the name.
     */
    private SpannableString clickableName(final Contact contact, final int userId, boolean isReply) {
        SpannableString nameSpan;
        if (contact != null) {
            if (isReply)
                nameSpan = new SpannableString(contact.all_name);
            else
                nameSpan = new SpannableString(contact.all_name + ": ");
        } else {
            if (isReply)
                nameSpan = new SpannableString(userId + "");
            else
                nameSpan = new SpannableString(userId + ": ");
        }

        //点击名字跳转到联系人详情
        nameSpan.setSpan(new ClickableSpan() {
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
                // Colors the name and removes the default link underline.
                ds.setColor(context.getResources().getColor(R.color.comment_name_color));
                ds.setUnderlineText(false);
            }
        }, 0, nameSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return nameSpan;
    }

    private SpannableString clickableContent(final int position, String content) {
        // The span's onClick is empty and it only restyles the text black without underline, so
        // the content reads as plain text among the clickable names.
        SpannableString contentSpan = new SpannableString(content);
        contentSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
            }

            @Override
            @SuppressLint("ResourceType")
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.black));
                ds.setUnderlineText(false);
            }
        }, 0, contentSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return contentSpan;
    }

    /**
     * 跳转到联系人详情
     *
     * @param contact
     */
    private void intent2ContactsDetail(Contact contact) {
        Intent intent = new Intent(context, ContactsDetailsActivity.class);
        intent.putExtra("asd", contact);
        context.startActivity(intent);
    }

    /**
     * 弹出落下PopupWindow
     *
     * @param anchorView
     */
    public void showPopUp(View anchorView, final int parentPosition, final int position) {
        // A new popup is built on every long press and kept in the field so the button handlers
        // can dismiss it.
        popupWindow = new CommonPopupWindow.Builder(context)
                .setView(R.layout.popup_work_ring_comment)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        Button copy = (Button) view.findViewById(R.id.btn_copy_popup_work_ring);
                        Button delete = (Button) view.findViewById(R.id.btn_delete_popup_work_ring);

                        copy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!list.get(position).comment_content.isEmpty())
                                    copy(list.get(position).comment_content);
                                popupWindow.dismiss();
                            }
                        });
                        delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends the delete request and records the post and comment
                                // indexes in WorkRingAllAdapter's static fields; the row itself is
                                // not removed from the list here.
                                manager.doHttpDeal(new WorkRingDeletedCommentApi(list.get(position).comment_id));
                                WorkRingAllAdapter.mPosition = parentPosition;
                                WorkRingAllAdapter.mChildPosition = position;
                                popupWindow.dismiss();
                            }
                        });
                        //非自己评论不可删除
                        if (list.get(position).person_id != Constants.loginInfo.userID)
                            delete.setVisibility(View.GONE);
                    }
                }).setOutsideTouchable(true).create();

        int x = touchX;
        // Opens the popup at the touch point: with a 120 px tall view touched at y=40, y is
        // -(120-40) = -80, lifting the popup from the view's bottom edge to the touched line; x is
        // the touched horizontal offset.
        int y = 0 - (anchorView.getHeight() - touchY);
        popupWindow.showAsDropDown(anchorView, x, y);
    }

    /**
     * 复制到粘贴板
     *
     * @param string
     */
    private void copy(String string) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(string);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        touchX = (int) event.getX();
        touchY = (int) event.getY();
        // Returning false leaves the event unconsumed, so the text view's own click, long-click
        // and span handling still run.
        return false;
    }
}
