package com.eldanor.flutter_native.bean

/**
 * 列表状态枚举值
 */
object AfterSalesListStatusEnum {

    /**
     * 待处理
     */
    const val waiting = 1

    /**
     * 处理中
     */
    const val processing = 2

    /**
     * 拒绝申请
     */
    const val refused_apply = 3

    /**
     * 拒绝退款
     */
    const val refused_refund = 4

    /**
     * 处理完成
     */
    const val complete = 5

    /**
     * 退款关闭
     */
    const val close = 6
}
