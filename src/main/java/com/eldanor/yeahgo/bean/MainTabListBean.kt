/*
 * Describes one main tab: title, action URL, sort, state, type and optional MainTabStyle.
 */
package com.eldanor.yeahgo.bean

data class MainTabListBean(
         val actionUrl: String?,
         val id: String?,
         val sort: Int,
         val state: Int,
         val style: MainTabStyle?,
         val title: String?,
         val type: Int)
