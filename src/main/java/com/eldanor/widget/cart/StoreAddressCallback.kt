/*
 * Builds a new AddressListBean from store information and passes it to the callback, copying
 * region ids and names, coordinates, store number, store name and member account.
 */
package com.eldanor.widget.cart

import com.eldanor.widget.bean.AddressListBean
import com.eldanor.widget.bean.FreshStoreInfoBean

class StoreAddressCallback(
	private val callback: (AddressListBean) -> Unit
) : (FreshStoreInfoBean) -> Unit {
	override fun invoke(storeInfo: FreshStoreInfoBean) {
		callback.invoke(AddressListBean().apply {
			address = storeInfo.address
			// Province, city, area, street address, community name and house number are
			// concatenated with no separator between them.
			fullAddress =
				"${storeInfo.areaInfo.provinceName}${storeInfo.areaInfo.cityName}${storeInfo.areaInfo.areaName}${storeInfo.address}${storeInfo.memberShop.communityName}${storeInfo.houseNumber}"
			provinceId = storeInfo.provinceId
			cityId = storeInfo.cityId
			// The district id is taken from the store's regionId field.
			districtId = storeInfo.regionId
			provinceName = storeInfo.areaInfo.provinceName
			cityName = storeInfo.areaInfo.cityName
			districtName = storeInfo.areaInfo.areaName
			latitude = storeInfo.latitude
			longitude = storeInfo.longitude
			storeNo = storeInfo.memberShop.storeNo
			storeName = storeInfo.storeName
			shopMemberAccount = storeInfo.memberShop.shopMemberAccount
		})
	}
}
