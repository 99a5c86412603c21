/*
 * User data in which only the two token fields must be non-null.
 */
package com.eldanor.web.bean

data class JSUser(
        val id: String?,
        val avatar: String?,
        val nickName: String?,
        val token: String,
        val refreshToken: String
)
