/*
 * Describes one route entry; only msgCount is mutable, so its message count can be updated without
 * copying the entry.
 */
package com.eldanor.yeahgo.bean

data class RouteListChildBean(
    val name: String,
    val routeUrl: String,
    val actionUrl: String,
    val icon: String,
    val id: Int,
    val title: String,
    var msgCount: Int
)
