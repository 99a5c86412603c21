/*
 * Provider contract for map features: turns an address name into coordinates through a callback,
 * and starts and stops location updates sent to a LocationCallback.
 */
package com.eldanor.router.service.amap

import android.content.Context

import androidx.annotation.Keep

import com.alibaba.android.arouter.facade.template.IProvider
import com.eldanor.framework.bean.YGLatLonBean

@Keep
interface IMapService : IProvider {

    /*获取坐标，返回YGLatLonBean*/
    @Keep
    fun getAddressToLatLon(context: Context?, name: String, result: (YGLatLonBean?) -> Unit)

    /*启动定位*/
    fun startLocation(callback: LocationCallback)

    fun stopLocation()
}
