/*
 * Groups lease package options under a title; items default to null when omitted.
 */
package com.eldanor.health.bean

data class LeasePackageBean(
    val title: String?,
    val items: MutableList<LeasePackageListBean>? = null
)
