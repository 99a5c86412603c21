/*
 * Home payload in which every field is nullable, so each may be absent.
 */
package com.eldanor.yeahgo.bean

data class HomeBean(
    val floors: List<HomeFloor>?,
    val headData: HeadData?,
    val timeVersion: Long?, // 时间戳
    val bannerFloat: FloatDataBean?, //悬浮按钮
    val backgroundData: BackgroundData? //背景设置
)
