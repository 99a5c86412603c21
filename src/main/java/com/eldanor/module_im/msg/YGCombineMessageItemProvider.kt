package com.eldanor.module_im.msg

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.IContainerItemProvider
import io.rong.message.CombineMessage

/**
 * Row of a merged forward (several messages sent as one): its title and the first lines.
 */
@ProviderTag(messageContent = CombineMessage::class, showProgress = false, showReadState = true)
class YGCombineMessageItemProvider : IContainerItemProvider.MessageProvider<CombineMessage>() {

    override fun newView(context: Context, group: ViewGroup): View = TextView(context)

    override fun bindView(v: View, position: Int, content: CombineMessage, message: UIMessage) {
        (v as TextView).text = content.title + "\n" + content.summaryList.joinToString("\n")
    }

    override fun getContentSummary(data: CombineMessage): Spannable = SpannableString("[聊天记录]")

    override fun onItemClick(view: View, position: Int, content: CombineMessage, message: UIMessage) {
    }
}
