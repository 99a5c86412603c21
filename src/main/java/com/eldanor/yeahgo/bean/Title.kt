package com.eldanor.yeahgo.bean

/**
 * A floor header's title or subtitle: its text and where a click goes.
 */
data class Title(val name: String = "", val action: String = "", val actionUrl: String = "")
