package com.eldanor.amap.util

import android.content.Context
import com.eldanor.framework.bean.YGLatLonBean

//定位工具类
object LocationUtil {
    fun startLocation(context: Context,type:Int=0){

    }

    fun getLatLon(context: Context,address:String,result:((YGLatLonBean) -> Unit)){

    }
    fun onDestroy() {

    }
}
