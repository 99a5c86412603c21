package com.eldanor.widget.cart

import com.eldanor.widget.bean.AddressListBean
import com.eldanor.widget.bean.FreshStoreInfoBean

class StoreAddressCallback(
	private val successRemark: (AddressListBean) -> Unit
) : (FreshStoreInfoBean) -> Unit {
	override fun invoke(p1: FreshStoreInfoBean) {
		successRemark.invoke(AddressListBean().apply {
			address = p1.address
			// Joined with no separators: province, city, area, address, community name, house
			// number.
			fullAddress =
				"${p1.areaInfo.provinceName}${p1.areaInfo.cityName}${p1.areaInfo.areaName}${p1.address}${p1.memberShop.communityName}${p1.houseNumber}"
			provinceId = p1.provinceId
			cityId = p1.cityId
			// The store's regionId fills districtId.
			districtId = p1.regionId
			provinceName = p1.areaInfo.provinceName
			cityName = p1.areaInfo.cityName
			districtName = p1.areaInfo.areaName
			latitude = p1.latitude
			longitude = p1.longitude
			storeNo = p1.memberShop.storeNo
			storeName = p1.storeName
			shopMemberAccount = p1.memberShop.shopMemberAccount
		})
	}
}
