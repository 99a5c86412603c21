/*
 * Pairs display text with a LabelEnum category and a raw int type.
 */
package com.eldanor.module_im.entity

data class Label(val label: String, val typeEnum: LabelEnum, val type: Int)
