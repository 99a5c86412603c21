/*
 * Holds goods, price, shop and identifier fields as non-null strings, with url defaulting to
 * empty. As a plain class rather than a data class, it gets no generated equals or copy.
 */
package com.eldanor.framework.bean

class IMSendGoods (
    val goodsName: String,
    val goodsDesc: String,
    val goodsImage: String,
    val spuId: String,
    val goodsMarketPrice: String,
    val goodsPrice: String,
    val goodsShopName: String,
    val skuId: String,
    val orderType: String,
    val objectId: String,
    val activityId: String,
    val wsId: String,
    val targetId: String,
    val url: String = ""
){
}
