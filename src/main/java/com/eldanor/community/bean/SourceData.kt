/*
 * Holds nullable icon, title, subtitle and action URL, plus an amount and a recommend flag.
 */
package com.eldanor.community.bean

data class SourceData(
    val icon: String?,
    val title: String?,
    val subtitle: String?,
    val amount: Int,
    val isRecommend: Boolean,
    val actionUrl: String?
)
