/*
 * Carries a dialog's title, body content and an integer state.
 */
package com.eldanor.widget.bean

data class SystemDialogChild(
    val content: String,
    val state: Int,
    val title: String
)
