package meeting.confcloud.cn.bizaudiosdk.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Pull-to-refresh around a ListView that also asks for the next page: when a scroll stops on the
 * last row of a list holding at least itemCount rows, and nothing is loading or refreshing, it sets
 * itself loading and calls the load-more listener. The caller ends it with setLoading(false).
 */
public class SwipeRefreshView extends SwipeRefreshLayout {
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loading;
    private int itemCount;
    private ListView listView;

    public SwipeRefreshView(Context context) {
        super(context);
    }

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (listView != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ListView) {
                listView = (ListView) getChildAt(i);
                listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        if (scrollState == SCROLL_STATE_IDLE && canLoadMore(view)) {
                            setLoading(true);
                            onLoadMoreListener.onLoadMore();
                        }
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    }
                });
            }
        }
    }

    private boolean canLoadMore(AbsListView view) {
        int count = view.getCount();
        return onLoadMoreListener != null && !loading && !isRefreshing()
                && count >= itemCount && view.getLastVisiblePosition() == count - 1;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
