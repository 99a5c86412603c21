/*
 * Holds one goods comment with its text, images, score and counts, plus the order, goods, store
 * and user it concerns.
 */
package com.eldanor.health.bean

/**
 * Only allCount can be reassigned; price is typed Any, so it accepts any non-null value.
 */
data class GoodsCommentBean(
    val commentTime: String?,
    val content: String?,
    val flag: Boolean,
    val goodsImg: String?,
    val goodsName: String?,
    val id: String?,
    val imgs: List<String>?,
    val isPoint: Boolean?,
    val nickName: String?,
    val orderId: String?,
    val orderType: Int,
    val pointNum: Int,
    val price: Any,
    val replyCount: Int,
    val score: Int,
    val skuId: String?,
    val spec: String?,
    val spuId: String?,
    val state: Int,
    val storeImg: String?,
    val storeName: String?,
    val storeNo: String?,
    val supplierId: String?,
    val top: Int,
    val userId: String?,
    val userImg: String?,
    var  allCount:String?
)
