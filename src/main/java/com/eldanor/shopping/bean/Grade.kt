/*
 * Holds one grade entry: id, numeric level, name, icon and equity text.
 */
package com.eldanor.shopping.bean

data class Grade(
    val equity: String,
    val gradeId :Int,
    val gradeLevel: Int,
    val gradeName: String,
    val icon: String
)
