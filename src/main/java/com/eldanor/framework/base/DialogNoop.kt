/*
 * No-argument callback that does nothing, for slots needing a () -> Unit.
 */
package com.eldanor.framework.base

internal object DialogNoop : () -> Unit {
    override fun invoke() {}
}
