/*
 * Carries ad request parameters; every field has a default, with actType being 1.
 */
package com.eldanor.widget.bean

data class AdRequestBean(
    val adType: String? = "",
    val appId: String? = "",
    val unitId: String? = "",
    val adId: String? = "",
    val userId: String? = "",
    val imei: String? = "",
    val actType: Int = 1,
    val posCode: String? = ""

)
