package com.eldanor.module_im.ui.contacts

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseActivity
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.adapter.GroupSelectedAdapter
import com.eldanor.module_im.adapter.MyGroupListAdapter
import com.eldanor.module_im.databinding.ActivityContactsListBinding
import com.eldanor.module_im.entity.GroupInfo
import com.eldanor.module_im.entity.GroupUserListItem
import com.eldanor.module_im.entity.RespUser
import com.eldanor.widget.views.dialog.Common2Dialog
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

/**
 * 选择联系人：按 type 列出群成员并多选，右上角“完成”提交（设/撤管理员、禁言、禁加好友、邀请或移出群成员、转让群主）。
 * 转发（FORWARD_IM_MESSAGE_FRIEND）列出好友：messageContent 为单条消息，forwardMessage 为合并转发的各条消息内容。
 * 发起群聊（CREATE_GROUP_CHAT）列出好友，用选中的好友建群并进入群聊；我的群聊（QUERY_MY_GROUP）列出我的群，点击进入群聊。
 */
open class ContactsListActivity : BaseActivity<ContactsListViewModel, ActivityContactsListBinding>() {
    var type: ContactsEnum? = null
    var groupId: String? = null
    var groupInfo: GroupInfo? = null
    var messageContent: MessageContent? = null
    var forwardMessage: ArrayList<MessageContent>? = null
    val mGroupSelectedAdapter: GroupSelectedAdapter by lazy(GroupSelectedAdapterFactory)

    override fun layoutId(): Int = R.layout.activity_contacts_list

    override fun onCreate(savedInstanceState: Bundle?) {
        // BaseActivity makes the view model of its direct subclasses only; IMCharContactsListActivity extends this one
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ContactsListViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mGroupSelectedAdapter
    }

    override fun initData() {
        setToolBar("选择联系人", true)
        intent.extras?.let {
            type = it.getSerializable("type") as ContactsEnum?
            groupId = it.getString("groupId")
            groupInfo = it.getParcelable("data")
            messageContent = it.getParcelable("messageContent")
            @Suppress("UNCHECKED_CAST")
            forwardMessage = it.getSerializable("messageContentList") as ArrayList<MessageContent>?
        }
        viewModel.groupUserList.observe(this) { list ->
            list.forEach { it.isShowSelect = true }
            mGroupSelectedAdapter.setNewInstance(list.toMutableList())
        }
        setAdapterOnClick()
        inflaterEnableRightButtonCount(0)
        // a new group: as NewGroupAddUserActivity, its notice, then its chat
        viewModel.addGroup.observe(this) {
            YGBuriedPoint.setBuriedPoint(this, "im_create_group", mapOf("group_name" to it.name))
            IMUtils.sendNotificationMessage("创建群成功，快邀请好友来群聊吧", Conversation.ConversationType.GROUP, it.groupId)
            IMUtils.startChat(this, Conversation.ConversationType.GROUP, it.groupId, it.name)
            finish()
        }
        // a forward, members added to a group and a new group pick friends: they are listed as the members are
        if (type == ContactsEnum.FORWARD_IM_MESSAGE_FRIEND || type == ContactsEnum.ADD_GROUP_MEMBER || type == ContactsEnum.CREATE_GROUP_CHAT) {
            viewModel.friendList.observe(this) { list ->
                viewModel.groupUserList.value = list.map { GroupUserListItem(name = it.name, nickName = it.nickName, portraitUri = it.portraitUri, role = 0, status = 0, userId = it.userId) }
            }
            viewModel.getFriendList_2()
        } else if (type == ContactsEnum.QUERY_MY_GROUP) {
            // my groups: a tap opens the group's chat
            val groups = GroupAdapterFactory()
            findViewById<RecyclerView>(R.id.recyclerView).adapter = groups
            groups.setOnClickListener(object : MyGroupListAdapter.OnClickListener {
                override fun onClickChecked(id: String, name: String, item: GroupInfo, position: Int) =
                    IMUtils.startChat(this@ContactsListActivity, Conversation.ConversationType.GROUP, id, name)
                override fun onClickRemoveSelected(id: String, name: String, item: GroupInfo, position: Int) = onClickChecked(id, name, item, position)
            })
            viewModel.myGroupList.observe(this) { groups.setNewInstance(it.toMutableList()) }
            viewModel.getMyGroupList_2()
        } else viewModel.getGroupUserList(this, groupId, type, groupInfo)
    }

