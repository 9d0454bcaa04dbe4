/*
 * Binds work-ring posts into a RecyclerView and can wrap the data rows with a header, a footer and
 * an empty view. Each post row shows text that collapses to six lines with a toggle, an image grid
 * or a link card, and a like line of clickable names. Reward and comment sub-lists are filtered to
 * people found in the local ContactDao. In personal mode, date, month and year labels appear only
 * on the row that first claims each value, tracked in lists that setList clears. Popups record the
 * touched row in mPosition/mChildPosition and send requests through the HttpManager or EventBus,
 * placed at the point onTouch last recorded.
 */
package com.weldeto.android.adapter;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
 * The adapter is also the touch listener for content and link views, so one pair of fields holds
 * the last touch point that every copy popup uses for placement.
 */
public class WorkRingPersonalAdapter extends RecyclerView.Adapter<WorkRingPersonalAdapter.WorkRingAllViewHolder> implements View.OnTouchListener {
    private final String TAG = WorkRingPersonalAdapter.class.getSimpleName();
    private Context mContext;
    /**
     * Public and replaced wholesale by setList; every bound listener reads it by index at click
     * time, not at bind time.
     */
    public ArrayList<WorkRingDetailEntity> mList;
    /**
     * Compared with WORK_RING_PERSONAL in onBindViewHolder; any other value gives the
     * avatar-and-name layout without grouped date labels.
     */
    private String mType;
    public static final String WORK_RING_PERSONAL = "WORK_RING_PERSONAL";
    private ContactDao dao;
    private HttpManager manager;
    /**
     * Rebuilt on every bind of a row with likes; each like TextView keeps its own list as its tag,
     * so the shared field only holds the most recently bound row's likers.
     */
    private ArrayList<Contact> contactsList;
    private CustomAlertDialog dialog;
    private OnImageClickedListener listener;
    private LayoutInflater inflater;
    /**
     * Keyed by article id rather than position, so a post keeps its collapsed or expanded state
     * when its holder is recycled or rows shift; a missing key reads as STATE_UNKNOW and triggers
     * a measurement.
     */
    private SparseArray<Integer> mTextStateList;
    private final int MAX_LINE_COUNT = 6;//最大显示行数
    private final int STATE_UNKNOW = -1;//未知状态
    private final int STATE_NOT_OVERFLOW = 1;//文本无需要展开和收起的状态
    private final int STATE_COLLAPSED = 2;//收缩状态，即文本默认状态。
    private final int STATE_EXPANDED = 3;//展开状态。
    /**
     * popupWindow serves both copy popups and popupWindow2 serves the action popup; their button
     * handlers dismiss whatever the field holds when clicked, which is the popup most recently
     * created in that slot.
     */
    private CommonPopupWindow popupWindow, popupWindow2;
    /**
     * Written by onTouch in the touched view's own coordinates and read when a long-press popup is
     * positioned.
     */
    int touchX, touchY;

    /**
     * Line limit for the like list read from preferences; 0 shows every name with clickable spans,
     * any other value caps the lines, ellipsizes and turns off span clicks.
     */
    private int POINT_NUM = 0;
    private static final int ITEM_TYPE_NORMAL = 0;
    private static final int ITEM_TYPE_HEADER = 1;
    private static final int ITEM_TYPE_FOOTER = 2;
    private static final int ITEM_TYPE_EMPTY = 3;
    private View mHeaderView;
    private View mFooterView;
    private View mEmptyView;

    /**
     * Read once in the constructor; any nonzero value hides the delete and action buttons on every
     * row.
     */
    private int isBlack;                            //是否已经被拉黑
    /**
     * Record the row and comment index of the last delete, like, comment or reward action; they
     * are public and not read anywhere in this class.
     */
    public int mChildPosition;
    public int mPosition;
    /**
     * dateList holds date keys already shown and positionList the rows that claimed them; yearList
     * and yearPositionList do the same for year labels. A row that claimed a label shows it again
     * on rebind, while other rows with the same key hide it.
     */
    private ArrayList<String> dateList;
    private ArrayList<Integer> positionList;
    private ArrayList<String> yearList;
    private ArrayList<Integer> yearPositionList;
    /**
     * Captured once at construction, so "today" comparisons and nowYear stay fixed for the
     * adapter's lifetime even across midnight.
     */
    private Date date;
    private String nowYear;

