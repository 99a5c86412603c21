/*
 * Shows another user's profile inside the chat module and offers the actions that fit the
 * relationship: send a message, add to contacts, accept a pending request, delete, set an alias,
 * report, search or clear history, and toggle do-not-disturb. initData reads the intent extras,
 * hides the optional views and registers observers on the view model; loadData then requests the
 * profile, and the userInfo observer renders it and, in a group context, starts the group lookups
 * whose observers adjust the action button. The label of tv_ok is shared state: setInfo,
 * setAddFriendStatus and the observers write it, and confirm() chooses its action by reading it
 * back.
 */
package com.eldanor.module_im.ui.user

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ActivityChatUserInfoBinding
import com.eldanor.module_im.entity.GroupInfo
import com.eldanor.module_im.entity.GroupUserInfo
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.ui.ImageShowActivity
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.dialog.Common2Dialog
import com.jeremyliao.liveeventbus.LiveEventBus

import io.rong.imlib.model.Conversation

/**
 * 用户信息
 */
@Route(path = "/im/userInfo")
class ChatUserInfoActivity : BaseActivity<IMUserViewModel, ActivityChatUserInfoBinding>() {

    /**
     * Both ids are normalized after being read from the intent, because later code calls
     * toString() on them, and a null would become the text "null".
     */
    var groupId: String? = ""
    var userId: String? = ""
    /**
     * The GroupUserInfo passed in the intent. It is separate from viewModel.userInfo: setInfo uses
     * it for the pending-request view, and the accept action reads it.
     */
    var userInfo: GroupUserInfo? = null
    /**
     * Compared against EUserSourceType values in initData and against the literal 1 in setInfo.
     */
    var sourceType = 0
    var groupInfo: GroupInfo? = null
    /**
     * Set only when the signed-in user's non-empty id equals userId. It keeps the action button
     * hidden for one's own profile.
     */
    var isMe = false


