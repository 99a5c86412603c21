/*
 * Code-description pair used as StoreLevel's status; a distinct type from Status.
 */
package com.eldanor.home.bean

data class StatusX(
    val code: Int,
    val desc: String
)
