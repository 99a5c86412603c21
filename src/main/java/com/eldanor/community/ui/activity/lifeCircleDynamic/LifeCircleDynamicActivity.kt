/*
 * Shows one life circle's detail header and a paged feed of its dynamics, both loaded through the
 * view model using the circle id from the intent extras. initView sets up the adapter, the refresh
 * layout and a single header row. initData sends the first requests and observes the view model's
 * results. Taps on feed items arrive in onDynamicAction, which stores the tapped position and
 * either calls the view model or routes to another screen. Follow, like and delete results are not
 * applied to the list directly: they are posted as EventDynamicMessage with code 10000018, and
 * onLiveBus applies any such event to the adapter rows, offsetting positions by headerCount.
 */
package com.eldanor.community.ui.activity.lifeCircleDynamic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.community.R
import com.eldanor.community.adapter.CommunityDynamicAdapter
import com.eldanor.community.bean.DynamicBean
import com.eldanor.community.bean.DynamicChildBean
import com.eldanor.community.bean.FollowMember
import com.eldanor.community.bean.LifeCircleBean
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.event.EventDynamicMessage
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.DynamicAction
import com.eldanor.framework.utils.YGToast
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.views.YGEmptyView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.eldanor.community.databinding.ActivityLifeCircleDynamicBinding
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.framework.utils.DisplayUtils

/**
 * Registered under this router path; callers open the screen by path and pass the circle as the
 * "circle_id" string extra.
 */
@Route(path = "/community/lifeCircleDynamic")
class LifeCircleDynamicActivity : BaseRefreshMoreActivity<LifeCircleDynamicViewModel, ActivityLifeCircleDynamicBinding>(), View.OnClickListener, CommunityDynamicAdapter.OnDynamicClickListener {

    /**
     * The lambda runs on the first getAdapter call, inside initView. By then headerCount, which is
     * declared further down, is already set to 1.
     */
    private val adapterLazy = lazy { CommunityDynamicAdapter(headerCount) }
    private var circleId: String? = null
    /**
     * 1 means the pending like request likes and 2 means it cancels a like; onDynamicAction sets
     * it and the likeResult observer reads it. While it is still 0, a like result posts nothing.
     */
    private var likeAction = 0
    /**
     * The position the adapter reported for the last tapped item. The result observers use it as
     * an index into the adapter data to find the id or userId to broadcast, so it must still point
     * at the tapped row when the result arrives.
     */
    private var position = 0

    override fun layoutId(): Int {
        return R.layout.activity_life_circle_dynamic
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.back_img).setOnClickListener(this)

        getAdapter().setOnDynamicClickListener(this)
        val layoutManager = LinearLayoutManager(this)
        // The cast is needed because this parameter is typed as BaseQuickAdapter<*,
        // BaseViewHolder>.
        bindRecyclerView(findViewById<SmartRefreshLayout>(R.id.mRefreshLayout),
            findViewById(R.id.life_circle_rv),
            layoutManager,
            getAdapter() as BaseQuickAdapter<*, BaseViewHolder>
        )
        mRefresh.setEnableLoadMore(true)
        mRefresh.setEnableRefresh(true)
        // The last call takes effect, so load more starts disabled. The dynamicList observer
        // enables it only when a page reports hasNext.
        mRefresh.setEnableLoadMore(false)

        findViewById<RecyclerView>(R.id.life_circle_rv).isNestedScrollingEnabled = false
        // With zero durations and change animations off, the frequent notifyItemChanged calls for
        // like, comment and share counts redraw rows in place, with no fade or move.
        findViewById<RecyclerView>(R.id.life_circle_rv).itemAnimator?.addDuration = 0
        findViewById<RecyclerView>(R.id.life_circle_rv).itemAnimator?.changeDuration = 0
        findViewById<RecyclerView>(R.id.life_circle_rv).itemAnimator?.moveDuration = 0
        findViewById<RecyclerView>(R.id.life_circle_rv).itemAnimator?.removeDuration = 0
        (findViewById<RecyclerView>(R.id.life_circle_rv).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        findViewById<RecyclerView>(R.id.life_circle_rv).addOnScrollListener(
            RecyclerScrollListener(this))

        // The list is passed as the parent only so the header gets layout params; false keeps it
        // unattached, and addHeaderView adds it as the one header that headerCount counts.
        val headerView =
            LayoutInflater.from(this).inflate(R.layout.view_header_life_circle_dynamic,
                findViewById(R.id.life_circle_rv),
                false)
        getAdapter().addHeaderView(headerView)
    }

