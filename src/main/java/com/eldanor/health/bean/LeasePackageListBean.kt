/*
 * Describes one lease package option; only isRecommend can change after construction.
 */
package com.eldanor.health.bean

data class LeasePackageListBean(
    val leasePackageId: String?,
    val title: String?,
    val subtitle: String?,
    val periodAmount: Int,
    var isRecommend: Int
)
