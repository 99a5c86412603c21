/*
 * Holds one product entry as an immutable value: identifiers, names, image links, prices, stock
 * and state codes. Equality, hashing, copy and toString are generated from all of its properties.
 */
package com.eldanor.shopping.bean

/**
 * Only medicationFactor, medicationPackageSpec and rebateStr may be null. Prices are Ints, while
 * stockNum and saleNumStr are Strings, so callers must parse those before doing arithmetic.
 */
data class SupplierProductRecord(
    val actionUrl: String,
    val activityId: String,
    val appActionUrl: String,
    val batchNumber: Int,
    val buyMinNum: Int,
    val consultType: Int,
    val coverImgTips: String,
    val coverImgUrl: String,
    val createTime: String,
    val drainageType: Int,
    val goodsName: String,
    val goodsState: Int,
    val id: String,
    val image: String,
    val marketPrice: Int,
    val medicationApprovalNo: String,
    val medicationFactor: String?,
    val medicationPackageSpec: String?,
    val medicationType: Int,
    val mulType: Int,
    val objectId: String,
    val orderType: Int,
    val pDataType: Int,
    val pDataTypeStr: String,
    val saleNumStr: String,
    val salePrice: Int,
    val shareType: Int,
    val skuId: String,
    val skuName: String,
    val spuId: String,
    val stockNum: String,
    val storeNo: String,
    val storeState: Int,
    val supplierId: String,
    val tagTitle: String,
    val tagTitleColor: String,
    val unit: String,
    val deductionAmountShow: Int,
    val welfarePrice: Int,
    val rebateStr: String?,
)
