package com.eldanor.module_im.msg

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.IContainerItemProvider
import io.rong.message.HQVoiceMessage

/**
 * Voice message row: its length; a tap plays it, a second tap stops it.
 */
@ProviderTag(messageContent = HQVoiceMessage::class, showReadState = true)
class YGVoiceMessageItemProvider(private val context: Context) : IContainerItemProvider.MessageProvider<HQVoiceMessage>() {

    override fun newView(context: Context, group: ViewGroup): View = TextView(context)

    override fun bindView(v: View, position: Int, content: HQVoiceMessage, message: UIMessage) {
        (v as TextView).text = "${content.duration}\""
    }

    override fun getContentSummary(data: HQVoiceMessage): Spannable = SpannableString("[语音]")

    override fun onItemClick(view: View, position: Int, content: HQVoiceMessage, message: UIMessage) {
        val manager = AudioPlayManager.getInstance()
        if (manager.playingUri == content.localPath) manager.stopPlay() else manager.startPlay(context, content.localPath)
    }
}
