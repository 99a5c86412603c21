/*
 * Describes a store level: number, names, icon, timestamps, and nested brokerage, demotion and
 * upgrade configs.
 */
package com.eldanor.home.bean

data class StoreLevel(
    val adminId: Int,
    val adminName: String,
    val brokerageConf: BrokerageConf,
    val createTime: String,
    val deleteTime: Int,
    val demotionConf: DemotionConf,
    val icon: String,
    val id: Int,
    val level: Int,
    val levelName: String,
    val levelShow: String,
    val status: StatusX,
    val subsidies: Int,
    val updateTime: String,
    val upgradeConf: UpgradeConf
)
