package com.eldanor.module_im.entity

/**
 * Ordinals follow declaration order, so reordering entries changes ordinal() and values() indices.
 */
enum class LabelEnum {
    PHONE_FRIEND,//非本人  被邀请
    YEAH_GO_FRIEND//邀请者 好友类型
}
