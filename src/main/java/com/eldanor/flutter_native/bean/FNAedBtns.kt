/*
 * Wraps the integer training-video display flag in one immutable object.
 */
package com.eldanor.flutter_native.bean

class FNAedBtns(
    //0表示未展示，1表示展示
    val trainVideo: Int
)
