/*
 * Pairs an os string with its UpgradeBean details.
 */
package com.eldanor.yeahgo.bean

data class Record(
    val os: String,
    val upgrade: UpgradeBean
)
