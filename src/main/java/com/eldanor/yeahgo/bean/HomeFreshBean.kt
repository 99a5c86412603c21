/*
 * Fresh section payload that pairs an optional logo with an optional record list.
 */
package com.eldanor.yeahgo.bean

data class HomeFreshBean(
    val logo: HomeFreshLogo?,
    val records: List<HomeFreshRecord>?,
)
