/*
 * Cashier order kinds, each pairing a string code with a description; TYPE_6 defers to orderType.
 */
package com.eldanor.shopping.ui.activity.cashier

/**
 * 收银台
 */
enum class ECashierType(val type: String, val typeDesc: String) {

    TYPE_0("0", "普通订单"),
    TYPE_1("1", "集约预付款订单"),
    TYPE_2("2", "集约尾款"),
    TYPE_3("3", "保证金"),
    TYPE_4("4", "生鲜B端"),
    TYPE_5("5", "升级VIP、VIP服务费"),
    TYPE_6("6", "后面统一类型用这个，具体业务参考orderType区分")
}
