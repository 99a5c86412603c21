/*
 * Shows a paged, searchable list of followed members and lets the viewer follow or unfollow a row,
 * but only when the list's userId matches the logged-in user. initData starts the first load and
 * observes focusList, which replaces or appends rows and moves mPage forward; typing in the search
 * box resets to page 1 and reloads with the text. A click goes through the view model, and
 * FocusResultObserver then switches the row's relationType between paired codes (1↔10, 3↔30),
 * redraws it and posts EventDynamicMessage code 10000018. onLiveBus applies the same switches for
 * events posted elsewhere. mPage, clickedPosition, followId and cancelId are shared between these
 * paths.
 */
package com.eldanor.community.ui.activity.myFocus

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.community.R
import com.eldanor.community.adapter.MyFocusAdapter
import com.eldanor.community.bean.FocusChild
import com.eldanor.community.bean.FollowMember
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.event.EventDynamicMessage
import com.eldanor.framework.utils.DynamicAction
import com.eldanor.framework.utils.YGToast
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.IUserService
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.eldanor.community.databinding.ActivityMyFocusBinding
import kotlinx.android.synthetic.main.activity_my_focus.*

@Route(path = "/community/accountFocus")
class MyFocusActivity : BaseRefreshMoreActivity<MyFocusViewModel, ActivityMyFocusBinding>(),
    MyFocusAdapter.FocusActionListener, TextWatcher {

    // Assigned in initData from the router; onFollowClick reads it only after finding a non-null
    // userId.
    lateinit var userService: IUserService
    private val myFocusAdapter by lazy { MyFocusAdapter() }
    // Taken from the launching Intent's "userId" extra; it stays null without extras, and then
    // every follow click is ignored.
    var userId: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("我的关注", true)
        mToolbar?.setMainTitleColor(ContextCompat.getColor(this, R.color.color_333))
        mRefreshLayout.setEnableRefresh(true) //开启刷新
        mRefreshLayout.setEnableLoadMore(false) //关闭加载更多
        mRefreshLayout.isEnableLoadMoreWhenContentNotFull = false   // 内容没有超出视图时禁止上拉加载
        // Row buttons report back through onFollowClick.
        myFocusAdapter.listener = this

        // Every edit reaches afterTextChanged, which reloads the list from page 1.
        search_et.addTextChangedListener(this)
        search_layout.requestFocus()
        // With zero durations and change animations off, the notifyItemChanged calls after a
        // follow toggle redraw the row in place instead of cross-fading it.
        recyclerView.itemAnimator?.addDuration = 0
        recyclerView.itemAnimator?.changeDuration = 0
        recyclerView.itemAnimator?.moveDuration = 0
        recyclerView.itemAnimator?.removeDuration = 0
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun initData() {
        mBinding?.viewModel = viewModel
        val mIntent = intent
        val bundle = mIntent.extras
        if (bundle != null) {
            userId = bundle.getString("userId")
        }
        // The cast throws if the router returns some other service type.
        userService = YGRouterManager.getInstance(this).getService("/login/user") as IUserService
        bindRecyclerView(mRefreshLayout, recyclerView, LinearLayoutManager(this), myFocusAdapter)

        // The request is issued before the observers are attached; LiveData hands the latest value
        // to an observer when it becomes active, so an early result is still shown.
        viewModel.getFocusList(mPage)

        viewModel.focusList.observe(this, Observer {
            // Page 1 (the first load or a new search) replaces the rows, while later pages append.
            // An empty first page only swaps in the empty view, so the old rows stay in the hidden
            // adapter.
            if (mPage == 1) {
                if (it.records.size == 0) {
                    empty_root.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                } else {
                    empty_root.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    myFocusAdapter.setNewInstance(it.records)
                }
            } else {
                myFocusAdapter.addData(it.records)
            }
            // A short page ends paging. For example, with mPageSize 10, a page of 10 enables load
            // more and moves mPage to 2, while a page of 7 disables it and leaves mPage as is.
            if (it.records.size < mPageSize) {
                mRefresh.setEnableLoadMore(false)
            } else {
                mRefresh.setEnableLoadMore(true)
                mPage++
            }
        })

        // Both observers work on this activity's adapter and its stored followId and cancelId.
        viewModel.followResult.observe(this, FocusResultObserver<Any>(0, this))
        viewModel.cancelResult.observe(this, FocusResultObserver<Any>(1, this))
    }

    override fun layoutId() = R.layout.activity_my_focus
    // Reuses queryKey when it is set, so later pages stay within the current search.
    override fun onLoadMore() {
        if (viewModel.queryKey.value != null) {
            viewModel.getFocusList(mPage, viewModel.queryKey.value!!)
        } else {
            viewModel.getFocusList(mPage)
        }
        // This stops the load-more indicator as soon as the request is sent, not when data
        // arrives.
        mRefresh.finishLoadMore()
    }

    /**
     * 关注/取消关注结果监听类
     * [type] 0：关注结果 1：取消关注结果
     */
    class FocusResultObserver<T>(private val type: Int, private val activity: MyFocusActivity) :
        Observer<Any?> {

        /**
         * The row is resolved by id, not by the clicked position. A FollowMember reply supplies
         * toMemberId; any other or null value falls back to the id stored at click time. If the
         * list has changed and no row has that id, nothing is updated.
         */
        override fun onChanged(t: Any?) {
            val clickedId = (t as? FollowMember)?.toMemberId
                ?: if (type == 0) activity.followId else activity.cancelId
            val position = activity.myFocusAdapter.data.indexOfFirst { it.id == clickedId }
            if (position < 0) return
            activity.clickedPosition = position
            // Follow turns 10 into 1 and 30 into 3, and cancel reverses this. Any other code is
            // left unchanged, but the row is still redrawn and the event is still posted.
            when (type) {
                0 -> {
                    val focusMessage = t as FollowMember?
                    if (activity.myFocusAdapter.data[activity.clickedPosition].relationType == 10) {
                        activity.myFocusAdapter.data[activity.clickedPosition].relationType = 1
                    } else if (activity.myFocusAdapter.data[activity.clickedPosition].relationType == 30) {
                        activity.myFocusAdapter.data[activity.clickedPosition].relationType = 3
                    }
                    activity.myFocusAdapter.notifyItemChanged(activity.clickedPosition)
                    // Broadcasts the row id so that other observers of this event, including this
                    // activity's own onLiveBus, can sync. Here the code is already switched, so
                    // that observer only redraws the row.
                    LiveEventBus.get(
                        EventDynamicMessage::class.java.name,
                        EventDynamicMessage::class.java
                    )
                        .post(
                            EventDynamicMessage(
                                10000018,
                                DynamicAction.FOCUS,
                                activity.myFocusAdapter.data[activity.clickedPosition].id
                            )
                        )
                    YGToast.showToast(activity, "关注成功", 0)
                }

                // The reverse of the follow branch, mapping 1 back to 10 and 3 back to 30.
                1 -> {
                    val focusMessage = t as FollowMember?
                    if (activity.myFocusAdapter.data[activity.clickedPosition].relationType == 1) {
                        activity.myFocusAdapter.data[activity.clickedPosition].relationType = 10
                    } else if (activity.myFocusAdapter.data[activity.clickedPosition].relationType == 3) {
                        activity.myFocusAdapter.data[activity.clickedPosition].relationType = 30
                    }
                    activity.myFocusAdapter.notifyItemChanged(activity.clickedPosition)
                    LiveEventBus.get(
                        EventDynamicMessage::class.java.name,
                        EventDynamicMessage::class.java
                    )
                        .post(
                            EventDynamicMessage(
                                10000018,
                                DynamicAction.CANCEL_FOCUS,
                                activity.myFocusAdapter.data[activity.clickedPosition].id
                            )
                        )
                    YGToast.showToast(activity, "取消关注", 0)
                }
            }
        }
    }

    override fun onFollowClick(familyBean: FocusChild, position: Int) {
        // Clicks only act when the viewed userId equals the logged-in user's id.
        if (userId != null) {
            if (userService.getUserId(this) == userId) {
                // The result observers find the row by the reply's member id (or else the id
                // stored below) when the response arrives, so a later click or a new search
                // cannot redirect the update.
                clickedPosition = position
                // The pair 1/3 means the member is followed, so a click unfollows. The pair 10/30
                // means not followed, so a click follows. Other codes send no request.
                if (familyBean.relationType == 1 || familyBean.relationType == 3) {
                    //取消关注
                    cancelId = familyBean.id
                    viewModel.cancelMember(familyBean.id)
                } else if (familyBean.relationType == 10 || familyBean.relationType == 30) {
                    //关注
                    followId = familyBean.id
                    viewModel.followMember(familyBean.id)
                }
            }
        }
    }

    // The result observers overwrite this with the position they resolve from the id.
    var clickedPosition = 0
    private var followId: String? = null
    private var cancelId: String? = null

    // Also fires when the box is cleared, reloading page 1 with an empty query.
    override fun afterTextChanged(s: Editable?) {
        mPage = 1
        viewModel.getFocusList(mPage, s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    // Handles follow changes posted from anywhere under code 10000018. Only the first row whose id
    // matches is updated, and the cast of obj throws if the event carries a non-String.
    override fun onLiveBus() {
        LiveEventBus.get(
            EventDynamicMessage::class.java.name,
            EventDynamicMessage::class.java
        ).observe(this, Observer {
            when (it.code) {
                10000018 ->
                    when (it.action) {
                        DynamicAction.FOCUS -> {
                            // A follow also reveals the list, even when it was empty and no row
                            // matches.
                            empty_root.visibility = View.GONE
                            recyclerView.visibility = View.VISIBLE
                            for (i in 0 until myFocusAdapter.data.size) {
                                if (it.obj as String == myFocusAdapter.data[i].id) {
                                    if (myFocusAdapter.data[i].relationType == 10) {
                                        myFocusAdapter.data[i].relationType = 1
                                    } else if (myFocusAdapter.data[i].relationType == 30) {
                                        myFocusAdapter.data[i].relationType = 3
                                    }
                                    myFocusAdapter.notifyItemChanged(i)
                                    return@Observer
                                }
                            }
                        }

                        DynamicAction.CANCEL_FOCUS -> {
                            for (i in 0 until myFocusAdapter.data.size) {
                                if (it.obj as String == myFocusAdapter.data[i].id) {
                                    if (myFocusAdapter.data[i].relationType == 1) {
                                        myFocusAdapter.data[i].relationType = 10
                                    } else if (myFocusAdapter.data[i].relationType == 3) {
                                        myFocusAdapter.data[i].relationType = 30
                                    }
                                    myFocusAdapter.notifyItemChanged(i)
                                    return@Observer
                                }
                            }
                        }

                        else -> {
                        }
                    }
            }
        })
    }
}
