/*
 * Shows users near the coordinates passed in the launching intent and lets the user send one batch
 * friend invite to those not yet friends. loadData requests a nearby page of 20 and the friend
 * list through the shared AddressBookViewModel. Observers in initData turn each nearby page into
 * adapter rows, switch the invite button on or off, and advance mPage. A button tap filters ids on
 * an IO coroutine, stores them in userIds on the main thread and then calls batchInviteFriends.
 * The success observer reads userIds, so it must be filled before that call.
 */
package com.eldanor.module_im.ui.nearUser

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.adapter.AddressBookAdapter
import com.eldanor.module_im.databinding.ActivityNearByUserBinding
import com.eldanor.module_im.entity.ServicePhoneFriend
import com.eldanor.module_im.ui.addressBook.AddressBookViewModel
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The route path is the key under which the router finds this screen; callers pass latitude and
 * longitude extras.
 */
@Route(path = "/im/nearByUser")
class NearByUserActivity : BaseRefreshMoreActivity<AddressBookViewModel, ActivityNearByUserBinding>(),
    View.OnClickListener {

    //用户经纬度
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0

    //待邀请的用户id
    val userIds by lazy { mutableListOf<String>() }

    private val mAdapter: AddressBookAdapter by lazy {
        AddressBookAdapter()
    }

    override fun layoutId(): Int {
        return R.layout.activity_near_by_user
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Button>(R.id.add_friend_tv).setOnClickListener(this)

        findViewById<SmartRefreshLayout>(R.id.near_by_refreshLayout).apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
        }

        bindRecyclerView(
            findViewById(R.id.near_by_refreshLayout),
            findViewById(R.id.bottom_sheet_near_by_rv),
            LinearLayoutManager(mActivity),
            mAdapter
        )
    }

    override fun initData() {
        setToolBar("附近的人", true)

        //获取经纬度
        latitude = intent.extras?.getDouble("latitude")
        // If extras exist but lack a key, Bundle.getDouble gives 0.0; if there are no extras at
        // all, the safe call leaves both fields null, and that null is passed on to
        // getNearByUserList.
        longitude = intent.extras?.getDouble("longitude")

        // A friend-list update reloads the nearby page at the current mPage while no nearby page
        // has arrived yet, so the list is fetched again once the friend list used to filter invites has arrived.
        viewModel.friendList.observe(this) {
            if (viewModel.nearByFriendList.value == null) {
                viewModel.getNearByUserList(latitude, longitude, mPage, 20)
            }
        }

        viewModel.nearByFriendList.observe(this) {
            //重置附近的人列表
            val friendList = mutableListOf<ServicePhoneFriend>()
            // The double-bang throws when a page arrives without a records list. The two branches
            // differ only in the eleventh argument: the first record gets 0 and every later record
            // gets 1.
            it.records!!.forEachIndexed { index, nearByFriendBean ->
                friendList.add(
                    if (index == 0) {
                        ServicePhoneFriend(
                            nearByFriendBean.icon,
                            nearByFriendBean.nickName,
                            "",
                            "",
                            -1,
                            nearByFriendBean.id,
                            nearByFriendBean.distance,
                            nearByFriendBean.lat,
                            nearByFriendBean.lon,
                            1,
                            index,
                            nearByFriendBean.userType,
                            -1,
                        )
                    } else {
                        ServicePhoneFriend(
                            nearByFriendBean.icon,
                            nearByFriendBean.nickName,
                            "",
                            "",
                            -1,
                            nearByFriendBean.id,
                            nearByFriendBean.distance,
                            nearByFriendBean.lat,
                            nearByFriendBean.lon,
                            1,
                            1,
                            nearByFriendBean.userType,
                            -1,
                        )
                    }
                )
            }
            Log.e("nearByUserList", "$friendList")

            // setNewInstance replaces the rows instead of appending them, so the list shows only
            // the latest page.
            mAdapter.setNewInstance(friendList)

            // This makes refresh cycle through pages. For example, with totalPage 3 and mPage 3,
            // mPage resets to 0 and the increment below makes it 1, so the next refresh asks for
            // page 1 again.
            if (it.totalPage.toInt() <= mPage) {
                mPage = 0
            }

            // A page with no rows disables the button, so a tap cannot start an empty invite.
            if (mAdapter.data.size > 0) {
                findViewById<Button>(R.id.add_friend_tv).apply {
                    isEnabled = true
                    this.setBackgroundResource(R.drawable.shape_e53_r4)
                    this.setTextColor(ContextCompat.getColor(this@NearByUserActivity, R.color.color_white))
                }
            } else {
                findViewById<Button>(R.id.add_friend_tv).apply {
                    isEnabled = false
                    this.setBackgroundResource(R.drawable.shape_eee_r4)
                    this.setTextColor(ContextCompat.getColor(this@NearByUserActivity, R.color.color_ccc))
                }
            }
            mPage++
        }

        // The button stays disabled after a successful invite until a nearby page with rows
        // enables it again.
        viewModel.batchInviteFriends.observe(this) {
            findViewById<Button>(R.id.add_friend_tv).apply {
                isEnabled = false
                this.setBackgroundResource(R.drawable.shape_eee_r4)
                this.setTextColor(ContextCompat.getColor(this@NearByUserActivity, R.color.color_ccc))
            }

            YGToast.showToast(this, "添加成功")

            // The records check only gates the block. The messages go to the ids saved in userIds
            // at tap time, not to the current records.
            viewModel.nearByFriendList.value?.records?.let {
                val msg = EventMessage(200032)
                userIds.forEach { userId ->
                    IMUtils.sendFriendActionMsg(userId, 0)//添加好友操作消息
                }
                LiveEventBusUtil.post(msg)
            }
        }

        // The id of the tapped row is passed as userId to the user info route.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle();
            bundle.putString("userId", mAdapter.data[position].id)
            YGRouterManager.getInstance(mActivity)
                .navigateUrl("/im/userInfo", bundle)
        }
    }

    /**
     * Both requests start together. finishRefresh runs at once rather than when the data arrives.
     */
    override fun loadData() {
        viewModel.getNearByUserList(latitude, longitude, mPage, 20)
        viewModel.getFriendList_2()

        findViewById<SmartRefreshLayout>(R.id.near_by_refreshLayout).finishRefresh()
    }

    /**
     * Left empty because load-more is turned off in initView.
     */
    override fun onLoadMore() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.add_friend_tv -> {
                // Each tap rebuilds the invite list from the current
                // page. Users already in friendList are skipped. If the friend list has not loaded
                // yet, every nearby user with an id is invited.
                GlobalScope.launch(Dispatchers.IO) {
                    // LiveData values are only read here; the shared userIds list is written later
                    // on the main thread.
                    val ids = mutableListOf<String>()
                    viewModel.nearByFriendList.value?.let {
                        it.records?.let {
                            it.forEach { nearByUser ->
                                if (null != nearByUser.id) {
                                    viewModel.friendList.value?.let {
                                        var isFriend = false
                                        // Each nearby user is checked against the whole friend
                                        // list, and a match is found by comparing ids.
                                        it.records.forEach { friends ->
                                            if (friends.userId == nearByUser.id) {
                                                isFriend = true
                                            }
                                        }
                                        if (!isFriend) {
                                            ids.add(nearByUser.id)
                                        }
                                    } ?: ids.add(nearByUser.id)
                                }
                            }
                        }
                    }

                    // When every nearby user is already a friend, nothing is sent and no message
                    // is shown.
                    if (ids.size > 0) {
                        // userIds is replaced on the main thread, where the batchInviteFriends
                        // observer also reads it.
                        launch(Dispatchers.Main) {
                            userIds.clear()
                            userIds.addAll(ids)
                            val myMsg = StringBuffer();
                            myMsg.append("我是");
                            // The invite text is the fixed prefix plus the current nickname, or
                            // the prefix alone when no nickname is available.
                            if (YGUserService.getUser(this@NearByUserActivity)?.nickName != null) {
                                myMsg.append(YGUserService.getUser(this@NearByUserActivity)?.nickName)
                            }
                            viewModel.batchInviteFriends(ids, myMsg.toString())
                        }
                    }
                }
            }
        }
    }

}
