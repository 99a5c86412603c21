package com.eldanor.flutter_native.bean

/**
 * 处理人枚举值
 */
object AfterSalesHandlerEnum {
    /**
     * 用户
     */
    const val user = 1

    /**
     * 平台
     */
    const val platform = 2

    /**
     * 商户
     */
    const val merchant = 3
}
