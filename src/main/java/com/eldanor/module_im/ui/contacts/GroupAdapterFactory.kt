/*
 * Supplies a new MyGroupListAdapter on every invoke, for use as a factory function.
 */
package com.eldanor.module_im.ui.contacts

import com.eldanor.module_im.adapter.MyGroupListAdapter

internal object GroupAdapterFactory : Function0<MyGroupListAdapter> {
    override fun invoke(): MyGroupListAdapter = MyGroupListAdapter()
}
