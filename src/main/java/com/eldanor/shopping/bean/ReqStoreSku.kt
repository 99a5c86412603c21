package com.eldanor.shopping.bean

/**
 * activityId is optional to the server but non-null here, so callers must still pass one.
 */
data class ReqStoreSku(
        val activityId: String,//	活动id 非必传
        val buyNum: Int,//	购买数量 必传 传0为取消购买
        val objectId: String,//	对象id 必传
        val orderType: Int,//	下单类型 必传 0单买做单；1开团、2拼团、3参团；
        val skuId: String,//	skuId 必传
        val storeNo: String?//	门店编码 非必传
)
