package com.weldeto.android.utility;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.weldeto.android.adapter.AdapterWrapper;

/**
 * 上拉加载更多：列表滚到最后一行时显示“正在加载”并回调 onLoad，加载完调用 setLoadMoreFinish。
 */
public class SwipeToLoadHelper extends RecyclerView.OnScrollListener {

    private final AdapterWrapper mAdapterWrapper;
    private LoadMoreListener mListener;
    /** 正在加载 */
    public boolean mLoading;

    public SwipeToLoadHelper(RecyclerView recyclerView, AdapterWrapper adapterWrapper) {
        mAdapterWrapper = adapterWrapper;
        recyclerView.addOnScrollListener(this);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        mListener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (mLoading || dy <= 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (lm.findLastVisibleItemPosition() >= mAdapterWrapper.getItemCount() - 1) {
            mLoading = true;
            mAdapterWrapper.setLoadItemVisibility(true);
            if (mListener != null) {
                mListener.onLoad();
            }
        }
    }

    public void setLoadMoreFinish() {
        mLoading = false;
        mAdapterWrapper.setLoadItemVisibility(false);
    }

    public interface LoadMoreListener {
        void onLoad();
    }
}
