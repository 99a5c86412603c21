package com.eldanor.framework.base

/**
 * Stateless completion default; invoking it has no effect and returns immediately.
 */
private object DialogNoop : () -> Unit {
    override fun invoke() {}
}