    open fun setAdapterOnClick() {
        mGroupSelectedAdapter.setOnClickListener(object : GroupSelectedAdapter.OnClickListener {
            override fun onClick(item: GroupUserListItem, position: Int) {
                item.checkedStatus = if (item.checkedStatus == 1) 0 else 1
                mGroupSelectedAdapter.notifyItemChanged(position)
                inflaterEnableRightButtonCount(mGroupSelectedAdapter.data.count { it.checkedStatus == 1 })
            }
        })
    }

    fun inflaterEnableRightButtonCount(count: Int) {
        mToolbar?.setRightTitleText(if (count > 0) "完成($count)" else "完成")
        mToolbar?.setRightTitleEnable(count > 0)
        mToolbar?.setRightTitleClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id != R.id.txt_right_title) return
        val picked = mGroupSelectedAdapter.data.filter { it.checkedStatus == 1 }
        val ids = picked.map { it.userId }
        when (type) {
            ContactsEnum.ADD_GROUP_MANAGER -> viewModel.updateGroupRole(this, groupId, ids, 2)
            ContactsEnum.DELETE_GROUP_MANAGER -> viewModel.updateGroupRole(this, groupId, ids, 0)
            ContactsEnum.ADD_BANNED_OBJECT -> viewModel.updateGroupGag(this, groupId, ids, 1)
            ContactsEnum.DELETE_BANNED_OBJECT -> viewModel.updateGroupGag(this, groupId, ids, 0)
            ContactsEnum.ADD_BAN_ADD_FRIEND_OBJECT -> viewModel.updateUserAddFriendStatus(this, groupId, ids, 1)
            ContactsEnum.DELETE_BAN_ADD_FRIEND_OBJECT -> viewModel.updateUserAddFriendStatus(this, groupId, ids, 0)
            ContactsEnum.FORWARD_IM_MESSAGE_FRIEND -> {
                ids.forEach { if (messageContent != null) forwardMessage(it, Conversation.ConversationType.PRIVATE) else combineForwardMessage(it, Conversation.ConversationType.PRIVATE) }
                sendSucceededAndFinish(this)
            }
            ContactsEnum.ADD_GROUP_MEMBER -> viewModel.addGroupUser(this, groupId, picked.map { RespUser(it.name, it.portraitUri, it.userId) }, groupInfo, (groupInfo?.userCount ?: 0) + picked.size)
            // the group is named after the friends picked, as a group notice names them (GroupAddUserActivity)
            ContactsEnum.CREATE_GROUP_CHAT -> viewModel.addGroup(viewModel.getBody(mapOf("name" to picked.joinToString("、") { it.nickName },
                "users" to picked.map { RespUser(it.nickName, it.portraitUri, it.userId) })))
            ContactsEnum.DELETE_GROUP_MEMBER -> viewModel.deleteGroupUser(this, groupId, picked.map { RespUser(it.name, it.portraitUri, it.userId) }, groupInfo)
            ContactsEnum.SELECT_GROUP_OWNER -> picked.firstOrNull()?.let {
                Common2Dialog(this).apply {
                    setTitle("确定选择\"${it.nickName}\"为新群主？")
                    setContentVisibility(View.GONE)
                    setOnSureListener(TransferLeaderOnSure(this@ContactsListActivity, it))
                }.show()
            }
            else -> {}
        }
    }

    companion object {
        /** The modes whose done button this screen carries out (a subclass that hands its picks back leaves these here). */
        val DONE_HERE = setOf(ContactsEnum.ADD_GROUP_MANAGER, ContactsEnum.DELETE_GROUP_MANAGER, ContactsEnum.ADD_BANNED_OBJECT,
            ContactsEnum.DELETE_BANNED_OBJECT, ContactsEnum.ADD_BAN_ADD_FRIEND_OBJECT, ContactsEnum.DELETE_BAN_ADD_FRIEND_OBJECT,
            ContactsEnum.ADD_GROUP_MEMBER, ContactsEnum.DELETE_GROUP_MEMBER, ContactsEnum.SELECT_GROUP_OWNER, ContactsEnum.FORWARD_IM_MESSAGE_FRIEND,
            ContactsEnum.CREATE_GROUP_CHAT)
    }

    /** Sends messageContent to one chat. */
    fun forwardMessage(id: String, type: Conversation.ConversationType) {
        RongIM.getInstance().sendMessage(Message.obtain(id, type, messageContent), null, null, null as IRongCallback.ISendMessageCallback?)
    }

    /** Sends each message of forwardMessage to one chat. */
    fun combineForwardMessage(id: String, type: Conversation.ConversationType) {
        forwardMessage?.forEach {
            RongIM.getInstance().sendMessage(Message.obtain(id, type, it), null, null, null as IRongCallback.ISendMessageCallback?)
        }
    }
}
