/*
 * Groups a store's identity and selection flag with its list of Skus entries.
 */
package com.eldanor.yeahgo.bean

data class Stores(
    val storeNo: String,
    val storeLogo: String,
    val storeName: String,
    val isChecked: Boolean,
    val skus: List<Skus>
)
