/*
 * Searches the messages of one conversation and lists the hits, with a tap opening that
 * conversation at the chosen message. initData reads the target id, title and conversation type
 * from the launching intent and wires the item click handler. autoSearch uses the same target id
 * and type to query IMUtils.searchMessages, then refills the inherited mMessageList, refreshes the
 * adapter and shows or hides the empty notice. conversationType must be set before autoSearch
 * runs, because it is dereferenced with !!.
 */
package com.eldanor.module_im.ui.search

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ActivitySearchContactsBinding

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ReferenceMessage

import java.util.Locale

/**
 * The route path lets ARouter start this screen by path instead of by class.
 */
@Route(path = "/im/searchHistoryMessage")
class SearchHistoryMessageActivity : BaseSearchActivity<IMSearchModel, ActivitySearchContactsBinding>() {
    /**
     * Both fields stay null until initData copies them from the intent extras.
     */
    var targetId: String? = null
    var conversationType: Conversation.ConversationType? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<EditText>(R.id.et_search).hint = "搜索"
    }

    override fun initData() {
        super.initData()
        StatusBarUtil.setColorNoTranslucent(mActivity as Activity, ContextCompat.getColor(mActivity as Context, R.color.color_ed))
        StatusBarUtil.setLightMode(mActivity as Activity)
        targetId = intent.getStringExtra("targetId")
        val title = intent.getStringExtra("title")
        // A missing or null extra falls back to PRIVATE, so conversationType is non-null once
        // initData has run.
        conversationType =
            intent.getSerializableExtra("conversationType") as Conversation.ConversationType? ?: Conversation.ConversationType.PRIVATE

        // Open the conversation positioned at the tapped message
        adapter.setOnItemClickListener { _, _, position ->
            val message = mMessageList[position]
            // The URI's host is this app's process name, its path is conversation/ plus the type
            // name lowercased with Locale.US, and its query carries targetId and title; a null
            // title becomes the text "null" through the string template.
            val uri = Uri.parse("rong://" + applicationInfo.processName).buildUpon()
                .appendPath("conversation")
                .appendPath(conversationType!!.getName().lowercase(Locale.US))
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", "$title")
                .build()
            // Only the data URI and one extra are set, so the intent is resolved by matching that
            // URI.
            val intent = Intent()
            intent.data = uri
            intent.putExtra("indexMessageTime", message.sentTime)
            startActivity(intent)
        }

    }

    override fun startSearch() {
        super.startSearch()
    }

    /**
     * An empty key clears the list and returns without querying, but it leaves the empty notice as
     * it was.
     */
    override fun autoSearch(searchKey: String) {
        super.autoSearch(searchKey)
        if (YGUtils.isEmpty(searchKey)) {
            mMessageList!!.clear()
            adapter.notifyDataSetChanged()
            return
        }

        IMUtils.searchMessages(conversationType!!, targetId.toString(), searchKey, 0,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(messages: List<Message>?) {
                    // Clearing first makes each response replace the earlier results rather than
                    // add to them.
                    mMessageList.clear()
                    if (messages != null && !messages.isEmpty()) {
                        // Quoted replies are left out of the results
                        for (i in messages.indices) {
                            if (messages[i].getContent() !is ReferenceMessage) mMessageList.add(messages[i])
                        }
                    }
                    adapter.notifyDataSetChanged()
                    // The count is taken after filtering, so results made only of quoted replies
                    // still show the empty notice.
                    if (mMessageList.size == 0) {
                        findViewById<TextView>(R.id.tv_empty).text = "未搜索到聊天信息"
                        findViewById<TextView>(R.id.tv_empty).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
                    }
                }

                // On error, the previous results are cleared and a notice is shown.
                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    mMessageList.clear()
                    adapter.notifyDataSetChanged()
                    findViewById<TextView>(R.id.tv_empty).text = "搜索失败"
                    findViewById<TextView>(R.id.tv_empty).visibility = View.VISIBLE
                }
            })
    }
}
