package com.eldanor.widget.bean

/**
 * All eight fields are nullable with no defaults, so callers must pass each one and null-check
 * every read.
 */
data class FDDResultBean(
    val customerId : String?,  //会员id  String
    val memberId : String?,   //法大大会员ID  String
    val transactionNo : String?,  //交易号 String
    val verifyUrl : String?,  //实名认证页面 String
    val contractId : String?,  //合同号 String
    val signUrl : String?,  //合同签署页面 String
    val viewUrl : String?,   //下载地址 String
    val idCard : String?  //身份证号 String
)
