/*
 * Holds one contact entry: nullable profile and location fields, plus mutable display-state fields
 * defaulting to 0, or -1 for userType.
 */
package com.eldanor.module_im.entity

data class ServicePhoneFriend(
    val icon: String?,
    val nickName: String?,
    val remarkName: String?,
    val phoneNumber: String?,
    val statusType: Int,
    val id: String?,
    val distance: Int,
    val lat: Double?,
    val lon: Double?,//经度

    var friendType: Int = 0,
    var position: Int = 0,
    var userType: Int = -1,
    var isShowMore: Int = 0
)
