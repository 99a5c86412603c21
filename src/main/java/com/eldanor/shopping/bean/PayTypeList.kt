package com.eldanor.shopping.bean

/***
 *
 * Description : 支付方式bean
 *
 **/
data class PayTypeList(
        val default: Int,
        val icon: String,
        val name: String,
        val payType: Int,
        var money: String = ""
)
