package com.eldanor.widget.bean

/**
 * 合同信息
 */
data class CompanyContractInfo(
    val payStatus: Int,
    val btnTitle: String,
    val orderId: String,
    val ext: String,
    val businessId: String,
    val businessType: String,
    val contractId: String,
    val contractNo: String,
    val id: Int,
    val memberId: String,
    val payAmount: Int,
    val payNo: String,
    val payOrderSn: String,
    val payTime: String,
    val signTime: String
)
