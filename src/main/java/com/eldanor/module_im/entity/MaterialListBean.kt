/*
 * Top-level material list record that groups MaterialGoodsBean entries with push timing and status
 * fields.
 */
package com.eldanor.module_im.entity

/**
 * Unlike its nested beans it is not Serializable; goodsNum is passed in apart from goodsData.
 */
data class MaterialListBean(
    val createTime: String,
    val deleteTime: Int,
    val goodsData: List<MaterialGoodsBean>,
    val goodsNum: Int,
    val id: Int,
    val lastPushTime: String,
    val name: String,
    val orderUserType: Int,
    val pushTime: String,
    val pushType: Int,
    val slogan: String,
    val status: Int,
    val updatePush: Int,
    val updateTime: String)