    override fun initData() {
        mBinding?.let {
            viewModel
        }
        setToolBar("Title", false)
        DisplayUtils.setTranslucentStatusBar(this)
        // The spacer view is given the status bar height, so content under the translucent status
        // bar starts below it.
        val height = DisplayUtils.getStatusBarHeight(this)
        findViewById<View>(R.id.statusBar).layoutParams?.height = height

        // When this is null, no request is ever sent: every load path here is guarded by
        // circleId?.let.
        circleId = intent?.extras?.getString("circle_id")

        circleId?.let {
            viewModel.getCircleDetail(circleId!!)
            // The first page is requested with "" as the second argument. onLoadMore passes the
            // next value from the last loaded page instead.
            viewModel.findCircleDynamicList(circleId!!, "")
        }

        //请求后的数据
        viewModel.circleDetail.observe(this, Observer {
            // This cast throws if the LiveData holds anything other than a LifeCircleBean.
            it as LifeCircleBean
            ImageLoader.loadImage(this, it.logo, findViewById(R.id.logo_bg_img))
            ImageLoader.loadAvatar(this, it.logo, findViewById(R.id.logo_img))
            findViewById<TextView>(R.id.name_tv).text = it.name
            findViewById<TextView>(R.id.desc_tv).text = it.describe
        })
        viewModel.dynamicList.observe(this, Observer {
            it as DynamicBean
            // On page 1 the result replaces the list, or shows the empty view when it has no
            // records; later pages are appended. Example: a first page of 10 records with hasNext
            // true shows 10 rows and sets mPage to 2, so the next result is appended.
            if (mPage == 1) {
                if (it.records.size == 0) {
                    findViewById<YGEmptyView>(R.id.empty_layout).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.life_circle_rv).visibility = View.GONE
                } else {
                    findViewById<YGEmptyView>(R.id.empty_layout).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.life_circle_rv).visibility = View.VISIBLE
                    getAdapter().setNewInstance(it.records)
                }
            } else {
                getAdapter().addData(it.records)
            }
            // mPage advances only while the server reports more data. Otherwise load more is
            // switched off, so onLoadMore is not triggered again.
            if (it.hasNext) {
                mRefresh.setEnableLoadMore(true)
                mPage++
            } else {
                mRefresh.setEnableLoadMore(false)
            }
        })
        // The follow result is broadcast rather than applied here. The FOCUS branch in onLiveBus
        // then marks the rows, and it does the same for this screen and for any other observer.
        viewModel.followResult.observe(this, Observer {
            it as FollowMember
            LiveEventBus.get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java)
                .post(EventDynamicMessage(10000018,
                    DynamicAction.FOCUS,
                    obj = getAdapter().data[position].userId))
            YGToast.showToast(this, "关注成功", 0)
        })
        viewModel.cancelFollowResult.observe(this, Observer {
            it as FollowMember
            LiveEventBus.get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java)
                .post(EventDynamicMessage(10000018,
                    DynamicAction.CANCEL_FOCUS,
                    obj = getAdapter().data[position].userId))
            YGToast.showToast(this, "取消关注", 0)
        })
        // The id of the deleted row is broadcast. The DELETE branch in onLiveBus removes the row
        // and updates the empty state.
        viewModel.deleteResult.observe(this, Observer {
            LiveEventBus.get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java)
                .post(EventDynamicMessage(10000018,
                    DynamicAction.DELETE,
                    obj = getAdapter().data[position].id))
        })
        // likeAction decides whether LIKE or CANCEL_LIKE is posted for the row at position.
        viewModel.likeResult.observe(this, Observer {
            if (likeAction == 1) {
                LiveEventBus.get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java)
                    .post(EventDynamicMessage(10000018,
                        DynamicAction.LIKE,
                        obj = getAdapter().data[position].id))
            } else if (likeAction == 2) {
                LiveEventBus.get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java)
                    .post(EventDynamicMessage(10000018,
                        DynamicAction.CANCEL_LIKE,
                        obj = getAdapter().data[position].id))
            }
        })
    }

    /**
     * back_img is the only view registered with this listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_img -> {
                finish()
            }
        }
    }

    override fun onLiveBus() {
        LiveEventBus.get(EventMessage::class.java.name, EventMessage::class.java).observe(this, {
            //刷新列表
            if (it.code == 10000012) {
                mPage = 1
                circleId?.let { viewModel.findCircleDynamicList(it, "") }
            }
        })
        LiveEventBus.get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java).observe(this, {
            // Only code 10000018 is handled. obj must be a String: a dynamic id for LIKE,
            // CANCEL_LIKE, COMMENT, SHARE and DELETE, and a user id for FOCUS and CANCEL_FOCUS.
            // Any other type makes the cast throw.
            if (it.code == 10000018) {
                when (it.action) {
                    DynamicAction.LIKE -> {
                        // Only the first row with that id is updated. The adapter position adds
                        // headerCount: data index 2 becomes position 3.
                        for (index in 0 until getAdapter().data.size) {
                            if ((it.obj as String) == getAdapter().data[index].id) {
                                getAdapter().data[index].isLike = true
                                getAdapter().data[index].likeNum += 1
                                getAdapter().notifyItemChanged(headerCount + index)
                                break
                            }
                        }
                    }
                    // Mirrors LIKE: clears isLike, subtracts one from likeNum and redraws that
                    // single row.
                    DynamicAction.CANCEL_LIKE -> {
                        for (index in 0 until getAdapter().data.size) {
                            if ((it.obj as String) == getAdapter().data[index].id) {
                                getAdapter().data[index].isLike = false
                                getAdapter().data[index].likeNum -= 1
                                getAdapter().notifyItemChanged(headerCount + index)
                                break
                            }
                        }
                    }
                    // The new count replaces the stored one rather than adding to it. count must
                    // be non-null or the !! throws.
                    DynamicAction.COMMENT -> {
                        for (index in 0 until getAdapter().data.size) {
                            if ((it.obj as String) == getAdapter().data[index].id) {
                                getAdapter().data[index].commentNum =
                                    it.count!!
                                getAdapter().notifyItemChanged(headerCount + index)
                                break
                            }
                        }
                    }
                    DynamicAction.SHARE -> {
                        for (index in 0 until getAdapter().data.size) {
                            if ((it.obj as String) == getAdapter().data[index].id) {
                                getAdapter().data[index].shareNum =
                                    it.count!!
                                getAdapter().notifyItemChanged(headerCount + index)
                                break
                            }
                        }
                    }
                    DynamicAction.DELETE -> {
                        for (index in 0 until getAdapter().data.size) {
                            if ((it.obj as String) == getAdapter().data[index].id) {
                                // Removing from data before notifyItemRemoved keeps the adapter's
                                // size in step with the notification. The break stops the loop
                                // because the later indices have shifted.
                                getAdapter().data.removeAt(index)
                                getAdapter().notifyItemRemoved(headerCount + index)
                                break
                            }
                        }
                        // After a delete, an empty list hides the RecyclerView and shows the empty
                        // view.
                        if (getAdapter().data.size > 0) {
                            findViewById<YGEmptyView>(R.id.empty_layout).visibility = View.GONE
                            findViewById<RecyclerView>(R.id.life_circle_rv).visibility = View.VISIBLE
                        } else {
                            findViewById<YGEmptyView>(R.id.empty_layout).visibility = View.VISIBLE
                            findViewById<RecyclerView>(R.id.life_circle_rv).visibility = View.GONE
                        }
                    }
                    // Because one user can author several rows, every row by that user is marked
                    // followed, and the whole list is redrawn rather than a single item.
                    DynamicAction.FOCUS -> {
                        if (getAdapter().data.size > 0) {
                            findViewById<YGEmptyView>(R.id.empty_layout).visibility = View.GONE
                            findViewById<RecyclerView>(R.id.life_circle_rv).visibility = View.VISIBLE
                        } else {
                            findViewById<YGEmptyView>(R.id.empty_layout).visibility = View.VISIBLE
                            findViewById<RecyclerView>(R.id.life_circle_rv).visibility = View.GONE
                        }
                        getAdapter().data.forEachIndexed { index, bean ->
                            if ((it.obj as String) == bean.userId) {
                                getAdapter().data[index].follow = true
                            }
                        }
                        getAdapter().notifyDataSetChanged()
                    }
                    // Clears follow on every row by that user, then redraws the whole list.
                    DynamicAction.CANCEL_FOCUS -> {
                        getAdapter().data.forEachIndexed { index, bean ->
                            if ((it.obj as String) == bean.userId) {
                                getAdapter().data[index].follow = false
                            }
                        }
                        getAdapter().notifyDataSetChanged()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * The next value comes from the last loaded page. If no page has loaded yet, nothing is
     * requested. finishLoadMore is called straight away, without waiting for the response.
     */
    override fun onLoadMore() {
        circleId?.let {
            if (viewModel.dynamicList.value != null) {
                val next = viewModel.dynamicList.value!!.next
                viewModel.findCircleDynamicList(circleId!!, next)
            }
        }
        mRefresh.finishLoadMore()
    }

    /**
     * A refresh reloads both the circle header and page 1. The page 1 result then replaces the
     * list through the mPage == 1 branch.
     */
    override fun onRefresh() {
        mPage = 1
        circleId?.let {
            viewModel.getCircleDetail(circleId!!)
            viewModel.findCircleDynamicList(circleId!!, "")
        }
        mRefresh.finishRefresh()
    }

    /**
     * Action codes: 1 toggles follow, 2 toggles like, 3 deletes, and 4 to 7 open the detail,
     * nearby, forward and account screens. position is stored first so that the result observers
     * can find the row.
     */
    override fun onDynamicAction(dynamicChildBean: DynamicChildBean, position: Int, action: Int) {
        this.position = position
        when (action) {
            1 -> {
                if (dynamicChildBean.follow) {
                    viewModel.cancelMember(hashMapOf("toMemberId" to dynamicChildBean.userId))
                } else {
                    viewModel.followMember(hashMapOf("toMemberId" to dynamicChildBean.userId))
                }
            }
            2 -> {
                if (dynamicChildBean.isLike) {
                    // The second argument matches likeAction: 2 cancels an existing like and 1
                    // adds one.
                    viewModel.dynamicLike(dynamicChildBean.id, 2)
                    likeAction = 2
                } else {
                    viewModel.dynamicLike(dynamicChildBean.id, 1)
                    likeAction = 1
                }
            }
            3 -> {
                viewModel.deleteDynamic(hashMapOf("id" to dynamicChildBean.id))
            }
            4 -> {
                val bundle = Bundle()
                bundle.putString("dynamic_id", dynamicChildBean.id)
                YGRouterManager.getInstance(this).navigateUrl("/community/detail", bundle)
            }
            5 -> {
                val bundle = Bundle()
                bundle.putDouble(" latitude", dynamicChildBean.location.lat)
                bundle.putDouble("longitude", dynamicChildBean.location.lng)
                bundle.putString("data", dynamicChildBean.address)
                YGRouterManager.getInstance(this).navigateUrl("/community/nearDynamic",
                    bundle)
            }
            6 -> {
                val bundle = Bundle()
                bundle.putString("dynamic_id", dynamicChildBean.id)
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/community/forwardDynamic", bundle)
            }
            7 -> {
                val bundle = Bundle()
                bundle.putString("userId", dynamicChildBean.userId)
                YGRouterManager.getInstance(this).navigateUrl("/community/account", bundle)
            }
        }
    }

    /**
     * Must equal the number of header views added in initView (one). Every adapter position
     * derived from a data index adds it.
     */
    private val headerCount = 1
    /**
     * Creates the adapter on first use and returns the same instance after that.
     */
    private fun getAdapter() = adapterLazy.value
}
