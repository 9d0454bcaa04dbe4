/*
 * Binds feed posts into a RecyclerView, with an optional header, footer and empty view placed
 * around the posts held in the static mList. onBindViewHolder fills each row from one post. It
 * looks up the author in the local contact table, shows an image grid or a link card depending on
 * the post type, sets up collapsible body text, and fills a box of rewards, likes and comments
 * whose people are also looked up locally. Taps either open popups or dialogs that send like,
 * delete or comment-delete requests through the shared HttpManager and record the affected row in
 * static mPosition/mChildPosition, or post EventBus events for the host to handle. onTouch stores
 * the last touch point, which the copy popups read to position themselves.
 */
package com.weldeto.android.adapter;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.R;
import com.weldeto.android.activity.ContactsDetailsActivity;
import com.weldeto.android.activity.OpenHongBaoActivity;
import com.weldeto.android.activity.PointDetailActivity;
import com.weldeto.android.api.WorkRingDeletedApi;
import com.weldeto.android.api.WorkRingDeletedCommentApi;
import com.weldeto.android.api.WorkRingPointApi;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.event.ShowEditTextEvent;
import com.weldeto.android.event.TransfereeImageEvent;
import com.weldeto.android.event.WorkRingJumpUrlEvent;
import com.weldeto.android.fragment.FragmentWorkRing;
import com.weldeto.android.model.WorkRingCommentEntity;
import com.weldeto.android.model.WorkRingDetailEntity;
import com.weldeto.android.model.WorkRingMoneyEntity;
import com.weldeto.android.model.WorkRingPointEntity;
import com.weldeto.android.utility.BaseConstants;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.DateUtils;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.view.CommonPopupWindow;
import com.weldeto.android.view.CustomAlertDialog;
import com.weldeto.android.view.MyGridView;
import com.weldeto.android.view.WorkRingChildListView;
import com.umeng.analytics.MobclickAgent;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements View.OnTouchListener so the same instance can be attached to body-text and link views
 * to record where the finger went down before a long press opens a popup.
 */
public class WorkRingAllAdapter extends RecyclerView.Adapter<WorkRingAllAdapter.WorkRingAllViewHolder> implements View.OnTouchListener {
    private final String TAG = "WorkRingAllAdapter";
    /**
     * Body text longer than this many lines is first shown collapsed to this many lines. The
     * STATE_ values below are what mTextStateList stores for each article.
     */
    private final int MAX_LINE_COUNT = 6;// 最大显示行数
    private final int STATE_UNKNOW = -1;// 未知状态
    private final int STATE_NOT_OVERFLOW = 1;// 文本行数没超过最大显示行数
    private final int STATE_COLLAPSED = 2;// 折叠
    private final int STATE_EXPANDED = 3;// 展开
    private CustomAlertDialog dialog;
    /**
     * Coordinates of the last touch, relative to the touched view, written by onTouch and read
     * when a popup is placed. They are shared by all rows, so they always describe whichever view
     * was touched last.
     */
    int X, Y;
    private CommonPopupWindow popupWindow, popupWindow2;//复制删除的PopupWindow和点赞评论的PopupWindow
    /**
     * Static, so every adapter instance and any outside code see the same list. The constructor
     * and setList replace it rather than copying it.
     */
    public static ArrayList<WorkRingDetailEntity> mList;// 所有Article
    private LayoutInflater inflater;
    private OnImageClickedListener listener;
    public static final String WORK_RING_ALL = "WORK_RING_ALL";
    public static final String WORK_RING_PERSONAL = "WORK_RING_PERSONAL";
    private Context mContext;
    private HttpManager manager;
    String mType;//顶部Tab
    /**
     * Read once in the constructor. Any nonzero value hides the delete button and the
     * like/comment/reward button on every row.
     */
    public static int isBlack;// 当前用户是否被屏蔽
    /**
     * Set by the delete, like, comment and reward actions before their request or event goes out.
     * This is the only record this class keeps of which post the request concerned.
     */
    public static int mPosition;//点击删除后，记住这个Position
    public static int mChildPosition;//点击删除后，记住这个ChildPosition
    /**
     * Keyed by article id rather than adapter position, so a post keeps its expanded or collapsed
     * state when rows are recycled or the list shifts.
     */
    private SparseArray<Integer> mTextStateList;// 每条动态正文的展开状态
    private ContactDao dao;
    int maxHeight;// 屏幕高度
    /**
     * 0 means the likes line has no line limit and each name is clickable. Any other value caps
     * the lines and ellipsizes the text.
     */
    private int POINT_NUM = 0;// 限制“谁赞了我”的显示行数
    private View mHeaderView;//头部
    private View mFooterView;//尾部
    private View mEmptyView;
    private ArrayList<Contact> contactsList;// 点赞者集合
    private final int ITEM_TYPE_NORMAL = 0;//正常条目
    private final int ITEM_TYPE_HEADER = 1;//头部
    private final int ITEM_TYPE_FOOTER = 2;//尾部
    private final int ITEM_TYPE_EMPTY = 3;//空视图
    /**
     * These four lists drive the personal timeline's date and year column. They only grow as rows
     * are bound, and nothing in this class clears them.
     */
    ArrayList<String> dateList;//以月为单位的，已经绘图的集合
    ArrayList<Integer> positionList;//以月为单位的，已经绘图日期所在的position
    ArrayList<String> yearList;//保存每年出现的集合(不包括今年)
    ArrayList<Integer> yearPositionList;//保存每年出现的集合(不包括今年),所在的position
    Date date;//这是拿取当前时间
    String nowYear;//今年
    /**
     * manage is the HttpManager used for every like and delete request. type must be WORK_RING_ALL
     * or WORK_RING_PERSONAL for the header area of a row to be set up.
     */
    public WorkRingAllAdapter(Context context, ArrayList<WorkRingDetailEntity> list, String type, HttpManager manage) {
        this.mContext = context;
        mList = list;
        this.mType = type;
        this.manager = manage;
        dao = new ContactDao(mContext);
        inflater = LayoutInflater.from(context);
        // The key includes the logged-in user id, so each account has its own flag. The default 0
        // means the user is not blocked.
        isBlack = WeldeToMOAApplication.getAppContext().getSharedPreferences("HY_SP", Context.MODE_PRIVATE).getInt("WORK_RING_IS_BLACK" + BaseConstants.loginInfo.userID, 0);
        mTextStateList = new SparseArray<>();
        // Screen height from the default display. It is kept in maxHeight, but no other method
        // here reads it.
        maxHeight = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        // Stored preference for how many lines the likes text may use. The default of 0 leaves the
        // likes line unlimited.
        POINT_NUM = WeldeToMOAApplication.getAppContext().getSharedPreferences("HY_SP", Context.MODE_PRIVATE).getInt("workcirl_point_num", 0);
        dateList = new ArrayList<>();
        positionList = new ArrayList<>();
        yearList = new ArrayList<>();
        // dateList and positionList are filled together so that a label and the first position
        // that showed it can be matched when rows are bound again.
        yearPositionList = new ArrayList<>();
        //获取当前时间
        date = DateUtils.getNow();
        //获取当前年
        nowYear = new SimpleDateFormat("yyyy").format(date);
    }

