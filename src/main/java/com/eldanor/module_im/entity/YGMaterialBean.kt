package com.eldanor.module_im.entity

/**
 * 功能:物料bean
 *
 */
data class YGMaterialBean(
        val count: Int,
        val id: Int,
        val thumb: String,
        val title: String,
        val type: Int,
)
