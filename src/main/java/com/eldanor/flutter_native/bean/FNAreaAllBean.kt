/*
 * Recursive area node: each entry nests its child areas in cities.
 */
package com.eldanor.flutter_native.bean

data class FNAreaAllBean (
    val cities : List<FNAreaAllBean>,
    val id : String,
    val value : String,
    val title:String
)
