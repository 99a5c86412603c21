/*
 * Wraps the nullable list of RouteListChildBean entries that RouteListBean.data carries.
 */
package com.eldanor.yeahgo.bean

data class RouteRecords(
    val records: List<RouteListChildBean>?
)
