/*
 * Token refresh reply envelope whose RefreshTokenData payload may be null.
 */
package com.eldanor.framework.network.interceptor

data class RefreshTokenBean(
    val code: Int,
    val data: RefreshTokenData?,
    val msg: String,
    val success: Boolean
)
