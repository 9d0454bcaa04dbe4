/*
 * List screen base that inflates layoutRes, finds its list views, then wires a linear list with an
 * empty adapter. It calls the subclass hooks in order: initInject, registerViewBinder,
 * initListener, loadData.
 */
package com.zenmera.lib.ui.base

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenmera.lib.R

abstract class BaseListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    protected var mRefreshLayout: SwipeRefreshLayout? = null
    lateinit var mRecyclerView: RecyclerView
    lateinit var mAdapter: BaseAdapter

    /**
     * Subclasses may swap this before onCreateView. It must contain an rvList view, while
     * refreshLayout is optional.
     */
    protected var layoutRes = R.layout.fragment_base_list

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutRes, container, false)
        mRefreshLayout = view?.findViewById(R.id.refreshLayout)
        mRecyclerView = view?.findViewById(R.id.rvList)!!
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initInject()
        mRecyclerView.layoutManager = LinearLayoutManagerWrapper(context)
        mAdapter = BaseAdapter()
        // Runs after the adapter exists but before it is attached, so binders are in place before
        // the first bind.
        registerViewBinder()
        mRecyclerView.adapter = mAdapter
        mRefreshLayout?.setOnRefreshListener(this)
        // Refresh stays off until a subclass enables it, and onRefresh does nothing by default.
        mRefreshLayout?.isEnabled = false

        initListener()
        loadData()
    }

    open fun initInject() {

    }

    open fun initListener() {

    }

    open fun registerViewBinder() {

    }

    open fun loadData() {

    }

    override fun onRefresh() {

    }

}
