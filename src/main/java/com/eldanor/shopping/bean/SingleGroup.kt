/*
 * Holds one group's ids, members, counts, times and state; only distancetime is mutable, and
 * changing it alters equals and hashCode.
 */
package com.eldanor.shopping.bean

data class SingleGroup(
    val activityId: Long,
    val createMemberId: Long,
    val distanceNum: Int,
    var distancetime: Long,
    val endTime: Long,
    val groupId: Long,
    val groupNum: Long,
    val joinMemberArr: List<JoinMemberArr>,
    val joinedNum: Int,
    val name: String,
    val skuId: Long,
    val spuId: Long,
    val startTime: Long,
    val groupState: Int,
    val virtualNum: Int
)