    /**
     * Requires BaseConstants.loginInfo to be set, because the blacklist preference key is built
     * from the user id.
     */
    public WorkRingPersonalAdapter(Context mContext, ArrayList<WorkRingDetailEntity> list, String type, HttpManager manager) {
        this.mContext = mContext;
        this.mList = list;
        this.mType = type;
        dao   = new ContactDao(mContext);
        this.manager = manager;
        inflater = LayoutInflater.from(mContext);
        SharedPreferences setting = WeldeToMOAApplication.getAppContext().getSharedPreferences("HY_SP", 0);
        isBlack = setting.getInt("WORK_RING_IS_BLACK"+ BaseConstants.loginInfo.userID,0);
        mTextStateList = new SparseArray<>();
        maxHeight = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();

        // Same preference file as the blacklist flag; the value is fixed for this adapter
        // instance.
        POINT_NUM = WeldeToMOAApplication.getAppContext().getSharedPreferences("HY_SP", 0).getInt("workcirl_point_num", 0);

        dateList = new ArrayList<>();
        positionList = new ArrayList<>();
        yearList = new ArrayList<>();
        yearPositionList = new ArrayList<>();

        // nowYear is the four-digit year of the captured date, used to suppress the year label for
        // posts from the current year.
        date = DateUtils.getNow();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        nowYear = sdf.format(date);
    }

    /**
     * The header takes adapter position 0, so getRealItemPosition shifts every data row down by
     * one.
     */
    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    /**
     * getItemViewType reports the footer at the last adapter position, after all data rows and any
     * empty row.
     */
    public void addFooterView(View footerView) {
        mFooterView = footerView;
        // 此处的意思是添加Item添加到最后
        notifyItemInserted(getItemCount() - 2);
    }

    /**
     * The empty row exists only while mList is empty, so a full refresh is used instead of a
     * targeted insert.
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing the date and year lists, so labels already claimed by earlier rows
     * stay claimed.
     */
    public void addDatas(ArrayList<WorkRingDetailEntity> list){
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Ids equal adapter positions, so an id identifies a slot rather than a post.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Header is checked before footer and footer before empty. With header, footer, empty view and
     * no posts, getItemCount is 3: position 0 is the header, 2 the footer and 1 the empty row.
     * Once the list has posts the empty type is never returned.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0){
            return ITEM_TYPE_HEADER;
        }
        if (mFooterView != null && position == getItemCount() - 1){
            return ITEM_TYPE_FOOTER;
        }
        if (mEmptyView != null && mList.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }

