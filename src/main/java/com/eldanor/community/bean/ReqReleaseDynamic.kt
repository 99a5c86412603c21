/*
 * Request data for publishing a post: text, circle, optional images and source data, a required
 * source id and type, plus optional address fields.
 */
package com.eldanor.community.bean

data class ReqReleaseDynamic(
    val content: String = "",
    val circleId: String = "",
    val images: MutableList<String>? = null,
    val sourceData: DynamicSourceData? = null,
    val sourceId: String,
    val sourceType: Int,
    val province: String = "",
    val city: String = "",
    val area: String = "",
    val address: String = "",
    val fullAddress: String = "",
    val location: Location? = null
)
