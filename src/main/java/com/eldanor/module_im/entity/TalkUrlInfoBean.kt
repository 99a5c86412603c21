package com.eldanor.module_im.entity

import java.io.Serializable

/**
 * 功能:广告链接bean
 *
 */
data class TalkUrlInfoBean(
        val endTime: Int,
        val id: Int,
        val image: String,
        val jumpUrl: String,
        val name: String,
        val startTime: Int,

        ) :
                Serializable {
}
