/*
 * Shows a paged feed of posts from followed users and turns taps on its rows into view-model
 * requests or router navigation. Answers from the view model come back through LiveData observers.
 * The feed result fills or extends the adapter. Follow, delete and like results go to
 * FollowResultObserver and DynamicActionObserver, which post them again as EventDynamicMessage on
 * LiveEventBus, and the fragment's own bus observer then applies each event to the rows.
 * clickedPosition, pendingLikeAction and pendingLikeBean are set in onDynamicAction before a
 * request and read by those observers when the answer arrives.
 */
package com.eldanor.yeahgo.ui.fragment.community.tab

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.eldanor.yeahgo.databinding.FragmentCommunityFocusBinding
import com.eldanor.yeahgo.ui.fragment.community.BottomBarController
import com.eldanor.community.adapter.CommunityDynamicAdapter
import com.eldanor.community.bean.DynamicBean
import com.eldanor.community.bean.DynamicChildBean
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.event.EventDynamicMessage
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.DynamicAction
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.views.YGEmptyView
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.ui.fragment.community.CommunityViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.math.abs

/**
 * Implements the adapter's OnDynamicClickListener, so every tap on a row arrives in
 * onDynamicAction with a type code.
 */
class CommunityFocusFragment : BaseRefreshMoreFragment<CommunityViewModel, FragmentCommunityFocusBinding>(), View.OnClickListener,
    CommunityDynamicAdapter.OnDynamicClickListener {
    // 1 点赞，2 取消点赞
    var pendingLikeAction = 0
    // The post whose like was requested; read when the like result arrives
    lateinit var pendingLikeBean: DynamicChildBean
    /**
     * Position of the last tapped item. The follow and delete result observers index
     * adapter.data with it when the answer arrives, so it must still point at the same item by
     * then.
     */
    var clickedPosition = 0
    /**
     * Nullable: while it is null, scrolling shows or hides nothing.
     */
    var bottomBarController: BottomBarController? = null

    private val adapterLazy = lazy {
        CommunityDynamicAdapter()
    }

    /**
     * Page counter for the feed: 1 marks a first-page load, so the feed observer replaces the rows
     * instead of appending to them. It is raised only after a result with hasNext.
     */
    private var page=0

    val adapter: CommunityDynamicAdapter
            get() = adapterLazy.value

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        bindRecyclerView(
            requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout),
            requireView().findViewById<RecyclerView>(R.id.recyclerView),
            LinearLayoutManager(context)
        )
        mRefresh.setEnableLoadMore(true)
        mRefresh.setEnableRefresh(false)
        // Load-more stays off until a feed result with hasNext turns it on in the
        // followDynamicResult observer. Pull-to-refresh stays off, so reloads come only from code.
        mRefresh.setEnableLoadMore(false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setNestedScrollingEnabled(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        //取消默认动画
        requireView().findViewById<RecyclerView>(R.id.recyclerView).getItemAnimator()?.addDuration = 0L
        requireView().findViewById<RecyclerView>(R.id.recyclerView).getItemAnimator()?.changeDuration = 0L
        requireView().findViewById<RecyclerView>(R.id.recyclerView).getItemAnimator()?.moveDuration = 0L
        requireView().findViewById<RecyclerView>(R.id.recyclerView).getItemAnimator()?.removeDuration = 0L
        (requireView().findViewById<RecyclerView>(R.id.recyclerView).getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)
        // Routes row taps to onDynamicAction below.
        adapter.setOnDynamicClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A positive dy (list scrolled toward later rows) hides the bottom bar and a
                // negative dy shows it. A dy of 0 changes nothing.
                if (abs(dy) > 0) {
                    if (dy > 0) {
                        if (null != bottomBarController) {
                            bottomBarController!!.setVisible(false)
                        }
                    } else {
                        if (null != bottomBarController) {
                            bottomBarController!!.setVisible(true)
                        }
                    }
                }
            }
        })
        LiveEventBus.get(
            EventMessage::class.java.name, EventMessage::class.java
        ).observe(this, object : Observer<EventMessage> {
            override fun onChanged(t: EventMessage) {
            }
        })
        // Listens on the same bus key that FollowResultObserver and DynamicActionObserver post to,
        // so their events come back here. Any post on this key, from any sender, is handled the
        // same way.
        LiveEventBus.get(
            EventDynamicMessage::class.java.name, EventDynamicMessage::class.java
        ).observe(this, object : Observer<EventDynamicMessage> {
            override fun onChanged(t: EventDynamicMessage) {
                // If no feed page has loaded yet, every event just reloads the first page instead
                // of patching rows.
                val followDynamicResult = viewModel.followDynamicResult.value
                if(followDynamicResult ==null){
                    page =1
                    viewModel.findFollowDynamicList("")
                }else{
                    when (t.action) {
                        // A new follow can add posts to this feed, so the list is shown and the
                        // whole feed is reloaded from page 1.
                        DynamicAction.FOCUS -> {
                            requireView().findViewById<YGEmptyView>(R.id.empty_layout).visibility =
                                View.GONE
                            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                                View.VISIBLE
                            page =1
                            viewModel.findFollowDynamicList("")
                        }
                        // t.obj is a user id here. Every row by that author loses its follow flag,
                        // so several posts by one author all change, and the rows stay in the
                        // list.
                        DynamicAction.CANCEL_FOCUS -> {
                            for (i in 0 until adapter.data.size) {
                                if (t.obj as String == adapter.data[i].userId) {
                                    adapter.data[i].follow=false
                                }
                            }
                            adapter.notifyDataSetChanged()
                        }
                        // t.obj is a post id. Only the first matching row changes: isLike becomes
                        // true and likeNum goes up by one (5 becomes 6). The return then leaves
                        // onChanged.
                        DynamicAction.LIKE -> {
                            for (i in 0 until adapter.data.size) {
                                if (t.obj as String == adapter.data[i].id) {
                                    adapter.data[i].isLike=true
                                    adapter.data[i].likeNum= adapter.data[i].likeNum+1
                                    adapter!!.notifyItemChanged(i)
                                    return
                                }
                            }
                        }
                        // The mirror of LIKE: the first matching row's likeNum goes down by one (5
                        // becomes 4) and isLike becomes false.
                        DynamicAction.CANCEL_LIKE -> {
                            for (i in 0 until adapter.data.size) {
                                if (t.obj as String == adapter.data[i].id) {
                                    adapter.data[i].isLike=false
                                    adapter.data[i].likeNum= adapter.data[i].likeNum-1
                                    adapter!!.notifyItemChanged(i)
                                    return
                                }
                            }
                        }
                        // Removes the first row whose id matches, then swaps the views: when the
                        // last row is gone, the empty view is shown and the list is hidden.
                        DynamicAction.DELETE -> {
                            for (i in 0 until adapter.data.size) {
                                if (t.obj as String == adapter.data[i].id) {
                                    adapter!!.data.removeAt(i)
                                    adapter!!.notifyItemRemoved(i)
                                    break
                                }
                            }
                            if (adapter.data.size > 0) {
                                requireView().findViewById<YGEmptyView>(R.id.empty_layout).visibility =
                                    View.GONE
                                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                                    View.VISIBLE
                            } else {
                                requireView().findViewById<YGEmptyView>(R.id.empty_layout).visibility =
                                    View.VISIBLE
                                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                                    View.GONE
                            }
                        }
                        // The count in the event replaces commentNum instead of being added to it.
                        // t.count must be non-null, or the !! throws.
                        DynamicAction.COMMENT -> {
                            for (i in 0 until  adapter.data.size) {
                                if (t.obj as String == adapter.data[i].id) {
                                    adapter.data[i].commentNum=t.count!!
                                    adapter!!.notifyItemChanged(i)
                                    break
                                }
                            }
                        }
                        // Like COMMENT, but the count replaces shareNum.
                        DynamicAction.SHARE -> {
                            for (i in 0 until adapter.data.size) {
                                if (t.obj as String == adapter.data[i].id) {
                                    adapter.data[i].shareNum=t.count!!
                                    adapter!!.notifyItemChanged(i)
                                    return
                                }
                            }
                        }
                        else -> {}
                    }
                }

            }
        })


    }

    /**
     * Starts the first-page request only for a logged-in user. It then registers every result
     * observer with this fragment as lifecycle owner, so they stop when the fragment is destroyed.
     */
    override fun lazyLoadData() {

        if(mBinding !=null){
            viewModel
        }


        // When the user is logged out, no request is sent and the empty view is shown, but the
        // observers below are still registered.
        if (YGUserService.isLogin(mActivity)) {
            page = 1
            viewModel.findFollowDynamicList("")

        } else {
            requireView().findViewById<YGEmptyView>(R.id.empty_layout).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                View.GONE
        }
        // A result for page 1 replaces the rows, and an empty page 1 shows the empty view. Later
        // pages are appended. For example, at page 1 with 10 records and hasNext true, the rows
        // are replaced, load-more turns on and page becomes 2, so the next result is appended.
        viewModel.followDynamicResult.observe(this,Observer<Any?>{
            val followDynamicResult: DynamicBean = it as DynamicBean
            if(page ==1){
                if(followDynamicResult.records.size==0){
                    requireView().findViewById<YGEmptyView>(R.id.empty_layout).visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                        View.GONE
                }else{
                    requireView().findViewById<YGEmptyView>(R.id.empty_layout).visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                        View.VISIBLE
                    adapter.setNewInstance(followDynamicResult.records)
                }
                adapter.setNewInstance(followDynamicResult.records)
            }else{
                adapter.addData(followDynamicResult.records)
            }
            if (followDynamicResult.hasNext) {
                mRefresh.setEnableLoadMore(true)
                page ++
            } else {
                mRefresh.setEnableLoadMore(false)
            }
        })
        // FollowResultObserver kind 0 handles follow results and kind 1 unfollow results.
        // DynamicActionObserver kind 0 handles delete results and kind 1 like results.
        viewModel.followMemberResult.observe(this,FollowResultObserver<Any>(0,this))
        viewModel.cancelMemberResult.observe(this,FollowResultObserver<Any>(1,this))
        viewModel.deleteDynamicResult.observe(this,DynamicActionObserver<Any>(0,this))
        viewModel.dynamicLikeResult.observe(this,DynamicActionObserver<Any>(1,this))
    }

    /**
     * Requests the next page, using the next cursor of the last feed result. Nothing is sent while
     * logged out or before the first result. The load-more indicator is finished right away, not
     * when the page arrives.
     */
    override fun onLoadMore() {
        if (YGUserService.isLogin(mActivity)) {
            if (viewModel.followDynamicResult.value != null) {
                viewModel.findFollowDynamicList(
                    (viewModel.followDynamicResult.value as DynamicBean).next
                )
            }
        }
        mRefresh.finishLoadMore()
    }

    /**
     * Type codes: 1 toggles follow, 2 toggles like, 3 deletes, and 4 to 8 open the detail, nearby,
     * forward, account and life-circle pages. clickedPosition is stored first, because the follow
     * and delete result observers read it.
     */
    override fun onDynamicAction(dynamicChildBean: DynamicChildBean, position: Int, type: Int) {
        clickedPosition = position
        if (type == 1) {
            // The current follow flag picks the request: a followed author is unfollowed, and
            // anyone else is followed.
            if (dynamicChildBean.follow) {
                viewModel.cancelMember(dynamicChildBean.userId)
            } else {
                viewModel.followMember(dynamicChildBean.userId)
            }
        } else if (type == 2) {
            // Stores the post before the request, because the like result observer posts its id. A
            // liked post sends action 2 (unlike) and records pendingLikeAction 2, so its result is
            // posted as CANCEL_LIKE.
            pendingLikeBean = dynamicChildBean
            if (dynamicChildBean.isLike) {
                viewModel.dynamicLike(dynamicChildBean.id, 2)
                pendingLikeAction = 2
            } else {
                viewModel.dynamicLike(dynamicChildBean.id, 1)
                pendingLikeAction = 1
            }
        } else if (type == 3) {
            // No id travels back with the result. DynamicActionObserver reads the id again from
            // adapter.data[clickedPosition].
            viewModel.deleteDynamic(dynamicChildBean.id)
        } else if (type == 4) {
            val dynamicDetailBundle = Bundle()
            dynamicDetailBundle.putString("dynamic_id", dynamicChildBean.id)
            YGRouterManager.getInstance(mActivity)
                .navigateUrl("/community/detail", dynamicDetailBundle)
        } else if (type == 5) {
            // Passes the post's coordinates and address to the nearby page.
            val nearDynamicBundle = Bundle()
            nearDynamicBundle.putDouble(" latitude", dynamicChildBean.location.lat)
            nearDynamicBundle.putDouble("longitude", dynamicChildBean.location.lng)
            nearDynamicBundle.putString("data", dynamicChildBean.address)
            YGRouterManager.getInstance(mActivity)
                .navigateUrl("/community/nearDynamic", nearDynamicBundle)
        } else if (type == 6) {
            val dynamicForwardBundle = Bundle()
            dynamicForwardBundle.putString("dynamic_id", dynamicChildBean.id)
            YGRouterManager.getInstance(mActivity)
                .navigateUrl("/community/forwardDynamic", dynamicForwardBundle)
        } else if (type == 7) {
            val accountBundle = Bundle()
            accountBundle.putString("userId", dynamicChildBean.userId)
            YGRouterManager.getInstance(mActivity)
                .navigateUrl("/community/account", accountBundle)
        } else if (type == 8) {
            val lifeCircleBundle = Bundle()
            lifeCircleBundle.putString("circle_id", dynamicChildBean.circleId)
            YGRouterManager.getInstance(mActivity)
                .navigateUrl("/community/lifeCircleDynamic", lifeCircleBundle)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_community_focus
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
