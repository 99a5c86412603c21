/*
 * Shows information notification messages as centred plain text with no portrait, progress or
 * warning. newView inflates the layout and keeps a ViewHolder in the view tag for bindView to read
 * back. Of the two getContentSummary overloads, only the one taking a Context gives a summary.
 * Clicks and long clicks do nothing.
 */
package com.eldanor.module_im.msg

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.rong.imkit.R
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.InfoNotificationMsgItemProvider
import io.rong.message.InformationNotificationMessage

@ProviderTag(messageContent = InformationNotificationMessage::class , showProgress = false , showWarning = false,
    showPortrait = false, centerInHorizontal = true, showSummaryWithName = false)
class IMInfoNotificationMsgItemProvider() : InfoNotificationMsgItemProvider() {

    override fun newView(context: Context, group: ViewGroup): View {
        val v = LayoutInflater.from(context).inflate(R.layout.rc_item_information_notification_message, null)
        val holder = ViewHolder().also {
            it.contentTextView = v.findViewById<View>(R.id.rc_msg) as TextView
            // Lets any clickable spans in the shown text respond to taps.
            it.contentTextView!!.movementMethod = LinkMovementMethod.getInstance()
        }
        v.tag = holder
        return v
    }

    override fun bindView(v: View, position: Int, content: InformationNotificationMessage?,
                          message: UIMessage) {
        // Assumes the view came from newView; any other tag fails this cast.
        val holder = v.tag as ViewHolder
        // A null or empty message clears the TextView's text.
        if(content != null && !TextUtils.isEmpty(content!!.message)){
            holder.contentTextView!!.text = (content!!.message)
        } else {
            holder.contentTextView!!.text = ""
        }
    }

    override fun getContentSummary(context: Context?, data: InformationNotificationMessage?): Spannable? {
        // A message "Joined" yields SpannableString("Joined"); a null data or an empty message
        // yields null.
        return if(data != null && !TextUtils.isEmpty(data!!.message)){
            SpannableString(data.message)
        }else null
    }

    /**
     * Always null, whatever the message holds.
     */
    override fun getContentSummary(data: InformationNotificationMessage): Spannable? {
        return null
    }

    override fun onItemClick(view: View, position: Int, content: InformationNotificationMessage, message: UIMessage) {
    }

    override fun onItemLongClick(view: View, position: Int, content: InformationNotificationMessage?, message: UIMessage) {
    }

    private inner class ViewHolder {
        var contentTextView: TextView? = null
    }
}
