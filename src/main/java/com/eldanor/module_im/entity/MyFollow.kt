package com.eldanor.module_im.entity

/**
 * 我的好友列表
 */
class MyFollow : ArrayList<Friend>()
