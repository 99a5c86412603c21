/*
 * Holds one ad configuration entry. The last three fields default to 0, 0 and null when a caller
 * omits them.
 */
package com.eldanor.framework.bean

data class AdConfigBean(
    val title: String?,
    val code:String?,
    val remark:String?,
    val switch:Int,
    val unitId:String?,
    val adType:String?,
    val adTypeDesc:String?,
    val maxPerPersonPerDay: Int = 0,
    val intervalDisplay: Int = 0,
    val couponId: String? = null,
)
