/*
 * Shows a paged, searchable list of the current user's fans, with a follow or unfollow button on
 * each row. initData binds the refresh layout and adapter, requests the first page and observes
 * fansList: page 1 replaces the rows or shows the empty view, later pages are appended, and a full
 * page moves mPage forward and turns load-more on. Follow clicks call the view model, and two
 * FocusResultObserver instances watch followResult and cancelResult, update the row and post an
 * EventDynamicMessage. onLiveBus also receives that message and applies it to the row with the
 * same id. clickedPosition is state shared between the click handler and those observers.
 */
package com.eldanor.community.ui.activity.myFans

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.community.R
import com.eldanor.community.adapter.MyFansAdapter
import com.eldanor.community.bean.FocusBean
import com.eldanor.community.bean.FocusChild
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.event.EventDynamicMessage
import com.eldanor.framework.utils.DynamicAction
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.IUserService
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import com.jeremyliao.liveeventbus.LiveEventBus
import com.eldanor.community.databinding.ActivityMyFansBinding

@Route(path = "/community/accountFans")
class MyFansActivity : BaseRefreshMoreActivity<MyFansViewModel, ActivityMyFansBinding>(),
    MyFansAdapter.FansActionListener, TextWatcher {

    private var userService: IUserService? = null

    override fun layoutId() = R.layout.activity_my_fans

    private var targetUserId: String? = null
    val focusAdapter: MyFansAdapter by lazy { MyFansAdapter() }

    override fun initData() {
        mBinding?.setViewModel(viewModel)
        // onFollowClick compares this id with userService.getUserId, so it decides whether the
        // list belongs to the signed-in user.
        targetUserId = intent.extras?.getString("userId")
        userService =
            YGRouterManager.getInstance(this).getService("/login/user") as IUserService
        bindRecyclerView(
            findViewById(R.id.mRefreshLayout), findViewById(R.id.recyclerView),
            LinearLayoutManager(this), focusAdapter as BaseQuickAdapter<*, BaseViewHolder>
        )
        // The first request is sent before fansList is observed, which still works because
        // LiveData hands its latest value to an observer once it becomes active.
        viewModel.getFansList(mPage)
        viewModel.fansList.observe(this, Observer<FocusBean> {
            // mPage is read when the result arrives, not when it was requested, so after a full
            // first page has moved mPage to 2 the next result is appended.
            if (mPage == 1) {
                if (it.records.size == 0) {
                    findViewById<LinearLayout>(R.id.empty_root).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.empty_root).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                    focusAdapter.setNewInstance(it.records)
                }
            } else {
                focusAdapter.addData(it.records)
            }
            // With a page size of 20, a page of 20 records turns load-more on and moves mPage from
            // 1 to 2. A page of 7 turns load-more off and leaves mPage as it is.
            if (it.records.size < mPageSize) {
                mRefresh.setEnableLoadMore(false)
            } else {
                mRefresh.setEnableLoadMore(true)
                mPage++
            }
        })

        // Kind 0 handles follow results and kind 1 handles unfollow results. Each observer keeps a
        // reference to this activity and updates focusAdapter through it.
        viewModel.followResult.observe(this, FocusResultObserver(kind = 0, this))

        viewModel.cancelResult.observe(this, FocusResultObserver(kind = 1, this))
    }

    /**
     * This is the row of the last follow click. FocusResultObserver sets it to the row of the
     * member that the result names before it updates that row.
     */
    var clickedPosition = 0

    // Relation type 3: already followed, 2: not followed yet. Only the owner of the list may change it.
    override fun onFollowClick(item: FocusChild, position: Int) {
        // Clicks on someone else's fan list do nothing. A relationType other than 2 or 3 sends no
        // request, though clickedPosition is still set.
        if ((userService as IUserService).getUserId(this) == targetUserId) {
            clickedPosition = position
            if (item.relationType == 3) {
                viewModel.cancelMember(hashMapOf("toMemberId" to item.id))
            } else if (item.relationType == 2) {
                viewModel.followMember(hashMapOf("toMemberId" to item.id))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("我的粉丝", true)
        mToolbar?.setMainTitleColor(ContextCompat.getColor(this, R.color.color_333))
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableRefresh(true)
        // Load-more stays off until the fansList observer gets a full page.
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableLoadMoreWhenContentNotFull(false)
        focusAdapter.listener = this
        findViewById<EditText>(R.id.search_et).addTextChangedListener(this)
        findViewById<LinearLayout>(R.id.search_layout).requestFocus()
        // With zero durations and change animations turned off, notifyItemChanged redraws a row's
        // button in place.
        findViewById<RecyclerView>(R.id.recyclerView).itemAnimator?.addDuration = 0
        findViewById<RecyclerView>(R.id.recyclerView).itemAnimator?.changeDuration = 0
        findViewById<RecyclerView>(R.id.recyclerView).itemAnimator?.moveDuration = 0
        findViewById<RecyclerView>(R.id.recyclerView).itemAnimator?.removeDuration = 0
        (findViewById<RecyclerView>(R.id.recyclerView).itemAnimator as SimpleItemAnimator)
            .supportsChangeAnimations = false
    }

    override fun afterTextChanged(s: Editable?) {
        // Each edit of the search text starts again from page 1, so the observer replaces the list
        // instead of adding to it.
        mPage = 1
        viewModel.getFansList(mPage, s.toString())
    }

    override fun onLoadMore() {
        // When the view model holds a query key, later pages keep the current search filter.
        if (viewModel.queryKey.value != null) {
            viewModel.getFansList(
                mPage,
                viewModel.queryKey.value!!
            )
        } else {
            viewModel.getFansList(mPage)
        }
        // Loading is marked finished as soon as the request is sent, not when the page arrives.
        mRefresh.finishLoadMore()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun onLiveBus() {
        LiveEventBus.get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java)
            .observe(this, Observer<EventDynamicMessage> { message ->
                if (message.code == 10000018) {
                    when (message.action) {
                        DynamicAction.FOCUS -> {
                            // A follow always hides the empty view and shows the list, even when
                            // no row matches the id.
                            findViewById<LinearLayout>(R.id.empty_root).visibility = View.GONE
                            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                            // The scan stops at the first row with the given id. The state changes
                            // only from the expected value, so when this activity's own post comes
                            // back after FocusResultObserver has already changed the row, the row
                            // stays as it is.
                            for (index in 0 until focusAdapter.data.size) {
                                if (message.obj as String == focusAdapter.data[index].id) {
                                    if (focusAdapter.data[index].relationType == 2) {
                                        focusAdapter.data[index].relationType = 3
                                    }
                                    focusAdapter.notifyItemChanged(index)
                                    break
                                }
                            }
                            // The whole list is redrawn after a follow, even when no row matched.
                            focusAdapter.notifyDataSetChanged()
                        }
                        DynamicAction.CANCEL_FOCUS -> {
                            // An unfollow leaves the empty view and the list's visibility
                            // unchanged.
                            for (index in 0 until focusAdapter.data.size) {
                                if (message.obj as String == focusAdapter.data[index].id) {
                                    if (focusAdapter.data[index].relationType == 3) {
                                        focusAdapter.data[index].relationType = 2
                                    }
                                    focusAdapter.notifyItemChanged(index)
                                    break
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
