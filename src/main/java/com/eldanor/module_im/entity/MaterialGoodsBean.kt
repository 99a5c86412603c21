/*
 * Describes one goods item together with the MaterialBean entries attached to it.
 */
package com.eldanor.module_im.entity

import java.io.Serializable

/**
 * materialNum is passed in separately rather than taken from material's size; prices are plain Int
 * values and spuId is an Int here.
 */
data class MaterialGoodsBean(
    val createTime: String,
    val goodsName: String,
    val goodsImageUrl: String,
    val id: Int,
    val material: List<MaterialBean>,
    val materialNum: Int,
    val mid: Int,
    val ps: Int,
    val sort: Int,
    val spuId: Int,
    val status: Int,
    val updateTime: String,
    val goodsMarketPrice:Int,
    val goodsSaleMinPrice:Int,
    val saleNumStr: String) : Serializable
