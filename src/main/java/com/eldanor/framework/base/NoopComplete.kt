/*
 * No-argument completion callback that does nothing when invoked.
 */
package com.eldanor.framework.base

internal object NoopComplete : () -> Unit {
    override fun invoke() {}
}
