/*
 * Integer codes, 1 to 5, recording why an order was closed; OrderStatusEnum uses them to choose
 * the closed-order subtitle.
 */
package com.eldanor.flutter_native.bean

object OrderCloseTypeEnum {
    /**
     * 用户关闭订单
     */
    const val user_close = 1

    /**
     * 支付超时，用户不付款
     */
    const val timeout_close = 2

    /**
     * 用户下单后全部退款
     */
    const val refund_all = 3

    /**
     * 用户拼团交易取消
     */
    const val trade_cancel = 4

    /**
     * 拼团失败
     */
    const val group_cancel = 5
}
