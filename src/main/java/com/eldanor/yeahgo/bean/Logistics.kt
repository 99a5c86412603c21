package com.eldanor.yeahgo.bean

/**
 * 物流商品信息
 */
data class Logistics(
         val lastStatus: String?,
         val lastTime: String,
         val orderStatus: String,
         val orderSubId: String,
         val skuImageUrl: String,
         var payTime: Long)
