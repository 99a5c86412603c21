/*
 * Holds a merchant level with its name, display text, icon, id and type.
 */
package com.eldanor.yeahgo.bean

data class LevelStore(
    val icon: String,
    val id: Int,
    val type: Int,
    //商家等级
    val level: Int,
    //商家等级名称
    val levelName: String,
    //等级文案展示
    val levelShow: String
)
