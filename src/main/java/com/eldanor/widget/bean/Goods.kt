/*
 * Holds one product's listing data, with prices as Int and sales count as String; count and
 * goodsImageUrl are the only fields that can change after creation.
 */
package com.eldanor.widget.bean

/**
 * When omitted, count defaults to 0, and the state, verify-state and free-freight flags default to
 * 1.
 */
data class Goods(val id: Long,var count: Int = 0,
                 val goodsName: String /*商品名称*/,
                 val goodsMarketPrice: Int /*市场价格*/,
                 val goodsSaleMinPrice: Int/*最低销售价格*/,
                 val isMultiSpec: Int/*是否有多个规格*/,
                 val goodsSaleNum: String/*销量*/,
                 val defaultSkuId: Long,
                 var goodsImageUrl: String/*图片地址*/,
                 val goodsState: Int = 1/*商品状态*/,
                 val goodsVerifyState: Int = 1/*商品审核状态*/,
                 val isFreeFreight: Int = 1/*是否包邮*/
)
