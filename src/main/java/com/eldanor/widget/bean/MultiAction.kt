/*
 * Value holder in which both icon and name may be null.
 */
package com.eldanor.widget.bean

data class MultiAction (
    val icon: Int?,
    val name: String?
)
