/*
 * Shows a cursor-paged list of new followers and lets the user follow back or unfollow each one.
 * Paging works like the likes list: getFlowingNewList takes nextId, and the flowingNewList
 * observer replaces the rows when mPage is 1 and appends them otherwise. A tap on the follow
 * button stores the row's position and then calls followMember or cancelMember. The followResult
 * and cancelResult observers then update that row's relationType, redraw it, post an
 * EventDynamicMessage with code 10000018 and show a toast. Bus messages with that code go to
 * applyDynamicMessage, which remaps the relationType of the row with the matching id.
 */
package com.eldanor.community.ui.activity.msg

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.community.R
import com.eldanor.community.adapter.RXFocusListAdapter
import com.eldanor.community.bean.FocusChild
import com.eldanor.community.databinding.ActivityFocusListBinding
import com.eldanor.community.ui.activity.myFocus.MyFocusViewModel
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.event.EventDynamicMessage
import com.eldanor.framework.utils.DynamicAction
import com.eldanor.framework.utils.YGToast
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.IUserService
import com.eldanor.widget.views.YGEmptyView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Description: 新增关注页面
 */
@Route(path = "/community/focusList")
class RXFocusListActivity : BaseRefreshMoreActivity<MyFocusViewModel, ActivityFocusListBinding>() {
    private val adapter: RXFocusListAdapter by lazy {
        RXFocusListAdapter()
    }
    /**
     * Paging cursor passed to getFlowingNewList; each response replaces it, and a refresh clears
     * it.
     */
    private var nextId = ""
    private var selectedFocus: FocusChild? = null
    /**
     * Position of the most recently tapped row, read by FocusActionObserver when a result arrives.
     * A second tap made before the first result comes back therefore changes which row that result
     * updates.
     */
    private var selectedPosition = 0

