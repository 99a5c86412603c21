/*
 * Hosts the chat screen for one RongIM conversation and surrounds a YGConversationFragment with a
 * toolbar and a group-notice banner. initData reads the target id, conversation type and title
 * from the launching intent's data URI. loadData relies on those values and asks the view model
 * for friend or group details by type. Group details, LiveEventBus events and pushed Message
 * objects all update the same state: groupInfo, the view model's groupInfo LiveData, the banner
 * and the container padding. That state is then pushed into the fragment and RongIM's cached
 * names, and picker results from onActivityResult become image, goods or card messages sent to the
 * same targetId.
 */
package com.eldanor.module_im.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding

import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.event.EventMessage
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils.isEmpty
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.entity.GroupInfo
import com.eldanor.module_im.entity.GroupUserInfo
import com.eldanor.module_im.entity.Notice
import com.eldanor.module_im.entity.TalkUrlInfoBean
import com.eldanor.module_im.msg.CustomerServiceMessage
import com.eldanor.module_im.msg.YGBanned
import com.eldanor.module_im.msg.YGCardMsg
import com.eldanor.module_im.msg.YGGroupNotice
import com.eldanor.module_im.ui.user.EUserSourceType
import com.eldanor.module_im.ui.user.IMUserViewModel
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.bean.HotGoodsListBeanChild
import com.eldanor.widget.views.AutoScrollTextView
import com.eldanor.widget.views.dialog.SingleButtonDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem

import io.rong.imkit.RongIM
import io.rong.imkit.actions.OnMoreActionStateListener
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import java.util.Locale

import org.json.JSONObject

/**
 * 聊天窗口
 */
class ConversationActivity : BaseActivity<IMUserViewModel, ViewDataBinding>() {

    var conversationFragment: YGConversationFragment? = null
    /**
     * Conversation id. Incoming notice, mute and close events are compared against it so that only
     * this screen's conversation reacts.
     */
    var targetId = ""
    private var title = ""
    /**
     * Stays PRIVATE when the URI's last path segment is missing or is not a ConversationType name,
     * because the parse failure is caught in initData.
     */
    var mConversationType = Conversation.ConversationType.PRIVATE
    var showMoreLayout: Boolean = false //是否显示底部更多布局，如果显示，则back事件优先关闭布局
     /**
      * Local reference set only by the viewModel.groupInfo observer; setTitleByGroup and the
      * member-count event do nothing while it is null.
      */
     var groupInfo: GroupInfo? = null
    /**
     * Last profile delivered by viewModel.userInfo for a private chat.
     */
    var friendInfo: GroupUserInfo? = null
    override fun layoutId(): Int {
        return R.layout.activity_conversation
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Reuses an existing fragment instance if initView runs again, so the listener below stays
        // attached to the fragment actually shown.
        if (conversationFragment == null) {
            conversationFragment = YGConversationFragment()
        }

        supportFragmentManager.beginTransaction().replace(
                R.id.container, conversationFragment!!
        ).commit()

        // Tracks whether the fragment's more-action panel is open; onBackPressed reads
        // showMoreLayout to close the panel before leaving.
        conversationFragment?.setMoreActionStateListener(
                object : OnMoreActionStateListener {
                    override fun onShownMoreActionLayout() {
                        showMoreLayout = true
                    }

                    override fun onHiddenMoreActionLayout() {
                        showMoreLayout = false
                    }
                }
        )
    }

