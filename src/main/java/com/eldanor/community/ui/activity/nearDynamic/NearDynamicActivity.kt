/*
 * Shows posts made near a map point, with a map behind a bottom sheet that holds the post list.
 * The starting point comes from the intent extras. Each settled camera move, at most one per 2
 * seconds, reloads the list from the first page around the new centre. Tapping a post's follow,
 * like or delete control calls the view model, and the result observers post an
 * EventDynamicMessage. onLiveBus receives that message and updates the adapter, so those changes
 * reach the list only through the event bus. The map view's lifecycle is driven by this activity's
 * onCreate, onResume, onPause and onDestroy.
 */
package com.eldanor.community.ui.activity.nearDynamic

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jeremyliao.liveeventbus.LiveEventBus
import com.eldanor.community.R
import com.eldanor.community.adapter.CommunityDynamicAdapter
import com.eldanor.community.bean.DynamicChildBean
import com.eldanor.community.bean.Location
import com.eldanor.community.databinding.ActivityNearDynamicBinding
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.event.EventDynamicMessage
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.DynamicAction
import com.eldanor.framework.utils.YGToast
import com.eldanor.router.YGRouterManager

import kotlinx.android.synthetic.main.activity_near_dynamic.*

/**
 *  附近的动态页面
 */
@Route(path = "/community/nearDynamic")
class NearDynamicActivity :
        BaseRefreshMoreActivity<NearDynamicViewModel, ActivityNearDynamicBinding>(),
        View.OnClickListener,
        CommunityDynamicAdapter.OnDynamicClickListener {

    // Set up in initView; onClick toggles it between expanded and collapsed.
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    // Screen height in pixels, used to size the bottom sheet's margin and peek height.
    private var screenHeight: Int = 0

    // Null until initView takes it from mapView, and every use goes through a safe call.
    private var aMap: AMap? = null

    // Map centre used for queries, first from the intent and then from each accepted camera move.
    private var latitude = .0
    private var longitude = .0
    private var address: String? = null

    // Query point passed to findNearbyDynamic for the first page, for later pages and for reloads.
    private var location: Location? = null

    // Time in milliseconds of the last camera move that triggered a reload. Starting at 0 lets the
    // first move always pass the 2-second check.
    private var lastCameraMoveTime: Long = 0

    // Records whether the latest like request was a like (1) or an unlike (2), so the result
    // observer knows which event to post.
    private var likeAction = 0

    // Adapter position of the post most recently acted on. The result observers read it to find
    // the post's id or userId when a response arrives.
    private var itemPosition = 0

    // Pin animations: the first lifts the location icon by 120 px and the second drops it back.
    // Each is created once and reused.
    private var locationAnimator: ObjectAnimator? = null
    private var locationAnimatorAlt: ObjectAnimator? = null

    // Backs the list. The bus handlers in onLiveBus read and change its data directly.
    private val mCommunityDynamicAllAdapter: CommunityDynamicAdapter by lazy { CommunityDynamicAdapter() }

    override fun initData() {
        mBinding?.apply {
            viewModel
        }
        // The key, leading space included, must match the one written for action 5 in
        // onDynamicAction.
        latitude = intent.extras?.getDouble(" latitude", 0.0)!!
        longitude = intent.extras?.getDouble("longitude", 0.0)!!
        address = intent.extras?.getString("data")

        val latLng = LatLng(latitude, longitude)

        location = Location(latitude, longitude)

        address_tv.text = address
        aMap?.moveCamera(CameraUpdateFactory.changeLatLng(latLng))

        aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {

            }

            // Runs when the camera settles. It reloads only if at least 2000 ms have passed since
            // the last accepted move: a move 1500 ms later is ignored, and one 2000 ms later is
            // accepted.
            override fun onCameraChangeFinish(position: CameraPosition?) {
                val thisTime = System.currentTimeMillis()
                val spaceTime = thisTime - lastCameraMoveTime

                if (spaceTime >= 2000) {

                    // Resets the zoom to level 15 on each accepted move.
                    aMap?.moveCamera(CameraUpdateFactory.zoomTo(15f))

                    // Starts the lift-and-drop pin animation only if neither half is still
                    // running, so quick moves do not stack animations.
                    if (!(locationAnimator?.isRunning ?: false) &&
                            !(locationAnimatorAlt?.isRunning ?: false)) {
                        if (locationAnimator == null) {
                            locationAnimator = ObjectAnimator.ofFloat(ic_location, "translationY", 0f, -120f).apply {
                                interpolator = AccelerateDecelerateInterpolator()
                                duration = 400
                            }
                        }
                        locationAnimator?.start()
                        // Clears the listener added on earlier moves before adding a fresh one, so
                        // each lift starts exactly one drop.
                        locationAnimator?.removeAllListeners()
                        locationAnimator?.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator?) {
                                if (locationAnimatorAlt == null) {
                                    locationAnimatorAlt = ObjectAnimator.ofFloat(ic_location, "translationY", -120f, 0f).apply {
                                        interpolator = AccelerateDecelerateInterpolator()
                                        duration = 400
                                    }
                                }
                                locationAnimatorAlt?.start()
                            }
                        })
                    }

                    lastCameraMoveTime = thisTime

                    // Builds the new query point from the camera target. The else branch also
                    // updates the latitude and longitude fields.
                    if (location == null) {
                        val target = position?.target!!
                        location = Location(target.latitude, target.longitude)
                    } else {
                        latitude = position?.target!!.latitude
                        longitude = position.target!!.longitude
                        location = Location(latitude, longitude)
                    }
                    // Resets to page 1 so the result observer replaces the list instead of
                    // appending to it.
                    mPage = 1
                    // An empty cursor asks for the first page.
                    viewModel.findNearbyDynamic(location, "")
                }
            }
        })

        // 附近的动态
        viewModel.nearbyDynamicResult.observe(this@NearDynamicActivity, Observer {
            it.apply {
                // Page 1 replaces the list, or shows the empty layout when there are no records.
                // Later pages are appended.
                if (mPage == 1) {
                    if (it.records.size == 0) {
                        empty_layout.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                    } else {
                        empty_layout.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                        recyclerView.requestFocus()
                        mCommunityDynamicAllAdapter.setNewInstance(it.records)
                    }
                } else {
                    mCommunityDynamicAllAdapter.addData(it.records)
                }

                // mPage only tells the first page apart from later ones. The actual next request
                // uses the next cursor in onLoadMore. For example, page 1 with hasNext moves mPage
                // to 2, so the next result is appended.
                if (it.hasNext) {
                    mRefresh.setEnableLoadMore(true)
                    mPage++
                } else {
                    mRefresh.setEnableLoadMore(false)
                }
            }
        })
        // 关注成功
        viewModel.followMemberResult.observe(this@NearDynamicActivity, FollowResultObserver(0, this@NearDynamicActivity))
        // 取消关注成功
        viewModel.cancelMemberResult.observe(this@NearDynamicActivity, FollowResultObserver(1, this@NearDynamicActivity))
        // 删除动态成功
        viewModel.deleteDynamicResult.observe(this@NearDynamicActivity, DynamicActionObserver(0, this@NearDynamicActivity))
        // 点赞操作成功
        viewModel.dynamicLikeResult.observe(this@NearDynamicActivity, DynamicActionObserver(1, this@NearDynamicActivity))
    }

    // Sets up the toolbar, the list, the map view and the bottom sheet.
    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("附近", true)
        mToolbar?.setMainTitleColor(ContextCompat.getColor(this, R.color.color_333))
        mToolbar?.setLeftTitleClickListener(this)

        bottom_sheet_tips_layout.setOnClickListener(this@NearDynamicActivity)
        mCommunityDynamicAllAdapter.setOnDynamicClickListener(this@NearDynamicActivity)
        val linearLayoutManager = LinearLayoutManager(this@NearDynamicActivity)

        // Wires the refresh layout, list and adapter through the base class. Pull-to-refresh is
        // then disabled, leaving only load-more.
        bindRecyclerView(mRefreshLayout, recyclerView, linearLayoutManager, mCommunityDynamicAllAdapter as BaseQuickAdapter<*, BaseViewHolder>)
        mRefresh.setEnableLoadMore(true)
        mRefresh.setEnableRefresh(false)
        mRefresh.setEnableLoadMore(true)
        recyclerView.setNestedScrollingEnabled(false)
        recyclerView.addOnScrollListener(OnShowOrHideListener())
        // Zero durations, plus turning off change animations below, make notifyItemChanged redraw
        // a row in place without a crossfade.
        recyclerView.itemAnimator?.apply {
            addDuration = 0
            changeDuration = 0
            moveDuration = 0
            removeDuration = 0
        }
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The map view must get onCreate before its map is fetched. The other lifecycle calls are
        // forwarded further down.
        mapView?.onCreate(savedInstanceState)
        aMap = mapView.map

        // With a 2000 px screen, the sheet gets a 300 px bottom margin and a 650 px peek height.
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        screenHeight = dm.heightPixels
        val bottomSheetLayoutParams =
                bottom_sheet_layout.layoutParams as CoordinatorLayout.LayoutParams
        bottomSheetLayoutParams.bottomMargin = (screenHeight * 0.15).toInt()
        bottom_sheet_layout.layoutParams = bottomSheetLayoutParams
        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet_layout)
        bottomSheetBehavior?.peekHeight = (screenHeight * 0.325).toInt()
        bottomSheetBehavior?.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }
        })

        // Starts collapsed, so only the peek height of the list shows over the map.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun layoutId(): Int {
        return R.layout.activity_near_dynamic
    }

    // Handles the toolbar's back image and the sheet's tips bar.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left_title_img -> {
                finish()
            }

            R.id.bottom_sheet_tips_layout -> {

                // Expanded collapses. Any other state, including collapsed, expands.
                if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    // Releases the map view after the activity's own teardown.
    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    // Code 10000012 reloads the list from page 1 at the current location. Code 10000018 carries a
    // post action, and its obj is cast to String: a userId for follow changes, a post id for
    // everything else.
    override fun onLiveBus() {
        LiveEventBus.get(EventMessage::class.java.name, EventMessage::class.java).observe(this, Observer<EventMessage> {
            if (it.code == 10000012) {
                mPage = 1
                viewModel.findNearbyDynamic(location, "")
            }
        })

        LiveEventBus.get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java).observe(this, Observer<EventDynamicMessage> {
            it.apply {
                if (it.code == 10000018) {
                    when (it.action) {
                        // Follow changes update every post by that user, since one user can have
                        // several posts in the list. Then the whole list is redrawn.
                        DynamicAction.FOCUS -> {
                            empty_layout.visibility = View.GONE
                            recyclerView.visibility = View.VISIBLE
                            mCommunityDynamicAllAdapter.data.indices.forEach { i ->
                                if (it.obj as String == mCommunityDynamicAllAdapter.data[i].userId) {
                                    mCommunityDynamicAllAdapter.data[i].follow = true
                                }
                            }
                            mCommunityDynamicAllAdapter.notifyDataSetChanged()
                        }
                        DynamicAction.CANCEL_FOCUS -> {
                            mCommunityDynamicAllAdapter.data.indices.forEach { i ->
                                if (it.obj as String == mCommunityDynamicAllAdapter.data[i].userId) {
                                    mCommunityDynamicAllAdapter.data[i].follow = false
                                }
                            }
                            mCommunityDynamicAllAdapter.notifyDataSetChanged()
                        }
                        // Like, unlike, comment and share stop at the first post whose id matches
                        // and redraw only that row. Like and unlike change the stored count by
                        // one.
                        DynamicAction.LIKE -> {
                            for (i in mCommunityDynamicAllAdapter.data.indices) {
                                if (it.obj as String == mCommunityDynamicAllAdapter.data[i].id) {
                                    mCommunityDynamicAllAdapter.data[i].isLike = true
                                    mCommunityDynamicAllAdapter.data[i].likeNum++
                                    mCommunityDynamicAllAdapter.notifyItemChanged(i)
                                    break
                                }
                            }
                        }
                        DynamicAction.CANCEL_LIKE -> {
                            for (i in mCommunityDynamicAllAdapter.data.indices) {
                                if (it.obj as String == mCommunityDynamicAllAdapter.data[i].id) {
                                    mCommunityDynamicAllAdapter.data[i].isLike = false
                                    mCommunityDynamicAllAdapter.data[i].likeNum--
                                    mCommunityDynamicAllAdapter.notifyItemChanged(i)
                                    break
                                }
                            }
                        }
                        // After a removal, the empty layout shows if no posts remain.
                        DynamicAction.DELETE -> {
                            for (i in mCommunityDynamicAllAdapter.data.indices) {
                                if (it.obj as String == mCommunityDynamicAllAdapter.data[i].id) {
                                    mCommunityDynamicAllAdapter.data.removeAt(i)
                                    mCommunityDynamicAllAdapter.notifyItemRemoved(i)
                                    break
                                }
                            }
                            if (mCommunityDynamicAllAdapter.data.size > 0) {
                                empty_layout.visibility = View.GONE
                                recyclerView.visibility = View.VISIBLE
                            } else {
                                empty_layout.visibility = View.VISIBLE
                                recyclerView.visibility = View.GONE
                            }
                        }
                        DynamicAction.COMMENT -> {
                            for (i in mCommunityDynamicAllAdapter.data.indices) {
                                if (it.obj as String == mCommunityDynamicAllAdapter.data[i].id) {
                                    // The comment and share branches take the new total from the
                                    // event's count, not from a local increment.
                                    mCommunityDynamicAllAdapter.data[i].commentNum = it.count!!
                                    mCommunityDynamicAllAdapter.notifyItemChanged(i)
                                    break
                                }
                            }
                        }
                        DynamicAction.SHARE -> {
                            for (i in mCommunityDynamicAllAdapter.data.indices) {
                                if (it.obj as String == mCommunityDynamicAllAdapter.data[i].id) {
                                    mCommunityDynamicAllAdapter.data[i].shareNum = it.count!!
                                    mCommunityDynamicAllAdapter.notifyItemChanged(i)
                                    break
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        })
    }

    // Requests the page after the last result, using its next cursor. Nothing is requested before
    // any result has arrived. finishLoadMore runs at once, without waiting for the response.
    override fun onLoadMore() {
        if (viewModel.nearbyDynamicResult.value != null) {
            viewModel.findNearbyDynamic(location, viewModel.nearbyDynamicResult.value!!.next)
        }
        mRefresh.finishLoadMore()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    // targetFlag is stored as itemPosition so the result observers can map the response back to a
    // post. The action codes are: 1 follow, 2 like, 3 delete, 4 post detail, 5 nearby posts for
    // this post's place, 6 forward, 7 user page, 8 life circle.
    override fun onDynamicAction(bean: DynamicChildBean, targetFlag: Int, action: Int) {

        itemPosition = targetFlag

        when (action) {
            // 关注
            1 -> {

                // Following flips the current state: a followed user is unfollowed, and an
                // unfollowed user is followed.
                if (bean.follow) {
                    viewModel.cancelMember(bean.userId)
                } else {
                    viewModel.followMember(bean.userId)
                }
            }
            // 点赞
            2 -> {
                // Sends 2 to unlike an already liked post and 1 to like it, and keeps the same
                // value in likeAction.
                if (bean.isLike) {
                    viewModel.dynamicLike(bean.id, 2)
                    likeAction = 2
                } else {
                    viewModel.dynamicLike(bean.id, 1)
                    likeAction = 1
                }
            }
            // 删除
            3 -> {
                viewModel.deleteDynamic(bean.id)
            }
            // 前往动态详情
            4 -> {
                val bundle = Bundle()
                bundle.putString("dynamic_id", bean.id)
                YGRouterManager.getInstance(this).navigateUrl("/community/detail", bundle)
            }
            // 前往附近动态页面
            5 -> {
                // Opens a new instance of this same screen centred on the post's coordinates and
                // address, using the keys initData reads.
                val bundle = Bundle()
                bundle.putDouble(" latitude", bean.location.lat)
                bundle.putDouble("longitude", bean.location.lng)
                bundle.putString("data", bean.address)
                YGRouterManager.getInstance(this).navigateUrl("/community/nearDynamic", bundle)
            }
            // 转发
            6 -> {
                val bundle = Bundle()
                bundle.putString("dynamic_id", bean.id)
                YGRouterManager.getInstance(mActivity).navigateUrl("/community/forwardDynamic", bundle)
            }
            // 前往用户主页
            7 -> {
                val bundle = Bundle()
                bundle.putString("userId", bean.userId)
                YGRouterManager.getInstance(this).navigateUrl("/community/account", bundle)
            }
            // 前往生活圈动态页面
            8 -> {
                val bundle = Bundle()
                bundle.putString("circle_id", bean.circleId)
                YGRouterManager.getInstance(this).navigateUrl("/community/lifeCircleDynamic", bundle)
            }
        }
    }

    // 关注/取消关注结果观察者
    class FollowResultObserver<T>(private val index: Int, private val activity: NearDynamicActivity) : Observer<T> {
        /**
         * Index 0 handles follow results and index 1 handles unfollow results. The event names the
         * user of the post at itemPosition, and onLiveBus then updates every post by that user.
         */
        override fun onChanged(t: T) {
            when (index) {
                0 -> {
                    LiveEventBus.get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java).post(EventDynamicMessage(10000018, DynamicAction.FOCUS, activity.mCommunityDynamicAllAdapter.data[activity.itemPosition].userId))
                    YGToast.showToast(activity, "关注成功", Toast.LENGTH_SHORT)
                }
                1 -> {
                    LiveEventBus.get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java).post(EventDynamicMessage(10000018, DynamicAction.CANCEL_FOCUS, activity.mCommunityDynamicAllAdapter.data[activity.itemPosition].userId))
                    YGToast.showToast(activity, "取消关注", Toast.LENGTH_SHORT)
                }
            }
        }
    }

    // 动态操作结果观察者
    class DynamicActionObserver<T>(private val index: Int, private val activity: NearDynamicActivity) : Observer<T> {
        /**
         * Index 0 handles delete results and index 1 handles like results. Each posts the id of
         * the post at itemPosition, which onLiveBus uses to find and update it.
         */
        override fun onChanged(t: T) {
            when (index) {
                0 -> {
                    LiveEventBus.get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java).post(EventDynamicMessage(10000018, DynamicAction.DELETE, activity.mCommunityDynamicAllAdapter.data[activity.itemPosition].id))
                }
                1 -> {
                    // Skips posting until a page of results exists. likeAction then picks between
                    // LIKE and CANCEL_LIKE.
                    if (activity.viewModel.nearbyDynamicResult.value != null) {
                        if (activity.likeAction == 1) {
                            LiveEventBus.get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java).post(EventDynamicMessage(10000018, DynamicAction.LIKE, activity.mCommunityDynamicAllAdapter.data[activity.itemPosition].id))
                        } else if (activity.likeAction == 2) {
                            LiveEventBus.get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java).post(EventDynamicMessage(10000018, DynamicAction.CANCEL_LIKE, activity.mCommunityDynamicAllAdapter.data[activity.itemPosition].id))
                        }
                    }
                }
            }
        }
    }
}
