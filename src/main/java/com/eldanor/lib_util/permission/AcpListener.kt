package com.eldanor.lib_util.permission

/**
 * Result of an [Acp] request.
 */
interface AcpListener {
    /** Every permission asked for is held. */
    fun onGranted()

    /** These permissions were refused. */
    fun onDenied(permissions: MutableList<String>)
}
