/*
 * Converts an app GroupInfo into a RongIM Group, using its id, name and parsed portrait Uri, and
 * refreshes RongIM's group cache with it.
 */
package com.eldanor.module_im

import android.net.Uri

import com.eldanor.module_im.entity.GroupInfo

import io.rong.imkit.RongIM
import io.rong.imlib.model.Group

private object RefreshGroupInfoCache : (GroupInfo) -> Unit {
    override fun invoke(group: GroupInfo) {
        val rongGroup = Group(group.groupId, group.name, Uri.parse(group.portraitUri))
        RongIM.getInstance().refreshGroupInfoCache(rongGroup)
    }
}
