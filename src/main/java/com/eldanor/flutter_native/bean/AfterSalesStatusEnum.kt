/*
 * Defines after-sales status codes and converts a code into the status message shown to the user.
 * Some states carry two codes, such as platform refusal as 7 or 16, and each code of a pair gets
 * the same text.
 */
package com.eldanor.flutter_native.bean

/**
 * 售后状态枚举值
 */
object AfterSalesStatusEnum {

    /**
     * 等待商户处理
     */
    const val wait_merchants_processing = 1

    /**
     * 商户拒绝申请
     */
    const val merchants_refused_apply = 2

    /**
     * 超时未处理 平台拒绝申请 4
     */
    const val platform_refused_refund_1 = 7
    const val platform_refused_refund_2 = 16

    /**
     * 等待平台客服介入 3
     */
    const val wait_platform_customer_serves_intervene_1 = 5
    const val wait_platform_customer_serves_intervene_2 = 14

    /**
     * 商户同意申请 1
     */
    const val wait_merchants_refund_without_return_goods = 8 // 商家同意申请(退款)
    const val wait_return_goods_to_merchants = 9 // 等待用户退货 --> 商家同意退款
    const val wait_merchants_receive_goods_with_logistics = 10 //等待商户收货(邮寄售后)
    const val wait_return_goods_to_near_store = 21 // 平台同意申请  商家同意退款（退货退款）
    const val wait_merchants_receive_goods_without_logistics = 22 // 等待商户收货(附近门店)

    /**
     * 商户拒绝退款 2
     */
    const val merchants_refused_refund = 12

    /**
     * 退款成功 complete
     */
    const val refund_success = 11

    /**
     * 退款关闭
     */
    const val refund_close = 20


    /**
     * Branches match the constants above, so changing a constant's value changes which code a
     * message follows. A code with no branch, such as 3, returns an empty string.
     */
    fun getStatusStr(state: Int): String {
        return when (state) {
            wait_merchants_processing -> "申请已提交，商家处理中"
            merchants_refused_apply -> "商家拒绝申请"
            platform_refused_refund_1, platform_refused_refund_2 -> "平台审核未通过,拒绝退款"
            wait_platform_customer_serves_intervene_1 -> "申请已提交，平台处理中"
            wait_platform_customer_serves_intervene_2 -> "申请已提交，平台处理中"
            wait_merchants_refund_without_return_goods -> "商家审核通过，不用退货，等待商家审核打款"
            wait_return_goods_to_merchants -> "商家同意退款，请您寄回商品"
            // Mail return (10) and nearby-store return (22) share one waiting-for-merchant
            // message.
            wait_merchants_receive_goods_with_logistics, wait_merchants_receive_goods_without_logistics -> "等待商家收货"
            wait_return_goods_to_near_store -> "平台同意退款，请您退回商品到附近店铺"
            merchants_refused_refund -> "商家拒绝退款"
            refund_success -> "退款成功"
            refund_close -> "退款关闭"
            else -> ""
        }
    }
}
