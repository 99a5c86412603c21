/*
 * Shows the settings screen of one group chat: it loads the group's info, builds a member grid
 * with add and remove tiles, and shows or hides settings rows by the current user's role. Taps on
 * rows open other screens through the router. loadData asks the view model for group info, using
 * the groupId that initData read from the intent. The group-info observer stores myInfo, fills the
 * views, attaches the switch listeners and then asks for the member list, whose observer builds
 * the grid. Switch taps send updates to the view model; the result observers either copy the new
 * state into the cached GroupInfo or flip the switch back. Event-bus messages in onLiveBus refresh
 * the cached info, the name, the member count and the user's own nickname.
 */
package com.eldanor.module_im.ui.group

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.adapter.GroupNumberAdapter
import com.eldanor.module_im.databinding.ActivityChatGroupInfoBinding
import com.eldanor.module_im.entity.GroupInfo
import com.eldanor.module_im.entity.GroupUserInfo
import com.eldanor.module_im.entity.GroupUserListItem
import com.eldanor.module_im.model.IMChatViewMode
import com.eldanor.module_im.msg.YGBanned
import com.eldanor.module_im.ui.contacts.ContactsEnum
import com.eldanor.module_im.ui.groupManager.GroupManagerEnum
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.views.dialog.Common2Dialog
import com.eldanor.widget.views.dialog.SingleButtonDialog
import com.jeremyliao.liveeventbus.LiveEventBus

import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import java.util.ArrayList
import java.util.Collections

/**
 * Registered with ARouter under "/im/groupInfo", so other screens open it by that path with a
 * "groupId" extra.
 */
@Route(path = "/im/groupInfo")
class ChatGroupInfoActivity: BaseActivity<IMChatViewMode, ActivityChatGroupInfoBinding>() {
    /**
     * Read from the intent in initData and replaced by "" when YGUtils.isEmpty reports it empty;
     * most calls pass groupId.toString(), which for a null String gives the text "null".
     */
    var groupId: String? = null
    var groupName: String? = null
    /**
     * The current user's membership record, taken from GroupInfo.userInfo by the group-info
     * observer; its role decides the member tiles, and its name or nickName is shown as "my group
     * nickname".
     */
    private var myInfo: GroupUserInfo? = null
    val adapter: GroupNumberAdapter by lazy { GroupNumberAdapter() }
    /**
     * Holds the full member list as last received, in the order it arrived.
     */
    var allList: ArrayList<GroupUserListItem> = ArrayList()

    override fun layoutId(): Int {
        return R.layout.activity_chat_group_info
    }

    /**
     * Attaches the click listeners and hides every role-dependent row; initValueData shows the
     * right rows again once the role is known.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setTitleByGroup()

        mToolbar?.setLineVisible(0)

        //群名称
        findViewById<RelativeLayout>(R.id.cl_group_name).setOnClickListener(this)
        //退出群
        findViewById<TextView>(R.id.exitGroup).setOnClickListener(this)
        //我的群昵称
        findViewById<ConstraintLayout>(R.id.cl_my_nick).setOnClickListener(this)
        //群禁言设置
        findViewById<ConstraintLayout>(R.id.cl_set_silent).setOnClickListener(this)
        //群成员禁止加好友
        findViewById<ConstraintLayout>(R.id.cl_set_no_add).setOnClickListener(this)
        //群公告
        findViewById<ConstraintLayout>(R.id.cl_group_notice).setOnClickListener(this)
        //群管理员设置
        findViewById<ConstraintLayout>(R.id.cl_set_manager).setOnClickListener(this)
        //群二维码
        findViewById<ConstraintLayout>(R.id.cl_group_qr).setOnClickListener(this)
        //群主
        findViewById<ConstraintLayout>(R.id.cl_owner).setOnClickListener(this)
        //更多群成员
        findViewById<TextView>(R.id.moreUser).setOnClickListener(this)
        //举报
        findViewById<TextView>(R.id.report).setOnClickListener(this)
        //清理聊天记录
        findViewById<TextView>(R.id.tv_clearMsg).setOnClickListener(this)
        //查找聊天记录
        findViewById<ConstraintLayout>(R.id.cl_find_msg).setOnClickListener(this)


        //默认隐藏的功能
        //群聊天禁言
        findViewById<ConstraintLayout>(R.id.cl_silent).visibility = View.GONE
        // This row was given a click listener above, but it stays hidden, and so cannot be tapped,
        // until initValueData shows it for role 1 or 2.
        findViewById<ConstraintLayout>(R.id.cl_set_silent).visibility = View.GONE
        //群禁止加好友
        findViewById<ConstraintLayout>(R.id.cl_no_add).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_set_no_add).visibility = View.GONE
        //群聊语音转发
        findViewById<ConstraintLayout>(R.id.cl_voice).visibility = View.GONE
        //设置管理员
        findViewById<ConstraintLayout>(R.id.cl_set_manager).visibility = View.GONE
        //邀请好友是否需要确认
        findViewById<ConstraintLayout>(R.id.cl_invite).visibility = View.GONE
        //转让群
        findViewById<ConstraintLayout>(R.id.cl_owner).visibility = View.GONE


    }

    /**
     * With the default count of 0 the title is "群信息"; with count 25 it becomes "群信息(25)", so the
     * first call in initView shows the plain title until group info arrives.
     */
    private fun setTitleByGroup(count: Int = 0) {
        if (count <= 0) setToolBar("群信息")
        else setToolBar("群信息($count)")
    }

