/*
 * Holds one device purchase option: quantity limits and current count, unit and original prices
 * with display text, an optional lease package and the order type.
 */
package com.eldanor.health.bean

/**
 * Only num is var, so it can change after construction, and nothing here keeps it between minNum
 * and maxNum.
 */
data class OperationDeviceInfoBean(
    val agreement: Agreement?,
    val maxNum: Int,
    val minNum: Int,
    var num: Int,
    val title: String,
    val unitPrice: Int,
    val unitPriceStr: String?,
    val originalTitle: String?,
    val originalPrice: String?,
    val originalPriceStr: String?,
    val unitTitle:String?,
    val unitSubTitle:String?,
    val priceTips:String?,
    val numTips:String?,
    val leasePackage:LeasePackageBean? = null,
    val orderType: Int
)
