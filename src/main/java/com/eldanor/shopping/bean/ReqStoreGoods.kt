/*
 * Request body that groups goods entries and a remark under one store number.
 */
package com.eldanor.shopping.bean

data class ReqStoreGoods(val storeNo: String, val remark: String, val goodsInfos: List<ReqGoodsInfo>)
