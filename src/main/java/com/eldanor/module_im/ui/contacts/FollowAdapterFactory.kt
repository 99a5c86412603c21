/*
 * Supplies a fresh MyFollowListAdapter each time the factory object is invoked.
 */
package com.eldanor.module_im.ui.contacts

import com.eldanor.module_im.adapter.MyFollowListAdapter

internal object FollowAdapterFactory : Function0<MyFollowListAdapter> {
    override fun invoke(): MyFollowListAdapter = MyFollowListAdapter()
}
