package com.eldanor.widget.bean

/**
 * @param url 背景图URL
 * @param relativeX 背景图移动后设置图相对坐标（按画布宽度的比例）X
 * @param relativeY 背景图移动后设置图相对坐标（按画布宽度的比例）Y
 * @param width 背景图移动后设置图相对画布宽度的比例
 * @param height 背景图移动后设置图相对画布高度的比例
 */
data class BgImage(
        val height: Float,
        val relativeX: Float,
        val relativeY: Float,
        val url: String,
        val width: Float
)
