/*
 * Zero-argument action that does nothing when invoked.
 */
package com.eldanor.module_im

private object EmptyGroupAction : () -> Unit {
    override fun invoke() {
    }
}
