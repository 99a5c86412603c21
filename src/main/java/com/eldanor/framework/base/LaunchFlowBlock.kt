/*
 * Wraps a suspend producer so one flow step emits its result.
 */
package com.eldanor.framework.base

import kotlinx.coroutines.flow.FlowCollector

/**
 * 协程启动：flow 内 block 调用 + emit
 */
private class LaunchFlowBlock(
    private val block: suspend () -> Any?,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // block finishes before emit, so a throwing block emits nothing; a null result is emitted
        // as is.
        collector.emit(block())
    }
}
