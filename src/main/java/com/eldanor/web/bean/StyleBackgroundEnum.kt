package com.eldanor.web.bean

/**
 * Each style number equals its ordinal; reordering constants would break that match.
 */
enum class StyleBackgroundEnum(val style: Int) {
    DEFAULT(0),             //默认
    WHITE_BACKGROUND(1),    //白边
    BLACK_BACKGROUND(2),    //黑边
    WHITE_BACKGROUND_BLACK_BORDER(3),   //黑色白边
    TWO_HORIZONTAL_LINE_BACKGROUND(4),  //整句两横线背景
    TWO_VERTICAL_COLUMN(5)  //整句两竖线
}
