/*
 * Immutable holder of three required fields with no defaults.
 */
package com.eldanor.widget.bean

data class Setting(
    val defaultDeliveryCoverage: Float,
    val outOffForbidden: Int,
    val switch: String
)
