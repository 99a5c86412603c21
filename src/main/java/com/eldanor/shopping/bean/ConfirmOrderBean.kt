package com.eldanor.shopping.bean

import com.eldanor.widget.bean.ConfirmStoreInfoBean

/**
 * Response model for the order-confirm page. Money amounts are Long, while deliveryFeeAmount and
 * selectCoupon are Int and subType is 1 or 2.
 */
class ConfirmOrderBean {
    //总金额
    var totalAmount: Long = 0

    //实付金额
    var payAmount: Long = 0

    //运费金额
    var shippingFeeAmount: Long = 0

    //优惠金额
    var reduceAmount: Long = 0

    //可用优惠券
    var usefulCoupon: MutableList<UsefulCouponBean>? = null

    //不可用优惠券
    var unusefulCoupon: MutableList<UsefulCouponBean>? = null

    //自提门店金额详情
    var storeGoodsInfos: MutableList<ConfirmStoreInfoBean>? = null

    //令牌
    var token: String = ""

    //1:正常下单携带信息 2.自提门店
    val subType: Int = 0

    //错误碼
    var errorCode: Int = 0

    //接口扩展字段
    val ext: ConfirmExtBean? = null

    //配送费计算结果
    val deliveryFeeAmount: Int = 0

    //选中优惠券
    val selectCoupon: Int = 1 //默认一张优惠券


    // 下单扩展字段
    val declarationStr: String = ""


    //优惠券名称
    val reduceName: String? = null


}
