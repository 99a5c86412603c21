/*
 * Holds one address entry as a mutable record: recipient, phone, region ids and names, optional
 * coordinates, room and store fields, plus a separately kept manually typed address. Being
 * Serializable lets it go through Java serialization.
 */
package com.eldanor.widget.bean

import java.io.Serializable

/**
 *     desc   : 地址列表model
 */
class AddressListBean : Serializable {
    var address: String = ""
    var cityId: String = ""
    var cityName: String = ""
    var consignee: String = ""
    var districtId: String = ""
    var districtName: String = ""
    var fullAddress: String = ""
    /**
     * Read-only with an empty default, like memberId and streetName, and nothing shown here
     * assigns them.
     */
    val id: String = ""
    /**
     * The private setter lets other classes read isDefault but not change it; tip and switch
     * follow the same rule.
     */
    var isDefault: Boolean = false
        private set
    var isSelected: Boolean = false
    var latitude: String? = null
    var longitude: String? = null
    val memberId: String = ""
    var phone: String = ""
    var provinceId: String = ""
    var provinceName: String = ""
    val streetName: String = ""
    var shopMemberAccount: String? = null
    var tip: String? = null
        private set
    var roomNo: String? = ""
    var switch: Int = 0
        private set
    var storeName: String = ""
    var storeNo: String = ""
    /**
     * 手动输入数据
     */
    var inputAddress: String = ""
}
