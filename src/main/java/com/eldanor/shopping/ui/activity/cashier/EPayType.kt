/*
 * Payment methods, each pairing an integer code, equal to the number in its name, with a channel
 * name.
 */
package com.eldanor.shopping.ui.activity.cashier

/**
 * 支付
 */
enum class EPayType(val type: Int, val payName: String) {

    PAY0(0, "模拟支付"),
    PAY1(1, "支付宝支付"),
    PAY2(2, "微信支付"),
    PAY3(3, "微信小程序原生支付"),
    PAY4(4, "银联原生支付"),
    PAY5(5, "约卡(余额)支付"),
    PAY6(6, "汇付天下(支付宝支付)"),
    PAY7(7, "汇付天下(微信支付)"),
    PAY8(8, "汇付天下(银联支付)"),
    PAY9(9, "汇付天下(快捷支付)"),
    PAY10(10, "汇付天下(支付宝支付)-新渠道(二维码)"),
    PAY11(11, "公对公支付"),
}
