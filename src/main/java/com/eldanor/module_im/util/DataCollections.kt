package com.eldanor.module_im.util

import com.eldanor.module_im.entity.Friend
import com.eldanor.module_im.entity.GroupInfo
import com.eldanor.module_im.entity.GroupUserListItem
import java.util.Collections

/**
 * Sorts the contact lists by their initial letter (title), A to Z, with "#" last.
 */
object DataCollections {
    private fun byTitle(title: String?): String = if (title == null || title == "#") "\uFFFF" else title

    fun sort(list: List<Friend>) = Collections.sort(list) { a, b -> byTitle(a.title).compareTo(byTitle(b.title)) }

    fun sortGroupUsers(list: List<GroupUserListItem>) = Collections.sort(list) { a, b -> byTitle(a.title).compareTo(byTitle(b.title)) }

    fun sortGroups(list: List<GroupInfo>) = Collections.sort(list) { a, b -> byTitle(a.title).compareTo(byTitle(b.title)) }
}
