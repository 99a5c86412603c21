/*
 * Holds the details of one after-sales request as mutable properties that all have defaults (null,
 * 0 or 0L), so an instance can be created empty and filled field by field. It implements
 * java.io.Serializable, so Java serialization of an instance needs every element in goodsInfo to
 * be serializable as well.
 */
package com.eldanor.flutter_native.bean

import java.io.Serializable

class FNAfterSalesDetailModel :Serializable{
    var returnShippingCode: String? = null //退货单号
    var receiveAddress: String? = null //收货地址
    var receiveMan: String? = null //收货人
    var receivePhone: String? = null //收货人联系方式
    var returnExpressType: String? = null //快递
    var companyAddressId: String? = null
    /**
     * status is the numeric code, and statusStr holds text alongside it; nothing here keeps the
     * two in step.
     */
    var status = 0
    var statusStr: String? = null
    var afterSalesType = 0
    var id: String? = null
    var orderItemId: String? = null
    var orderSn: String? = null
    var orderType = 0
    var subOrderId: String? = null
    var storeName: String? = null
    var storeLogo: String? = null
    var goodsName: String? = null
    var storeNo: String? = null
    var goodsImageUrl: String? = null
    /**
     * A null list means the value was never set, which is different from an empty list.
     */
    var goodsInfo:MutableList<FNGoodsInfo>? =null
    /**
     * The amount and price fields are Int, so they hold no fractional part, and a missing value
     * reads as 0.
     */
    var payAmount = 0
    var skuName: String? = null
    var skuSalePrice = 0
    var spuId: String? = null
    var createTime: String? = null
    /**
     * deadlineTime and currentTime default to 0L, so an unset time cannot be told apart from zero.
     */
    var deadlineTime: Long = 0
    var returnAmount = 0
    var returnNum = 0
    var currentTime: Long = 0
    var description: String? = null
    var userEvidenceImg: String? = null
    var userEvidence: String? = null
    var reason: String? = null
    var returnPhone: String? = null
    var refundType = 0
    var handleNote: String? = null
    var refundTime: String? = null
    var expressName: String? = null
    var expressLastTime: String? = null
    var expressLastStatus: String? = null
    /**
     * The property is a nullable Boolean, so null means unknown and is separate from false.
     */
    var update //是否能编辑
            : Boolean? = null
    var updateTime //退货物流上传时间
            : String? = null
    var scheduleStatus = 0
    var returnTime: String? = null
    var proofImageUrl //补充凭证图片链接以逗号隔开
            : String? = null
}
