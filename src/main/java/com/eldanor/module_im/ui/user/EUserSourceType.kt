/*
 * Enumerates the screens a user profile can be opened from. Each has an integer code, passed as
 * the "sourceType" extra, and a Chinese label; getKey and getValue return the code and the label.
 */
package com.eldanor.module_im.ui.user

/**
 * 来源类型
 */
enum class EUserSourceType (val type: Int, val msg: String) {

    /**
     * 好友列表(通讯录)
     */
    FRIEND_LIST(0, "好友列表(通讯录)"),

    /**
     * 新的朋友页面
     */
    NEW_FRIEND(1, "新的朋友页面"),

    /**
     * 群成员(或群会话)
     */
    GROUP_CHAT(2, "群成员(或群会话)"),

    /**
     * 搜索好友
     */
    SEARCH_FRIEND(3, "搜索好友"),

    /**
     * 单人会话(头像及右上解3点)
     */
    PRIVATE_CHAT(4, "单人会话(头像及右上解3点)"),

    /**
     * 扫个人信息码
     */
    SCAN_USER_INFO(5, "扫个人信息码");


    fun getValue(): String = msg

    fun getKey():Int = type
}
