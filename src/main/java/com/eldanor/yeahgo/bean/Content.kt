/*
 * Section of HomeData items with mutable status; isShow defaults to -1.
 */
package com.eldanor.yeahgo.bean

data class Content(
    var data: List<HomeData>,
    val dataType: Int,
    val dataUrl: String,
    var status: Int,
    var isShow: Int = -1,
    var vipData: VipData?
) {
    /**
     * As a body property, equals, hashCode and copy ignore it.
     */
    var modeInfo: ModeInfo? = null
}
