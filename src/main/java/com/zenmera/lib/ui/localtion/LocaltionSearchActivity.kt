package com.zenmera.lib.ui.localtion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.afterTextChanged
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.model.bean.PoiInfo
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.LinearLayoutManagerWrapper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.activity_location_search.*
import me.drakeet.multitype.MultiTypeAdapter
import java.util.concurrent.TimeUnit

/**
 * Finds a place by name for LocationActivity; the one tapped comes back in
 * LocationActivity.EXTRA_POI.
 */
class LocaltionSearchActivity : BaseActivity() {

    private val adapter = MultiTypeAdapter()
    private val keywords = PublishSubject.create<String>()
    private var searching: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_search)
        vCancel.setOnClickListenerEx { finish() }
        adapter.register(PoiInfo::class.java, PoiViewBinder(object : OnItemClickListener<PoiInfo> {
            override fun onItemClick(t: PoiInfo) {
                setResult(RESULT_OK, Intent().putExtra(LocationActivity.EXTRA_POI, t))
                finish()
            }
        }))
        rvPoi.layoutManager = LinearLayoutManagerWrapper(this)
        rvPoi.adapter = adapter
        // Only the latest keyword's search is kept running.
        searching = keywords.debounce(400, TimeUnit.MILLISECONDS)
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .switchMap { k ->
                    Observable.fromCallable { LocationActivity.search(this, k) }.onErrorReturn { emptyList() }
                }
                .scheduler()
                .subscribeEx { found ->
                    adapter.items = found
                    adapter.notifyDataSetChanged()
                    tvEmpty.setVisible(found.isEmpty())
                }
        etSearch.afterTextChanged { keywords.onNext(it) }
    }

    override fun onDestroy() {
        searching?.dispose()
        super.onDestroy()
    }

    companion object {
        fun startActionForResult(activity: Activity, reqCode: Int) {
            activity.startActivityForResult(Intent(activity, LocaltionSearchActivity::class.java), reqCode)
        }
    }
}
