/*
 * Pairs a text description with an integer switch value.
 */
package com.eldanor.widget.bean

data class ThemeGray(val desc: String, val switch: Int)
