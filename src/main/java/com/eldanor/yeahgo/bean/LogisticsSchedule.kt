/*
 * Holds one sub-order's shipment tracking: carrier details, Delivery entries, and its latest
 * status and time.
 */
package com.eldanor.yeahgo.bean

/**
 * Only expressName and shippingCode may be null here.
 */
data class LogisticsSchedule(
         val deliveryList: List<Delivery>,
         val expressLogo: String,
         val expressName: String?,
         val expressTel: String,
         val expressType: String,
         val goodsName: String,
         val lastStatus: String,
         val lastTime: String,
         val orderStatus: String,
         val orderSubId: Long,
         val shippingCode: String?,
         val skuImageUrl: String)
