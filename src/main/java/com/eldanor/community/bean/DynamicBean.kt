/*
 * Holds one page of dynamic records in a mutable list, plus hasNext and next.
 */
package com.eldanor.community.bean

data class DynamicBean(
    val records: MutableList<DynamicChildBean>,
    val hasNext: Boolean,
    val next: String
)
