/*
 * Renders chat items that carry a CustomerServiceMessage. newView inflates the bubble layout,
 * caches its views in a ViewHolder and stores that holder as the view's tag. bindView reads the
 * tag back, picks a right or left bubble by message direction, and fills the text with a fixed
 * label followed by tel, with tel made clickable. The context captured in newView is shared with
 * MyClickSpan, which opens the dialer for tel. If newView has not run before a click, context is
 * null and the click does nothing.
 */
package com.eldanor.module_im.msg

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.eldanor.module_im.R

import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.IContainerItemProvider
import io.rong.imlib.model.Message

@ProviderTag(messageContent = CustomerServiceMessage::class, showReadState = true, showProgress = false)
class CustomerServiceMessageProvider : IContainerItemProvider.MessageProvider<CustomerServiceMessage>() {
    /**
     * Overwritten on every newView call and read later by MyClickSpan when the number is tapped.
     */
    private var context: Context? = null
    val tel = "400-000-0000"

    inner class ViewHolder {
        var layout: LinearLayout? = null
        var text: TextView? = null
    }

    override fun newView(context: Context, parent: ViewGroup): View {
        this.context = context
        val v = LayoutInflater.from(context).inflate(R.layout.customer_msg_provider, null)
        val holder = ViewHolder()
        holder.layout = v.findViewById(R.id.layout)
        holder.text = v.findViewById<View>(R.id.text) as TextView
        v.tag = holder
        return v
    }

    override fun bindView(v: View, position: Int, content: CustomerServiceMessage, message: UIMessage) {
        // The cast assumes v came from newView; a view without a ViewHolder tag would throw
        // ClassCastException here.
        val holder = v.tag as ViewHolder
        when {
            message.messageDirection == Message.MessageDirection.SEND -> {
                holder.layout?.setBackgroundResource(R.drawable.rc_ic_bubble_right)
            }
            else -> {
                holder.layout?.setBackgroundResource(R.drawable.rc_ic_bubble_left)
            }
        }

        val h = "客服热线电话："
        val htmlStr = h + tel
        val span = SpannableString(htmlStr)
        // The span covers only the number. For example, the 7-character label plus the
        // 12-character tel gives a span from 7 to 19, so the label itself stays plain text.
        span.setSpan(MyClickSpan(), htmlStr.indexOf(tel), htmlStr.indexOf(tel) + tel.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        holder.text?.text = span
        // Without LinkMovementMethod, taps on the TextView would never reach MyClickSpan.onClick.
        holder.text?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Every message of this type gets the same fixed summary whatever its content, so a null
     * content is fine.
     */
    override fun getContentSummary(content: CustomerServiceMessage?): Spannable {
        val htmlStr = "[客服消息]"
        return SpannableString(htmlStr)
    }

    override fun onItemClick(view: View?, position: Int, content: CustomerServiceMessage?, message: UIMessage?) {

    }

    inner class MyClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))
            // NEW_TASK lets startActivity work when the stored context is not an Activity.
            dialIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(dialIntent)
        }

        /**
         * super applies the default link styling first, then the color is overridden and the
         * underline removed.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#e5352f")
            ds.isUnderlineText = false
        }
    }
}
