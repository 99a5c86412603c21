/*
 * Groups HomeData records with two time values that stay mutable after construction.
 */
package com.eldanor.yeahgo.bean

data class ModeInfo (
    val records:List<HomeData>,
    var currentTime:Long,//服务器现在的时间
    var deadlineTime:Long//会员到期时间
)