    /**
     * Footer and empty rows sit after the data, so only the header shifts indices: with a header,
     * adapter position 3 maps to list index 2.
     */
    private int getRealItemPosition(int pos) {
        return mHeaderView == null ? pos : pos - 1;
    }
    /**
     * Non-data rows are skipped; for a post it fills in avatar, date labels, media, collapsible
     * text, buttons, and then the like, reward and comment block, hiding that block when all three
     * filter to nothing.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(final WorkRingAllViewHolder holder, int i) {
        int type = getItemViewType(i);
        if (type == ITEM_TYPE_HEADER || type == ITEM_TYPE_FOOTER || type == ITEM_TYPE_EMPTY){
            return;
        }

        // Listeners set below capture this index at bind time and look the post up in mList when
        // clicked, so they read whichever post sits at that index then.
        int position = getRealItemPosition(i);

        // Posts whose author is not found in the local contact table are still bound, with the
        // default avatar and no link to the author's details.
        final Contact contact = getContact(mList.get(position).person_id);
        HashMap<Integer, Contact> hashMap = new HashMap<>();
        if (contact == null){
            holder.iv_head.setImageResource(R.drawable.default_no_sex);
        }

        if (contact != null){
            holder.iv_head.setImageResource(R.drawable.default_no_sex);
        }
        // Only opens details when the author was found locally; otherwise the click does nothing.
        holder.iv_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (contact != null){
                            Intent intent = new Intent(mContext, ContactsDetailsActivity.class);
                            intent.putExtra("asd", contact);
                            mContext.startActivity(intent);
                        }
                    }
                });
        // Personal mode hides the time, avatar, name and item divider and shows a date column
        // instead.
        if (mType.equals(WORK_RING_PERSONAL)){
            holder.tv_time.setVisibility(View.GONE);
            holder.iv_head.setVisibility(View.GONE);
            holder.line_item.setVisibility(View.INVISIBLE);

            // The label comes from DateUtils.checkDate comparing the post time with the date
            // captured at construction; only the three labels in the cases below set the date
            // column.
            String s = DateUtils.checkDate(DateUtils.getMillisecond(mList.get(position).create_time), date);
            switch (s){
                case "今天":
                case "昨天":
                    holder.tv_month.setVisibility(View.GONE);
                    holder.tv_year.setVisibility(View.GONE);
                    // A label shows if no row has claimed it yet or this row owns it. Two posts
                    // labelled "今天" at rows 0 and 1: row 0 binds first and claims the label and
                    // index 0; row 1 finds it claimed and not its own, so it turns INVISIBLE and
                    // keeps its space for alignment.
                    if(!dateList.contains(s) || positionList.contains(position)) {
                        holder.tv_date.setVisibility(View.VISIBLE);
                        if(!dateList.contains(s)){
                            dateList.add(s);
                        }
                        if(!positionList.contains(position)) {
                            positionList.add(position);
                        }
                    }else {
                        holder.tv_date.setVisibility(View.INVISIBLE);
                    }
                    holder.tv_date.setText(s);
                    break;
                case "1天前":
                    // Assumes create_time shaped like "yyyy-MM-dd hh:mm": day is between the last
                    // '-' and the last space, month between the first and last '-', year the first
                    // four characters.
                    String day = mList.get(position).create_time.substring(mList.get(position).create_time.lastIndexOf("-") + 1, mList.get(position).create_time.lastIndexOf(" "));
                    String month = mList.get(position).create_time.substring(mList.get(position).create_time.indexOf("-") + 1, mList.get(position).create_time.lastIndexOf("-")) + "月";
                    String year = mList.get(position).create_time.substring(0, 4) + "年";

                    // Combining year, month and day keeps the same day number in different months
                    // or years from sharing one label.
                    String ymd = year+"-"+month+"-"+day;

                    // year carries a trailing 年, so contains is used to match the plain four-digit
                    // nowYear.
                    if(!year.contains(nowYear)){
                        // Same claim-or-owner rule as the date labels, applied per year, so only
                        // the first claimed post of each earlier year shows the year.
                        if(!yearList.contains(year) || yearPositionList.contains(position)) {
                            if(!yearList.contains(year)){
                                yearList.add(year);
                            }
                            if(!yearPositionList.contains(position)) {
                                yearPositionList.add(position);
                            }
                            holder.tv_year.setVisibility(View.VISIBLE);
                            holder.tv_year.setText(year);
                        } else {
                            holder.tv_year.setVisibility(View.GONE);
                        }
                    }else { // 年份是今年则不显示
                        holder.tv_year.setVisibility(View.GONE);
                    }

                    // Hidden day and month labels use INVISIBLE so the date column keeps its width
                    // and content stays aligned.
                    if(dateList.contains(ymd) && !positionList.contains(position)) {
                        holder.tv_date.setVisibility(View.INVISIBLE);
                        holder.tv_month.setVisibility(View.INVISIBLE);

                    }else {
                        if(!dateList.contains(ymd)){
                            dateList.add(ymd);
                        }
                        if(!positionList.contains(position)) {
                            positionList.add(position);
                        }
                        holder.tv_date.setVisibility(View.VISIBLE);
                        holder.tv_month.setVisibility(View.VISIBLE);
                        dateList.add(ymd);
                    }
                    holder.tv_date.setText(day);
                    holder.tv_month.setText(month);
                    break;
            }

            holder.tv_name.setVisibility(View.GONE);
        }
        holder.gv_image.setTag(position);
        // Types 1 and 3 use the image grid and hide the link card; type 2 does the reverse.
        if (mList.get(position).type == 1 || mList.get(position).type == 3) {
            holder.gv_image.setVisibility(View.VISIBLE);
            holder.rl_url_bg.setVisibility(View.GONE);
            holder.tv_url_title.setVisibility(View.GONE);

            if (mList.get(position).file.size() > 0) {
                holder.gv_image.setVisibility(View.VISIBLE);
            } else {
                holder.gv_image.setVisibility(View.GONE);
            }
            // One image installs fresh wrap-content params with one column; two or four images set
            // a 165 dp width with two columns, giving a 2×2 block for four; any other count sets
            // 250 dp with three columns. The width cases change whatever params the grid currently
            // holds.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.gv_image.getLayoutParams();
            if (mList.get(position).file.size() == 1){
                holder.gv_image.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                holder.gv_image.setNumColumns(1);
            } else if (mList.get(position).file.size() == 2 || mList.get(position).file.size() == 4){
                layoutParams.width = dip2px(mContext , 165);
                holder.gv_image.setNumColumns(2);
            } else {
                layoutParams.width = dip2px(mContext , 250);
                holder.gv_image.setNumColumns(3);
            }

            // A new image adapter is made on every bind, so the grid always shows this post's
            // files.
            WorkRingImageAdapter adapter = new WorkRingImageAdapter(mContext, mList.get(position).file, mList.get(position).type);

            holder.gv_image.setAdapter(adapter);
            // Only type 1 forwards the click, with the tapped index, the file list and the grid
            // view for the image transition; type 3 clicks are ignored.
            holder.gv_image.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (mList.get(position).type == 1) {
                        if (listener != null) {
                            listener.onImageClickedListener(new TransfereeImageEvent(i, mList.get(position).file, holder.gv_image));
                        }
                    } else if (mList.get(position).type == 3) {
                    }
                }
            });

        }else if (mList.get(position).type == 2){
            holder.gv_image.setVisibility(View.GONE);
            holder.rl_url_bg.setVisibility(View.VISIBLE);
            holder.tv_url_title.setVisibility(View.VISIBLE);
            holder.tv_url_title.setText(mList.get(position).title);
            holder.tv_url_title.setTag(position);
            holder.rl_url_bg.setTag(position);
            // The touch listener must record the touch point so the long-press copy popup opens
            // where the finger is.
            holder.rl_url_bg.setOnTouchListener(this);
            holder.rl_url_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new WorkRingJumpUrlEvent(mList.get(position).url));
                }
            });
            holder.rl_url_bg.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    showPopSimpleCopy(holder.rl_url_bg, mList.get(position).url);
                    return true;
                }
            });

        }

        // content must be non-null; whitespace-only text hides both the text and its toggle.
        if(!mList.get(position).content.trim().isEmpty()) {
            int state = mTextStateList.get(mList.get(position).getArticle_id(), STATE_UNKNOW);
            holder.tv_content.setText(mList.get(position).content);
            holder.tv_content.setVisibility(View.VISIBLE);
            holder.tv_content.setOnTouchListener(this);
            holder.tv_content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    showPopSimpleCopy(holder.tv_content, mList.get(position).content);
                    return true;
                }
            });
            holder.tv_upAndDown.setTag(position);
            // On first sight the real line count is measured. The pre-draw listener removes itself
            // so it runs once, and it returns true so the frame still draws. Nine lines collapse
            // to six, show ring_down and store STATE_COLLAPSED; four lines store
            // STATE_NOT_OVERFLOW and hide the toggle.
            if (state == STATE_UNKNOW) {
                //通过OnPreDrawListener获取TextView的行数，先把maxlines设置成最大
                holder.tv_content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {

                        holder.tv_content.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (holder.tv_content.getLineCount() > MAX_LINE_COUNT) {
                            holder.tv_content.setMaxLines(MAX_LINE_COUNT);
                            holder.tv_upAndDown.setVisibility(View.VISIBLE);
                            holder.tv_upAndDown.setText(R.string.ring_down);
                            mTextStateList.put(mList.get(position)
                                    .getArticle_id(), STATE_COLLAPSED);
                        } else {
                            holder.tv_upAndDown.setVisibility(View.GONE);
                            mTextStateList.put(mList.get(position)
                                    .getArticle_id(), STATE_NOT_OVERFLOW);
                        }
                        return true;
                    }
                });
                // Lifting the cap before setting the text matters because a recycled holder may
                // still be capped at six lines, which would make getLineCount report at most six.
                holder.tv_content.setMaxLines(Integer.MAX_VALUE);
                holder.tv_content
                        .setText(mList.get(position).getContent());
            } else {
                // A known state is restored directly without measuring; the max lines are reset
                // here because the holder may come from a post in a different state.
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
                holder.tv_content.setText(mList.get(position)
                        .getContent());
            }

            // Flips between collapsed and expanded and stores the result by article id; for
            // STATE_NOT_OVERFLOW or an unmeasured post a click does nothing.
            holder.tv_upAndDown.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            int state = mTextStateList.get(mList.get(position)
                                    .getArticle_id(), STATE_UNKNOW);
                            if (state == STATE_COLLAPSED) {
                                holder.tv_content.setMaxLines(Integer.MAX_VALUE);
                                holder.tv_upAndDown.setText(R.string.ring_up);
                                mTextStateList.put(mList.get(position)
                                        .getArticle_id(), STATE_EXPANDED);
                            } else if (state == STATE_EXPANDED) {
                                holder.tv_content.setMaxLines(MAX_LINE_COUNT);
                                holder.tv_upAndDown.setText(R.string.ring_down);
                                mTextStateList.put(mList.get(position)
                                        .getArticle_id(), STATE_COLLAPSED);
                            }
                        }

                    });
        } else {
            holder.tv_upAndDown.setVisibility(View.GONE);
            holder.tv_content.setVisibility(View.GONE);
        }
        // Delete appears only on the current user's own posts while not blacklisted; INVISIBLE
        // keeps the row layout stable.
        if (isBlack == 0 && mList.get(position).person_id == Constants.loginInfo.userID) {
            holder.tv_delete.setVisibility(View.VISIBLE);
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDeleteDialog(position);

                }
            });
        } else {
            holder.tv_delete.setVisibility(View.INVISIBLE);
        }
        holder.btn_function.setTag(position);
        if (isBlack != 0) {
            holder.btn_function.setVisibility(View.GONE);
        } else {
            holder.btn_function.setVisibility(View.VISIBLE);
            holder.btn_function.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPopupFromRight(holder.btn_function, position);
                }
            });
        }
        // Collects the like names; it starts empty for every bind so names never carry over
        // between rows.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        holder.rl_comment.setTag(position);
        holder.rl_point_result.setTag(position);
        contactsList = new ArrayList<>();
        // With no comments, likes or rewards at all, the whole block is hidden and the rest of
        // this branch is skipped.
        if(mList.get(position).getComment().size() == 0 && mList.get(position).getPoint().size() == 0 && mList.get(position).getMoney().size() == 0) {
            holder.rl_comment.setVisibility(View.GONE);
        } else {
            // Keeps only rewards whose giver is found locally; if none remain, the reward list is
            // hidden even though rewards exist.
            ArrayList<WorkRingMoneyEntity> moneys = new ArrayList<>();
            if(mList.get(position).getMoney().size() >  0) {
                for (WorkRingMoneyEntity money : mList.get(position).getMoney()) {
                    Contact userIdData = getContact(money.person_id);
                    if (userIdData != null) {
                        moneys.add(money);
                    }
                }
                if(moneys.size() > 0) {
                    WorkRingRewardAdapter adapter = new WorkRingRewardAdapter(mContext, moneys);
                    holder.lv_reward.setVisibility(View.VISIBLE);
                    holder.lv_reward.setAdapter(adapter);
                } else {
                    holder.lv_reward.setVisibility(View.GONE);
                }
            } else {
                holder.lv_reward.setVisibility(View.GONE);
            }
            if(mList.get(position).getPoint().size() >  0) {
                ArrayList<WorkRingPointEntity> points = mList.get(position).getPoint();
                // Four leading spaces precede the names; they are ignored by the trimmed emptiness
                // checks below.
                builder.append("    ");
                for (WorkRingPointEntity point : mList.get(position).getPoint()) {
                    Contact userIdData = dao.queryUserIdData(point.person_id);
                    if (userIdData != null){
                        contactsList.add(userIdData);
                        builder.append(clickableName(userIdData));
                    }
                }
                // The tag carries this row's own liker contacts, so the detail screen gets the
                // right list after the shared contactsList field is replaced by later binds.
                holder.tv_point.setTag(contactsList);
                holder.tv_point.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, PointDetailActivity.class);
                        intent.putExtra("point_detail", (ArrayList<Contact>)holder.tv_point.getTag());
                        mContext.startActivity(intent);
                    }
                });

                // Each name ends with ", ", so the last separator is stripped: "    A, B, " trims
                // to "A, B,", which ends with a comma, and deleting the last two characters leaves
                // "    A, B".
                if(builder.toString().trim().endsWith(",")) {
                    builder.delete(builder.length() - 2, builder.length());
                }
                // If no liker is found locally, only the leading spaces remain and the like area
                // is hidden.
                if(!builder.toString().trim().isEmpty()) {
                    holder.rl_point_result.setVisibility(View.VISIBLE);
                    holder.tv_point.setVisibility(View.VISIBLE);
                    holder.tv_point.setText(builder);

                    // A nonzero limit drops the movement method, so names stop acting as links
                    // while the line count is capped with an ellipsis; zero installs
                    // LinkMovementMethod so each name span opens that contact.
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
                    holder.line.setVisibility(View.GONE);
                }
            } else {
                holder.tv_point.setVisibility(View.GONE);
                holder.rl_point_result.setVisibility(View.GONE);
            }

            holder.lv_comment.setTag(position);
            // Filters the list returned by getComment() in place, walking backwards so removals do
            // not shift unvisited entries. A comment is dropped if its author is unknown, and a
            // reply (type not 0) also needs its parent author to be found.
            ArrayList<WorkRingCommentEntity> comment = new ArrayList<>();
            if(mList.get(position).getComment().size() > 0) {
                comment = mList.get(position).getComment();
                for (int j = comment.size() - 1; j >= 0; j--) {
                    if (getContact(comment.get(j).getPerson_id()) == null) {
                        comment.remove(comment.get(j));
                    } else if (comment.get(j).getComment_type() != 0) {
                        if (getContact(comment.get(j).getParent_person_id()) == null) {
                            comment.remove(comment.get(j));
                        }
                    }
                }
                if (comment.size() > 0) {
                    CommentPersonListAdapter adapter = new CommentPersonListAdapter(mContext, comment, position, manager, this);
                    holder.lv_comment.setVisibility(View.VISIBLE);
                    holder.lv_comment.setAdapter(adapter);
                } else {
                    holder.lv_comment.setVisibility(View.GONE);
                }
            } else {
                holder.lv_comment.setVisibility(View.GONE);
            }


            // The divider shows only when comments sit below another part: a non-empty like line
            // or at least one reward.
            holder.line.setTag(position);
            if(comment.size() > 0 && !builder.toString().trim().isEmpty()) {
                holder.line.setVisibility(View.VISIBLE);
            }else if(moneys.size() > 0 && comment.size() > 0) {
                holder.line.setVisibility(View.VISIBLE);
            }else {
                holder.line.setVisibility(View.GONE);
            }

            // Recomputed after filtering, because a post with raw comments, likes or rewards can
            // still end up with nothing displayable.
            if(moneys.size() == 0 && comment.size() == 0 && builder.toString().trim().isEmpty()){
                holder.rl_comment.setVisibility(View.GONE);
            }else {
                holder.rl_comment.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * For five posts with a header and footer this returns 7; with no posts, an empty view and a
     * header it returns 2.
     */
    @Override
    public int getItemCount() {
        int begin = mList.size();
        if (mEmptyView != null && begin == 0)
            begin++;
        if (mHeaderView != null)
            begin++;
        if (mFooterView != null)
            begin++;
        return begin;
    }

