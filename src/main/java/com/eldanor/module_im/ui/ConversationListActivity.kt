package com.eldanor.module_im.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.module_im.R
import com.eldanor.module_im.model.IMChatViewMode
import com.eldanor.router.YGRouterManager
import io.rong.imkit.fragment.ConversationListFragment
import io.rong.imlib.model.Conversation

@Deprecated(message = "会话列表页面【不再使用】,使用的是：MyConversationListFragment")
class ConversationListActivity : BaseActivity<IMChatViewMode, ViewDataBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_conversation_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        val listFragment: ConversationListFragment = ConversationListFragment()
        val uri = Uri.parse("rong://" + applicationInfo.packageName).buildUpon()
            .appendPath("conversationlist")
            .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊
            .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false") //设置群组
            .appendQueryParameter(Conversation.ConversationType.CUSTOMER_SERVICE.getName(), "false") //设置系统
            .build()
        listFragment.setUri(uri)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, listFragment)
        transaction.commit()

        findViewById<TextView>(R.id.like).setOnClickListener {
            YGRouterManager.getInstance(this).navigateUrl("/community/favourList")
            viewModel.postMsgRead(1)
            findViewById<View>(R.id.lineNewMsg).visibility = View.GONE
        }
        findViewById<TextView>(R.id.follow).setOnClickListener {
            YGRouterManager.getInstance(this).navigateUrl("/community/focusList")
            viewModel.postMsgRead(2)
            findViewById<View>(R.id.followNewMsg).visibility = View.GONE
        }
        findViewById<TextView>(R.id.comment).setOnClickListener {
            YGRouterManager.getInstance(this).navigateUrl("/community/commentList")
            viewModel.postMsgRead(3)
            findViewById<View>(R.id.commentNewMsg).visibility = View.GONE
        }
    }

    override fun initData() {
        setToolBar("消息列表")
        mToolbar?.setRightTitleDrawable(R.drawable.ic_add_1)
        mToolbar?.setRightTitleClickListener {

        }
        viewModel.msgUnread.observe(this) {
            try {
                for (entity in it) {
                    when (entity.type) {
                        3 -> { //评论
                            if (entity.count.toInt() > 0) {
                                findViewById<View>(R.id.commentNewMsg).visibility = View.VISIBLE
                            }
                        }

                        2 -> { //关注
                            if (entity.count.toInt() > 0) {
                                findViewById<View>(R.id.followNewMsg).visibility = View.VISIBLE
                            }
                        }

                        1 -> { //点赞
                            if (entity.count.toInt() > 0) {
                                findViewById<View>(R.id.lineNewMsg).visibility = View.VISIBLE
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

    }

    override fun onResume() {
        super.onResume()
        viewModel.getMsgUnread()
    }

}
