package com.eldanor.module_im.entity

/**
 * @Des 融云TOKEN
 */
data class RongToken(
    val token: String
)