    /**
     * 添加Header
     *
     * @param headerView
     */
    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
        // The header always takes adapter position 0, and every post index is shifted by one
        // through getRealItemPosition.
        notifyItemInserted(0);
    }

    /**
     * 添加Footer
     *
     * @param footerView
     */
    public void addFooterView(View footerView) {
        mFooterView = footerView;
        // mFooterView is assigned before the notify call, so getItemCount already counts the
        // footer when the inserted position is computed.
        notifyItemInserted(getItemCount() - 2);
    }

    /**
     * 设置EmptyView
     *
     * @param emptyView
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        // A full refresh is needed because setting an empty view can change both the item count
        // and the view type at position 0 when mList is empty.
        notifyDataSetChanged();
    }

    public void addDatas(ArrayList<WorkRingDetailEntity> datas) {
        // Appends to the shared static list and rebinds everything. Existing positions are
        // unchanged because new posts go at the end.
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Header and footer are checked first, so with an empty list, a header and a footer,
        // positions 0 and 2 are header and footer and only position 1 becomes the empty view.
        if (null != mHeaderView && 0 == position) {
            return ITEM_TYPE_HEADER;
        } else if (null != mFooterView && (getItemCount() - 1) == position) {
            return ITEM_TYPE_FOOTER;
        } else if (null != mEmptyView && mList.size() == 0) {
            return ITEM_TYPE_EMPTY;
        } else {
            return ITEM_TYPE_NORMAL;
        }
    }

    //获得真实的Position
    private int getRealItemPosition(int headerPosition) {
        // Converts an adapter position to an mList index. With a header, adapter position 3 maps
        // to mList.get(2); without one the position is used as is.
        if (null != mHeaderView) {
            return headerPosition - 1;
        } else {
            return headerPosition;
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(final WorkRingAllViewHolder holder, int adapterPosition) {
        final int type = getItemViewType(adapterPosition);
        // Header, footer and empty rows are fixed views with nothing to bind. Returning here also
        // avoids touching the holder fields, which are null for those views.
        if (type == ITEM_TYPE_HEADER || type == ITEM_TYPE_FOOTER || type == ITEM_TYPE_EMPTY)
            return;
        final int position = getRealItemPosition(adapterPosition);
        // May be null when the author is not in the local contact table. Every use of contact
        // below checks for that.
        final Contact contact = getContact(mList.get(position).person_id);
        final HashMap<ImageView, String> hashMapIv = new HashMap<>();
        // A post whose author is not in the local contact table is still bound, with the default
        // avatar and the person id in place of the name.
        holder.iv_head.setImageResource(R.drawable.default_no_sex);
        // The listener is set even when contact is null, but it then does nothing, so a recycled
        // holder never opens the previous row's contact.
        holder.iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contact != null) {
                    Intent intent = new Intent(mContext, ContactsDetailsActivity.class);
                    intent.putExtra("asd", contact);
                    mContext.startActivity(intent);
                }
            }
        });
        // In the all-posts feed each row shows an avatar and name, and the personal timeline's
        // date, month and year column is hidden.
        if (mType.equals(WORK_RING_ALL)) {
            holder.iv_head.setVisibility(View.VISIBLE);
            if (contact != null)
                ImageUtils.loadPathIcon(mContext, contact.avatar, holder.iv_head, contact.gender);
            holder.tv_date.setVisibility(View.GONE);
            holder.tv_month.setVisibility(View.GONE);
            holder.tv_year.setVisibility(View.GONE);
            if (contact != null) {
                holder.iv_head.setTag(contact.avatar);
                holder.tv_name.setText(contact.all_name);
                holder.tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent2ContactsDetail(contact);
                    }
                });
            } else {
                holder.tv_name.setText(mList.get(position).person_id + "");
                // Clearing the listener matters because a recycled holder may still carry a name
                // listener from a post whose author was known.
                holder.tv_name.setOnClickListener(null);
            }
        } else if (mType.equals(WORK_RING_PERSONAL)) {
            //先将控件全隐藏，需要的时候去显示
            holder.iv_head.setVisibility(View.GONE);
            // The personal timeline drops the avatar and name and instead shows a date column
            // built from create_time. line_item is hidden here but keeps its space.
            holder.line_item.setVisibility(View.INVISIBLE);
            //取值
            String date1 = DateUtils.checkDate(DateUtils.getMillisecond(mList.get(position).create_time), date);
            //日期的显示方式
            switch (date1) {
                //今天
                case "今天":
                //昨天
                case "昨天":
                    //不需要的控件隐藏
                    holder.tv_month.setVisibility(View.GONE);
                    holder.tv_year.setVisibility(View.GONE);
                    //如果要显示的日期集合中包含这个日期，并且position不存在positionList中，就将日期隐藏（即不显示），防止重复显示
                    if (dateList.contains(date1) && !positionList.contains(position)) {
                        // INVISIBLE rather than GONE keeps the column's width, so a later post
                        // with the same day label leaves blank space and text stays aligned with
                        // the row that shows the label. The position that first recorded the label
                        // keeps showing it whenever it is bound again.
                        holder.tv_date.setVisibility(View.INVISIBLE);
                    } else {
                        //否则日期就显示
                        //不存在就在日期集合中添加这个日期
                        if (!dateList.contains(date1)) {
                            dateList.add(date1);
                        }
                        //并把position放入positionList保存
                        if (!positionList.contains(position))
                            positionList.add(position);
                        //显示
                        holder.tv_date.setVisibility(View.VISIBLE);
                    }
                    //日期显示
                    holder.tv_date.setText(date1);
                    break;
                //有具体日期
                case "1天前":
                    //获取具体日期
                    String str = mList.get(position).create_time.substring(mList.get(position).create_time.lastIndexOf("-") + 1, mList.get(position).create_time.lastIndexOf(" "));
                    String month = mList.get(position).create_time.substring(mList.get(position).create_time.indexOf("-") + 1, mList.get(position).create_time.lastIndexOf("-")) + "月";
                    String year = mList.get(position).create_time.substring(0, 4) + "年";
                    String ymd = year + "-" + month + "-" + str;
                    //如果是今年就不显示
                    if (year.contains(nowYear)) {
                        // Years equal to the current year are never shown. The check uses contains
                        // on the suffixed string, so "yyyy年" matches nowYear.
                        holder.tv_year.setVisibility(View.GONE);
                    }
                    //否则与上面年份是否重复
                    else {
                        // The year is hidden when it is already recorded and this position is
                        // already in yearPositionList. Otherwise both are recorded and the year
                        // label is shown.
                        if (yearList.contains(year) && yearPositionList.contains(position)) {
                            holder.tv_year.setVisibility(View.GONE);
                        }
                        //如果上面没有这个年份，或者这个年份有item清晰，就显示
                        else {
                            //如果没有year就添加，记录
                            if (!yearList.contains(year))
                                yearList.add(year);
                            if (!yearPositionList.contains(position))
                                yearPositionList.add(position);
                            //显示
                            holder.tv_year.setVisibility(View.VISIBLE);
                            holder.tv_year.setText(year);
                        }
                    }
                    //如果要显示的时间集合中包含这个时间，并且position不存在positionList中，就将日期隐藏（即不显示），防止重复显示
                    if (dateList.contains(ymd) && !positionList.contains(position)) {
                        // Same scheme as the short labels: a repeat of a recorded day from a
                        // different position keeps the date and month views' space but hides them.
                        holder.tv_date.setVisibility(View.INVISIBLE);
                        holder.tv_month.setVisibility(View.INVISIBLE);
                    } else {
                        //否则日期就显示
                        //不存在就在日期集合中添加这个日期
                        if (!dateList.contains(ymd)) {
                            dateList.add(ymd);
                        }
                        //并把position放入positionList保存
                        if (!positionList.contains(position))
                            positionList.add(position);
                        //显示
                        holder.tv_date.setVisibility(View.VISIBLE);
                        holder.tv_month.setVisibility(View.VISIBLE);
                        //添加到日期集合
                        dateList.add(ymd);
                    }
                    // The text is set whether or not the views are visible, so the values are
                    // always current for this post.
                    holder.tv_date.setText(str);
                    holder.tv_month.setText(month);
                    break;
            }
            //名字是否需要显示
            holder.tv_name.setVisibility(View.GONE);
        }
        // The grid's tag holds the mList index, not the adapter position.
        holder.gv_image.setTag(position);
        // Type 1 and 3 posts use the image grid, type 2 posts use the link card, and any other
        // type changes neither.
        if ((mList.get(position).type == 1) || (mList.get(position).type == 3)) {
            holder.gv_image.setVisibility(View.VISIBLE);
            holder.rl_url_bg.setVisibility(View.GONE);
            holder.tv_url_title.setVisibility(View.GONE);
            // A post of type 1 or 3 with no files hides the grid, but it still reaches the sizing
            // code below and gets three columns.
            if (mList.get(position).file.size() > 0) {
                holder.gv_image.setVisibility(View.VISIBLE);
            } else {
                holder.gv_image.setVisibility(View.GONE);
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.gv_image.getLayoutParams();
            // Grid shape is chosen by file count. One file uses wrap-content params and one
            // column. Two or four files use a 165dp-wide, two-column grid, so four files form a
            // 2x2 block. Any other count uses 250dp and three columns. For example, at density
            // 2.0, 165dp becomes 330px through dip2px.
            if (mList.get(position).file.size() == 1) {
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                holder.gv_image.setLayoutParams(layoutParams1);
                holder.gv_image.setNumColumns(1);
            } else if ((mList.get(position).file.size() == 2) || (mList.get(position).file.size() == 4)) {
                layoutParams.width = dip2px(mContext, 165);
                holder.gv_image.setNumColumns(2);
            } else {
                layoutParams.width = dip2px(mContext, 250);
                holder.gv_image.setNumColumns(3);
            }
            // A new image adapter is built on every bind, because the grid has no way to swap in a
            // different post's file list.
            WorkRingImageAdapter workRingImageAdapter = new WorkRingImageAdapter(mContext, mList.get(position).file, mList.get(position).type);

            holder.gv_image.setAdapter(workRingImageAdapter);
            holder.gv_image.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                    Log.d(TAG, "type : " + type);
                    // Only type 1 posts forward image taps, and only when a listener has been
                    // registered. A tap on a type 3 post has no effect.
                    if (mList.get(position).type == 1) {
                        if (listener != null) {
                            listener.onImageClickedListener(new TransfereeImageEvent(position1, mList.get(position).file, holder.gv_image));
                        }
                    } else if (mList.get(position).type == 3) {

                    }

                }
            });
        } else if (mList.get(position).type == 2) {
            // Link posts hide the grid and show the card with the post title. The card carries the
            // mList index as its tag.
            holder.gv_image.setVisibility(View.GONE);
            holder.rl_url_bg.setVisibility(View.VISIBLE);
            holder.tv_url_title.setVisibility(View.VISIBLE);
            holder.tv_url_title.setText(mList.get(position).title);
            holder.tv_url_title.setTag(position);
            holder.rl_url_bg.setTag(position);
            // Attaching this adapter as the touch listener records X/Y before the long-click
            // fires, and the copy popup uses that point.
            holder.rl_url_bg.setOnTouchListener(this);
            holder.rl_url_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is not opened here. A WorkRingJumpUrlEvent is posted and some
                    // EventBus subscriber decides what to do with it.
                    EventBus.getDefault().post(new WorkRingJumpUrlEvent(mList.get(position).url));
                }
            });
            holder.rl_url_bg.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPopSimpleCopy(holder.rl_url_bg, mList.get(position).url);
                    return true;
                }
            });
        }

        // 正文内容
        if (!mList.get(position).content.trim().isEmpty()) {
            // The state is looked up by article id. STATE_UNKNOW means this post has never been
            // measured.
            int state = mTextStateList.get(mList.get(position).getArticle_id(), STATE_UNKNOW);
            holder.tv_content.setText(mList.get(position).content);
            holder.tv_content.setVisibility(View.VISIBLE);
            holder.tv_content.setOnTouchListener(this);
            holder.tv_content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPopSimpleCopy(holder.tv_content, mList.get(position).content);
                    return true;
                }
            });
            holder.tv_upAndDown.setTag(position);
            if (state == STATE_UNKNOW) {
                // A line count is only known after layout, so the first bind waits for the
                // pre-draw pass to decide between collapsed and not-overflowing. For example, a
                // 9-line body is cut to 6 lines with the expand label, and a 4-line body hides the
                // toggle.
                holder.tv_content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed first so the measurement runs once per bind. Otherwise every
                        // later frame would re-collapse text the user had expanded.
                        holder.tv_content.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (holder.tv_content.getLineCount() > MAX_LINE_COUNT) {
                            holder.tv_content.setMaxLines(MAX_LINE_COUNT);
                            holder.tv_upAndDown.setVisibility(View.VISIBLE);
                            holder.tv_upAndDown.setText(R.string.ring_down);
                            mTextStateList.put(mList.get(position).getArticle_id(), STATE_COLLAPSED);
                        } else {
                            holder.tv_upAndDown.setVisibility(View.GONE);
                            mTextStateList.put(mList.get(position).getArticle_id(), STATE_NOT_OVERFLOW);
                        }
                        // Returning true lets this frame draw with the max-lines limit just
                        // applied.
                        return true;
                    }
                });
                // Lines are unlimited before the measuring pass so getLineCount reports the full
                // length, not a limit left over from a recycled holder.
                holder.tv_content.setMaxLines(Integer.MAX_VALUE);
                holder.tv_content.setText(mList.get(position).getContent());
            } else {
                // A post that has already been measured is shown from its stored state at once,
                // with no pre-draw wait.
                switch (state) {
                    case STATE_NOT_OVERFLOW:
                        holder.tv_upAndDown.setVisibility(View.GONE);
                        break;

                    case STATE_COLLAPSED:
                        holder.tv_content.setMaxLines(MAX_LINE_COUNT);
                        holder.tv_upAndDown.setVisibility(View.VISIBLE);
                        holder.tv_upAndDown.setText(R.string.ring_down);
                        break;

                    case STATE_EXPANDED:
                        holder.tv_content.setMaxLines(Integer.MAX_VALUE);
                        holder.tv_upAndDown.setVisibility(View.VISIBLE);
                        holder.tv_upAndDown.setText(R.string.ring_up);
                        break;
                }
                holder.tv_content.setText(mList.get(position).getContent());
            }
            // Only the COLLAPSED and EXPANDED states toggle. A tap while the state is unknown or
            // not-overflowing changes nothing.
            holder.tv_upAndDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int state = mTextStateList.get(mList.get(position).getArticle_id(), STATE_UNKNOW);
                    if (state == STATE_COLLAPSED) {
                        holder.tv_content.setMaxLines(Integer.MAX_VALUE);
                        holder.tv_upAndDown.setText(R.string.ring_up);
                        mTextStateList.put(mList.get(position).getArticle_id(), STATE_EXPANDED);
                    } else if (state == STATE_EXPANDED) {
                        holder.tv_content.setMaxLines(MAX_LINE_COUNT);
                        holder.tv_upAndDown.setText(R.string.ring_down);
                        mTextStateList.put(mList.get(position).getArticle_id(), STATE_COLLAPSED);
                    }
                }
            });
        } else {
            // Blank or whitespace-only content hides both the body and its toggle.
            holder.tv_upAndDown.setVisibility(View.GONE);
            holder.tv_content.setVisibility(View.GONE);
        }

        // Shows the relative time between create_time and now, as formatted by DateUtils.dateDiff.
        holder.tv_time.setText(new DateUtils(mContext).dateDiff(DateUtils.getMillisecond(mList.get(position).create_time), DateUtils.getNow()));

        // 删除按钮
        if (isBlack == 0 && mList.get(position).person_id == Constants.loginInfo.userID) {
            // Only posts by the logged-in user get a delete button, and only while the user is not
            // blocked. INVISIBLE keeps the button's space in the row layout.
            holder.tv_delete.setVisibility(View.VISIBLE);
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeleteDialog(position);
                }
            });
        } else {
            holder.tv_delete.setVisibility(View.INVISIBLE);
        }

        //点赞按钮
        holder.btn_function.setTag(position);
        // The function button opens the like/comment/reward popup. It is removed entirely for
        // blocked users.
        if (isBlack != 0) {
            holder.btn_function.setVisibility(View.GONE);
        } else {
            holder.btn_function.setVisibility(View.VISIBLE);
            holder.btn_function.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopupFromRight(holder.btn_function, position);
                }
            });
        }

        // 评论列表(包括赏和谁赞了我)
        final SpannableStringBuilder tvText = new SpannableStringBuilder();
        holder.rl_comment.setTag(position);
        holder.rl_point_result.setTag(position);
        // A new list is created per bind. Because it is a shared field that the next bind
        // replaces, the click handler below reads the list from tv_point's tag instead.
        contactsList = new ArrayList<>();
        // With no comments, likes or rewards at all, the whole box is hidden. Otherwise each part
        // is filtered below and the box can still end up hidden.
        if (mList.get(position).getComment().size() == 0 && mList.get(position).getPoint().size() == 0 && mList.get(position).getMoney().size() == 0) {
            holder.rl_comment.setVisibility(View.GONE);
        } else {
            ArrayList<WorkRingMoneyEntity> moneyList = new ArrayList<>();
            // 赏
            if (mList.get(position).getMoney().size() > 0) {
                // Only rewards whose giver is found in the local contact table are listed. If none
                // are found the reward list is hidden.
                for (WorkRingMoneyEntity moneyEntity : mList.get(position).getMoney()) {
                    Contact moderator = getContact(moneyEntity.person_id);
                    if (moderator != null) {
                        moneyList.add(moneyEntity);
                    }
                }
                if (moneyList.size() > 0) {
                    final WorkRingRewardAdapter rewardAdapter = new WorkRingRewardAdapter(mContext, moneyList);
                    holder.lv_reward.setVisibility(View.VISIBLE);
                    holder.lv_reward.setAdapter(rewardAdapter);
                } else {
                    holder.lv_reward.setVisibility(View.GONE);
                }
            } else {
                holder.lv_reward.setVisibility(View.GONE);
            }
            // 谁赞了我
            if (mList.get(position).getPoint().size() > 0) {
                mList.get(position).getPoint();
                // The likes text always starts with four spaces, which is why later checks trim
                // before testing for emptiness.
                tvText.append("    ");
                for (WorkRingPointEntity points : mList.get(position).getPoint()) {
                    // Likers missing from the contact table are skipped. They appear neither in
                    // the text nor in the list passed to PointDetailActivity.
                    Contact pointContact = dao.queryUserIdData(points.person_id);
                    if (pointContact != null) {
                        contactsList.add(pointContact);
                        tvText.append(clickableName(pointContact));
                    }
                }
                // The tag ties this row's own liker list to the view. The click handler later
                // reads it back from the tag.
                holder.tv_point.setTag(contactsList);
                //点赞跳转
                holder.tv_point.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, PointDetailActivity.class);
                        intent.putExtra("point_detail", (ArrayList<Contact>) holder.tv_point.getTag());
                        mContext.startActivity(intent);
                    }
                });
                // Each name ends in ", ", so the last two characters are dropped. For example, "
                // A, B, " becomes "    A, B".
                if (tvText.toString().trim().endsWith(",")) {
                    tvText.delete(tvText.length() - 2, tvText.length());
                }
                if (!tvText.toString().trim().isEmpty()) {
                    holder.rl_point_result.setVisibility(View.VISIBLE);
                    holder.tv_point.setVisibility(View.VISIBLE);
                    holder.tv_point.setText(tvText);
                    // A nonzero POINT_NUM removes the movement method, so the per-name spans take
                    // no taps and a tap anywhere on the text opens PointDetailActivity. With 0,
                    // LinkMovementMethod lets each name open that contact's details.
                    if (POINT_NUM != 0) {
                        holder.tv_point.setMovementMethod(null);
                        holder.tv_point.setMaxLines(POINT_NUM);
                        holder.tv_point.setEllipsize(TextUtils.TruncateAt.END);
                    } else {
                        holder.tv_point.setMovementMethod(LinkMovementMethod.getInstance());
                        holder.tv_point.setMaxLines(Integer.MAX_VALUE);
                        holder.tv_point.setEllipsize(null);
                    }
                } else {
                    holder.tv_point.setVisibility(View.GONE);
                    holder.rl_point_result.setVisibility(View.GONE);
                    // When no liker was found locally, the likes row and the divider are hidden.
                    holder.line.setVisibility(View.GONE);
                }
            } else {
                holder.tv_point.setVisibility(View.GONE);
                holder.rl_point_result.setVisibility(View.GONE);
            }
            //评论
            holder.lv_comment.setTag(position);
            ArrayList<WorkRingCommentEntity> commentList = new ArrayList<>();
            if (mList.get(position).getComment().size() > 0) {
                commentList = mList.get(position).getComment();
                //判断本地是否有评论人直接相关信息，没有就移除掉
                for (int i = commentList.size() - 1; i >= 0; i--) {
                    // The loop walks from the end so that removing an element does not shift the
                    // indices still to be visited. It works directly on the list returned by
                    // getComment().
                    if (getContact(commentList.get(i).getPerson_id()) == null) {
                        commentList.remove(commentList.get(i));
                    } else {
                        // Comments with comment_type other than 0 are also dropped when the person
                        // they reply to, parent_person_id, is not in the contact table.
                        if (commentList.get(i).getComment_type() != 0)
                            if (getContact(commentList.get(i).getParent_person_id()) == null)
                                commentList.remove(commentList.get(i));
                    }
                }
                if (commentList.size() > 0) {
                    // The comment adapter gets the post's mList index and the HttpManager, so
                    // actions inside the comment list refer to the right post.
                    final CommentListAdapter commentListAdapter = new CommentListAdapter(mContext, commentList, position, manager);
                    holder.lv_comment.setVisibility(View.VISIBLE);
                    holder.lv_comment.setAdapter(commentListAdapter);
                } else {
                    holder.lv_comment.setVisibility(View.GONE);
                }
            } else {
                //评论
                holder.lv_comment.setVisibility(View.GONE);
            }
            //横线
            holder.line.setTag(position);
            // The divider appears when comments sit below likes or below rewards. Likes alone,
            // rewards alone, or only likes and rewards show no divider.
            if (commentList.size() > 0 && !tvText.toString().trim().isEmpty()) {
                holder.line.setVisibility(View.VISIBLE);
            } else if (moneyList.size() > 0 && commentList.size() > 0) {
                holder.line.setVisibility(View.VISIBLE);
            } else {
                holder.line.setVisibility(View.GONE);
            }
            //最外层布局
            if (moneyList.size() == 0 && commentList.size() == 0 && tvText.toString().trim().isEmpty()) {
                // After filtering, if no reward, comment or liker name is left, the box is hidden
                // even though the post had raw entries.
                holder.rl_comment.setVisibility(View.GONE);
            } else {
                holder.rl_comment.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the posts plus one slot for each extra view that is present. The empty view
        // counts only when the list is empty. For example, 10 posts with header and footer give
        // 12, and 0 posts with all three views give 3.
        int begin = mList.size();
        if (null != mEmptyView && begin == 0) {
            begin++;
        }
        if (null != mHeaderView) {
            begin++;
        }
        if (null != mFooterView) {
            begin++;
        }
        return begin;
    }

    @Override
    public WorkRingAllViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each extra view type reuses the single View supplied for it, so header, empty and footer
        // can each appear only once on screen.
        if (viewType == ITEM_TYPE_HEADER) {
            return new WorkRingAllViewHolder(mHeaderView);
        }
        if (viewType == ITEM_TYPE_EMPTY) {
            return new WorkRingAllViewHolder(mEmptyView);
        }
        if (viewType == ITEM_TYPE_FOOTER) {
            return new WorkRingAllViewHolder(mFooterView);
        }
        // Normal rows are inflated without attaching to the parent, which is what RecyclerView
        // requires.
        View view = inflater.inflate(R.layout.item_work_ring_all, parent, false);
        WorkRingAllViewHolder holder = new WorkRingAllViewHolder(view);
        return holder;
    }

    /**
     * Holds the views of one post row. For header, footer and empty views the lookups find nothing
     * and the fields stay unused.
     */
    class WorkRingAllViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_head;
        TextView tv_date;
        TextView tv_month;
        TextView tv_year;
        TextView tv_name;
        TextView tv_content;
        MyGridView gv_image;
        TextView tv_delete;
        TextView tv_upAndDown;
        TextView tv_time;
        ImageButton btn_function;
        RelativeLayout rl_comment;
        TextView tv_point;
        View line;
        WorkRingChildListView lv_comment, lv_reward;
        TextView tv_url_title;
        RelativeLayout rl_url_bg;
        RelativeLayout rl_point_result;
        View line_item;

        public WorkRingAllViewHolder(View itemView) {
            super(itemView);
            // Each lookup is by id within the inflated item. On a non-post view any id that is
            // absent yields null, which is harmless because binding returns early for those types.
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head_work_ring_all);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date_work_ring_all);
            tv_month = (TextView) itemView.findViewById(R.id.tv_month_work_ring_all);
            tv_year = (TextView) itemView.findViewById(R.id.tv_year_work_ring_all_tv_year);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name_work_ring_all);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content_work_ring_all);
            gv_image = (MyGridView) itemView.findViewById(R.id.layout_nine_grid);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_del_work_ring_all);
            tv_upAndDown = (TextView) itemView.findViewById(R.id.tv_up_down_work_ring_all);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time_work_ring_all);
            btn_function = (ImageButton) itemView.findViewById(R.id.btn_function_work_ring_all);
            rl_comment = (RelativeLayout) itemView.findViewById(R.id.rl_comment_detail_work_ring_all);
            tv_point = (TextView) itemView.findViewById(R.id.tv_point_list);
            line = itemView.findViewById(R.id.v_line);
            lv_comment = (WorkRingChildListView) itemView.findViewById(R.id.lv_comment_detail_work_ring_all);
            lv_reward = (WorkRingChildListView) itemView.findViewById(R.id.lv_reward_detail_work_ring_all);
            tv_url_title = (TextView) itemView.findViewById(R.id.tv_url_article_work_ring_all);
            rl_url_bg = (RelativeLayout) itemView.findViewById(R.id.rl_url_article_work_ring_all);
            rl_point_result = (RelativeLayout) itemView.findViewById(R.id.rl_potin_result);
            line_item = itemView.findViewById(R.id.line_work_ring_all);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 记录手指点击的位置
        X = (int) event.getX();
        Y = (int) event.getY();
        // Returning false leaves the event unconsumed, so the view's own click and long-click
        // handling still run after the coordinates are saved.
        return false;
    }

    /**
     * 简单弹出复制内容
     */
    public void showPopSimpleCopy(View view, final String s) {
        // Builds a popup holding only a copy button. The copy button copies the given string and
        // closes the popup. popupWindow is a field, so the latest popup replaces any earlier
        // reference.
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.popup_work_ring_url)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        Button btnCopy = ((Button) view.findViewById(R.id.btn_copy_popup_work_ring));
                        btnCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                copy(s);
                                popupWindow.dismiss();
                            }
                        });
                    }
                })
                .setOutsideTouchable(true)
                .create();
        //获取手指点击的位置
        if ((view.getHeight() - Y) == view.getHeight()) {
            // The popup is placed at the touch point: x is X, and y moves up from the view's
            // bottom by height − Y. For example, a 300px view touched at Y=100 gives a y offset of
            // −200, so the popup's top sits at the touch row.
            popupWindow.showAsDropDown(view, X, -view.getHeight());
        } else {
            popupWindow.showAsDropDown(view, X, 0 - (view.getHeight() - Y));
        }
    }

    /**
     * 删除和复制内容弹窗
     */
    public void showPopUp(View view, final int parentPosition, final int childPosition) {
        // Opens a copy/delete popup for one comment, given the post's mList index and the
        // comment's index in that post's comment list. Both indexes must still be valid when a
        // button is tapped.
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.popup_work_ring_comment)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        Button btnCopy = ((Button) view.findViewById(R.id.btn_copy_popup_work_ring));
                        Button btnDelete = ((Button) view.findViewById(R.id.btn_delete_popup_work_ring));
                        btnCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An empty comment is not copied, but the popup still closes.
                                if (!mList.get(parentPosition).getComment().get(childPosition).comment_content.isEmpty())
                                    copy(mList.get(parentPosition).getComment().get(childPosition).comment_content);
                                popupWindow.dismiss();
                            }
                        });
                        btnDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends the delete request for this comment's id and records both
                                // indexes in the static fields. The request's result is not
                                // handled in this class.
                                manager.doHttpDeal(new WorkRingDeletedCommentApi(mList.get(parentPosition).getComment().get(childPosition).comment_id));
                                mPosition = parentPosition;
                                mChildPosition = childPosition;
                                popupWindow.dismiss();
                            }
                        });
                        //如果评论不是自己评论的，隐藏删除按键
                        if (mList.get(parentPosition).getComment().get(childPosition).person_id != Constants.loginInfo.userID) {
                            // The delete button is shown only for comments written by the
                            // logged-in user. Anyone can copy.
                            btnDelete.setVisibility(View.GONE);
                        }
                    }
                })
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(view, X, 0 - (view.getHeight() - Y));
    }

    /**
     * 列表项功能按钮的弹窗（点赞、评论、赏）
     */
    public void showPopupFromRight(View v, final int parentPosion) {
        //检查点赞数据的集合中，是否包含本人Id
        final int type = checkPoint(mList.get(parentPosion).point);
        // checkPoint runs when the popup opens, so the like-or-unlike choice reflects the post's
        // likes at that moment. type 1 means the current user has already liked it.
        popupWindow2 = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.popup_work_ring_point)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.7f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        //点赞LL
                        LinearLayout pointLayout = (LinearLayout) view.findViewById(R.id.ll_point_work_ring_all);
                        //点赞 textView
                        TextView pointText = (TextView) view.findViewById(R.id.btn_point_work_ring_all);
                        if (type == 1) {
                            pointText.setText(mContext.getString(R.string.ring_not_point));
                        } else {
                            pointText.setText(mContext.getString(R.string.ring_point));
                        }
                        // Sends pointFlag 0 to remove an existing like, or 1 to add a like, then
                        // records the post index.
                        pointLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (type == 1)
                                    point(mList.get(parentPosion).article_id, 0);
                                else
                                    point(mList.get(parentPosion).article_id, 1);
                                //umeng埋点
                                MobclickAgent.onEvent(mContext, "circle_thumbs_up");
                                mPosition = parentPosion;
                                popupWindow2.dismiss();
                            }
                        });
                        //评论Layout
                        LinearLayout commentLayout = (LinearLayout) view.findViewById(R.id.ll_comment_work_ring_all);
                        commentLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Commenting is not handled here. The fragment's static input flag
                                // is set and a ShowEditTextEvent carrying the article id is posted
                                // for the host to open its input.
                                FragmentWorkRing.isInputShow = 1;
                                //umeng埋点
                                MobclickAgent.onEvent(mContext, "circle_comment");
                                mPosition = parentPosion;
                                EventBus.getDefault().post(new ShowEditTextEvent(mList.get(parentPosion).article_id, 0));
                                popupWindow2.dismiss();
                            }
                        });
                        //红包ll，和上面的划线，如果是自己的动态，就不可以赏金
                        View lintMoney = view.findViewById(R.id.v_money_work_ring_all);
                        LinearLayout moneyLayout = (LinearLayout) view.findViewById(R.id.ll_money_work_ring_all);
                        // Users cannot reward their own posts, so the reward entry and its divider
                        // are hidden for those posts.
                        if (mList.get(parentPosion).person_id == Constants.loginInfo.userID) {
                            lintMoney.setVisibility(View.GONE);
                            moneyLayout.setVisibility(View.GONE);
                        } else {
                            lintMoney.setVisibility(View.VISIBLE);
                            moneyLayout.setVisibility(View.VISIBLE);
                            moneyLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //发红包
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, OpenHongBaoActivity.class);
                                    // Passes the post author's id and the article id so the opened
                                    // activity knows whom to pay and for which post.
                                    intent.putExtra("receiverType", 4);
                                    intent.putExtra("hostID", mList.get(parentPosion).person_id);
                                    intent.putExtra("article_id", mList.get(parentPosion).article_id);
                                    mContext.startActivity(intent);
                                    //umeng埋点
                                    MobclickAgent.onEvent(mContext, "circle_reward");
                                    mPosition = parentPosion;
                                    popupWindow2.dismiss();
                                }
                            });
                        }
                    }
                })
                .setOutsideTouchable(true)
                .create();

        // The popup opens to the left of the button, shifted by five button widths for the user's
        // own posts, where the reward entry is hidden, and by seven widths otherwise. In both
        // cases it sits 10px above the button's top.
        if (mList.get(parentPosion).person_id == Constants.loginInfo.userID) {
            popupWindow2.showAsDropDown(v, v.getWidth() * -5, -v.getHeight() - 10);
        } else {
            popupWindow2.showAsDropDown(v, v.getWidth() * -7, -v.getHeight() - 10);
        }

    }
    /**
     * 复制内容
     */
    private void copy(String content) {
        // Places the text on the system clipboard as plain text, replacing whatever was there.
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content);
    }
    //设置所有数据（更新数据使用）
    public void setList(ArrayList<WorkRingDetailEntity> list) {
        // Replaces the shared static list without notifying, so the caller must trigger a refresh
        // itself.
        mList = list;
    }
    /**
     * 点赞_取消点赞
     *
     * @param articleId
     * @param pointFlag 0 取消点赞 1 点赞
     */
    private void point(int articleId, int pointFlag) {
        // Only sends the request. Nothing here updates the local point list, so the row changes
        // only after the data is refreshed and rebound.
        manager.doHttpDeal(new WorkRingPointApi(articleId, pointFlag));
    }
    /**
     * 获取联系人信息，每条动态展示需要调用联系人表的方法使用（包括动态，谁赞了我，评论，赏）
     *
     * @param mPersonId
     * @return
     */
    public Contact getContact(int mPersonId) {
        // Every post, liker, rewarder and commenter shown passes through this lookup. A null
        // result is how the bind code decides to skip a person or fall back to the raw id.
        return dao.queryUserIdData(mPersonId);
    }
    // 检查当前用户是否已点赞，已点赞返回1，否则返回0
    private int checkPoint(ArrayList<WorkRingPointEntity> point) {
        // Returns 1 as soon as any like entry belongs to the logged-in user, and 0 for an empty
        // list or no match.
        for (WorkRingPointEntity points : point) {
            if (points.person_id == Constants.loginInfo.userID) {
                return 1;
            }
        }
        return 0;
    }

    public int dip2px(Context context, float dpValue) {
        // Converts dp to pixels with rounding to nearest. For example, at density 1.5, 165dp gives
        // 165 × 1.5 + 0.5 = 248 after truncation.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 显示删除工作圈消息对话框
     *
     * @param position
     */
    private void showDeleteDialog(final int position) {
        // The dialog cannot be dismissed by touching outside it. Its neutral callback sends the
        // delete request for this post's article id and records the index. The positive callback
        // only closes the dialog, and the negative callback does nothing.
        dialog = showConfirmDialog("提示", "确认删除吗？", new String[]{"取消", "删除"},
                new CustomAlertDialog.DialogButtonClickListener() {
                    @Override
                    public void positiveButtonClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void neutralButtonClick() {
                        manager.doHttpDeal(new WorkRingDeletedApi(mList.get(position).article_id));
                        mPosition = position;
                        dialog.dismiss();
                    }

                    @Override
                    public void negativeButtonClick() {
                    }
                }).createDialog();
        dialog.show();
    }
    //点赞的名字，跳转到详情的点击事件
    private SpannableString clickableName(final Contact contact) {
        // The clickable span covers the whole "name, " piece, separator included, so a tap on the
        // comma also opens that contact.
        SpannableString Str = new SpannableString(contact.all_name + ", ");
        Str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (contact != null) {
                    intent2ContactsDetail(contact);
                }
            }

            @SuppressLint("ResourceType")
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Every liker name is drawn in the comment name color with no underline, which
                // overrides the default link look.
                ds.setColor(mContext.getResources().getColor(R.color.comment_name_color));
                ds.setUnderlineText(false);
            }
        }, 0, Str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return Str;
    }
    //跳转到个人详情
    private void intent2ContactsDetail(Contact contact) {
        // The contact goes into the intent under the key "asd", the same key the avatar click
        // uses, so ContactsDetailsActivity receives it the same way from either path.
        Intent intent = new Intent(mContext, ContactsDetailsActivity.class);
        intent.putExtra("asd", contact);
        mContext.startActivity(intent);
    }

    /**
     * 弹窗
     *
     * @param title
     * @param msg
     * @param buttons
     * @param listener
     */
    private CustomAlertDialog.Builder showConfirmDialog(String title, String msg, String[] buttons, CustomAlertDialog.DialogButtonClickListener listener) {
        // Returns the builder without showing anything. The caller calls createDialog and show,
        // and the listener receives the button callbacks.
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(mContext);
        builder.setMessage(msg);
        builder.setTitle(title);
        builder.setIsLoading(false);
        builder.setCancelable(false);
        builder.addButton(buttons, listener);
        return builder;
    }

    /**
     * Only image taps on type 1 posts reach this listener. Without one, those taps do nothing.
     */
    public void setOnImageClickedListener(OnImageClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped image index, the post's file list and the grid view, all wrapped in a
     * TransfereeImageEvent.
     */
    public interface OnImageClickedListener {
        void onImageClickedListener(TransfereeImageEvent event);
    }
}
