/*
 * Holds an icon string with two Long values, time and leaveTime.
 */
package com.eldanor.shopping.bean

data class MemberDynamicBean(
        val time: Long,
        val icon: String,
        val leaveTime: Long
) {
}
