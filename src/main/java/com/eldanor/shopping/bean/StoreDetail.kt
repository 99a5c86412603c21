/*
 * Holds one store's profile as read-only values: address and contact text, region ids, hours,
 * branding, a sold-goods count, and nested area, shop, target and type objects.
 */
package com.eldanor.shopping.bean

/**
 * Latitude and longitude are strings, so they need parsing before any numeric use.
 */
data class StoreDetail(
    val address: String,
    val areaInfo: AreaInfo,
    val cityId: String,
    val houseNumber: String,
    val latitude: String,
    val linkman: String,
    val longitude: String,
    val memberId: String,
    val memberShop: MemberShop,
    val phone: String,
    val provinceId: String,
    val regionId: String,
    val saleGoodsTotal: Int,
    val slogan: String,
    val storeAccount: String,
    val storeHours: String,
    val storeLogo: String,
    val storeName: String,
    val storeTarget: StoreTarget,
    val storeType: StoreType,
    val summary: String
)
