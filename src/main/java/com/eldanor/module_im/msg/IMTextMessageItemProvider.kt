/*
 * Shows text messages with read state, rewriting the phrase "，点击这里留言" to "!" before the superclass
 * renders the message.
 */
package com.eldanor.module_im.msg

import android.view.View
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.TextMessageItemProvider
import io.rong.message.TextMessage

@ProviderTag(messageContent = TextMessage::class, showReadState = true)
class IMTextMessageItemProvider : TextMessageItemProvider() {

    override fun bindView(v: View, position: Int, content: TextMessage, data: UIMessage) {
        // 在此处处理内容
        if(null != content.content){
            // Changes the TextMessage itself, so "Busy，点击这里留言" becomes "Busy!" here and for later
            // readers of that object.
            var replace = content.content.replace("，点击这里留言", "!")
            content.content = replace
        }
        super.bindView(v, position, content, data)
    }
}
