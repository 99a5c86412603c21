/*
 * Lists incoming friend requests and lets the user accept or reject each one, or open the
 * requester's profile. loadData asks IMUserViewModel for the list, and its observer rebuilds the
 * adapter, tagging each record with a group key and title by age so StickyItemDecorationIM can
 * draw section headers. Accept and reject clicks remember the row in currentItem, and the
 * agreeFriend and refuseFriend observers later find that row again to update its status. An
 * EventMessage 200030 with an empty msg on the event bus triggers a reload.
 */
package com.eldanor.module_im.ui.user

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import android.widget.EditText

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.lib_util.DateFormatUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.adapter.NewFriendAdapter
import com.eldanor.module_im.databinding.ActivityChatUserSetRemarkBinding
import com.eldanor.module_im.entity.GroupUserInfo
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.views.StickyItemDecorationIM
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 新朋友
 */
@Route(path = "/im/newFriend")
class NewFriendActivity : BaseActivity<IMUserViewModel, ActivityChatUserSetRemarkBinding>(), View.OnClickListener {
    /**
     * 适配器
     */
    private val mAdapter: NewFriendAdapter by lazy {
        NewFriendAdapter()
    }
    /**
     * Row of the last accept or reject click. The result observers match adapter rows against it
     * with ==, so it is set before the view-model call.
     */
    private var currentItem: GroupUserInfo? = null

    override fun layoutId(): Int {
        return R.layout.activity_chat_new_friend
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("新的朋友")
        // Made non-focusable so the field acts as a button that opens search rather than taking
        // input.
        findViewById<EditText>(R.id.et_search).isFocusable = false
        setRightNavigationImg(R.mipmap.ic_new_friend)
        findViewById<EditText>(R.id.et_search).setOnClickListener(this)
        mToolbar?.setRightTitleClickListener {
            //跳转搜索好友
            YGRouterManager.getInstance(mActivity)
                .navigateUrl("/im/searchContacts")
        }
    }

    override fun initData() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView)?.addItemDecoration(
            StickyItemDecorationIM(
                mActivity,
                object : StickyItemDecorationIM.DecorationCallback {
                    // Section title for a row. A missing pyTitle or an out-of-range position is
                    // caught and yields an empty string.
                    override fun getGroupFirstLine(position: Int): String {
                        try {
                            return mAdapter.data[position].pyTitle!!
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return ""
                    }

                    override fun getGroupId(position: Int): Long {
                        try {
                            // The group id comes from the pinyin key set in the list observer. For
                            // "a" the hash is 97, which upper-cases to 65; for "b" it is 98,
                            // giving 66, so the two age groups get distinct ids. Any exception
                            // falls back to 0.
                            return Character.toUpperCase(mAdapter.data[position].pinyin.hashCode()).toLong()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return 0L
                    }
                })
        )
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        //点击事件
        mAdapter.setOnClickListener(object : NewFriendAdapter.OnClickListener {
            override fun onAgree(item: GroupUserInfo) {
                //同意
                currentItem = item
                viewModel.agreeAddFriend(item.name.toString(), item.userId)
            }

            override fun onRefuse(item: GroupUserInfo) {
                //拒绝
                currentItem = item
                viewModel.refuseAddFriend(item.name.toString(), item.userId)
            }

            override fun onItem(item: GroupUserInfo) {
                val bundle = Bundle()
                bundle.putParcelable("userInfo", item)
                // Opens the profile with the whole row as a Parcelable, the NEW_FRIEND source code
                // 1 and the user id.
                bundle.putInt("sourceType", EUserSourceType.NEW_FRIEND.type)//来源
                bundle.putString("userId", item.userId)
                YGRouterManager.getInstance(mActivity).navigateUrl(
                    "/im/userInfo",
                    bundle
                )
            }
        })
        viewModel.newFriendList.observe(this, Observer { it ->
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            it?.records?.forEach {
                // createTime is parsed with this pattern into a number of milliseconds that can be
                // subtracted from the current clock.
                val time = DateFormatUtil.formatTime(it.createTime, "yyyy-MM-dd HH:mm:ss")
                val le = System.currentTimeMillis() - time
                val intArray = DateFormatUtil.onTickByArray(le)
                // The first element that onTickByArray returns for the elapsed time is compared
                // with 3. Below 3, the record goes to group "a", titled 近三天; otherwise it goes to
                // group "b", titled 三天前. Rows keep the server's order and are not sorted by group
                // here.
                if (intArray[0] < 3) {
                    it.pinyin = "a"
                    it.pyTitle = "近三天"
                } else {
                    it.pinyin = "b"
                    it.pyTitle = "三天前"
                }
                mAdapter.addData(it)
            }
        })
        viewModel.agreeFriend.observe(this, Observer {
            if (it) {
                // Marks the matched row with status 2, sends friend-action code 1 and an agree
                // message, then opens the new friend's profile. return@Observer stops after the
                // first match.
                mAdapter.data.forEach {
                    if (it == currentItem) {
                        it.status = 2
                        mAdapter.notifyDataSetChanged()
                        IMUtils.sendFriendActionMsg(it.userId, 1)
                        // The non-empty msg "1" means this activity's own onLiveBus handler, which
                        // reloads only on an empty msg, ignores this post.
                        LiveEventBusUtil.post(EventMessage(200030, "1"))
                        IMUtils.sendAgreeFriendMsg(mActivity, it.userId, it.nickName, false)
                        val bundle = Bundle()
                        bundle.putString("userId", it.userId)
                        bundle.putInt("sourceType", EUserSourceType.NEW_FRIEND.type)//来源
                        YGRouterManager.getInstance(mActivity)
                            .navigateUrl(
                                "/im/userInfo", bundle
                            )
                        return@Observer
                    }
                }

            }
        })
        viewModel.refuseFriend.observe(this, Observer {
            if (it) {
                // Only the first matching row gets status 3, and notifyDataSetChanged runs once
                // after the loop even if no row matched.
                for (item in mAdapter.data) {
                    if (item == currentItem) {
                        item.status = 3
                        break
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun loadData() {
        // Requests the list with the arguments 1 and 1000, the same pair the event-bus reload
        // uses.
        viewModel.newFriendList(1, 1000)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.et_search) {
            //跳转到搜索主页面
            YGRouterManager.getInstance(mActivity)
                .navigateUrl("/im/searchContacts")
        }
    }

    override fun onLiveBus() {
        super.onLiveBus()
        // Observed with this activity as lifecycle owner. Only code 200030 with an empty msg
        // triggers a reload.
        LiveEventBus.get(EventMessage::class.java)
            .observe(this, Observer { message ->
                if (message.code == 200030 &&
                    YGUtils.isEmpty(message.msg)
                ) {
                    viewModel.newFriendList(
                        1,
                        1000
                    )
                }
            })
    }
}
