/*
 * Creation result with a nullable id and error text, where only status can be reassigned.
 */
package com.eldanor.health.bean

data class CreateSubInfoBean(
    val id: String?,
    var status: Int,
    val errorMsg: String?
)
