/*
 * Names a trade type and carries a mutable checked selection flag.
 */
package com.eldanor.flutter_native.bean

data class TradeTypeFilter(
    val name:String,
    val tradeType:String,
    var checked:Boolean
)
