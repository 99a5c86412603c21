/*
 * Holds a keyed, time-versioned resource entry whose dialog content may be null.
 */
package com.eldanor.widget.bean

data class SystemDialogBean(
    val data: SystemDialogChild?,
    val modifyFlag: Int,
    val name: String,
    val resourceKey: String,
    val timeVersion: Long
)
