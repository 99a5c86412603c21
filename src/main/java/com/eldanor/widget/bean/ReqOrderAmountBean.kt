/*
 * Mutable holder of the inputs for splitting an order's amount, filled field by field after the
 * no-argument constructor; deliveryMode starts as the express code.
 */
package com.eldanor.widget.bean

/**
 *订单金额拆分参数实体
 */
class ReqOrderAmountBean(){
    var couponId:String? = null   //优惠券id
    var couponAmount:String? = null  //优惠券金额
    var storeGoodsInfos:List<StoreGoodsInfosBean>? = null
    var deliveryMode: Int = EDeliveryType.EXPRESS.code
    var deliveryInfo: AddressListBean? = null
    var shareMemberId:String? = null
    var source:String? = null
    var ext:String? = null
}
