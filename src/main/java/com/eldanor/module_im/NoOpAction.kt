/*
 * Zero-argument action whose invoke does nothing.
 */
package com.eldanor.module_im

private object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
