/*
 * String constants naming popup message types; each value equals its own constant name.
 */
package com.eldanor.widget.bean

/**
 * 弹出消息框类型常量
 */
object EAppMsgType {

    //默认
    const val NORMAL = "NORMAL"

    const val POPUP_1 = "POPUP_1"

    const val POPUP_2 = "POPUP_2"

    const val POPUP_3 = "POPUP_3"

    const val POPUP_4 = "POPUP_4"

    const val POPUP_5 = "POPUP_5"

    const val POPUP_6 = "POPUP_6"

}
