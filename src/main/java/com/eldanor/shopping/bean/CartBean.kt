package com.eldanor.shopping.bean

/**
 * Only thumbnail and isChecked are mutable; quantity defaults to 0 when omitted.
 */
data class CartBean(
        val storeNo: String, //店铺号
        val spuId: String, //商品Id
        val skuId: String, //商品skuId
        val goodsName: String, //商品名称
        val skuName: String, //商品sku名称
        val marketPrice: String, //市场价格
        val salePrice: String, //销售价格
        val quantity: Int = 0, //商品数量
        var thumbnail: String, //商品图片
        var isChecked: Boolean)
