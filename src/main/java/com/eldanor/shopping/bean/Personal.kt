/*
 * Plain data holder whose var fields activityId, distanceNum, distancetime and groupId can be
 * reassigned after construction, while the others stay fixed.
 */
package com.eldanor.shopping.bean

/**
 * activityId, skuId and spuId are the only nullable fields, and data class equality compares all
 * sixteen properties.
 */
data class Personal(var activityId: String?,
                    val createMemberId: String,
                    var distanceNum: Int,
                    var distancetime: Long,
                    val endTime: Long,
                    var groupId: Long,
                    val groupNum: Int,
                    val icon: String,
                    val joinedNum: Int,
                    val name: String,
                    val nickName: String,
                    val skuId: String?,
                    val spuId: String?,
                    val startTime: Long,
                    val virtualNum: Int,
                    val groupJoined: Int)
