/*
 * Data class holding three lists of option strings, compared by value.
 */
package com.eldanor.flutter_native.bean

data class FNMemberInfoOptBean(
    val educations: List<String>,
    val income: List<String>,
    val jobs: List<String>
)
