/*
 * Wraps a list of Record entries; equality compares the whole list.
 */
package com.eldanor.yeahgo.bean

data class Data(
    val records: List<Record>
)
