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
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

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

        /**
         * Places around a point, from the system geocoder; none when it has no service. The point and the places are in
         * bd09ll, the location client's and the map's coordinates; the geocoder takes and gives WGS84 ones.
         */
        fun nearby(context: Context, latitude: Double, longitude: Double): List<PoiInfo> =
                if (!Geocoder.isPresent()) emptyList()
                else toWgs84(latitude, longitude).let { (lat, lng) -> Geocoder(context).getFromLocation(lat, lng, MAX_RESULTS) }
                        .orEmpty().map { it.toPoiInfo() }

        /** Places whose name matches, from the system geocoder, in bd09ll. */
        fun search(context: Context, keyword: String): List<PoiInfo> =
                if (!Geocoder.isPresent()) emptyList()
                else Geocoder(context).getFromLocationName(keyword, MAX_RESULTS).orEmpty().map { it.toPoiInfo() }

        private fun Address.toPoiInfo(): PoiInfo {
            val line = (0..maxAddressLineIndex).joinToString("") { getAddressLine(it) ?: "" }
            val (lat, lng) = toBd09(latitude, longitude)
            return PoiInfo(featureName ?: line, line, lat, lng)
        }

        private const val X_PI = PI * 3000.0 / 180.0

        /** WGS84 to bd09ll: China's GCJ-02 offset, then Baidu's own. Outside China both are WGS84. */
        private fun toBd09(lat: Double, lng: Double): Pair<Double, Double> {
            if (outOfChina(lat, lng)) return lat to lng
            val (gLat, gLng) = toGcj02(lat, lng)
            val z = sqrt(gLng * gLng + gLat * gLat) + 0.00002 * sin(gLat * X_PI)
            val theta = atan2(gLat, gLng) + 0.000003 * cos(gLng * X_PI)
            return z * sin(theta) + 0.006 to z * cos(theta) + 0.0065
        }

        /** bd09ll to WGS84, the inverse of toBd09 to within a metre. */
        private fun toWgs84(lat: Double, lng: Double): Pair<Double, Double> {
            if (outOfChina(lat, lng)) return lat to lng
            val x = lng - 0.0065
            val y = lat - 0.006
            val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
            val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
            val gLat = z * sin(theta)
            val gLng = z * cos(theta)
            val (oLat, oLng) = toGcj02(gLat, gLng)
            return 2 * gLat - oLat to 2 * gLng - oLng
        }

        /** WGS84 to GCJ-02, China's offset of its maps. */
        private fun toGcj02(lat: Double, lng: Double): Pair<Double, Double> {
            val a = 6378245.0
            val ee = 0.00669342162296594323
            val x = lng - 105.0
            val y = lat - 35.0
            val wave = (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
            val dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x)) + wave +
                    (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0 + (160.0 * sin(y / 12.0 * PI) + 320.0 * sin(y * PI / 30.0)) * 2.0 / 3.0
            val dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x)) + wave +
                    (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0 + (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
            val radLat = lat / 180.0 * PI
            val magic = 1 - ee * sin(radLat) * sin(radLat)
            return lat + dLat * 180.0 / (a * (1 - ee) / (magic * sqrt(magic)) * PI) to lng + dLng * 180.0 / (a / sqrt(magic) * cos(radLat) * PI)
        }

        private fun outOfChina(lat: Double, lng: Double) = lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271
    }
}
