/*
 * Holds cashier and order payment values as a data class, so equality, hashing and copy cover
 * every property. Each property has a default, so an instance can be built with no arguments.
 */
package com.eldanor.shopping.bean

import com.eldanor.framework.bean.YGErrorDialogInfoBean

/**
 * storeNo, type, useTime, title and jumpurl are var and can change after construction. scene
 * defaults to "0" rather than null.
 */
data class CashierDataBean(
    val currentTime: Long = 0,
    val deadlineTime: Long = 0,
    val id: String? = null,
    val orderSn: String? = null,
    val payAmount: Int = 0,
    val orderCreateTime: Long = 0,
    val orderId: String? = null,
    var storeNo: String? = null,
    var type: Int = 0,
    val outTradeNo: String? = null,
    val advancePaymentPercent: Float = 0f,
    val orderType: String? = null,
    val scene: String? = "0",
    val showContract: Int? = 0,
    val skuNum: Int? = 0,
    val subType: Int? = 0,
    var useTime: String? = null,
    var title: String? = null,
    var jumpurl: String? = null,
    val contractParams: ContractParamsBean? = null,
    val jumpParams:YGErrorDialogInfoBean? = null
)
