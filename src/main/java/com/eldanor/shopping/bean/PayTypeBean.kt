/*
 * Wraps a Data payload with modifyFlag, resourceKey and timeVersion values.
 */
package com.eldanor.shopping.bean

data class PayTypeBean(
    val `data`: Data,
    val modifyFlag: Int,
    val resourceKey: String,
    val timeVersion: Long
)
