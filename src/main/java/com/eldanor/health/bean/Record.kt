/*
 * Holds one record entry's id, image, count, status code, time text and title.
 */
package com.eldanor.health.bean

data class Record(
    val id: Int, val image: String, val num: Int, val status: Int, val timeStr:String, val title: String
)
