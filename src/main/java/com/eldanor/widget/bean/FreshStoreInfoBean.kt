/*
 * Holds one store's record as read-only values, including coordinates kept as strings and nested
 * area and member-shop objects, with no behavior of its own.
 */
package com.eldanor.widget.bean

/**
 * As a data class, its equals, hashCode and copy use every constructor property. None of them
 * accepts null, and storeTarget is typed Any, so equality also depends on whatever object it
 * holds.
 */
data class FreshStoreInfoBean(
    val address: String,
    val areaInfo: FreshStoreAreaInfoBean,
    val cityId: String,
    val createTime: String,
    val deliveryCoverage: Int,
    val deposit: Int,
    val geohash: String,
    val houseNumber: String,
    val id: Int,
    val latitude: String,
    val linkman: String,
    val longitude: String,
    val mainStoreId: Int,
    val memberId: String,
    val memberPhone: String,
    val operationId: Int,
    val phone: String,
    val provinceId: String,
    val regionId: String,
    val slogan: String,
    val sort: Int,
    val status: Int,
    val storeAccount: String,
    val storeHours: String,
    val storeLogo: String,
    val storeName: String,
    val storeTarget: Any,
    val summary: String,
    val updateTime: String,
    val memberShop: FreshStoreMemberShop
)
