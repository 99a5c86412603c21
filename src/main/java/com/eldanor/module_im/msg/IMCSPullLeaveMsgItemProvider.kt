/*
 * Renders a pull-leave-message customer-service notice as a centred line whose localized
 * leave-message phrase becomes a coloured, clickable link. newView inflates the layout and stores
 * a ViewHolder in the view tag, which bindView reads back, so a view must come from newView before
 * it is bound. Tapping the link fills a customer config from the logged-in user and sets a
 * sub-organization id from the app key when none is set. It then asks JXAccountHelper to
 * initialise the account, and only its callback opens JXLeaveMsgActivity.
 */
package com.eldanor.module_im.msg

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.eldanor.router.service.user.YGUserService
import com.quavenia.im.chat.common.entity.JXCustomerConfig
import com.quavenia.im.chat.manager.JXImManager
import com.quavenia.ui.JXAccountHelper
import com.quavenia.ui.JXUiHelper
import com.quavenia.ui.view.JXLeaveMsgActivity
import io.rong.imkit.R
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.CSPullLeaveMsgItemProvider
import io.rong.message.CSPullLeaveMessage

@ProviderTag(messageContent = CSPullLeaveMessage::class , showProgress = false , showWarning = false,
    showPortrait = false, centerInHorizontal = true, showSummaryWithName = false)
class IMCSPullLeaveMsgItemProvider : CSPullLeaveMsgItemProvider(){
    /**
     * Forwards span taps to the wrapped listener; the one onClick serves both the ClickableSpan
     * and the View.OnClickListener role.
     */
    inner class Clickable(private val mListener: View.OnClickListener) : ClickableSpan(), View.OnClickListener {
        override fun onClick(view: View) {
            mListener.onClick(view)
        }

    }

    inner class MyUnderlineSpan() : UnderlineSpan(){
        /**
         * Does not call super, so this span only sets the colour; the underline comes from
         * ClickableSpan's default draw state.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#0195ff")
        }
    }

    override fun newView(context: Context, group: ViewGroup): View {
        val v = LayoutInflater.from(context).inflate(R.layout.rc_item_information_notification_message, null)
        val holder = ViewHolder().also {
            it.contentTextView = v.findViewById<View>(R.id.rc_msg) as TextView
            // Without LinkMovementMethod, taps on the Clickable span would never reach its
            // onClick.
            it.contentTextView?.movementMethod = LinkMovementMethod.getInstance()
        }
        v.tag = holder
        return v
    }

    override fun bindView(v: View, position: Int, csPullLeaveMessage: CSPullLeaveMessage?,
                          message: UIMessage) {
        // Assumes the view was created by newView; any other tag fails this cast.
        val holder = v.tag as ViewHolder
        if(null != csPullLeaveMessage){
            val content = csPullLeaveMessage.content
            // For null or empty content the TextView is not touched, so it keeps whatever text it
            // already shows.
            if (!TextUtils.isEmpty(content)) {
                val builder = SpannableStringBuilder()
                val leaveMsg = v.resources.getString(R.string.rc_cs_leave_message)
                // Only the first occurrence is linked: with content "Agent offline.Leave message"
                // and leaveMsg "Leave message", index is 14, parent is "Agent offline." and tail
                // is empty.
                val index = content.indexOf(leaveMsg)
                if (index >= 0) {
                    val show = content.substring(index, index + leaveMsg.length)
                    val leaveMsgSapn = SpannableString(show)
                    val l = View.OnClickListener { v -> onLeaveMessageClicked(v) }
                    // Both spans cover exactly the extracted phrase, from 0 to its length.
                    leaveMsgSapn.setSpan(Clickable(l), 0, leaveMsgSapn.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    leaveMsgSapn.setSpan(MyUnderlineSpan(), 0, leaveMsgSapn.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val parent = content.substring(0, index)
                    val tail = content.substring(index + leaveMsg.length)
                    // A space is inserted unless one is already there, giving "Agent offline.
                    // Leave message"; when index is 0 the parent is empty, so the result starts
                    // with a space.
                    if (!parent.endsWith(" ")) {
                        builder.append(parent).append(" ").append(leaveMsgSapn).append(tail)
                    } else {
                        builder.append(parent).append(leaveMsgSapn).append(tail)
                    }
                } else {
                    builder.append(content)
                }
                holder.contentTextView!!.text = builder
            }
        }
    }

    override fun getContentSummary(data: CSPullLeaveMessage): Spannable? {
        return null
    }

    override fun onItemClick(view: View, position: Int, content: CSPullLeaveMessage, message: UIMessage) {
    }

    override fun onItemLongClick(view: View, position: Int, content: CSPullLeaveMessage?, message: UIMessage) {
    }

    private inner class ViewHolder {
        var contentTextView: TextView? = null
    }

    private fun onLeaveMessageClicked(v: View) {
        // Uses the tapped view's context for both the SDK calls and for starting the activity.
        val c = v.context
        // 收集&修改初始化用户资料
        initJXAccount(c)
    }

    private fun initJXAccount(context :Context ){
        val customerConfig = JXCustomerConfig()

        // 获取yeugo登录用户信息
        val yeugoUser = YGUserService.getUser(context)
        // With no logged-in user, cid, name and mobile stay unset in the config.
        yeugoUser?.let {
            customerConfig.cid = it.id
            customerConfig.name = it.nickName
            customerConfig.mobile = it.phoneNumber
        }

        //获取Config实例
        val config = JXImManager.Config.getInstance()
        // The customer config is stored before initMcsRequest runs below.
        config.setCustomerConfig(customerConfig)

        // 设置客服业务组ID
        var suborgId = JXUiHelper.getInstance().suborgId
        // Only derived when empty: an app key "abc#def" gives "abc", and a key without "#" is used
        // whole.
        if (suborgId.isNullOrEmpty()) {
            // 获取tenantId
            var tenantId = JXImManager.getInstance().appKey
            val index: Int = tenantId.indexOf("#")
            if (index > -1) {
                tenantId = tenantId.substring(0, index)
            }
            suborgId = tenantId
            JXUiHelper.getInstance().suborgId = suborgId
            // Written to both JXUiHelper and McsUser so both hold the same id.
            JXImManager.McsUser.getInstance().suborgId = suborgId
        }

        // 初始化完成后打开留言页
        val callback = JXAccountHelper.onInitAccountCallback {
            // Runs only when JXAccountHelper invokes the callback, so a failed init opens no page.
            val intent = Intent(context, JXLeaveMsgActivity::class.java)
            // 传递企业账号
            val tenantId = "yeugo1001"
            // A fixed literal, independent of the suborgId worked out above.
            intent.putExtra("EXTRA_SKILLS_ID", tenantId)
            // 传递留言类型
            val leavemsgType = 2
            intent.putExtra("EXTRA_LEAVE_MSG_TYPE",leavemsgType)
            context.startActivity(intent)
        }

        // Starts account initialisation; nothing else happens on the tap after this returns.
        JXAccountHelper.getInstance().initMcsRequest(context, callback)
    }
}
