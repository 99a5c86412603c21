/*
 * Holds one after-sales history entry as mutable properties with null or 0 defaults. Unlike the
 * detail model, it does not implement Serializable.
 */
package com.eldanor.flutter_native.bean

class FNAfterSalesHistoryModel {
    var id: String? = null
    var returnApplyId: String? = null
    var userId: String? = null
    var optType = 0
    var orderSn: String? = null
    var storeLogo: String? = null
    var storeName: String? = null
    var storeNo: String? = null
    var userHeadUrl: String? = null
    var sysLogo: String? = null
    /**
     * createRole is a non-null Int, so a missing value reads as 0.
     */
    var createRole:Int =0
    var userName: String? = null
    var createTime: String? = null
    var parameterMap: ParameterMap? = null
    var imageUrl : String? =null
    var description : String? =null

}
