/*
 * Holds a single icon string as a plain data class.
 */
package com.eldanor.widget.bean

data class IconBean(
    /**
     * 图标
     */
    val icon: String
)
