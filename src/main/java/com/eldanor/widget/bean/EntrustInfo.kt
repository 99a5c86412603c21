package com.eldanor.widget.bean

/**
 * @Description  委托支付标题和地址
 */
data class EntrustInfo(
    val agreementTitle: String? = null,//协议标题
    val agreementUrl: String? = null   //协议地址
)