    /**
     * Uses click listeners rather than checked-change listeners, so setting isChecked from code
     * (in initValueData or in the rollback observers) sends nothing to the server; on a tap,
     * isChecked already holds the new state. initValueData calls this on every group-info
     * emission, and each call replaces the listeners.
     */
    private fun switchListener() {
        findViewById<Switch>(R.id.sw_silent).setOnClickListener {
            // Sends 1 when the switch is now on and 0 when it is off; the result comes back
            // through getSilentStatus.
            viewModel.updateGroupSilent(groupId.toString(), if (findViewById<Switch>(R.id.sw_silent).isChecked) 1 else 0)
        }

        findViewById<Switch>(R.id.sw_add_friend).setOnClickListener {
            viewModel.updateAddFriendStatus(groupId.toString(), if (findViewById<Switch>(R.id.sw_add_friend).isChecked) 1 else 0)
        }

        findViewById<Switch>(R.id.sw_voice).setOnClickListener {
            viewModel.updateVoiceStatus(groupId.toString(), if (findViewById<Switch>(R.id.sw_voice).isChecked) 1 else 0)
        }

        findViewById<Switch>(R.id.sw_invite).setOnClickListener {
            viewModel.updateInviteStatus(groupId.toString(), if (findViewById<Switch>(R.id.sw_invite).isChecked) 1 else 0)
        }
    }

