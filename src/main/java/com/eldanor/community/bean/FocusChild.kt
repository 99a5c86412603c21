/*
 * Entry in FocusBean.records; only relationType is var, so it can change later.
 */
package com.eldanor.community.bean

data class FocusChild(
    val icon: String,
    val id: String,
    val nickName: String,
    var relationType: Int,
    val flowingTime: String,
    val isRead: Boolean
)
