/*
 * Wraps the list of trade type filters in one immutable value.
 */
package com.eldanor.flutter_native.bean

data class FNTradeLogFilterBean(
    val tradeTypeFilters: List<TradeTypeFilter>
)
