/*
 * Holds timing, amount, text and two button actions; only currentTime can be reassigned after
 * construction.
 */
package com.eldanor.shopping.bean

class RedPacketBean(
    val actionUrl: String?,
    var currentTime: Long,
    val deadlineTime: Long,
    val freeAmount: Int,
    private val isShow: Int,
    val content: String?,
    val leftBtnActionUrl: String?,
    val leftBtnTitle: String?,
    val rightBtnActionUrl: String?,
    val rightBtnTitle: String?,
    val tips: String?,
    val title: String?
) {
    /**
     * Read-only accessor returning the private isShow value unchanged.
     */
    fun isShow(): Int {
        return isShow
    }
}