    override fun initData() {
        groupId = intent.getStringExtra("groupId")

        // Five columns, so the at most 15 tiles built by the member observer fill three rows.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 5)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter


        if (YGUtils.isEmpty(groupId)) {
            groupId = ""
        }
        // userId "-1" and "-2" are the add and remove tiles that the member observer appends; any
        // other id is a real member.
        adapter.setOnCallListener(object : GroupNumberAdapter.OnCallListener{
            override fun onUserInfo(item: GroupUserListItem) {
                val userId = item.userId
                if (userId == "-1") { // 添加按钮
                    val bundle = Bundle()
                    bundle.putSerializable("type", ContactsEnum.ADD_GROUP_MEMBER)
                    bundle.putString("groupId", groupId)
                    // Passes the cached GroupInfo as it stands, which is null if group info has
                    // not loaded yet.
                    bundle.putParcelable("data", viewModel.getGroupInfo().value)
                    YGRouterManager.getInstance(mActivity)
                        .navigateUrl("/im/contactsList", bundle)
                } else if (userId == "-2") { // 删除按钮
                    val bundle = Bundle()
                    bundle.putSerializable("type", ContactsEnum.DELETE_GROUP_MEMBER)
                    bundle.putString("groupId", groupId)
                    bundle.putParcelable("data", viewModel.getGroupInfo().value)
                    YGRouterManager.getInstance(mActivity)
                        .navigateUrl("/im/contactsList", bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putString("userId", item.userId)
                    bundle.putString("groupId",groupId)
                    // The member profile screen receives the whole group info under "groupInfo",
                    // while the other routes here use the key "data".
                    bundle.putParcelable("groupInfo", viewModel.getGroupInfo().value)
                    YGRouterManager.getInstance(mActivity)
                        .navigateUrl("/im/userInfo", bundle)
                }
            }

        })

        // Runs on every new GroupInfo, including ones set by event 300000. myInfo is assigned
        // before anything else because the member observer reads its role to choose the tiles.
        viewModel.getGroupInfo().observe(this) {
            it?.let {
                myInfo = it.userInfo
                initValueData(it)
                // Each new group info triggers a fresh member fetch, so the grid and the title
                // stay in step with it.
                viewModel.getGroupUserList(groupId.toString(), true)
                setTitleByGroup(it.userCount)
            }
        }

        // Builds at most 15 tiles. Example: role 2 with 20 members and userCountLimit 500 gives
        // the first 13 members, then add (-1) and remove (-2). Role 3 with 20 members gives 14
        // members plus add. Role 1 with 10 members and limit 10 gives 10 members plus remove only.
        viewModel.getGroupUserList().observe(this) {
            allList.clear()
            allList.addAll(it)
            val list = ArrayList<GroupUserListItem>()
            var isTop = 0
            //找出群主所在位置
            for (i in 0 until allList.size) {
                if (allList[i].role == 1) {
                    isTop = i
                }
            }
            val isOwner = myInfo?.role == 1
            val isManager = myInfo?.role ==  2
            val isAdd = isOwner || isManager
            if (isTop > 0) {
                // The swap is done on the received list `it`, not on allList, so the role-1 member
                // is moved to the first tile of the grid while allList keeps the original order.
                Collections.swap(it, isTop, 0)
            }
            // Roles 1 and 2 get both the add and the remove tiles; everyone else, including a null
            // myInfo, gets only the add tile.
            if (isAdd) {
                //一共展示15个，包含占位删除和添加
                if (it != null && it.size > 13) {
                    for (i in 0..12) {
                        list.add(it[i]!!)
                    }
                } else {
                    list.addAll(it)
                }
                // The add tile appears only when group info is loaded and the member count is
                // below userCountLimit; the remove tile below is appended whatever the count.
                if (viewModel.getGroupInfo().value != null) {
                    if (it.size < viewModel.getGroupInfo().value!!.userCountLimit) {
                        list.add(
                            GroupUserListItem(
                                "", "",
                                "", "", "", 0, 0, "-1"
                            )
                        )
                    }
                }
                list.add(
                    GroupUserListItem(
                        "", "",
                        "", "", "", 0, 0, "-2"
                    )
                )

            } else {
                //一共展示15个，包含占位添加
                if (it != null && it.size > 14) {
                    for (i in 0..13) {
                        list.add(it[i]!!)
                    }
                } else {
                    list.addAll(it)
                }
                if (viewModel.getGroupInfo().value != null) {
                    if (it.size < viewModel.getGroupInfo().value!!.userCountLimit) {
                        list.add(
                            GroupUserListItem(
                                "", "",
                                "", "", "", 0, 0, "-1"
                            )
                        )
                    }
                }
            }
            // Replaces the adapter's data with the new tile list, so earlier tiles are dropped.
            adapter.setNewInstance(list)
        }

        // A true result posts event 200000, removes the group conversation from local storage and
        // closes the screen; false leaves the screen open.
        viewModel.getQuitGroup().observe(this) {
            if (it) {
                LiveEventBusUtil.post(EventMessage(200000))
                IMUtils.removeConversation(this.groupId.toString(), Conversation.ConversationType.GROUP)
                finish()
            }
        }

        // Unlike a quit, a successful dismissal only closes the screen.
        viewModel.getDismissGroup().observe(this) {
            LogUtil.i("====解散群回调： " + " " + it)
            if (it) {
                finish()
            }
        }

        // On success the switch state is copied into the cached group info, and a banned message
        // is sent with type 0 when on and 2 when off. On failure the switch is flipped back to
        // undo the tap.
        viewModel.getSilentStatus().observe(this) {
            if (it) {
                //改变全局变量
                viewModel.getGroupInfo().value?.status = if (findViewById<Switch>(R.id.sw_silent).isChecked) 1 else 0
                IMUtils.sendBannedMsg(this.groupId.toString(), if (findViewById<Switch>(R.id.sw_silent).isChecked) 0 else 2, "")
            } else {
                findViewById<Switch>(R.id.sw_silent).isChecked = !findViewById<Switch>(R.id.sw_silent).isChecked
            }
        }

        // Tile on sends type 12 and off sends type 10; the 300004 handler in onLiveBus maps a
        // received 12 to addFriendStatus 1 and 10 to 0, which matches these values.
        viewModel.getAddFriendStatus().observe(this) {
            if (it) {
                //改变全局变量
                viewModel.getGroupInfo().value?.addFriendStatus = if (findViewById<Switch>(R.id.sw_add_friend).isChecked) 1 else 0
                IMUtils.sendBannedMsg(this.groupId.toString(), if (findViewById<Switch>(R.id.sw_add_friend).isChecked) 12 else 10, "")
            } else {
                findViewById<Switch>(R.id.sw_add_friend).isChecked = !findViewById<Switch>(R.id.sw_add_friend).isChecked
            }
        }

        // The invite and voice toggles only update the cached GroupInfo; they send no group
        // message.
        viewModel.getInviteStatus().observe(this) {
            if (it) {
                //改变全局变量
                viewModel.getGroupInfo().value?.inviteConfirmStatus = if (findViewById<Switch>(R.id.sw_invite).isChecked) 1 else 0
            } else {
                findViewById<Switch>(R.id.sw_invite).isChecked = !findViewById<Switch>(R.id.sw_invite).isChecked
            }

        }

        viewModel.getVoiceStatus().observe(this) {
            if (it) {
                //改变全局变量
                viewModel.getGroupInfo().value?.voiceForwardStatus = if (findViewById<Switch>(R.id.sw_voice).isChecked) 1 else 0
            } else {
                findViewById<Switch>(R.id.sw_voice).isChecked = !findViewById<Switch>(R.id.sw_voice).isChecked
            }
        }

        //设置免打扰
        setNotify()
    }

    /**
     * Passes true as the second argument here, while the 300014 event refetches without it.
     */
    override fun loadData() {
        viewModel.getGroupInfo(groupId.toString(), true)
    }

    /**
     * Fills text and switch states from groupInfo, then sets role-based visibility. A role other
     * than 1, 2 or 3, or a null role, leaves every row as it was. Role 2 does not touch cl_voice
     * or cl_owner, so they keep their earlier visibility.
     */
    private fun initValueData(groupInfo: GroupInfo?) {

        //这里判断下我的群昵称 优先使用群名片
        if (YGUtils.isEmpty(myInfo?.name)) {
            // Prefers the group card name and falls back to nickName when the name is empty; the
            // cl_my_nick click applies the same rule.
            findViewById<TextView>(R.id.tv_my_nick).text = myInfo?.nickName
        } else {
            findViewById<TextView>(R.id.tv_my_nick).text = myInfo?.name
        }

        groupName = groupInfo?.name
        findViewById<TextView>(R.id.groupNameTv).text = groupName

        // Switch states are set before switchListener runs; since those listeners react only to
        // clicks, these assignments send no updates.
        findViewById<Switch>(R.id.sw_silent).isChecked = groupInfo?.status == 1
        findViewById<Switch>(R.id.sw_add_friend).isChecked = groupInfo?.addFriendStatus == 1
        findViewById<Switch>(R.id.sw_voice).isChecked = groupInfo?.voiceForwardStatus == 1
        findViewById<Switch>(R.id.sw_invite).isChecked = groupInfo?.inviteConfirmStatus == 1

        switchListener()

        val role = groupInfo?.userInfo?.role
        when (role) {
            1 -> {
                findViewById<ConstraintLayout>(R.id.cl_silent).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_set_silent).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_no_add).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_set_no_add).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_voice).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_set_manager).visibility = View.VISIBLE
                // The exit button reads "dismiss group" for role 1, and quitGroup uses the same
                // role value to call dismissGroup instead of quitGroup.
                findViewById<TextView>(R.id.exitGroup).text = "解散群"
                findViewById<ConstraintLayout>(R.id.cl_invite).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_owner).visibility = View.VISIBLE

            }
            2 -> {
                findViewById<TextView>(R.id.exitGroup).text = "退出群聊"
                findViewById<ConstraintLayout>(R.id.cl_silent).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_set_silent).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_no_add).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_set_no_add).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_set_manager).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_invite).visibility = View.VISIBLE

            }
            3 -> {
                findViewById<TextView>(R.id.exitGroup).text = "退出群聊"
                findViewById<ConstraintLayout>(R.id.cl_silent).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_set_silent).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_no_add).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_set_no_add).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_voice).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_set_manager).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_invite).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_owner).visibility = View.GONE
            }
        }
    }

    /**
     * Reads the role at tap time from the cached info; a null role (not yet loaded) takes the quit
     * path. The view model's answer arrives through the getDismissGroup or getQuitGroup observers
     * in initData.
     */
    private fun quitGroup() {
        val role = viewModel.getGroupInfo().value?.userInfo?.role
        if (role == 1) { //进行解散群
            val dialog = Common2Dialog(this)
            dialog.setTitle("确定解散该群聊？")
            dialog.setContentVisibility(View.GONE)
            dialog.setOnSureListener(object : Common2Dialog.OnSureListener {
                override fun onSure() {
                    viewModel.dismissGroup(groupId.toString())
                }

            })
            dialog.show()

        } else {
            val dialog = Common2Dialog(this)
            dialog.setTitle("确定退出群聊？")
            dialog.setContentVisibility(View.GONE)
            dialog.setOnSureListener(object : Common2Dialog.OnSureListener {
                override fun onSure() {
                    viewModel.quitGroup(groupId.toString())
                }
            })
            dialog.show()

        }
    }

    override fun onClick(v: View?) {
        // Calls the base class first, which may handle its own views, before matching this
        // screen's ids.
        super.onClick(v)
        when (v?.id) {
            R.id.cl_group_name -> { //群名称
                val role = viewModel.getGroupInfo().value?.userInfo?.role
                // Only role 3 is blocked; a null role (info not loaded) goes through to the rename
                // screen.
                if (role == 3) {
                    val dialog = SingleButtonDialog(mActivity)
                    dialog.setTitle("提示")
                    dialog.setContent("只有群主或群管理员才能修改群名称。")
                    dialog.setButton("确认")
                    dialog.show()
                    dialog.setButtonListener { dialog.dismiss() }
                    return
                }
                // groupName.toString() gives "null" if group info has not arrived yet.
                GroupUpdateNameActivity.start(this, groupId.toString(), groupName.toString())
            }
            R.id.cl_my_nick -> { //我的群昵称
                // Does nothing until group info has supplied myInfo.
                if (myInfo != null) {
                    val nickname = if (YGUtils.isEmpty(myInfo!!.name)) myInfo!!.nickName else myInfo!!.name.toString()
                    val bundle = Bundle()
                    bundle.putString("userId", myInfo!!.userId)
                    bundle.putString("groupId", groupId)
                    bundle.putString("icon", myInfo!!.portraitUri)
                    bundle.putString("nickname", nickname)
                    YGRouterManager.getInstance(mActivity)
                        .navigateUrl("/im/setRemark", bundle)
                }
            }
            R.id.cl_set_silent -> { //群禁言设置
                val bundle = Bundle()
                bundle.putSerializable("type", GroupManagerEnum.OPERATION_BANNED_OBJECT)
                bundle.putString("groupId", groupId)
                bundle.putParcelable("data", viewModel.getGroupInfo().value)
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/im/groupManager", bundle)
            }
            R.id.cl_set_no_add -> { //群成员禁止加好友
                val bundle = Bundle()
                bundle.putSerializable("type", GroupManagerEnum.OPERATION_BAN_ADD_FRIEND_OBJECT)
                bundle.putString("groupId", groupId)
                bundle.putParcelable("data", viewModel.getGroupInfo().value)
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/im/groupManager", bundle)
            }
            R.id.cl_set_manager -> { //群管理设置
                val bundle = Bundle()
                bundle.putSerializable(
                    "type",
                    GroupManagerEnum.OPERATION_GROUP_MANAGER
                )
                bundle.putString("groupId", groupId)
                bundle.putParcelable("data", viewModel.getGroupInfo().value)

                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/im/groupManager", bundle)
            }
            R.id.cl_group_notice -> { //群公告
                if (viewModel.getGroupInfo().value != null) {
                    val role = if (viewModel.getGroupInfo().value?.userInfo != null) viewModel.getGroupInfo().value?.userInfo!!.role else  null
                    // Role 3 is blocked only when there is no notice yet; if one exists, any
                    // member can open the notice screen.
                    if (viewModel.getGroupInfo().value?.notice == null && (role != null && role == 3)) {
                        val dialog = SingleButtonDialog(mActivity)
                        dialog.setTitle("提示")
                        dialog.setContent("只有群主及群管理员才能编辑群公告")
                        dialog.setButton("确认")
                        dialog.show()
                        dialog.setButtonListener { dialog.dismiss() }
                        return
                    }
                    val bundle = Bundle()
                    bundle.putParcelable("data", viewModel.getGroupInfo().value)
                    YGRouterManager.getInstance(mActivity)
                        .navigateUrl("/im/groupNotice", bundle)
                }
            }
            // Only the id is passed, so this list works even before group info has loaded.
            R.id.moreUser -> { //更多群成员
                val bundle = Bundle()
                bundle.putSerializable("type", ContactsEnum.QUERY_GROUP_LIST)
                bundle.putString("groupId", groupId)
                YGRouterManager.getInstance(mActivity).navigateUrl("/im/contactsList", bundle)
            }
            R.id.cl_owner -> { //选择新群主
                val bundle = Bundle()
                bundle.putSerializable(
                    "type",
                    ContactsEnum.SELECT_GROUP_OWNER
                )
                bundle.putString("groupId", groupId)
                bundle.putParcelable("data", viewModel.getGroupInfo().value)

                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/im/contactsList", bundle)
            }
            R.id.exitGroup -> { //退出群聊
                quitGroup()
            }

            R.id.report -> {//前往举报
                val bundle = Bundle()
                // The report page is opened through the Flutter entry route, with the real target
                // page given as "entryPoint".
                val ygFlutterEntryPoint: String = "/YGFlutter/YGFlutterActivity"
                val ygFlutterSourceId: String? = groupId
                val ygFlutterSourceType: String ="5"
                val ygFlutterSourceUserId: String? = groupId
                bundle.putString("entryPoint", "/community/report")
                bundle.putString("sourceId", ygFlutterSourceId)
                bundle.putString("sourceType", ygFlutterSourceType)
                bundle.putString("sourceUserId", ygFlutterSourceUserId)
                YGRouterManager.getInstance(mActivity).navigateUrl(ygFlutterEntryPoint, bundle)
            }

            R.id.cl_group_qr -> {//群二维码
                val bundle = Bundle()
                bundle.putString("type", "1")
                bundle.putString("name", viewModel.getGroupInfo().value?.name)
                bundle.putString("icon", viewModel.getGroupInfo().value?.portraitUri)
                bundle.putString("targetId", groupId)
                bundle.putString("qrCode", viewModel.getGroupInfo().value?.qrCode)

                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/im/qrCodeInfo", bundle)
            }
            // Clearing happens only after the user confirms with the right button, and the dialog
            // is dismissed before the messages are cleared.
            R.id.tv_clearMsg ->{//清空聊天记录
                val dialog = Common2Dialog(mActivity)
                dialog.setTitle("删除聊天记录")
                dialog.setContent("确认删除群的聊天记录吗？")
                dialog.setLeftButtonListener("取消"){
                    dialog.dismiss()
                }
                dialog.setRightButtonListener("清空") {
                    dialog.dismiss()
                    // Clears the stored messages of this group conversation only; the conversation
                    // entry stays.
                    IMUtils.clearMessages(Conversation.ConversationType.GROUP, this.groupId.toString())
                }
                dialog.show()
            }
            R.id.cl_find_msg ->{//本地搜索记录
                val bundle = Bundle()
                bundle.putString("targetId", groupId)
                bundle.putString("title", viewModel.getGroupInfo().value?.name)
                bundle.putSerializable("conversationType", Conversation.ConversationType.GROUP)

                YGRouterManager.getInstance(mActivity).navigateUrl("/im/searchHistoryMessage",bundle)
            }
        }
    }

    /**
     * Each case reacts to one event code posted elsewhere in the app; codes not listed are
     * ignored.
     */
    override fun onLiveBus() {
        super.onLiveBus()

        LiveEventBus.get(EventMessage::class.java).observe(this) {
            val event = it as EventMessage
            when (event.code) {
                300000 -> {
                    (event.obj as GroupInfo?)?.let {
                        // Setting the LiveData value re-runs the group-info observer, which
                        // redraws the views and refetches members.
                        viewModel.getGroupInfo().value = it
                    }
                }
                200003 -> {//更新群名后刷新数据
                    groupName = event.msg
                    findViewById<TextView>(R.id.groupNameTv).text = groupName
                }
                300001, 300002 -> {
                    // Refetches members without the second argument, then takes the new userCount
                    // only if the event carries a GroupInfo and group info is already cached.
                    viewModel.getGroupUserList(groupId.toString())
                    viewModel.getGroupInfo().value?.let {
                        if (event.obj != null && event.obj is GroupInfo) {
                            it.userCount = (event.obj as GroupInfo).userCount
                            setTitleByGroup(it.userCount)
                        }
                    }
                }
                200025 -> {//更新我的群昵称
                    // An empty message resets the displayed name to nickName and leaves
                    // myInfo.name unchanged; any other message becomes both the displayed text and
                    // myInfo.name.
                    if (YGUtils.isEmpty(event.msg) && myInfo != null) {
                        findViewById<TextView>(R.id.tv_my_nick).text = myInfo!!.nickName
                    } else {
                        findViewById<TextView>(R.id.tv_my_nick).text = event.msg
                        myInfo?.name = event.msg

                    }
                    if (myInfo != null) {
                        // Broadcasts type 30 with the user's id and the name now shown, so the
                        // text sent matches whichever branch ran above.
                        IMUtils.sendBannedMsg(
                            groupId.toString(),
                            30,
                            myInfo!!.userId,
                            findViewById<TextView>(R.id.tv_my_nick).text.toString()
                        )
                    }
                    adapter.data.forEach {
                        if (it.userId == myInfo?.userId) {
                            it.name = findViewById<TextView>(R.id.tv_my_nick).text.toString()
                            adapter.notifyDataSetChanged()
                            IMUtils.updateUserByGroupToRongIM(groupId.toString(), myInfo!!.userId, it.name )
                            // Leaves the whole observer after the first tile matching the user's
                            // id, so the adapter is refreshed and RongIM updated at most once per
                            // event.
                            return@observe
                        }
                    }
                }
                300004 -> { //群禁言
                    // Handles only YGBanned messages whose targetId is this group; only the cached
                    // addFriendStatus is changed, and sw_add_friend is redrawn on the next
                    // initValueData run.
                    val message = event.obj as Message?
                    if (message?.content is YGBanned) {
                        val ygBanned = message.content as YGBanned
                        if (message.targetId == this.groupId) {
                            if (ygBanned.type == 10) { //添加群成员被禁用
                                (viewModel.getGroupInfo().value ?: return@observe).addFriendStatus = 0
                            } else if (ygBanned.type == 12) { //添加群成员解除禁用
                                (viewModel.getGroupInfo().value ?: return@observe).addFriendStatus = 1
                            }
                        }
                    }
                }

                300014 -> {
                    // Refetches group info without the second argument; its observer then redraws
                    // the screen and reloads members.
                    viewModel.getGroupInfo(groupId.toString())

                }

            }
        }


    }

    /**
     * Reads the stored notification status asynchronously and sets the switch before attaching the
     * listener, so the first value shown does not trigger a write.
     */
    private fun setNotify() {
        IMUtils.getConversationNotificationStatus(Conversation.ConversationType.GROUP, groupId) { status ->
            findViewById<Switch>(R.id.sw_default).isChecked =
                status == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB //false 默认非免打扰  true为免打扰

            // Declared lateinit so the listener can refer to itself and re-attach itself after
            // rolling back in onError.
            lateinit var onChecked: CompoundButton.OnCheckedChangeListener
            onChecked = CompoundButton.OnCheckedChangeListener { button, b: Boolean ->
                val status =
                    if (b) Conversation.ConversationNotificationStatus.DO_NOT_DISTURB else Conversation.ConversationNotificationStatus.NOTIFY
                // On error the listener is removed while the switch is reverted, so the revert
                // does not start a second write, and then it is attached again.
                IMUtils.setConversationNotificationStatus(Conversation.ConversationType.GROUP, groupId, status, onError = {
                    // Not saved: the switch goes back without writing again.
                    button.setOnCheckedChangeListener(null)
                    button.isChecked = !b
                    button.setOnCheckedChangeListener(onChecked)
                }) {
                    // Event 200038 is posted only after the new notification status has been
                    // saved.
                    LiveEventBusUtil.post(EventMessage(200038))
                }
            }
            findViewById<Switch>(R.id.sw_default).setOnCheckedChangeListener(onChecked)
        }
    }

}
