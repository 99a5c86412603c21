package com.eldanor.module_im.entity

/**
 * 我的好友列表
 */
class MyFollow : ArrayList<Friend>() {
    /** The friends, under the name of a page's rows that some callers read. */
    val records: MutableList<Friend> get() = this
}
