/*
 * Holds the filter values for the advanced options. The first three are numeric strings, and the
 * rest are type names, several of which also appear in TradeDetailTypeEnum.
 */
package com.eldanor.flutter_native.ui.financial

object TradeTypeEnum {
    // 高级选项中的交易类型枚举
    const val all = "0"
    const val income = "1"
    const val out = "2"
    const val commission = "commission"
    const val b2cIncome = "b2cIncome"
    const val b2bPayment = "b2bPayment"
    const val deposit = "deposit"
    const val withdraw = "withdraw"
    const val otherIn = "otherIn"
    const val otherOut = "otherOut"
    const val chargeFeeCommission = "chargeFeeCommission"
    const val suggestCommission = "suggestCommission"//直推佣金
}
