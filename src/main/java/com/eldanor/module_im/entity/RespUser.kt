/*
 * User record in which only userId is required; name and portraitUri default to empty.
 */
package com.eldanor.module_im.entity

data class RespUser(
    val name: String = "",
    val portraitUri: String = "",
    val userId: String
)
