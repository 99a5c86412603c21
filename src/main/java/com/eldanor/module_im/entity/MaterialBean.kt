/*
 * Holds one material entry: its text content, its url list and its download and share counters.
 */
package com.eldanor.module_im.entity

import java.io.Serializable

/**
 * downloadNum and shareNum are var, so their counts can change in place; Serializable because
 * MaterialGoodsBean nests it.
 */
data class MaterialBean(
    val content: String,
    val createTime: String,
    val deleteTime: Int,
    val id: Int,
    val mid: Int,
    val sort: Int,
    val spuId: String?,
    val status: Int,
    val updateTime: String,
    val url: List<String>,
    var downloadNum: Int,
    var shareNum: Int) : Serializable
