package com.eldanor.framework.network.interceptor

/**
 * Gson target for the refresh call; success needs code 0 and non-null data.
 */
data class RefreshToken2(
    val code: Int,
    val data: Data,
    val msg: String,
    val success: Boolean
){
    override fun toString(): String {
        return "RefreshToken2(code=$code, data=$data, msg=$msg, success=$success)"
    }
}
