/*
 * Holds one id, which is empty text unless one is given.
 */
package com.eldanor.widget.bean

data class ShareDynamicBean(
    val dynamicId: String = ""
)
