/*
 * Pairs two member ids with an Int relationType; all three are read-only.
 */
package com.eldanor.community.bean

data class FollowMember(
        val fromMemberId: String,
        val relationType: Int,
        val toMemberId: String
)
