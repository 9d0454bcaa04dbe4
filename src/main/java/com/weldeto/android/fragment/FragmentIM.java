package com.weldeto.android.fragment;

import android.os.Bundle;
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



        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
