/*
 * Holds four immutable Int upgrade settings, and generated equality compares all four.
 */
package com.eldanor.home.bean

data class UpgradeConf(
    val upgradeStoreNum: Int,
    val upgradeStoreOrderAmount: Int,
    val upgradeStoreOrderUser: Int,
    val upgradeStoreUser: Int
)
