package com.weldeto.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 可上拉加载更多的 ListView：滚到底部时显示“正在加载”并回调 onLoadMore，加载完调用 stopLoadMore。
 * 下拉刷新开启时，在顶部继续下拉回调 onRefresh。
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    private final TextView mFooter;
    private boolean mPullLoadEnable;
    private boolean mPullRefreshEnable;
    private boolean mLoading;
    private boolean mPulledBeyondTop;
    private IXListViewListener mListener;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFooter = new TextView(context);
        mFooter.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mFooter.setPadding(pad, pad, pad, pad);
        mFooter.setText("正在加载...");
        addFooterView(mFooter, null, false);
        mFooter.setVisibility(GONE);
        setOnScrollListener(this);
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void stopLoadMore() {
        mLoading = false;
        mFooter.setVisibility(GONE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            mPulledBeyondTop = false;
        }
        if (scrollState != SCROLL_STATE_IDLE || mLoading || mListener == null) {
            return;
        }
        if (mPullLoadEnable && getLastVisiblePosition() >= getCount() - 1 && getCount() > getFooterViewsCount()) {
            mLoading = true;
            mFooter.setVisibility(VISIBLE);
            mListener.onLoadMore();
        } else if (mPullRefreshEnable && mPulledBeyondTop && getFirstVisiblePosition() == 0) {
            mPulledBeyondTop = false;
            mListener.onRefresh();
        }
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
            int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        if (isTouchEvent && deltaY < 0 && getFirstVisiblePosition() == 0) {
            mPulledBeyondTop = true;
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
