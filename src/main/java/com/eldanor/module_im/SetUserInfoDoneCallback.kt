/*
 * A callback taking no arguments whose invocation does nothing.
 */
package com.eldanor.module_im

internal object SetUserInfoDoneCallback : () -> Unit {
    override fun invoke() {
    }
}
