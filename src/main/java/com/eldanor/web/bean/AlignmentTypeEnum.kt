/*
 * Enum constants each carry a fixed integer code, exposed as type.
 */
package com.eldanor.web.bean

/**
 * 对齐方式
 */
enum class AlignmentTypeEnum(val type :Int){
    CENTER(0),
    LEFT(1),
    RIGHT(2),
}
