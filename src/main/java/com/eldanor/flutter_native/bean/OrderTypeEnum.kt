/*
 * Integer codes for an order's business type, with a check that decides from the type whether the
 * goods detail can be shown. The check receives the type as a string.
 */
package com.eldanor.flutter_native.bean

object OrderTypeEnum {

    /**
     * 普通订单类型1
     */
    const val normal = 1

    /**
     * 秒杀订单2
     */
    const val snapUp = 2

    /**
     * 拼团订单3
     */
    const val groupBuy = 3

    /**
     * 样品订单22
     */
    const val sample = 22

    /**
     *  游戏任务订单(主动)
     */
    const val activeTaskBuy = 16

    /**
     *  游戏任务订单（被动）
     */
    const val passiveTaskBuy = 15

    /**
     *  1688采购订单
     */
    const val ali1688 = 11


    /**
     * 盲盒订单类型，17
     */
    const val blindBox = 17


    /**
     * 签到打卡订单类型18
     */
    const val signIn = 18


    /**
     * 新人首购订单 30
     */
    const val new_purchase = 30

    /**
     * 赠送类 32
     */
    const val gift = 32

    /**
     * 捐赠类 33
     */
    const val donate = 33
    /**
     * 健康类 34
     */
    const val health_gift = 34

    /**
     * 是否能够展示商品详情
     */
    fun showGoodsDetailAble(orderType: String) : Boolean {
        // Compares the string with each code's decimal form. It is true only for "11", "15", "16",
        // "2", "17", "18" and "22". Normal orders ("1") and group buys ("3") return false, as does
        // any string that is not exactly one of those forms, such as "02".
        return when(orderType) {
            ali1688.toString() -> true
            passiveTaskBuy.toString() -> true
            activeTaskBuy.toString() -> true
            snapUp.toString() -> true
            blindBox.toString() -> true
            signIn.toString() -> true
            sample.toString() -> true
            else -> false
        }
    }
}