    override fun initData() {
        try {

            // A missing query parameter gives the text "null" here, because toString() on a null
            // String? returns "null". If valueOf below throws, title is never assigned and keeps
            // its empty default.
            targetId = intent?.data?.getQueryParameter("targetId").toString()
            // The last path segment names the type, e.g. a path ending in "group" becomes "GROUP"
            // and maps to ConversationType.GROUP.
            mConversationType = Conversation.ConversationType.valueOf(this.intent.data!!.lastPathSegment!!.uppercase(Locale.getDefault()))
            title = intent?.data?.getQueryParameter("title").toString()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Both setTitle and setListener branch on mConversationType, so they must run after the
        // URI has been parsed.
        setTitle()
        setListener()
        addEvent()
        // Records the page visit tagged with the lowercase type name, e.g. "private" or "group".
        YGBuriedPoint.setBuriedPoint(mActivity, "/im/conversation",
                mapOf("chat_type" to mConversationType.name.lowercase()))
        // The activity itself is the click listener; the tap is handled in onClick below.
        findViewById<LinearLayout>(R.id.notice_layout).setOnClickListener(this)

        // Replaces the title only while it is empty or still shows the raw user id. For example, a
        // URI title "u1" with userId "u1" becomes the nickname, while any other URI title is kept.
        viewModel.userInfo.observe(this, { it ->
            friendInfo = it
            //如果为私聊，那么需要更行我的标题，有群组时不需要更新
            if (isEmpty(mToolbar?.getCenterText()) || mToolbar?.getCenterText() == it.userId) {
                mToolbar?.setMainTitle(it.nickName)
            }
            // Pushes the profile into RongIM so the message list shows the friend's name and
            // avatar.
            IMUtils.updateUserInfoToRongIM(it)
        })

        // Fires for the initial group fetch and again whenever the groupInfo value is replaced,
        // including by event 300000 in addEvent.
        viewModel.groupInfo.observe(this, { it ->
            if (it != null) {
                groupInfo = it
                //群组公告
                setNotice(it)
                //更新群组名片
                IMUtils.updateGroupInfoToRongIM(it)
                //更新本群信息
                conversationFragment?.setGroupInfo(it)

                // Runs after groupInfo is assigned above, so the title becomes "name(userCount)".
                setTitleByGroup(it.name)
            }
        })

        // Receives the result of the readGroupNotice request made in onClick; a true result
        // removes the banner and its padding.
        viewModel.readGroupNotice.observe(this, {
            if (it) {
                //删除界面中的公告
                findViewById<LinearLayout>(R.id.notice_layout).visibility = View.GONE
                findViewById<FrameLayout>(R.id.container).setPadding(0, 0, 0, 0)
            }
        })
    }

    override fun loadData() {

        IMUtils.setMyUserInfo()

        //会话名片
        when (mConversationType) {
            Conversation.ConversationType.PRIVATE -> {
                viewModel.getFriendInfo(targetId)
            }
            Conversation.ConversationType.GROUP -> {
                viewModel.getGroupInfo(targetId)
                viewModel.getGroupUserList(targetId)
                //缓存群组名片和用户名片
                viewModel.groupUserList.observe(this@ConversationActivity, {
                    Thread {
                        it.forEach {
                            var userName = it.name
                            if (isEmpty(userName)) {
                                userName = it.nickName
                            }
                            IMUtils.updateUserByGroupToRongIM(
                                    targetId, it.userId, userName
                            )
                        }
                    }.start()


                })
            }
            else -> {
            }
        }
    }

    /**
     * Shows the banner only for a non-null, non-empty, unread notice; a null GroupInfo, as event
     * 300000 may deliver, hides it. While the banner is visible the fragment container is pushed
     * down by 62dp, and every hide path resets the padding to 0.
     */
    private fun setNotice(it: GroupInfo?) {
        val notice = it?.notice
        if (notice != null && !isEmpty(notice.notice) && !notice.isRead) {
            findViewById<LinearLayout>(R.id.notice_layout).apply {
                visibility = View.VISIBLE
            }
            noticeScroll(notice.notice)
            var mTop = WindowUtil.dip2px(mActivity, 62f)
            findViewById<FrameLayout>(R.id.container).setPadding(0, mTop, 0, 0)
        } else {
            findViewById<LinearLayout>(R.id.notice_layout).visibility = View.GONE
            findViewById<FrameLayout>(R.id.container).setPadding(0, 0, 0, 0)
        }
    }

    private fun noticeScroll(notice: String) {
        // A zero delay still defers the scroll setup until the current main-thread message has
        // finished.
        Handler(Looper.getMainLooper()).postDelayed({
            findViewById<AutoScrollTextView>(R.id.tv_notice).initScrollTextView(windowManager, notice)
            findViewById<AutoScrollTextView>(R.id.tv_notice).starScroll()
        }, 0)
    }

    /**
     * 更新公告
     */
    private fun updateGroupNotice(msg: Message) {
        try {
            // A content of any other type throws here; the catch below swallows it and leaves the
            // banner unchanged.
            val ygGroupNotice = msg.content as YGGroupNotice
            //过滤不是本群的公告
            if (msg.targetId != targetId) {
                return
            }
            // An empty notice text hides the banner, so a cleared notice removes it at once.
            if (!isEmpty(ygGroupNotice.notice)) {
                findViewById<LinearLayout>(R.id.notice_layout).visibility = View.VISIBLE
                //公告刷新
                noticeScroll(ygGroupNotice.notice)
                var mTop = WindowUtil.dip2px(mActivity, 62f)
                findViewById<FrameLayout>(R.id.container).setPadding(0, mTop, 0, 0)

            } else {
                findViewById<LinearLayout>(R.id.notice_layout).visibility = View.GONE
                findViewById<FrameLayout>(R.id.container).setPadding(0, 0, 0, 0)
            }
            // Mutates the current group object in place rather than setting a new value, so the
            // observer in initData does not re-run. onClick later hands this same object, with the
            // new notice, to the notice page.
            if (viewModel.groupInfo.value != null) {
                var info = Notice(
                        ygGroupNotice.createName,
                        ygGroupNotice.createPortraitUri,
                        ygGroupNotice.createTime,
                        ygGroupNotice.notice
                )
                viewModel.groupInfo.value!!.notice = info
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 延迟插入一条本地客服消息
     * */
    private fun insertMessage() {
        // After 1000ms, inserts a local incoming customer-service message into this conversation
        // with targetId as both target and sender.
        Handler(Looper.getMainLooper()).postDelayed({
            var mCsData = CustomerServiceMessage("")
            try {
                var rs = Message.ReceivedStatus(1)
                RongIM.getInstance().insertIncomingMessage(
                        mConversationType, targetId, targetId, rs, mCsData,
                        object : RongIMClient.ResultCallback<Message>() {
                            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                            }

                            override fun onSuccess(message: Message?) {
                            }
                        }
                )
            } catch (e: Exception) {
            }
        }, 1000)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The right icon matches the action setListener assigns: a phone for customer service and a
     * "more" icon for every other type.
     */
    private fun setTitle() {
        setToolBar(title)
        when (mConversationType) {
            Conversation.ConversationType.CUSTOMER_SERVICE -> {
                mToolbar?.setRightTitleDrawable(R.mipmap.ic_phone_400)
            }
            else -> {
                mToolbar?.setRightTitleDrawable(R.drawable.ic_baseline_more_horiz_24)
            }
        }
    }

    private fun setListener() {
        // Types without a branch here, such as SYSTEM, ignore the tap.
        mToolbar?.setRightTitleClickListener {
            when {
                mConversationType == Conversation.ConversationType.PRIVATE -> { //用户信息界面
                    val mBundle = Bundle()
                    mBundle.putString("userId", targetId)
                    mBundle.putInt("sourceType", EUserSourceType.PRIVATE_CHAT.type)
                    YGRouterManager.getInstance(mActivity)
                            .navigateUrl("/im/userInfo", mBundle)
                }
                mConversationType == Conversation.ConversationType.CUSTOMER_SERVICE -> {
                    //跳转到系统拨号页面
                    try {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call. The catch covers devices with no activity for the
                        // intent.
                        val intent = Intent(Intent.ACTION_DIAL)
                        val data = Uri.parse("tel:" + companyPhone400)
                        intent.data = data
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                mConversationType == Conversation.ConversationType.GROUP -> {

                    //如果已经不在群中，那么点击信息弹出提示
                    if (viewModel.removeGroupByMe.value != null) {
                        val dialog = SingleButtonDialog(BaseApplication.getTopActivity()!!)
                        dialog.setTitle("提示")
                        dialog.setContent(viewModel.removeGroupByMe.value)
                        dialog.setButton("确认")
                        dialog.setCancel(false)
                        dialog.show()
                        dialog.setButtonListener {
                            dialog.dismiss()
                        }
                        return@setRightTitleClickListener
                    }

                    val mBundle = Bundle()
                    mBundle.putString("groupId", targetId)
                    // Passes the URI title, not the name held in groupInfo.
                    mBundle.putString("groupName", title)
                    YGRouterManager.getInstance(mActivity)
                            .navigateUrl("/im/groupInfo", mBundle)
                }

            }
        }
    }

    private fun addEvent() {
        // Observes for this activity's lifecycle. Each branch returns after handling, so one event
        // triggers at most one branch, and codes not listed are ignored.
        LiveEventBus.get(EventMessage::class.java).observe(this, {
            it.apply {

                //群组名称变更
                if (code == 200003) {
                    // Updates the title first; setTitleByGroup is a no-op until groupInfo has
                    // arrived, while the name is still written to the view model's object and
                    // re-sent to RongIM.
                    setTitleByGroup(msg)

                    if (viewModel.groupInfo.value != null) {
                        viewModel.groupInfo.value!!.name = msg
                        IMUtils.updateGroupInfoToRongIM(viewModel.groupInfo.value)
                    }
                    return@observe
                }

                //msg为空或为当前会话id时关闭会话
                if (code == 200000) {
                    // An empty msg closes every open conversation screen; otherwise only the
                    // screen whose targetId equals msg closes.
                    if (isEmpty(msg)) {
                        finish()
                    } else {
                        //判断是否是当前会话
                        if (msg == targetId) {
                            finish()
                        }
                    }
                    return@observe
                }

                //拉取群信息回调
                if (code == 300000) {
                    // A null obj only hides the banner. A non-null one replaces the LiveData
                    // value, which re-runs the groupInfo observer: notice again, RongIM card,
                    // fragment and title.
                    var ygGroupInfo = obj as GroupInfo?
                    setNotice(ygGroupInfo)
                    if (ygGroupInfo != null) {
                        viewModel.groupInfo.value = ygGroupInfo
                    }
                    return@observe
                }

                //群聊公告
                if (code == 300003) {
                    updateGroupNotice(obj as Message)
                    return@observe
                }

                //禁言通知
                if (code == 300004) {
                    updateBanned(obj as Message)
                    return@observe
                }

                //更新标题
                if (code == 200033) {
                    // Sets msg as the title directly, without the member-count suffix
                    // setTitleByGroup adds.
                    setToolBar(msg)
                    return@observe
                }

                //被踢退出群组
                if (code == 200035) {
                    if (targetId == msg) {
                        finish()
                    }
                    return@observe
                }

                //更新群成员，群成员减少或增加
                if (code == 300001
                        || code == 300002
                ) {
                    // Only userCount is copied from the event's object. For example, name "Team"
                    // with a new count of 12 shows "Team(12)". The event is ignored before
                    // groupInfo is loaded.
                    if (groupInfo != null) {
                        if (obj != null && obj is GroupInfo) {
                            groupInfo!!.userCount = (obj as GroupInfo).userCount
                            setTitleByGroup(groupInfo!!.name)
                        }

                    }
                    return@observe
                }
            }
        })
    }

    /**
     * 更新禁言状态
     */
    private fun updateBanned(msg: Message) {
        // Every mute path calls updateSilent(0) and every unmute path calls updateSilent(1). A
        // mismatched target or a content that is not YGBanned leaves the input untouched.
        try {
            val mBanned = msg.content as YGBanned
            //过滤不是本群的消息
            if (msg.targetId != targetId) {
                return
            }
            //类型，0全体禁言，1单人禁言，2解除全体禁言，3解除单人禁言，30 修改成员群昵称
            when (mBanned.type) {
                0 -> {
                    conversationFragment?.updateSilent(0)
                }
                1 -> {
                    //禁言单人
                    //ids 多个id用英文逗号分隔
                    val userIds = mBanned.userIds.split(",")
                    if (userIds.isNotEmpty()) {
                        userIds.forEach {
                            if (it == IMUtils.getMyUserInfo().id) {
                                //更新输入框
                                conversationFragment?.updateSilent(0)
                                //如果是我自己，则禁言
                                return
                            }
                        }
                    }
                }

                // Lifting the all-member mute re-enables input only when my role in this group is
                // 3. Nothing happens before groupInfo is loaded.
                2 -> { //解除全体禁言
                    //只有角色为3的成员才更新输入框
                    var isSilent = false
                    if (viewModel.groupInfo.value != null) {
                        val mUserInfo = viewModel.groupInfo.value?.userInfo
                        if (mUserInfo != null) {
                            val role = mUserInfo.role
                            if (role == 3) {
                                isSilent = true
                            }
                        }
                        if (isSilent) {
                            //更新输入框
                            conversationFragment?.updateSilent(1)
                        }
                    }
                }

                // Applies the same role-3 rule as type 2, but only when my id is in the list.
                3 -> { //解除成员禁言，判断是否是我自己
                    //ids 多个id用英文逗号分隔
                    val userIds = mBanned.userIds.split(",")
                    if (userIds.isNotEmpty()) {
                        userIds.forEach {
                            if (it == IMUtils.getMyUserInfo().id) {

                                if (viewModel.groupInfo.value != null) {
                                    var isSilent = false
                                    var mUserInfo = viewModel.groupInfo.value?.userInfo
                                    if (mUserInfo != null) {
                                        val role = mUserInfo.role
                                        //只有角色为3的成员才更新输入框
                                        if (role == 3) {
                                            isSilent = true
                                        }
                                    }
                                    if (isSilent) {

                                        //更新输入框
                                        conversationFragment?.updateSilent(1)
                                    }

                                }

                                //如果是我自己，则解除禁言
                                return
                            }
                        }
                    }
                }
                // Here userIds is passed as a single member id and extra as that member's new name
                // in the group.
                30 -> { //更新成员群昵称
                    //ids 多个id用英文逗号分隔  extra 用户名
                    IMUtils.updateUserByGroupToRongIM(targetId, mBanned.userIds, mBanned.extra)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the notice page with the current group object, including any notice stored in place by
     * updateGroupNotice, and requests read marking. The readGroupNotice observer hides the banner
     * once the request succeeds.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.notice_layout -> {
                //跳转到公告页面
                val mBundle = Bundle()
                mBundle.putParcelable("data", viewModel.groupInfo.value as Parcelable?)
                YGRouterManager.getInstance(mActivity)
                        .navigateUrl("/im/groupNotice", mBundle)
                viewModel.readGroupNotice(targetId)
            }
        }

    }

    /**
     * Request codes that onActivityResult dispatches on.
     */
    companion object {
        const val REQUEST_CODE_SELECT = 100

        const val LOCATION_CODE_SELECT = 101
        const val SELECT_GOODS = 14
        const val SELECT_ACTIVE = 15
    }

    /**
     * Every handled result is sent into this same conversation, using mConversationType and
     * targetId.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            //看是否选择了位置
            LOCATION_CODE_SELECT -> {
                if (data != null) {
                    val mLat = data.getStringExtra("img_url") ?: ""
                }
            }
            // 选择图片
            REQUEST_CODE_SELECT -> {
                // Only the first picked image is sent, even when several are returned.
                if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
                    val images =
                            data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>?
                    if (images != null && images.size > 0) {
                        IMUtils.sendImgMsg(images[0].path, mConversationType, targetId)
                    }

                }
            }

            //选择商品
            SELECT_GOODS -> {
                if (data != null) {
                    try {
                        val dataBean =
                                data.getParcelableExtra<HotGoodsListBeanChild?>("dataBean")
                        val parentType = data.getIntExtra("type", 0)
                        if (dataBean != null) {
                            // Share details are attached only for type 1 with operateType 2 and a
                            // signed-in user whose storeId is non-empty. For example, type 1 with
                            // operateType 1 sends extJson as null.
                            val user = if (parentType == 1 && dataBean.operateType == 2) {
                                YGUserService.getUser(mActivity)
                            } else null

                            val json =
                                    if (user != null && (user.storeId.isNotEmpty())) {
                                        val oj = JSONObject()
                                        oj.put(
                                                "shareStoreNo",
                                                user.storeId
                                        ) //分享门店号，分享者所在门店的storeId
                                        oj.put("shareId", user.id) //分享人ID
                                        oj

                                    } else {
                                        null
                                    }

                            //发送商品信息
                            IMUtils.sendGoodsMsg(
                                    dataBean.title,
                                    dataBean.subtitle,
                                    dataBean.image,
                                    dataBean.spuId,
                                    dataBean.marketPrice.toString(),
                                    dataBean.salePrice.toString(),
                                    "",
                                    dataBean.skuId,
                                    dataBean.orderType.toString(),
                                    dataBean.objectId,
                                    dataBean.activityId.toString(),
                                    mConversationType,
                                    targetId,
                                    // 是否需要回调 “分享”消息的接口
                                    extJson = json?.toString(),
                            )
                        }


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            //点击卡片跳转H5
            SELECT_ACTIVE -> {
                if (data != null) {
                    val dataBean = data.getSerializableExtra("data") as TalkUrlInfoBean?
                    if (dataBean != null) {
                        val ygCardMsg = YGCardMsg()
                        ygCardMsg.title = dataBean.name
                        ygCardMsg.imgUrl = dataBean.image
                        ygCardMsg.routerPath = dataBean.jumpUrl

                        // Wraps the card content in a Message addressed to this conversation
                        // before it is sent.
                        val messageContent = Message.obtain(
                                targetId,
                                mConversationType,
                                ygCardMsg
                        )

                        //发送卡片消息
                        IMUtils.sendMsg(messageContent)

                    }
                }
            }
        }

    }

    /**
     * The first back press closes an open more-action panel, and the next one leaves the screen.
     */
    override fun onBackPressed() {
        if (showMoreLayout) {
            conversationFragment?.resetMoreActionState()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Builds the title from the given name and the local groupInfo's userCount, e.g. "Team(12)". A
     * null name is rendered as the text "null" by the string template.
     */
    private fun setTitleByGroup(name: String?) {
        if (groupInfo != null) {
            setToolBar("${name}(${groupInfo?.userCount})")
        }
    }

    //400电话
    private val companyPhone400 = "400-555-0100"

}
