/*
 * Holds two fields of the same ShopTagList type; neither may be null.
 */
package com.eldanor.yeahgo.bean

data class VipData(
    val userTagList: ShopTagList,
    val shopTagList: ShopTagList
)
