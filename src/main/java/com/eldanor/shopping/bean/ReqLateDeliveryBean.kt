/*
 * Holds goods, an address and a late-delivery description; every field is nullable and defaults to
 * null, so any of them can be omitted.
 */
package com.eldanor.shopping.bean

import com.eldanor.widget.bean.GoodsInfosBean

data class ReqLateDeliveryBean(
        val goodsInfos: List<GoodsInfosBean>? = null,
        val address: AddressInfo? = null,
        val lateDeliveryDesc: String? = null
)
