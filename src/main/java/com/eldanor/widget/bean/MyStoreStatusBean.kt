/*
 * Store record that nests a MyStoreStatus and keeps coordinates and distance as strings, not
 * numbers.
 */
package com.eldanor.widget.bean

/**
 * distanceUnit, the three region names and imageList are var and can change after construction;
 * the last three fields have defaults, so callers may omit them.
 */
data class MyStoreStatusBean(
    val remark: String?,
    val status: MyStoreStatus?,
    val updateTime: String?,
    val storeNo: String?,
    val storeName: String?,
    val storeLogo: String?,
    val longitude: String?,
    val latitude: String?,
    val distance: String?,
    var distanceUnit: String?,
    var provinceName: String?,
    var cityName: String?,
    var regionName: String?,
    val communityName: String?,
    val houseNumber: String?,
    val address: String?,
    val fullAddress: String?,
    val realname: String?,
    val phone: String?,
    val vip: Int,
    val shopMemberAccount: String?,
    val isJoinHealthCard: Int,
    /**
     * 是否为生活馆服务站
     */
    val isLifeHouse: Int = 0,
    /**
     * 生活服务站到期时间
     */
    val lifeHouseExpireTime: String? = "",
    var imageList: List<String>? = null
)
