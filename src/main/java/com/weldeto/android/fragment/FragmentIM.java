package com.weldeto.android.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldeto.android.R;
import com.weldeto.android.activity.BaseFragment;

/**
 * 消息-IM
 */
public class FragmentIM extends BaseFragment {

    /**
     * Placeholder fragment for the IM message tab; it only inflates its layout.
     */
    public final String TAG = "FragmentIM";
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_im, null);
        showConversations(!isHidden());


        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        showConversations(!hidden);
    }

    /**
     * The conversation list of the layout reloads when it learns it is on screen, which the tab's
     * container tells only this fragment: it is passed on.
     */
    private void showConversations(boolean shown) {
        Fragment list = getChildFragmentManager().findFragmentById(R.id.fl_main);
        if (list != null) {
            list.setUserVisibleHint(shown);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
