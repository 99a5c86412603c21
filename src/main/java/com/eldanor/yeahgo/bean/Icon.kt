/*
 * Holds a single icon string as an immutable data class value.
 */
package com.eldanor.yeahgo.bean

data class Icon(
    val icon:String
)
