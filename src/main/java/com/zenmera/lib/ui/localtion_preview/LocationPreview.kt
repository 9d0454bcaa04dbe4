package com.zenmera.lib.ui.localtion_preview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_location_preview.*

/**
 * A location sent in a chat, marked on the map, with a way to navigate there in a map app.
 */
class LocationPreview : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_preview)
        val address = intent.getStringExtra(EXTRA_ADDRESS) ?: ""
        val latitude = intent.getDoubleExtra(EXTRA_LAT, 0.0)
        val longitude = intent.getDoubleExtra(EXTRA_LNG, 0.0)
        vBack.setOnClickListenerEx { finish() }
        tvAddress.text = address
        vMap.map.addOverlay(MarkerOptions().position(LatLng(latitude, longitude)).title(address)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_marker)))
        vNavigate.setOnClickListenerEx {
            val uri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude(${Uri.encode(address)})")
            try {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                ToastUtils.showToast(getString(R.string.location_no_map_app))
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
        vMap.onDestroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_ADDRESS = "address"
        const val EXTRA_LAT = "latitude"
        const val EXTRA_LNG = "longitude"

        fun startAction(activity: Activity, address: String, latitude: Double, longitude: Double) {
            activity.startActivity(Intent(activity, LocationPreview::class.java)
                    .putExtra(EXTRA_ADDRESS, address)
                    .putExtra(EXTRA_LAT, latitude)
                    .putExtra(EXTRA_LNG, longitude))
        }
    }
}
