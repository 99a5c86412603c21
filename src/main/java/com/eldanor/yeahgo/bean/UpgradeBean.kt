/*
 * Holds upgrade details as strings; only boolean is var, so only it can be reassigned.
 */
package com.eldanor.yeahgo.bean

data class UpgradeBean(
    var boolean: Boolean,
    val desc: String,
    val minVersion: String,
    val title: String,
    val update: String,
    val url: String,
    val version: String,

    val size: String//文件大小
)
