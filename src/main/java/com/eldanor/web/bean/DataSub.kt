/*
 * Holds a nullable link and type codes; ext defaults to null when omitted.
 */
package com.eldanor.web.bean

data class DataSub (
    val link: String?,
    val contentType: Int?,
    val paramId: Int?,
    val shareType: Int?,
    val sourceType: Int?,
    val ext: ExtBean? = null
)
