package com.zenmera.lib.ui.localtion

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.model.bean.PoiInfo
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.LinearLayoutManagerWrapper
import io.reactivex.Single
import kotlinx.android.synthetic.main.activity_location.*
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Picks the location to send in a chat: where the user is and the places around it, or a place
 * found by search. The chosen PoiInfo comes back in EXTRA_POI.
 */
class LocationActivity : BaseActivity() {

    private lateinit var locationClient: LocationClient
    private val adapter = MultiTypeAdapter()
    private val pois = mutableListOf<PoiInfo>()
    private var selected: PoiInfo? = null
    private var marker: Overlay? = null

    private val poiBinder = PoiViewBinder(object : OnItemClickListener<PoiInfo> {
        override fun onItemClick(t: PoiInfo) {
            select(t)
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location)
        vBack.setOnClickListenerEx { finish() }
        vSearch.setOnClickListenerEx { LocaltionSearchActivity.startActionForResult(this, REQUEST_SEARCH) }
        vSend.isEnabled = false
        vSend.setOnClickListenerEx {
            selected?.let {
                setResult(RESULT_OK, Intent().putExtra(EXTRA_POI, it))
                finish()
            }
        }
        adapter.register(PoiInfo::class.java, poiBinder)
        adapter.items = pois
        rvPoi.layoutManager = LinearLayoutManagerWrapper(this)
        rvPoi.adapter = adapter

        locationClient = LocationClient(this)
        locationClient.setLocOption(LocationClientOption().apply {
            setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
            setCoorType("bd09ll")
            setIsNeedAddress(true)
            setOpenGps(true)
        })
        locationClient.registerLocationListener(BDLocationListener { location -> onLocation(location) })
        locationClient.start()
    }

    private fun onLocation(location: BDLocation) {
        locationClient.stop()
        if (location.locType != BDLocation.TypeGpsLocation && location.locType != BDLocation.TypeNetWorkLocation
                && location.locType != BDLocation.TypeOffLineLocation) return
        val here = PoiInfo(getString(R.string.location_current), location.addrStr ?: "", location.latitude, location.longitude)
        Single.fromCallable { nearby(this, location.latitude, location.longitude) }
                .onErrorReturn { emptyList() }
                .scheduler()
                .subscribeEx { found ->
                    pois.clear()
                    pois.add(here)
                    pois.addAll(found.filter { it.address != here.address })
                    select(here)
                }
    }

    private fun select(poi: PoiInfo) {
        selected = poi
        vSend.isEnabled = true
        poiBinder.selectedName = poi.name
        adapter.notifyDataSetChanged()
        marker?.remove()
        marker = vMap.map.addOverlay(MarkerOptions().position(LatLng(poi.latitude, poi.longitude))
                .title(poi.name).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_marker)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK) {
            data?.getParcelableExtra<PoiInfo>(EXTRA_POI)?.let {
                pois.add(0, it)
                select(it)
                rvPoi.scrollToPosition(0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        vMap.onResume()
    }

    override fun onPause() {
        vMap.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        locationClient.stop()
        vMap.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_SEARCH = 1
        private const val MAX_RESULTS = 20

        /** The picked place, a PoiInfo. */
        const val EXTRA_POI = "poi"

        fun startActionForResult(activity: Activity, reqCode: Int) {
            activity.startActivityForResult(Intent(activity, LocationActivity::class.java), reqCode)
        }

        /** Places around a point, from the system geocoder; none when it has no service. */
        fun nearby(context: Context, latitude: Double, longitude: Double): List<PoiInfo> =
                if (!Geocoder.isPresent()) emptyList()
                else Geocoder(context).getFromLocation(latitude, longitude, MAX_RESULTS).orEmpty().map { it.toPoiInfo() }

        /** Places whose name matches, from the system geocoder. */
        fun search(context: Context, keyword: String): List<PoiInfo> =
                if (!Geocoder.isPresent()) emptyList()
                else Geocoder(context).getFromLocationName(keyword, MAX_RESULTS).orEmpty().map { it.toPoiInfo() }

        private fun Address.toPoiInfo(): PoiInfo {
            val line = (0..maxAddressLineIndex).joinToString("") { getAddressLine(it) ?: "" }
            return PoiInfo(featureName ?: line, line, latitude, longitude)
        }
    }
}
