package com.eldanor.module_im.entity

/**
 * 聊天中可发送的订单分页
 */
data class OrderList(
    val page: Int = 0,
    val records: MutableList<Recordo> = mutableListOf(),
    val size: Int = 0,
    val total: Int = 0
)
