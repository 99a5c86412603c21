package com.eldanor.pay

/**
 * WeChat's answer to a payment, posted with EventCode.WX_PAY_BACK by WXPayEntryActivity: errCode 0
 * is paid, -2 cancelled by the user, anything else failed.
 */
data class EventWxPayBean(val errCode: Int)
