/*
 * Supplies a new GroupSelectedAdapter on every invoke, so callers can pass it as a function.
 */
package com.eldanor.module_im.ui.contacts

import com.eldanor.module_im.adapter.GroupSelectedAdapter

internal object GroupSelectedAdapterFactory : Function0<GroupSelectedAdapter> {
    override fun invoke(): GroupSelectedAdapter = GroupSelectedAdapter()
}
