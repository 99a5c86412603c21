package com.eldanor.flutter_native.bean

import java.io.Serializable

/**
 * The goods item an after-sales application is made for, as the detail endpoint returns it; the
 * type page adds the order context and the chosen afterSalesType, then hands it to the submit page.
 */
class FNAfterSalesApplyModel : Serializable {
    var id: String? = null
    var orderItemId: String? = null
    var orderType: String? = null
    var allAfterSale: Int = 0
    var afterSalesType: Int = 0
    var payAmount: Int? = null
    var phone: String? = null
    var storeLogo: String? = null
    var storeName: String? = null
    var goodsImageUrl: String? = null
    var goodsName: String? = null
    var skuNum: Int = 0
}
