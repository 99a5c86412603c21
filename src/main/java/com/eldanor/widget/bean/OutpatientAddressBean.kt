package com.eldanor.widget.bean

import java.io.Serializable

/**
 * The in-hospital (outpatient) service address of a medicine order: who receives it, where, and for
 * which goods; ext holds an OutpatientAddressBeanExt as JSON.
 */
class OutpatientAddressBean : Serializable {
    var title: String? = null
    var consignee: String? = null
    var phone: String? = null
    var provinceId: String? = null
    var provinceName: String? = null
    var cityId: String? = null
    var cityName: String? = null
    var districtId: String? = null
    var districtName: String? = null
    var fullAddr: String? = null
    var spuId: String? = null
    var skuId: String? = null
    var subType: Int? = null
    var shopName: String? = null
    var shopAddr: String? = null
    var ext: String? = null
}
