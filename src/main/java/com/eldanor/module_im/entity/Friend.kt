/*
 * Holds one friend contact's profile fields, plus mutable selection state that can change after
 * construction.
 */
package com.eldanor.module_im.entity

/**
 * 好友联系人
 */
data class Friend(
    val createTime: String,
    val icon: String,
    val portraitUri: String,
    val userId: String,
    val nickName: String = "",
    val name: String = "",
    val remarkName: String,
    val status: Int,
    val toMemberId: String,
    /**
     * 是否显示多选框
     */
    var isShowSelect: Boolean = false,

    /**
     * 选中状态 0:未选中 1:选中
     */
    var checkStatus: Int = 0,
    val relationType: Int,
    val userType: Int,
    val phoneNumber: String?
) {
    /**
     * Being declared in the class body, title, tag and selectTag are left out of equals, hashCode,
     * copy and toString.
     */
    var title: String = ""
    var tag:Int = 0
    var selectTag:Int = 0
}