    override fun layoutId(): Int {
        return R.layout.activity_chat_user_info
    }



    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("用户信息")
        findViewById<ImageView>(R.id.icon).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_report).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_ok).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_set_alias).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_delete_friend).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_clearMsg).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_find_msg).setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        userId = intent.getStringExtra("userId")
        groupId = intent.getStringExtra("groupId")
        groupInfo = intent.getParcelableExtra("groupInfo")
        userInfo = intent.getParcelableExtra("userInfo")
        sourceType = intent.getIntExtra("sourceType", 0)
        if (YGUtils.isEmpty(userId)) userId = ""
        if (YGUtils.isEmpty(groupId)) groupId = ""
        // Every optional view starts hidden; the branches below and the observers reveal only the
        // ones that apply.
        findViewById<LinearLayout>(R.id.cl_from).visibility = View.GONE
        findViewById<TextView>(R.id.tv_delete_friend).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.cl_msg_not).visibility = View.GONE
        findViewById<TextView>(R.id.tv_ok).visibility = View.GONE
        // 信息展示
        if (sourceType == EUserSourceType.SEARCH_FRIEND.type) {
            findViewById<LinearLayout>(R.id.cl_from).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_from).text = "来自联系人搜索"
        } else if (sourceType == EUserSourceType.SCAN_USER_INFO.type) {
            findViewById<LinearLayout>(R.id.cl_from).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_from).text = "来自扫一扫添加"
        }
        // This local is the signed-in user and shadows the userInfo field. The field keeps the
        // intent value.
        val userInfo = YGUserService.getUser(mActivity)
        val id = userInfo?.id
        // The empty check stops an unknown signed-in id from matching an empty userId. For
        // example, a signed-in id "42" with userId "42" hides alias, report and the action button.
        if (!YGUtils.isEmpty(id) && userId == id) {
            findViewById<ConstraintLayout>(R.id.cl_set_alias).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_report).visibility = View.GONE
            findViewById<TextView>(R.id.tv_ok).visibility = View.GONE
            isMe = true
        } else {
            findViewById<TextView>(R.id.tv_ok).text = "发消息"
            findViewById<TextView>(R.id.tv_ok).visibility = View.VISIBLE
        }
        // Runs on each profile emission. setInfo renders first, then group context either
        // re-requests the group info and the member's group profile or, without a group, pushes
        // the profile to RongIM. Because the group info arrives later, setAddFriendStatus can
        // override the button visibility that setInfo chose.
        viewModel.userInfo.observe(this) {
            setInfo(it)
            if (!YGUtils.isEmpty(groupId)) {
                viewModel.getGroupInfo(groupId.toString())
                viewModel.getGroupUserInfo(groupId.toString(), userId.toString(), true)
            } else {
                IMUtils.updateUserInfoToRongIM(it)
            }
            findViewById<TextView>(R.id.tv_province).text = it.lastLoginProvince
        }
        // Shows the member's group nickname and pushes that member's display name to RongIM for
        // this group.
        viewModel.groupUserInfo.observe(this) {
            findViewById<TextView>(R.id.group_name).visibility = View.VISIBLE
            findViewById<TextView>(R.id.group_name).text = "群昵称：${it.name}"
            val userName = IMUtils.getUserName(it)
            IMUtils.updateUserByGroupToRongIM(
                groupId.toString(), userId.toString(),
                userName.toString()
            )

        }
        // The nickname is read from the screen before finish(), so the agree message carries the
        // name that was rendered. Action code 1 is sent for an accepted request, and event 200030
        // is posted.
        viewModel.agreeFriend.observe(this) {
            if (it == true) {
                findViewById<TextView>(R.id.tv_verify).visibility = View.GONE
                findViewById<TextView>(R.id.tv_delete_friend).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_ok).text = "发送消息"
                // 同意添加好友
                IMUtils.sendFriendActionMsg(userId.toString(), 1)
                LiveEventBusUtil.post(EventMessage(200030))
                IMUtils.sendAgreeFriendMsg(mActivity,userId.toString(),findViewById<TextView>(R.id.nickName).text.toString())
                finish()
            }
        }
        viewModel.groupInfo.observe(this) {
            if (it != null) {
                groupInfo = it
                setAddFriendStatus()
            }
        }
        // After a confirmed deletion, action code 2 is sent, then events 200000 (with the user id)
        // and 200030 are posted. The private conversation is removed before the screen closes.
        viewModel.deleteFriend.observe(this) {
            if (it) {
                IMUtils.sendFriendActionMsg(userId.toString(), 2)
                // 发送删除好友 event
                LiveEventBusUtil.post(
                    EventMessage(
                        200000,
                        userId.toString()
                    )
                )
                LiveEventBusUtil.post(EventMessage(200030))
                IMUtils.removeConversation(userId.toString(), Conversation.ConversationType.PRIVATE)
                finish()
            }
        }
        // 刷新消息免打扰状态
        IMUtils.getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, userId) {
            //回调中的Conversation.ConversationNotificationStatus.DO_NOT_DISTURB代表屏蔽，Conversation.ConversationNotificationStatus.NOTIFY代表接收消息提醒。
            findViewById<Switch>(R.id.sw_default).isChecked = it == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
            // Declared lateinit so the listener can refer to itself inside onError and re-attach
            // itself after reverting the switch.
            lateinit var onChecked: CompoundButton.OnCheckedChangeListener
            onChecked = CompoundButton.OnCheckedChangeListener { button, isChecked ->
                val status =
                    if (isChecked) Conversation.ConversationNotificationStatus.DO_NOT_DISTURB else Conversation.ConversationNotificationStatus.NOTIFY
                //设置消息免打扰状态。conversationType：设置该消息类型的免打扰状态。targetId：设置对应 id 的免打扰状态。
                IMUtils.setConversationNotificationStatus(
                    Conversation.ConversationType.PRIVATE,
                    this.userId, status, onError = {
                        // Not saved: the switch goes back without writing again.
                        button.setOnCheckedChangeListener(null)
                        button.isChecked = !isChecked
                        button.setOnCheckedChangeListener(onChecked)
                    }
                ) { _ ->
                    LiveEventBusUtil.post(EventMessage(200038))
                }
            }
            // Attached only after the switch shows the fetched status, so setting the initial
            // state does not write it back.
            findViewById<Switch>(R.id.sw_default).setOnCheckedChangeListener(onChecked)
        }

    }

    /**
     * The result arrives through viewModel.userInfo, whose observer in initData drives the rest of
     * the screen.
     */
    override fun loadData() {
        viewModel.getFriendInfo(userId.toString())
    }

    override fun onLiveBus() {
        super.onLiveBus()
        LiveEventBus.get(EventMessage::class.java).observe(this) {
            if (it != null) {
                when (it.code) {
                    // Event 200029 carries the new alias in msg. It is written into the current
                    // profile in place, the screen is re-rendered, and the resulting display name
                    // is forwarded as event 200033. Nothing happens before the profile has loaded.
                    200029 -> {
                        if (viewModel.userInfo.value != null) {
                            viewModel.userInfo.value!!.name = it.msg
                            val userName = IMUtils.getUserName(viewModel.userInfo.value)
                            setInfo(viewModel.userInfo.value)
                            // 发送修改联系人备注 到聊天界面，刷新聊天界面头部标题
                            LiveEventBusUtil.post(
                                EventMessage(
                                    200033,
                                    userName ?: ""
                                )
                            )
                        }
                    }
                    // 200032 closes this screen whatever the payload.
                    200032 -> finish()
                    // 200035 closes the screen only when its msg equals the id of the user shown
                    // here.
                    200035 -> {
                        if (userId == it.msg) {
                            finish()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Changes only the visibility of tv_ok, never its label, and does nothing until group info is
     * known. It is checked in this order: the member's own addFriendStatus of 1 hides the button.
     * Otherwise, a group addFriendStatus of 1 hides it for role 3 and shows it for any other role.
     * Otherwise the button is shown. After that, being friends shows it regardless, and a
     * non-friend viewing their own profile has it hidden.
     */
    private fun setAddFriendStatus() {
        if (groupInfo != null) {
            if (groupInfo?.userInfo?.addFriendStatus == 1) {
                findViewById<TextView>(R.id.tv_ok).visibility = View.GONE
            } else {
                if (groupInfo?.addFriendStatus == 1) {
                    // 群内不可加好友时，仅 role 为 3 的成员隐藏按钮
                    if (groupInfo?.userInfo?.role != 3) {
                        findViewById<TextView>(R.id.tv_ok).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tv_ok).visibility = View.GONE
                    }
                } else {
                    findViewById<TextView>(R.id.tv_ok).visibility = View.VISIBLE
                }
            }
            // Runs after the group rules, so friendship and isMe get the last word.
            if (viewModel.userInfo.value != null) {
                if (viewModel.userInfo.value!!.isFriends) {
                    findViewById<TextView>(R.id.tv_ok).visibility = View.VISIBLE
                } else {
                    // 如果是自己
                    if (isMe) {
                        findViewById<TextView>(R.id.tv_ok).visibility = View.GONE
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setInfo(userInfo: GroupUserInfo?) {
        if (userInfo != null) {
            GlideUtils.loadCircleImage(this, userInfo.portraitUri, findViewById(R.id.icon))
            if (!YGUtils.isEmpty(userInfo.name)) {
                findViewById<TextView>(R.id.nickName).text = userInfo.name
                findViewById<TextView>(R.id.name).text = "昵称：${userInfo.nickName}"
                findViewById<TextView>(R.id.name).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.nickName).text = userInfo.nickName
                findViewById<TextView>(R.id.name).visibility = View.GONE
            }
            if (userInfo.isFriends) {
                findViewById<RelativeLayout>(R.id.cl_msg_not).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_ok).text = "发消息"
                findViewById<TextView>(R.id.tv_ok).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_delete_friend).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_set_alias).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.clear_msg_root).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_find_msg).visibility = View.VISIBLE
            } else {
                // A non-friend gets the add label, but the button is shown only outside a group
                // and not for oneself. Inside a group, setAddFriendStatus decides later.
                findViewById<TextView>(R.id.tv_ok).text = "添加到通讯录"
                // 通讯录成员，非群聊 才可以添加好友
                if (!isMe && YGUtils.isEmpty(groupId)) {
                    findViewById<TextView>(R.id.tv_ok).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_ok).visibility = View.GONE
                }
                findViewById<TextView>(R.id.tv_delete_friend).visibility = View.GONE
            }
            // A pending request is shown only when the screen was opened with sourceType 1 and the
            // intent profile has status 1. It replaces the label with "同意", so confirm() takes the
            // accept path.
            if (this.userInfo != null && sourceType == 1) {
                if (this.userInfo?.status == 1) {
                    findViewById<TextView>(R.id.tv_verify).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_verify).text =
                        "${this.userInfo?.nickName}: ${this.userInfo?.msg}"
                    findViewById<TextView>(R.id.tv_ok).text = "同意"
                    findViewById<TextView>(R.id.tv_ok).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.cl_set_alias).visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Opens the image viewer at index 0 with the avatar as its only image. The elvis
            // return only satisfies the non-null type after the empty check.
            R.id.icon -> {
                val icon = viewModel.userInfo.value?.portraitUri
                if (!YGUtils.isEmpty(icon)) {
                    val urls = arrayListOf(icon ?: return)
                    ImageShowActivity.startActivity(mActivity, urls, 0)
                }
            }
            // Routes to the Flutter report page. The reported user's id is passed as both sourceId
            // and sourceUserId.
            R.id.cl_report -> {
                val params = Bundle()
                params.putString("entryPoint", "/community/report")
                params.putString("sourceId", userId)
                params.putString("sourceType", "4")
                params.putString("sourceUserId", userId)
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/YGFlutter/YGFlutterActivity", params)
            }
            // Passes the current avatar and display name so the remark screen can show them. The
            // saved alias comes back through event 200029.
            R.id.cl_set_alias -> {
                val icon = viewModel.userInfo.value?.portraitUri
                val userName = IMUtils.getUserName(viewModel.userInfo.value)
                val bundle = Bundle()
                bundle.putString("userId", userId)
                bundle.putString("icon", icon)
                bundle.putString("nickname", userName)
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/im/setRemark", bundle)
            }
            R.id.tv_ok -> {
                confirm()
            }
            R.id.tv_delete_friend -> deleteFriend()
            R.id.tv_clearMsg -> {
                showClearMsgDialog()
            }
            // Opens history search scoped to this user's private conversation and titled with the
            // display name.
            R.id.cl_find_msg -> {
                val extras = Bundle()
                extras.putString("targetId", userId)
                extras.putSerializable(
                    "conversationType",
                    Conversation.ConversationType.PRIVATE
                )
                val userName = IMUtils.getUserName(viewModel.userInfo.value)
                extras.putString("title", userName)
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/im/searchHistoryMessage", extras)
            }
            else -> {
            }
        }
    }

    /**
     * The history is cleared only from the right-hand button, and the dialog is dismissed first.
     */
    private fun showClearMsgDialog() {
        val newDialog = Common2Dialog(mActivity)
        newDialog.setTitle("删除聊天记录")
        val userName = IMUtils.getUserName(viewModel.userInfo.value)
        newDialog.setContent("确认删除和${userName}的聊天记录吗？")
        newDialog.setLeftButtonListener("取消") { newDialog.dismiss() }
        newDialog.setRightButtonListener("清空") {
            newDialog.dismiss()
            // 清空聊天记录
            IMUtils.clearMessages(Conversation.ConversationType.PRIVATE, userId.toString())
        }
        newDialog.show()
    }

    /**
     * Dispatches on the visible label, so these strings must match exactly the ones written by
     * initData and setInfo. Any other label does nothing.
     */
    private fun confirm() {
        when (findViewById<TextView>(R.id.tv_ok).text.toString()) {
            "发消息" -> {
                // A message needs a loaded profile for the chat title. Without one, the user sees
                // a toast and nothing else happens.
                if (viewModel.userInfo.value == null) {
                    YGToast.showToast(mActivity, "获取用户信息失败")
                    return
                }
                // 退出当前联系人聊天界面
                LiveEventBusUtil.post(EventMessage(200000))
                // 进入聊天界面
                val userName = IMUtils.getUserName(viewModel.userInfo.value)
                IMUtils.startPrivateChat(mActivity, userId.toString(), userName ?: "")
                finish()
            }
            "添加到通讯录" -> {
                // The application message is built from the group name and the group userInfo
                // nickname when group info is present. Otherwise it uses the signed-in user's
                // nickname. The current display name is suggested as the remark.
                val params = Bundle()
                params.putString("userId", userId)
                if (groupInfo != null) {
                    params.putString(
                        "applyMsg",
                        "我是群聊\"${groupInfo?.name}\"的${groupInfo?.userInfo?.nickName}"
                    )
                } else {
                    val user = YGUserService.getUser(mActivity)
                    params.putString(
                        "applyMsg",
                        "我是${user?.nickName}"
                    )
                }
                params.putString("remark", IMUtils.getUserName(viewModel.userInfo.value))
                // 添加好友
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/im/applyAddFriend", params)
            }
            "同意" -> {
                // Uses the intent-supplied profile, not the loaded one. The outcome is handled by
                // the agreeFriend observer.
                userInfo?.let { viewModel.agreeAddFriend(it.nickName, it.userId) }
            }
        }
    }

    /**
     * 删除好友
     */
    private fun deleteFriend() {
        // The request is sent only after confirmation; the deleteFriend observer in initData
        // handles the result and closes the screen.
        val newDialog = Common2Dialog(mActivity)
        newDialog.setTitle("删除联系人")
        newDialog.setContent(
            "将联系人\"${IMUtils.getUserName(viewModel.userInfo.value)}\""
                    + "删除，将同时删除与该联系人的聊天记录。"
        )
        newDialog.setLeftButtonListener("取消") { newDialog.dismiss() }
        newDialog.setRightButtonListener("确认") {
            newDialog.dismiss()
            viewModel.deleteFriend(userId.toString())
        }
        newDialog.show()
    }

}
