package com.eldanor.flutter_native.ui.order

/**
 * 订单列表 item 点击回调
 */
interface OrderListOnClickListener {
    // 取消
    fun cancel()
    // 查看物流
    fun express()
    // 去支付
    fun pay()
    // 提醒发货
    fun remind()
    // 确认收货
    fun confirm()
    // 评价
    fun comment()
    // 删除订单
    fun delete()
    // 查看发票
    fun invoiceView()
    // 申请发票
    fun invoiceApply()
}
