/*
 * Carries one page of health card items plus paging counts.
 */
package com.eldanor.health.bean

data class HealthCardBean(
    val page: Int,//当前页
    val records: List<HealthCardBeanItem>?,
    val size: String,
    val total: Int,//项目数
    val totalPage:Int //总页数
)
