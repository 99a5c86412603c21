/*
 * Picks which member list the manager screen shows; Serializable so Bundles carry it.
 */
package com.eldanor.module_im.ui.groupManager

import java.io.Serializable

enum class GroupManagerEnum : Serializable {
    OPERATION_GROUP_MANAGER,//群管理员
    OPERATION_BANNED_OBJECT,//永久禁言对象
    OPERATION_BAN_ADD_FRIEND_OBJECT//禁止加好友对象
}
