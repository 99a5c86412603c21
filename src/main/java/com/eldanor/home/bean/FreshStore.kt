package com.eldanor.home.bean

import com.eldanor.widget.bean.AddressListBean

//门店
data class FreshStore(
    val address: String,//门店详细地址
    val areaInfo: AreaInfo,
    val cityId: Int,//城市
    val createTime: String,
    val deliveryCoverage: Int,//配送覆盖半径
    val deposit: Int,//门店押金
    val depositStatus: DepositStatus,
    val geohash: String,//门店经纬度哈希
    val houseNumber: String,//门牌号
    val id: Int,//门店ID
    val latitude: String,
    val linkman: String,//联系人
    val longitude: String,
    val mainStoreId: Int,
    val memberId: String,
    val memberPhone: String,
    val memberShop: MemberShop?,
    val operationId: Int,
    val phone: String,
    val provinceId: Int,
    val regionId: Int,
    val slogan: String,
    val sort: Int,
    val status: Int,//门店状态
    val storeAccount: String,
    val storeHours: String,
    val storeLogo: String,
    val storeName: String,
    val storeTarget: Any,
    val storeType: StoreType,//门店类型
    val summary: String,
    val updateTime: String
) {
    /** The store as the pickup address that the bottom bars hand to the confirm order, under [storeNo]. */
    fun toAddressListBean(storeNo: String?) = AddressListBean().also {
        it.address = address
        // Parts are joined with no separators in this order: province, city, area, address,
        // community name, house number.
        it.fullAddress = areaInfo.provinceName + areaInfo.cityName + areaInfo.areaName + address + (memberShop?.communityName ?: "") + houseNumber
        it.provinceId = provinceId.toString()
        it.cityId = cityId.toString()
        it.districtId = regionId.toString()
        it.provinceName = areaInfo.provinceName
        it.cityName = areaInfo.cityName
        it.districtName = areaInfo.areaName
        it.latitude = latitude
        it.longitude = longitude
        it.storeNo = storeNo.toString()
        it.storeName = storeName
        it.shopMemberAccount = memberShop?.shopMemberAccount ?: it.shopMemberAccount
    }
}
