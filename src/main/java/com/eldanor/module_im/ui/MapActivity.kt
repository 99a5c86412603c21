/*
 * Shows one location on an AMap map view. start() packs longitude and latitude into intent extras,
 * and initData reads them back, defaulting to 0.0 when absent. It then places a marker with the
 * store icon and moves the camera to that point. initData relies on aMap having been set in
 * initView; while aMap is null, the safe calls skip both the marker and the camera steps. The
 * remaining overrides forward each activity lifecycle callback to the MapView so the map is
 * created, paused, saved and destroyed together with the screen.
 */
package com.eldanor.module_im.ui

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.eldanor.amap.R as AmapR
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ActivityMapBinding
import kotlinx.android.synthetic.main.activity_map.*

class MapActivity : BaseActivity<BaseViewModel, ActivityMapBinding>() {
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    private var aMap: AMap? = null
    
    /**
     *
     *静态公开方法启动当前页面，方便跳转
     */
    companion object{
        fun start(context: Context, longitude: Double, latitude: Double) {
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtra("longitude",longitude)
                .putExtra("latitude",latitude)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.activity_map

    override fun initView(savedInstanceState: Bundle?) {
        // The saved state is handed to the map so it can restore what onSaveInstanceState stored
        // for it.
        mapView?.onCreate(savedInstanceState)
        aMap = mapView.map
    }

    override fun initData() {
        setToolBar("位置信息")
        longitude = intent.getDoubleExtra("longitude", 0.0)
        latitude = intent.getDoubleExtra("latitude", 0.0)
        // LatLng takes latitude first, which is the reverse of the parameter order of start().
        val point = LatLng(latitude, longitude)
        //定义Maker坐标点
        val option = MarkerOptions().position(point).visible(true)
        option.icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    AmapR.mipmap.ic_store_mask
                )
            )
        )
        //在地图上添加Marker，并显示
        aMap?.addMarker(option)

        // Target, zoom 15, tilt 0 and bearing 0 give a flat, north-up view centred on the marker.
        var cameraPosition = CameraPosition(point,15f,0f,0f);
        aMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        mapView.onDestroy()
    }
    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mapView.onPause ()，暂停地图的绘制
        mapView.onPause()
    }
}
