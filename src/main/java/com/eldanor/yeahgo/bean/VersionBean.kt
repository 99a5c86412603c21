/*
 * Wraps a nullable UpgradeBean, so callers must null-check data before use.
 */
package com.eldanor.yeahgo.bean

data class VersionBean(
    val data: UpgradeBean?,
    val modifyFlag: Int,
    val name: String,
    val resourceKey: String
)
