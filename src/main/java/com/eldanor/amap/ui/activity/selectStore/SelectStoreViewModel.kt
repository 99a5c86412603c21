/*
 * Loads nearby stores for a coordinate and draws them as map markers. memberShopNearBy requests
 * the list and publishes it in stores, and a screen passes a list to showStoreMarkers. Unchecked
 * stores get a fixed-image marker at once. Checked stores get a custom view whose logo Glide loads
 * later, and MarkerIconTarget adds that marker when the bitmap arrives. pendingTargets keeps those
 * unfinished loads so the next redraw can cancel them.
 */
package com.eldanor.amap.ui.activity.selectStore

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.eldanor.amap.R
import com.eldanor.amap.okhttp.ApiServiceMap
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.lib_util.model.MemberShopNearBy

class SelectStoreViewModel : BaseViewModel() {


    private val service by lazy {
        RetrofitClient.createService(
            ApiServiceMap::class.java
        )
    }

    /**
     * Logo loads for checked stores that have not finished yet. The list is emptied at the start
     * of each showStoreMarkers call.
     */
    private val pendingTargets = mutableListOf<MarkerIconTarget>()

    /**
     * 附近门店列表
     */
    val stores = MutableLiveData<MutableList<MemberShopNearBy>>()

    /**
     * 获取门店信息
     */

    fun memberShopNearBy(
        latitude: String,
        longitude: String,
        radius: Int = 50,
        unit: String = "km",
        limit: Int = 200
    ) {
        // The coordinates are parsed to Double inside the request block, so a non-numeric string
        // fails there and not at the call site. The defaults ask for up to 200 stores within 50
        // km.
        launchOnlyResultDialog({
            service.memberShopNearBy(
                latitude.toDouble(),
                longitude.toDouble(),
                radius,
                unit,
                limit
            )
        },{
            stores.value = it
        })
    }


    fun showStoreMarkers(context: Context,aMap: AMap,storeList: List<MemberShopNearBy>) {
        // Cancel unfinished logo loads before aMap.clear(). Otherwise a target from the previous
        // list could still call addMarker after the clear.
        for (target in pendingTargets) {
            Glide.with(context).clear(target)
        }
        pendingTargets.clear()
        aMap.clear()
        for (store in storeList) {
            val markerOption = MarkerOptions().apply {
                // Latitude and longitude must be non-null numeric strings. A null fails at !! and
                // stops the rest of the loop.
                position(
                    LatLng(store.latitude!!.toDouble(), store.longitude!!.toDouble())
                )
                setFlat(false)
                draggable(false)
                // 使用自定义布局
                if (store.isChecked) {
                    val markerView =
                        LayoutInflater.from(context)
                            .inflate(R.layout.view_store_marker, null)

                    val storePicImg =
                        markerView.findViewById<ImageView>(R.id.store_pic_img)

                        // Inside apply, this is the MarkerOptions being built. The target adds
                        // this store's marker later, and this call adds nothing for it.
                        val target = MarkerIconTarget(
                            storePicImg, this, markerView,aMap
                        )
                        pendingTargets.add(target)
                        Glide.with(context).asBitmap()
                            .load(store.storeLogo).into(target)
                } else {
                    icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                context.resources,
                                R.mipmap.ic_store_mask
                            )
                        )
                    )
                   aMap.addMarker(this)
                }
            }
        }
    }

    /**
     * Once the logo bitmap is ready, it is put into the inflated view, the view becomes the marker
     * icon, and the marker is added.
     */
    class MarkerIconTarget(
        val imageView: ImageView,
        val options: MarkerOptions,
        val markerView: View,
        val aMap: AMap
    ) :
        SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val bitmap = resource
            // An exception while building the icon or adding the marker is caught, and that store
            // gets no marker.
            try {
                imageView.setImageBitmap(bitmap)
                options.icon(BitmapDescriptorFactory.fromBitmap(markerView.convertToBitmap()))
                aMap.addMarker(options)
            } catch (e: java.lang.Exception) {
            }
        }
    }

}
