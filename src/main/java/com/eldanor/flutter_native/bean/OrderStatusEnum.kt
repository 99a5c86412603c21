/*
 * Integer order-status codes and the text and colours shown for them in the order list and the
 * order detail header. Status 6 has no constant, so it falls to each mapper's empty default.
 * Waiting-for-receipt (3) is the only status whose text also depends on the OrderDeliveryModeEnum
 * code. The detail mappers take the order type as a string and compare it with OrderTypeEnum
 * constants converted by toString(), so snapUp matches "2". The subtitle mapper also reads
 * OrderCloseTypeEnum codes and a pre-formatted remaining-time item.
 */
package com.eldanor.flutter_native.bean

import android.graphics.Color

object OrderStatusEnum {

    /**
     * 待付款
     */
    const val wait_pay = 1

    /**
     * 待发货
     */
    const val wait_sipping = 2

    /**
     * 待收货
     */
    const val wait_delivery = 3

    /**
     * 交易完成
     */
    const val complete = 4

    /**
     * 交易关闭
     */
    const val close = 5

    /**
     * "待邀请",拼团中
     */
    const val ungrouped = 7


    /**
     * List label for a status. For state 3, express gives "to be signed for", store pickup gives
     * "to be picked up" and home delivery gives "to be delivered"; a virtual (4) or unknown
     * delivery mode gives "".
     */
    fun toListStr(state: Int, deliveryModel: Int): String {
        return when (state) {
            wait_pay -> "待付款"
            wait_sipping -> "待发货"
            wait_delivery -> when (deliveryModel) {
                OrderDeliveryModeEnum.express -> "待签收"
                OrderDeliveryModeEnum.toStore -> "待提货"
                OrderDeliveryModeEnum.toHome -> "待配送"
                else -> ""
            }
            complete -> "交易完成"
            close -> "订单关闭"
            ungrouped -> "待邀请"
            else -> ""
        }
    }

    /**
     * Colours are ARGB hex strings with an opaque alpha byte. Statuses 2 and 3 share a colour. An
     * unknown state returns 0, which as a colour int is fully transparent.
     */
    fun toListStatusColor(state: Int): Int {
        return when (state) {
            wait_pay -> Color.parseColor("#fffe915d")
            wait_sipping -> Color.parseColor("#ff3770eb")
            wait_delivery -> Color.parseColor("#ff3770eb")
            complete -> Color.parseColor("#ff333333")
            close -> Color.parseColor("#ffcccccc")
            ungrouped -> Color.parseColor("#ffe5352f")
            else -> 0
        }
    }

    /**
     * For state 3 with store pickup, a flash-sale order (orderType "2") is titled as already
     * picked up offline, and any other type is titled as waiting for pickup. Example: state 3,
     * mode 2, type "3" gives the waiting title.
     */
    fun toDetailTitleStr(
        state: Int,
        deliveryModel: Int,
        orderType: String
    ): String {
        return when (state) {
            wait_pay -> "等待付款"
            wait_sipping -> "等待发货"
            wait_delivery -> when (deliveryModel) {
                OrderDeliveryModeEnum.express -> "等待签收"
                OrderDeliveryModeEnum.toStore -> when (orderType) {
                    OrderTypeEnum.snapUp.toString() -> "已线下取货"
                    else -> "等待提货"
                }
                OrderDeliveryModeEnum.toHome -> "等待配送"
                else -> ""
            }

            complete -> "交易完成"
            close -> "订单关闭"
            ungrouped -> "待邀请"
            else -> ""
        }
    }

    fun toDetailSubTitleStr(
        state: Int,
        deliveryModel: Int,
        money: String?,
        time: TimeRemainingFormatItem?,
        closeType: Any?,
        distanceNum: Int?,
        orderType: String?,
        subType: Int?,
        healthStatus: Int?
    ): String {

        // Builds the second header line by inserting the amount, remaining time or missing-member
        // count into fixed text. A null money value is shown as 0.00.
        return when (state) {
            wait_pay -> "应付款:¥${money ?: "0.00"} 支付时间剩余:${time?.string}"
            wait_sipping -> "订单正在备货中，请耐心等待"
            wait_delivery -> when (deliveryModel) {
                OrderDeliveryModeEnum.express -> {
                    // A countdown that has reached exactly "00分00秒" leaves the express subtitle
                    // empty instead of showing zero time until automatic receipt confirmation.
                    if (time?.string == "00分00秒") {
                        ""
                    } else {
                        "还剩${time?.string}自动确认收货"
                    }
                }
                OrderDeliveryModeEnum.toHome -> "即将送货上门，请耐心等待"
                OrderDeliveryModeEnum.toStore -> when (orderType) {
                    OrderTypeEnum.groupBuy.toString() -> "还剩${time?.string}自动确认收货"
                    else -> "请尽快提货，还剩${time?.string}自动确认收货"
                }
                else -> ""
            }

            complete -> "恭喜您成功完成交易！"
            // A full refund (3) shows no subtitle. A group failure (5) shows the group-failed text
            // only for group-buy orders ("3"). Every other close reason shows the
            // timeout-or-cancelled text.
            OrderStatusEnum.close -> when (closeType) {
                OrderCloseTypeEnum.refund_all -> ""
                OrderCloseTypeEnum.group_cancel -> {
                    if (orderType == OrderTypeEnum.groupBuy.toString()) {
                        "拼团失败，交易自动关闭"
                    } else {
                        "超时未支付或您已取消订单，交易自动关闭"
                    }
                }
                else -> "超时未支付或您已取消订单，交易自动关闭"
            }

            ungrouped -> "还差${distanceNum}人拼团成功，剩余${time?.string}"
            else -> ""
        }

    }

}
