/*
 * Lists the user's private, group and customer-service RongIM conversations, with a list of liked
 * goods beneath them. On every onResume, onLoad or reconnect, the conversation list is fetched
 * again and replaces the adapter data wholesale. Between fetches, Message events from the Rong
 * EventBus are merged into the adapter in place, and the touched conversation moves to the top.
 * Registration on the bus lasts from initView to onDestroyView, so the handlers only run while the
 * views exist. Several paths show or hide the empty layout, and each one keys off whether the
 * adapter data is empty.
 */
package com.eldanor.module_im.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldanor.framework.base.BaseFragment
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.adapter.YGConversationListAdapter
import com.eldanor.module_im.entity.MsgEnum
import com.eldanor.module_im.model.ConversationListViewModel
import com.eldanor.module_im.adapter.IMGoodsListAdapter
import com.eldanor.widget.bean.GoodsLikeBean
import io.rong.eventbus.EventBus
import io.rong.imkit.RongIM
import io.rong.imkit.model.Event
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import com.eldanor.module_im.databinding.FragmentConversationListBinding
import kotlinx.android.synthetic.main.fragment_conversation_list.*

class YGConversationListFragment :
    BaseFragment<ConversationListViewModel, FragmentConversationListBinding>() {

    private val adapter by lazy {
        YGConversationListAdapter()
    }
    private val likeAdapter by lazy { IMGoodsListAdapter() }

    /** The conversation types the messages tab asks for (rong://…/conversationlist?private=false…). */
    var uri: Uri? = null

    /** The header shown while the IM client is not connected. */
    val headerNetWorkView: View? get() = view?.findViewById(R.id.rc_network_header)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registered here and unregistered in onDestroyView.
        IMUtils.updateUnreadCount()
        //EventBus注册
        EventBus.getDefault().register(this)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.itemAnimator
        recyclerView.adapter = adapter
        like_recyclerView.layoutManager = LinearLayoutManager(context)
        like_recyclerView.adapter = likeAdapter

    }

    override fun layoutId(): Int = R.layout.fragment_conversation_list

    override fun onDestroyView() {
        //EventBus注销
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    fun onEventMainThread(event: Event.ConnectEvent) {
    }

    fun onEventMainThread(chatEnum: MsgEnum) {
        // This only ever shows the empty layout and never hides it; hiding happens in the message
        // handler and in the fetch callback.
        if (adapter.data.size == 0) {
            rc_conversation_list_empty_layout.visibility = View.VISIBLE
        }
    }

    fun onEventMainThread(status: RongIMClient.ConnectionStatusListener.ConnectionStatus) {
    }

    //消息监听
    fun onEventMainThread(message: Message) {
        // Messages from any other conversation type are dropped, matching the three types
        // requested in getConversationList.
        if (message.conversationType !== Conversation.ConversationType.PRIVATE
            && message.conversationType !== Conversation.ConversationType.GROUP
            && message.conversationType !== Conversation.ConversationType.CUSTOMER_SERVICE
        ) {
            return;
        }
        var isFindConversation = false
        // Matching is by targetId alone and stops at the first hit. For example, with data [A, B,
        // C] and a received message for C, C gets the new content, one more unread and a new time,
        // and the list becomes [C, A, B].
        for (item in adapter.data) {
            if (message.targetId == item.targetId) {
                isFindConversation = true;
                item.apply {
                    latestMessage = message.content;
                    //未读消息角标，当消息是接收消息才需要+1
                    if (message.messageDirection === Message.MessageDirection.RECEIVE) {
                        unreadMessageCount++;
                    }
                    receivedTime = System.currentTimeMillis()
                }
                // Changing the list inside the for loop is only possible because the loop breaks
                // right after, so the iterator is never advanced over the altered list.
                adapter.data.remove(item)
                adapter.data.add(0, item)
                break;
            }
        }
        if (!isFindConversation) {
            //会话列表没有当前会话：创建新的会话Item
            val conversation: Conversation = Conversation.obtain(
                message.conversationType, message.targetId, ""
            )
            conversation.latestMessage = message.content
            if (message.messageDirection === Message.MessageDirection.RECEIVE) {
                conversation.unreadMessageCount += 1
            }
            conversation.receivedTime = System.currentTimeMillis()
            adapter.data.add(0, conversation)
        }
        // This always redraws the whole list, because an item may have moved from any position to
        // the top.
        adapter.notifyDataSetChanged()
        // Past the type check the list holds at least one item, so the empty layout can always be
        // hidden here.
        rc_conversation_list_empty_layout.visibility = View.GONE

    }

    override fun onResume() {
        super.onResume()
        getConversationList()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /** Shows the goods the user may like under the conversations. */
    fun setUserLikeData(bean: GoodsLikeBean?) {
        // A null bean or null records clears the goods list.
        likeAdapter.setNewInstance(bean?.records?.toMutableList())
    }

    fun onLoad() = getConversationList()

    // The list is refetched right after the reconnect request is made.
    fun reconnect() {
        IMUtils.reConnect(context)
        getConversationList()
    }

    /** After logout: the list empties. */
    fun clearMessage() {
        adapter.setNewInstance(null)
        setEmpty()
    }

    fun setEmpty() {
        // The safe call skips the change when the empty layout view cannot be found.
        if (adapter.data.isEmpty()) rc_conversation_list_empty_layout?.visibility = View.VISIBLE
    }

    private fun getConversationList() {
        // The header reflects the connection status only at the moment of the fetch; the
        // ConnectEvent and ConnectionStatus handlers leave it untouched.
        headerNetWorkView?.visibility = if (RongIMClient.getInstance().currentConnectionStatus ==
            RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) View.GONE else View.VISIBLE
        RongIM.getInstance().getConversationList(
            object : RongIMClient.ResultCallback<MutableList<Conversation>>() {
                // On failure, the adapter keeps whatever data it already showed.
                override fun onError(errorCode: RongIMClient.ErrorCode?) {

                }

                override fun onSuccess(conversations: MutableList<Conversation>?) {
                    // On a null or empty result the adapter data is cleared and the empty layout
                    // is shown.
                    if (conversations!=null&&!conversations!!.isEmpty()){
                        adapter.setNewInstance(conversations)
                        rc_conversation_list_empty_layout?.visibility = View.GONE
                    }else{
                        adapter.setNewInstance(null)
                        rc_conversation_list_empty_layout?.visibility = View.VISIBLE
                    }
                }

            }, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP,
            Conversation.ConversationType.CUSTOMER_SERVICE
        )
    }
}
