package com.eldanor.module_im

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.eldanor.module_im.ui.ConversationActivity
import com.eldanor.testing.tapTargetByWord
import io.rong.imkit.fragment.ConversationFragment

/** The window's last message, as its provider draws it in the kit's row. */
fun ListView.lastMessage(): View = (adapter.getView(adapter.count - 1, null, this) as ViewGroup).getChildAt(0)

private fun ConversationActivity.conversation() = supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().first()

/** The chat window's last message, the window refreshed first. */
fun ConversationActivity.lastRow(): View {
    conversation().refresh()
    return ((conversation().requireView() as ViewGroup).getChildAt(0) as ListView).lastMessage()
}

/** Taps the plugin reading [title] in the chat's "+" panel, opened first. */
fun ConversationActivity.tapPlugin(title: String) {
    val extension = conversation().rongExtension
    if (!extension.isPluginPanelShown) tapTargetByWord(extension, "+").performClick()
    tapTargetByWord(extension, title).performClick()
}
