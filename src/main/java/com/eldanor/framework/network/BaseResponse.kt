/*
 * Generic server reply envelope holding code, success flag, message and payload.
 */
package com.eldanor.framework.network

class BaseResponse<T>(
    val code: Int,
    val success: Boolean,
    val msg: String,
    val data: T
)