    override fun onLiveBus() {
        LiveEventBus.get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java).observe(
            this@RXFocusListActivity, Observer {
                // Only messages carrying code 10000018 are applied, which is the code
                // FocusActionObserver uses when it posts.
                if (it.code == 10000018) {
                    applyDynamicMessage(this, it)
                }
            }
        )
    }

    override fun layoutId(): Int {
        return R.layout.activity_focus_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("新增关注", true)
        bindRecyclerView(
            findViewById(R.id.mRefreshLayout),
            findViewById(R.id.recyclerView),
            LinearLayoutManager(this),
            adapter as BaseQuickAdapter<*, BaseViewHolder>
        )

        setRecyclerViewAnimation(findViewById<RecyclerView>(R.id.recyclerView))
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableRefresh(true)
    }

    //0 关注 1取消关注
    class FocusActionObserver(
        private val kind: Int,
        private val activity: RXFocusListActivity
    ) : Observer<Any?> {
        /**
         * The payload t is ignored, so any emission of the observed result is handled as a
         * completed action for the row at selectedPosition.
         */
        override fun onChanged(t: Any?) {
            when (kind) {
                0 -> {
                    // For a follow, 0 or 2 becomes 1. Any other value, such as 3, stays as it is,
                    // but the row is still redrawn and the event is still posted.
                    if (activity.adapter.data[activity.selectedPosition].relationType == 0 || activity.adapter.data[activity.selectedPosition].relationType == 2) {
                        activity.adapter.data[activity.selectedPosition].relationType = 1
                    }
                    activity.adapter.notifyItemChanged(activity.selectedPosition)
                    // The event carries the row's id so that receivers can locate the same member
                    // in their own data.
                    LiveEventBus.get(
                        EventDynamicMessage::class.java.name, EventDynamicMessage::class.java)
                        .post(
                            EventDynamicMessage(
                                10000018,
                                DynamicAction.FOCUS,
                                activity.adapter
                                    .data[activity.selectedPosition].id)
                        )
                    YGToast.showToast(activity, "关注成功", Toast.LENGTH_SHORT)
                }
                1 -> {
                    // For an unfollow, 1 or 3 becomes 0. For example, a row at 3 ends at 0 here,
                    // while applyDynamicMessage would map 3 to 30.
                    if (activity.adapter.data[activity.selectedPosition].relationType == 1 || activity.adapter.data[activity.selectedPosition].relationType == 3) {
                        activity.adapter.data[activity.selectedPosition].relationType = 0
                    }
                    activity.adapter.notifyItemChanged(activity.selectedPosition)
                    LiveEventBus.get(
                        EventDynamicMessage::class.java.name, EventDynamicMessage::class.java)
                        .post(
                            EventDynamicMessage(
                                10000018,
                                DynamicAction.CANCEL_FOCUS,
                                activity.adapter.data[activity.selectedPosition].id)
                        )
                    YGToast.showToast(activity, "取消关注", Toast.LENGTH_SHORT)
                }
            }
        }

    }

    override fun initData() {
        val userService: IUserService =
            YGRouterManager.getInstance(this@RXFocusListActivity).getService(
                "/login/user"
            ) as IUserService
        val emptyView = YGEmptyView(this)
        adapter.setEmptyView(emptyView)
        onRefresh()

        //新增关注列表。
        viewModel!!.flowingNewList.observe(
            this@RXFocusListActivity,
            Observer { bean ->
                bean?.let { result ->
                    nextId = result.next
                    if (mPage == 1) {
                        // After a refresh mPage is 1, so this response replaces the rows; mPage++
                        // below makes later responses append.
                        adapter.setNewInstance(result.records)
                    } else {
                        adapter.addData(result.records)
                    }

                    // Only an explicit false stops load-more; a null hasNext keeps it enabled.
                    if (result.hasNext == false) {
                        mRefresh.finishLoadMoreWithNoMoreData()
                    }

                    mPage++
                }
            }
        )

        //关注改变结果
        viewModel!!.followResult.observe(this, FocusActionObserver(0, this))
        // The same observer class with kind 1 handles unfollow results; the kind selects the
        // branch in onChanged.
        viewModel!!.cancelResult.observe(this, FocusActionObserver(1, this))

        adapter.listener = object : RXFocusListAdapter.FocusListener {
            override fun onFollowClick(
                focusChild: FocusChild,
                position: Int
            ) {
                //点击关注后
                selectedFocus = focusChild
                selectedPosition = position
                // 1 or 3 sends a cancel and 0, 2, 10 or 30 sends a follow. Any other value sends
                // no request.
                if (focusChild.relationType == 1 || focusChild.relationType == 3) {
                    // The outcome arrives on cancelResult and is handled by the kind 1 observer. A
                    // followMember call reports through followResult to the kind 0 observer.
                    viewModel!!.cancelMember(focusChild.id)
                } else if (focusChild.relationType == 0 || focusChild.relationType == 2 || focusChild.relationType == 10 || focusChild.relationType == 30) {
                    viewModel!!.followMember(focusChild.id)
                }

            }
        }

    }

    override fun onRefresh() {
        super.onRefresh()
        // The page and cursor are reset before the request so that the next response is treated as
        // the first page.
        mPage = 1
        nextId = ""
        viewModel!!.getFlowingNewList(nextId)
        // The refresh indicator is closed right after the request is issued rather than when data
        // arrives.
        mRefresh.finishRefresh()
    }

    override fun onLoadMore() {
        viewModel!!.getFlowingNewList(nextId)
        mRefresh.finishLoadMore()
    }

    companion object {
        fun applyDynamicMessage(
            activity: RXFocusListActivity,
            message: EventDynamicMessage
        ) {
            // FOCUS turns 10 into 1 and 30 into 3, and CANCEL_FOCUS turns 1 into 10 and 3 into 30.
            // Other values stay the same, but the matched row is still redrawn. For example,
            // CANCEL_FOCUS on a row at 3 sets it to 30, and a later FOCUS for the same id restores
            // 3.
            when (message.action) {
                DynamicAction.FOCUS -> {
                    for (i in 0 until activity.adapter.data.size) {
                        // message.obj is cast to String and compared with each row id. Only the
                        // first matching row is changed, because the loop breaks there, and a
                        // message with no matching id changes nothing.
                        if (message.obj as String == activity.adapter.data[i].id) {
                            if (activity.adapter.data[i].relationType == 10) {
                                activity.adapter.data[i].relationType = 1
                            } else if (activity.adapter.data[i].relationType == 30) {
                                activity.adapter.data[i].relationType = 3
                            }
                            activity.adapter.notifyItemChanged(i)
                            break
                        }
                    }
                }

                DynamicAction.CANCEL_FOCUS -> {
                    for (i in 0 until activity.adapter.data.size) {
                        if (message.obj as String == activity.adapter.data[i].id) {
                            if (activity.adapter.data[i].relationType == 1) {
                                activity.adapter.data[i].relationType = 10
                            } else if (activity.adapter.data[i].relationType == 3) {
                                activity.adapter.data[i].relationType = 30
                            }
                            activity.adapter.notifyItemChanged(i)
                            break
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
