package com.eldanor.lib_util.permission

/** Outcome of a [PermissionHelper] request. */
interface PermissionCallback {
    fun onGranted()

    fun onDenied(permissions: List<String>)
}
