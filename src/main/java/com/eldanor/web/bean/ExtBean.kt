/*
 * Single-field data class wrapping a nullable string id, used as DataSub's ext.
 */
package com.eldanor.web.bean

data class ExtBean(
    val id: String?
)
