package com.eldanor.shopping.ui.activity.confirmOrder

import com.eldanor.shopping.adapter.ConfirmOrderAdapter

/**
 * Each invocation returns a new ConfirmOrderAdapter; no instance is shared.
 */
internal object ConfirmOrderAdapterFactory : () -> ConfirmOrderAdapter {
        override operator fun invoke() = ConfirmOrderAdapter()
    }
