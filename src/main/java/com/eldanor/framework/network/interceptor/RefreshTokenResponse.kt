/*
 * Refresh endpoint reply; RefreshTokenInterceptor treats code 0 with non-null data as success.
 */
package com.eldanor.framework.network.interceptor

data class RefreshTokenResponse(
    val code: Int,
    val data: Data,
    val msg: String,
    val success: Boolean
){
    override fun toString(): String {
        return "RefreshTokenResponse(code=$code, data=$data, msg=$msg, success=$success)"
    }
}
