package com.eldanor.shopping.bean

/**
 * description ：状态码Bean
 */

data class StatusBean(
    val code: Int,
    val desc: String,
    val tips: String
)
