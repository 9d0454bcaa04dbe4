package com.weldeto.android.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.R;
import com.weldeto.android.dbDao.DesktopDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页快捷应用的一页：ids 中第 page 页的 10 个模块（5 列两行），最后一页末尾加“更多”。
 * The grid and its taps are QuickModuleView's; "更多" (_id -1) opens the full work page.
 */
@SuppressLint("ValidFragment")
public class QuickFragmentView extends Fragment {

    private static final int PAGE_SIZE = 10;

    private int page;
    private List<String> ids;
    private boolean isLast;

    public QuickFragmentView() {
        this(0, new ArrayList<String>(), true);
    }

    public QuickFragmentView(int page, List<String> ids, boolean isLast) {
        this.page = page;
        this.ids = ids;
        this.isLast = isLast;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            page = savedInstanceState.getInt("page");
            ids = savedInstanceState.getStringArrayList("ids");
            isLast = savedInstanceState.getBoolean("isLast");
        }
        View view = inflater.inflate(R.layout.item_module_desktop, container, false);
        QuickModuleView holder = new QuickModuleView(getActivity(), view);
        holder.setUI(pageModules(), 0, false);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("page", page);
        outState.putStringArrayList("ids", new ArrayList<String>(ids));
        outState.putBoolean("isLast", isLast);
    }

    /** This page's modules, skipping ids the local desktop table no longer has. */
    List<Desktop> pageModules() {
        DesktopDao dao = new DesktopDao(getActivity());
        List<Desktop> list = new ArrayList<Desktop>();
        int end = Math.min(ids.size(), (page + 1) * PAGE_SIZE);
        for (int i = page * PAGE_SIZE; i < end; i++) {
            Desktop desktop = dao.getDesktop(ids.get(i));
            if (desktop != null) {
                list.add(desktop);
            }
        }
        if (isLast) {
            Desktop more = new Desktop();
            more._id = -1;
            more.num = "0";
            more.setName(getString(R.string.host_app_quick_more));
            list.add(more);
        }
        return list;
    }
}
