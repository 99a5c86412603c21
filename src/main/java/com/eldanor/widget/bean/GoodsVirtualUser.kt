/*
 * Holds buyer and sale counts, and records is the only mutable field, starting as null unless
 * given.
 */
package com.eldanor.widget.bean

data class GoodsVirtualUser(
    val buyerNum: Int,
    val saleNum: Int,
    var records: List<VirtualUserList>? = null
)
