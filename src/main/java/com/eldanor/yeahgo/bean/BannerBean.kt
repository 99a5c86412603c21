/*
 * Holds one banner; updateId and updateTime are typed Any, so callers check their type before use.
 */
package com.eldanor.yeahgo.bean

data class BannerBean(
    val actionUrl: String,
    val createId: String,
    val createTime: String,
    val id: String,
    val image: String,
    val location: Int,
    val sort: Int,
    val state: Int,
    val title: String,
    val updateId: Any,
    val updateTime: Any,
    val useType: Int
)