    /**
     * Header, empty and footer holders wrap the single view instance passed in, so each of those
     * views is shown by one holder at a time.
     */
    @Override
    public WorkRingAllViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == ITEM_TYPE_HEADER){
            return new WorkRingAllViewHolder(mHeaderView);
        } else if (type == ITEM_TYPE_EMPTY){
            return new WorkRingAllViewHolder(mEmptyView);
        } else if (type == ITEM_TYPE_FOOTER){
            return new WorkRingAllViewHolder(mFooterView);
        } else {
            View v = inflater.inflate(R.layout.item_work_ring_all , viewGroup , false);
            return new WorkRingAllViewHolder(v);
        }
    }

    /**
     * For header, footer and empty views, these lookups return null unless those layouts contain
     * the same ids; onBindViewHolder returns before touching such holders.
     */
    class WorkRingAllViewHolder extends RecyclerView.ViewHolder{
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
        WorkRingChildListView lv_comment;
        WorkRingChildListView lv_reward;
        TextView tv_url_title;
        RelativeLayout rl_url_bg;
        RelativeLayout rl_point_result;
        View line_item;

        public WorkRingAllViewHolder(View v) {
            super(v);
            iv_head = (ImageView) v.findViewById(R.id.iv_head_work_ring_all);
            tv_date = (TextView) v.findViewById(R.id.tv_date_work_ring_all);
            tv_month = (TextView) v.findViewById(R.id.tv_month_work_ring_all);
            tv_year = (TextView) v.findViewById(R.id.tv_year_work_ring_all_tv_year);
            tv_name = (TextView) v.findViewById(R.id.tv_name_work_ring_all);
            tv_content = (TextView) v.findViewById(R.id.tv_content_work_ring_all);
            gv_image = (MyGridView) v.findViewById(R.id.layout_nine_grid);
            tv_delete = (TextView) v.findViewById(R.id.tv_del_work_ring_all);
            tv_upAndDown = (TextView) v.findViewById(R.id.tv_up_down_work_ring_all);
            tv_time = (TextView) v.findViewById(R.id.tv_time_work_ring_all);
            btn_function = (ImageButton) v.findViewById(R.id.btn_function_work_ring_all);
            rl_comment = (RelativeLayout) v.findViewById(R.id.rl_comment_detail_work_ring_all);
            tv_point = (TextView) v.findViewById(R.id.tv_point_list);
            line = (View) v.findViewById(R.id.v_line);
            lv_comment = (WorkRingChildListView) v.findViewById(R.id.lv_comment_detail_work_ring_all);
            lv_reward  = (WorkRingChildListView) v.findViewById(R.id.lv_reward_detail_work_ring_all);
            tv_url_title = (TextView) v.findViewById(R.id.tv_url_article_work_ring_all);
            rl_url_bg = (RelativeLayout) v.findViewById(R.id.rl_url_article_work_ring_all);
            rl_point_result = (RelativeLayout) v.findViewById(R.id.rl_potin_result);
            line_item = (View) v.findViewById(R.id.line_work_ring_all);

        }
    }
    int maxHeight;

    /**
     * Returns false so the event continues to the click and long-click listeners; only the
     * coordinates are kept.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        touchX = (int) event.getX();
        touchY = (int) event.getY();
        return false;
    }

    /**
     * showAsDropDown anchors at the view's bottom-left, so offY lifts the popup to the touch
     * height. For a 200 px view touched at y = 50, offY = -150 and the popup appears 50 px below
     * the view's top, touchX px from its left.
     */
    public  void showPopSimpleCopy(View v, final String content){
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.popup_work_ring_url)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        Button btn_copy = (Button) view.findViewById(R.id.btn_copy_popup_work_ring);
                        btn_copy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                copy(content);
                                popupWindow.dismiss();
                            }
                        });

                    }
                })
                .setOutsideTouchable(true)
                .create();
        int offX = touchX;
        int offY = 0 - (v.getHeight() - touchY);
        popupWindow.showAsDropDown(v, offX, offY);
    }
    /**
     * Comment popup for comment childPosition of row parentPosition. Copy skips empty content, and
     * delete is shown only for the current user's own comments.
     */
    public void showPopUp(View v , final int parentPosition, final int childPosition){
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.popup_work_ring_comment)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        Button btn_copy = (Button) view.findViewById(R.id.btn_copy_popup_work_ring);
                        Button btn_delete = (Button) view.findViewById(R.id.btn_delete_popup_work_ring);
                        btn_copy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(!mList.get(parentPosition).getComment().get(childPosition).comment_content.isEmpty()) {
                                    copy(mList.get(parentPosition).getComment().get(childPosition).comment_content);
                                }
                                popupWindow.dismiss();
                            }
                        });
                        btn_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The request is sent first and the indices recorded after; both
                                // happen before the popup closes.
                                manager.doHttpDeal(new WorkRingDeletedCommentApi(mList.get(parentPosition).getComment().get(childPosition).comment_id));
                                mPosition = parentPosition;
                                mChildPosition = childPosition;
                                popupWindow.dismiss();
                            }
                        });
                        if(mList.get(parentPosition).getComment().get(childPosition).person_id != Constants.loginInfo.userID) {
                            btn_delete.setVisibility(View.GONE);
                        }
                    }
                })
                .setOutsideTouchable(true)
                .create();
        int offX = touchX;
        int offY = 0 - (v.getHeight() - touchY);
        popupWindow.showAsDropDown(v, offX, offY);
    }

    /**
     * checkPoint decides whether the action reads as unlike or like. Reward is hidden on the
     * user's own posts, and the popup is shifted left by five or seven button widths depending on
     * the author.
     */
    public void showPopupFromRight(View v, final int position) {
        final int personIdInPoint = checkPoint(mList.get(position).point);
        popupWindow2 = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.popup_work_ring_point)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.7f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {

                    @Override
                    public void getChildView(View view, int layoutResId) {
                        LinearLayout ll_point = (LinearLayout) view.findViewById(R.id.ll_point_work_ring_all);
                        TextView tv_point = (TextView) view.findViewById(R.id.btn_point_work_ring_all);
                        if(personIdInPoint == 1){
                            tv_point.setText(mContext.getString(R.string.ring_not_point));
                        } else {
                            tv_point.setText(mContext.getString(R.string.ring_point));
                        }
                        ll_point.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(personIdInPoint == 1){
                                    // State 0 removes the user's like and 1 adds one, chosen from
                                    // the like state captured when the popup opened.
                                    point(mList.get(position).article_id, 0);
                                } else {
                                    point(mList.get(position).article_id, 1);
                                }
                                MobclickAgent.onEvent(mContext, "circle_thumbs_up");
                                mPosition = position;
                                popupWindow2.dismiss();
                            }
                        });

                        LinearLayout ll_comment = (LinearLayout) view.findViewById(R.id.ll_comment_work_ring_all);
                        ll_comment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Sets the static input flag on FragmentWorkRing before posting
                                // the event that asks for the comment editor for this article.
                                FragmentWorkRing.isInputShow = 1;
                                MobclickAgent.onEvent(mContext, "circle_comment");
                                mPosition = position;
                                EventBus.getDefault().post(new ShowEditTextEvent(mList.get(position).article_id, 0));
                                popupWindow2.dismiss();
                            }
                        });

                        View v_money = (View) view.findViewById(R.id.v_money_work_ring_all);
                        LinearLayout ll_money = (LinearLayout) view.findViewById(R.id.ll_money_work_ring_all);
                        if(mList.get(position).person_id == Constants.loginInfo.userID) {
                            v_money.setVisibility(View.GONE);
                            ll_money.setVisibility(View.GONE);
                        } else {
                            v_money.setVisibility(View.VISIBLE);
                            ll_money.setVisibility(View.VISIBLE);
                            ll_money.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the reward screen with receiver type 4, the post
                                    // author as host and the article id.
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, OpenHongBaoActivity.class);
                                    intent.putExtra("receiverType", 4);
                                    intent.putExtra("hostID", mList.get(position).person_id);
                                    intent.putExtra("article_id", mList.get(position).article_id);
                                    mContext.startActivity(intent);
                                    MobclickAgent.onEvent(mContext, "circle_reward");
                                    mPosition = position;
                                    popupWindow2.dismiss();

                                }
                            });
                        }
                    }
                })
                .setOutsideTouchable(true)
                .create();
        if(mList.get(position).person_id == Constants.loginInfo.userID) {
            popupWindow2.showAsDropDown(v, v.getWidth() * (-5), -v.getHeight() - 10);
        } else {
            popupWindow2.showAsDropDown(v, v.getWidth() * (-7), -v.getHeight() - 10);
        }
    }

    /**
     * Uses the clipboard manager's plain setText.
     */
    private void copy(String content) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content);
    }
    /**
     * This replaces the reference and clears the recorded date and year labels. It does not
     * notify, so the caller must refresh the adapter itself.
     */
    public void setList(ArrayList<WorkRingDetailEntity> list){
        this.mList = list;
        dateList.clear();
        positionList.clear();
        yearList.clear();
        yearPositionList.clear();
    }

    private void point(int article_id , int state){
        manager.doHttpDeal(new WorkRingPointApi(article_id , state));
    }

    /**
     * Each call queries ContactDao; callers treat null as a person not in the local contacts.
     */
    public Contact getContact(int userID){
        return dao.queryUserIdData(userID);
    }

    /**
     * Returns 1 as soon as the current user appears among the likers, else 0; an empty list gives
     * 0. The list must be non-null.
     */
    private int checkPoint(ArrayList<WorkRingPointEntity> list){
        int result = 0;
        for (WorkRingPointEntity entity : list){
            if (entity.person_id == Constants.loginInfo.userID){
                result = 1;
                break;
            }
        }
        return result;
    }
    /**
     * Rounds half up: at density 2.0, 165 dp gives 330.5, truncated to 330; at 1.5 it gives 247.5
     * + 0.5 = 248.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * The dialog field is assigned before show so the callbacks can dismiss it; only
     * neutralButtonClick sends the delete request and records the row.
     */
    private void showDeleteDialog(final int position){

        dialog = showConfirmDialog("提示", "确认删除吗？", new String[]{"取消", "删除"}, new CustomAlertDialog.DialogButtonClickListener() {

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
    /**
     * The span covers the name and its trailing ", ", so the separator is also clickable; it is
     * drawn in the comment name colour without an underline.
     */
    private SpannableString clickableName(final Contact contact) {
        SpannableString ss = new SpannableString(contact.all_name + ", ");
        ClickableSpan clickableSpan = new ClickableSpan() {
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
                ds.setColor(mContext.getResources().getColor(R.color.comment_name_color));
                ds.setUnderlineText(false);
            }
        };
        ss.setSpan(clickableSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
    private void intent2ContactsDetail(Contact contact) {
        Intent intent = new Intent(mContext, ContactsDetailsActivity.class);
        intent.putExtra("asd", contact);
        mContext.startActivity(intent);
    }

    /**
     * Returns the builder, not a dialog; the caller must call createDialog, and the result cannot
     * be dismissed with the back button.
     */
    private CustomAlertDialog.Builder showConfirmDialog(String title, String msg, String[] types, CustomAlertDialog.DialogButtonClickListener listener){
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(
                mContext);
        builder.setMessage(msg);
        builder.setTitle(title);
        builder.setIsLoading(false);
        builder.setCancelable(false);
        builder.addButton(types, listener);
        return builder;
    }
    /**
     * The listener receives clicks only for type 1 image posts; with none set, image clicks do
     * nothing.
     */
    public void setOnImageClickedListener(OnImageClickedListener listener) {
        this.listener = listener;
    }
    public interface OnImageClickedListener {
        void onImageClickedListener(TransfereeImageEvent event);
    }
}
