/*
 * Singleton function object; each invoke() builds a new ConfirmOrderAdapter.
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import com.eldanor.shopping.adapter.ConfirmOrderAdapter

internal object ConfirmOrderAdapterFactory: () -> ConfirmOrderAdapter {
    override operator fun invoke(): ConfirmOrderAdapter = ConfirmOrderAdapter()
}
