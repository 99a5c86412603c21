package com.eldanor.shopping.bean

import android.os.Parcelable
import com.eldanor.framework.bean.YGErrorDialogInfoBean
import kotlinx.parcelize.Parcelize

/**
 * What the cashier hands on to the pay result page (extra "data"), in the order CashierActivity
 * builds it.
 */
@Parcelize
data class CashierResultBean(
    val type: String?,
    val orderCreateTime: Long,
    val orderSn: String?,
    val orderId: String?,
    val payAmount: Int?,
    val payTypeName: String?,
    val currentTime: Long?,
    val deadlineTime: Long?,
    val storeNo: String?,
    var advancePaymentPercent: Float,
    var orderType: String?,
    val spuId: String?,
    val skuId: String?,
    val objectId: String?,
    val activityId: String?,
    val extrasFields: String?,
    val showContract: Int?,
    val skuNum: Int?,
    val subType: Int?,
    val contractParams: ContractParamsBean?,
    val jumpParams: YGErrorDialogInfoBean?
) : Parcelable
