/*
 * Private singleton function that returns a new OrderStatusAdapter each call, for lazy
 * initialisation.
 */
package com.eldanor.yeahgo.ui.fragment.my

import com.eldanor.yeahgo.adapter.OrderStatusAdapter

//懒加载 订单状态列表
private object MyFragmentOrderStatusAdapterFactory : () -> OrderStatusAdapter {
    override fun invoke(): OrderStatusAdapter = OrderStatusAdapter()
}
