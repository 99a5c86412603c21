/*
 * Holds one price line as key and title, with value defaulting to empty and localType to 0.
 */
package com.eldanor.shopping.bean

data class CalculatePrice(
    val key: String?, val title: String?, var value: String? = "",
    var localType: Int = 0,//1优惠券 2积分 3 发票
)
