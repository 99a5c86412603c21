/*
 * Shows a paged list of community posts in a RecyclerView, loads the pages through
 * CommunityViewModel and keeps rows in step with follow, like, delete, comment and share changes.
 * Taps arrive in onDynamicAction, which either asks the view model to act or opens another screen
 * by route path. The result observers set up in lazyLoadData post an EventDynamicMessage on
 * LiveEventBus. EventDynamicMessageObserver, registered by this same fragment, applies each such
 * message to the adapter rows, so changes made here and on other screens take one path.
 * clickedPosition, pendingLikeAction and pendingLikeBean carry a tap's context until its result
 * arrives, and EventMessageObserver reloads from page 1 on certain codes.
 */
package com.eldanor.yeahgo.ui.fragment.community.tab

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.eldanor.community.adapter.CommunityDynamicAdapter
import com.eldanor.community.bean.DynamicChildBean
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.event.EventDynamicMessage
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.DynamicAction
import com.eldanor.framework.utils.YGToast
import com.eldanor.router.YGRouterManager
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.ui.fragment.community.CommunityViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.eldanor.yeahgo.ui.fragment.community.BottomBarController
import com.eldanor.yeahgo.databinding.FragmentCommunityHotBinding
import com.eldanor.widget.views.dialog.ConfirmDialog
import kotlinx.android.synthetic.main.fragment_community_hot.*

class CommunityHotFragment : BaseRefreshMoreFragment<CommunityViewModel, FragmentCommunityHotBinding>(),
    View.OnClickListener, CommunityDynamicAdapter.OnDynamicClickListener {

    // 1 = like requested, 2 = cancel like requested; read when the like result arrives
    var pendingLikeAction = 0

    // The post whose like was requested; read when the like result arrives
    private lateinit var pendingLikeBean: DynamicChildBean

    // The observers edit this adapter's data list in place and then notify it; no separate copy of
    // the rows is kept.
    private val mCommunityDynamicAllAdapter by lazy {
        CommunityDynamicAdapter()
    }

    // One dialog is reused for every delete confirmation; each delete tap sets a confirm listener
    // that captures that tap's bean.
    private val mBindPhoneDialog by lazy {
        ConfirmDialog(mActivity)
    }

    // Set on every item tap. The follow and delete result observers index into the adapter
    // data with it, so it must still point at the tapped item when the result arrives.
    var clickedPosition = 0

    // Set from outside the fragment; while it is null, scrolling does not touch any bar.
    var bottomBarController: BottomBarController? = null

    override fun layoutId(): Int {
        return R.layout.fragment_community_hot
    }

    // Sets up the list and its scroll handling, and subscribes to both bus events for the
    // fragment's lifecycle.
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val layoutManager = LinearLayoutManager(context)
        bindRecyclerView(
            mRefreshLayout,
            recyclerView,
            layoutManager
        )
        // Of these three calls the last one wins, so load-more starts disabled and refresh stays
        // off; load-more is turned on only when a page result reports hasNext.
        mRefresh.setEnableLoadMore(true)
        mRefresh.setEnableRefresh(false)
        mRefresh.setEnableLoadMore(false)
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.adapter = mCommunityDynamicAllAdapter
        // Zero durations, together with the change animations turned off below, make
        // notifyItemChanged redraw a row in place with no cross-fade when a like or count changes.
        recyclerView.itemAnimator?.addDuration = 0
        recyclerView.itemAnimator?.changeDuration = 0
        recyclerView.itemAnimator?.moveDuration = 0
        recyclerView.itemAnimator?.removeDuration = 0
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mCommunityDynamicAllAdapter.setOnDynamicClickListener(this)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // hide the bottom bar while scrolling down, show it while scrolling up
                if (Math.abs(dy) > 0) {
                    // A positive dy means the content moved toward later items: dy=12 hides the
                    // bar, dy=-5 shows it, and dy=0 leaves it as it is.
                    if (dy > 0) {
                        bottomBarController?.isVisible = false
                    } else {
                        bottomBarController?.isVisible = true
                    }
                }
            }
        })
        // Both subscriptions are bound to this fragment as lifecycle owner, so they stop when it
        // is destroyed.
        LiveEventBus.get(EventMessage::class.java.name, EventMessage::class.java)
            .observe(this, EventMessageObserver(this))
        LiveEventBus.get(
            EventDynamicMessage::class.java.name,
            EventDynamicMessage::class.java
        ).observe(this, EventDynamicMessageObserver(this))
    }

    // Requests the first page with an empty cursor, then registers the observers; LiveData hands a
    // newly active observer its latest value, so a result that came back before observe() was
    // called still reaches it.
    override fun lazyLoadData() {
        mBinding?.run { viewModel }
        viewModel.findDynamicList("")
        viewModel.hotDynamicResult.observe(this, Observer {
            Log.e("dynamic", it.records.size.toString())
            // mPage decides between replacing and appending. With mPage 1 and 0 records the empty
            // layout is shown; with mPage 1 and 10 records the list is replaced; with mPage 2 the
            // records are appended after the current rows.
            if (mPage == 1) {
                if (it.records.size == 0) {
                    empty_layout.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                } else {
                    empty_layout.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    mCommunityDynamicAllAdapter.setNewInstance(it.records)
                }
            } else {
                mCommunityDynamicAllAdapter.addData(it.records)
            }
            // mPage moves on only when more pages exist. After a first page with hasNext true,
            // mPage is 2, so the next result is appended.
            if (it.hasNext) {
                mRefresh.setEnableLoadMore(true)
                mPage++
            } else {
                mRefresh.setEnableLoadMore(false)
            }
        })
        // The follow button sits on every post, so every row by the tapped post's author is marked
        // followed, not just the tapped row.
        viewModel.followMemberResult.observe(this, Observer {
            for (i in mCommunityDynamicAllAdapter.data.indices) {
                if (mCommunityDynamicAllAdapter.data[i].userId == mCommunityDynamicAllAdapter.data[clickedPosition].userId) {
                    mCommunityDynamicAllAdapter.data[i].follow = true
                }
            }
            mCommunityDynamicAllAdapter.notifyDataSetChanged()
            // This fragment's own EventDynamicMessageObserver gets this FOCUS message too; it sets
            // follow to true again on the same rows and also forces the list visible.
            LiveEventBus.get(
                EventDynamicMessage::class.java.name,
                EventDynamicMessage::class.java
            ).post(
                EventDynamicMessage(
                    10000020,
                    DynamicAction.FOCUS,
                    mCommunityDynamicAllAdapter.data[clickedPosition].userId
                )
            )
            YGToast.showToast(mActivity, "关注成功", Toast.LENGTH_SHORT)
        })
        // Mirror of the follow observer: clears follow on every row by the tapped post's author
        // and then broadcasts CANCEL_FOCUS with that user id.
        viewModel.cancelMemberResult.observe(this, Observer {
            for (i in mCommunityDynamicAllAdapter.data.indices) {
                if (mCommunityDynamicAllAdapter.data[i].userId == mCommunityDynamicAllAdapter.data[clickedPosition].userId) {
                    mCommunityDynamicAllAdapter.data[i].follow = false
                }
            }
            mCommunityDynamicAllAdapter.notifyDataSetChanged()
            LiveEventBus.get(
                EventDynamicMessage::class.java.name,
                EventDynamicMessage::class.java
            ).post(
                EventDynamicMessage(
                    10000020,
                    DynamicAction.CANCEL_FOCUS,
                    mCommunityDynamicAllAdapter.data[clickedPosition].userId
                )
            )
            YGToast.showToast(mActivity, "取消关注", Toast.LENGTH_SHORT)
        })
        // Only the post id is sent. The DELETE branch finds the row by id, so the removal does not
        // rely on the row still being at clickedPosition.
        viewModel.deleteDynamicResult.observe(this, Observer {
            // The row is removed once, by this fragment's own observer of the event.
            LiveEventBus.get(
                EventDynamicMessage::class.java.name,
                EventDynamicMessage::class.java
            ).post(
                EventDynamicMessage(
                    10000020,
                    DynamicAction.DELETE,
                    mCommunityDynamicAllAdapter.data[clickedPosition].id
                )
            )
        })
        viewModel.dynamicLikeResult.observe(this, Observer {
            // 0 matches neither branch, so a result that arrives before any like tap changes
            // nothing. The row itself changes once, by this fragment's own observer of the event.
            when (pendingLikeAction) {
                1 -> {
                    LiveEventBus.get(
                        EventDynamicMessage::class.java.name,
                        EventDynamicMessage::class.java
                    ).post(
                        EventDynamicMessage(
                            10000020,
                            DynamicAction.LIKE,
                            pendingLikeBean.id
                        )
                    )
                }
                2 -> {
                    LiveEventBus.get(
                        EventDynamicMessage::class.java.name,
                        EventDynamicMessage::class.java
                    ).post(
                        EventDynamicMessage(
                            10000020,
                            DynamicAction.CANCEL_LIKE,
                            pendingLikeBean.id
                        )
                    )
                }
            }
        })
    }

    // Asks for the page after the latest result by its next cursor; if no page has come back yet,
    // nothing is requested. The footer is finished at once, before the response arrives.
    override fun onLoadMore() {
        if (viewModel.hotDynamicResult.value != null) {
            viewModel.findDynamicList(viewModel.hotDynamicResult.value!!.next)
        }
        mRefresh.finishLoadMore()
    }

    // The type comes from the adapter: 1 toggles follow, 2 toggles like, 3 deletes after
    // confirmation, and 4 to 8 open the detail, nearby, forward, account and life circle screens.
    // Any other type does nothing, though clickedPosition is still updated.
    override fun onDynamicAction(bean: DynamicChildBean, position: Int, type: Int) {
        clickedPosition = position
        if (type == 1) {
            // The bean's current follow flag chooses the call: a followed author is unfollowed,
            // otherwise followed.
            if (bean.follow) {
                viewModel.cancelMember(bean.userId)
            } else {
                viewModel.followMember(bean.userId)
            }
        } else if (type == 2) {
            // The bean is stored before the request, so the like result observer knows which post
            // id to broadcast.
            pendingLikeBean = bean
            if (bean.isLike) {
                // The value passed here matches what is stored in pendingLikeAction: 2 for cancel,
                // 1 for like, so the result maps to CANCEL_LIKE or LIKE.
                viewModel.dynamicLike(bean.id, 2)
                pendingLikeAction = 2
            } else {
                viewModel.dynamicLike(bean.id, 1)
                pendingLikeAction = 1
            }
        } else if (type == 3) {
            // The message is set on every delete tap because the dialog instance is shared.
            mBindPhoneDialog.tvMsg?.text = "确认删除动态"
            mBindPhoneDialog.show()
            // Deletion is only requested from onConfirm; dismissing the dialog sends nothing.
            mBindPhoneDialog.setOnConfirmListener(object : ConfirmDialog.OnConfirmListener {
                override fun onConfirm() {
                    viewModel.deleteDynamic(bean.id)
                }
            })
        } else if (type == 4) {
            val bundle = Bundle()
            bundle.putString("dynamic_id", bean.id)
            YGRouterManager.getInstance(mActivity).navigateUrl("/community/detail", bundle)
        } else if (type == 5) {
            val bundle = Bundle()
            // The nearby screen gets the post's coordinates and address text in the bundle.
            bundle.putDouble(" latitude", bean.location.lat)
            bundle.putDouble("longitude", bean.location.lng)
            bundle.putString("data", bean.address)
            YGRouterManager.getInstance(mActivity).navigateUrl("/community/nearDynamic", bundle)
        } else if (type == 6) {
            val bundle = Bundle()
            bundle.putString("dynamic_id", bean.id)
            YGRouterManager.getInstance(mActivity).navigateUrl("/community/forwardDynamic", bundle)
        } else if (type == 7) {
            val bundle = Bundle()
            bundle.putString("userId", bean.userId)
            YGRouterManager.getInstance(mActivity).navigateUrl("/community/account", bundle)
        } else if (type == 8) {
            val bundle = Bundle()
            bundle.putString("circle_id", bean.circleId)
            YGRouterManager.getInstance(mActivity).navigateUrl("/community/lifeCircleDynamic", bundle)
        }
    }

    // Any of the four listed codes restarts the list from page 1; both branches do the same thing,
    // and null or other codes are ignored.
    internal class EventMessageObserver(private val mActivity: CommunityHotFragment) :
        Observer<EventMessage> {
        override fun onChanged(eventMessage: EventMessage?) {
            if (eventMessage != null) {
                when (eventMessage.code) {
                    10000014, 10000013, 10000012 -> {
                        // mPage is reset before the request so the coming result replaces the list
                        // instead of being appended.
                        mActivity.mPage = 1
                        mActivity.viewModel.findDynamicList("")
                    }
                    10000016 -> {
                        mActivity.mPage = 1
                        mActivity.viewModel.findDynamicList("")
                    }
                }
            }
        }
    }

    // Keeps the list in sync with follow/like/delete/comment/forward changes made elsewhere
    internal class EventDynamicMessageObserver(private val mActivity: CommunityHotFragment) :
        Observer<EventDynamicMessage> {
        /**
         * If no page has ever arrived there are no rows to patch, so any event starts a first load
         * from page 1 instead.
         */
        override fun onChanged(eventMessage: EventDynamicMessage) {
            if (mActivity.viewModel.hotDynamicResult.value == null) {
                mActivity.mPage = 1
                mActivity.viewModel.findDynamicList("")
            } else {
                when (eventMessage.action) {
                    DynamicAction.LIKE -> {
                        for (i in 0 until mActivity.mCommunityDynamicAllAdapter.data.size) {
                            // obj is cast to String and compared with post ids; the loop stops at
                            // the first match, so at most one row changes.
                            if (eventMessage.obj as String == mActivity.mCommunityDynamicAllAdapter.data[i].id) {
                                mActivity.mCommunityDynamicAllAdapter.data[i].isLike = true
                                // Counts are adjusted locally, for example likeNum 4 becomes 5;
                                // CANCEL_LIKE below takes 5 back to 4.
                                mActivity.mCommunityDynamicAllAdapter.data[i].likeNum++
                                mActivity.mCommunityDynamicAllAdapter.notifyItemChanged(i)
                                break
                            }
                        }
                    }
                    DynamicAction.CANCEL_LIKE -> {
                        for (i in 0 until mActivity.mCommunityDynamicAllAdapter.data.size) {
                            if (eventMessage.obj as String == mActivity.mCommunityDynamicAllAdapter.data[i].id) {
                                mActivity.mCommunityDynamicAllAdapter.data[i].isLike = false
                                mActivity.mCommunityDynamicAllAdapter.data[i].likeNum--
                                mActivity.mCommunityDynamicAllAdapter.notifyItemChanged(i)
                                break
                            }
                        }
                    }
                    DynamicAction.COMMENT -> {
                        for (i in 0 until mActivity.mCommunityDynamicAllAdapter.data.size) {
                            if (eventMessage.obj as String == mActivity.mCommunityDynamicAllAdapter.data[i].id) {
                                // The event carries the new total, which replaces commentNum
                                // rather than adding to it; count must be non-null for COMMENT.
                                mActivity.mCommunityDynamicAllAdapter.data[i].commentNum = eventMessage.count!!
                                mActivity.mCommunityDynamicAllAdapter.notifyItemChanged(i)
                                break
                            }
                        }
                    }
                    DynamicAction.SHARE -> {
                        for (i in 0 until mActivity.mCommunityDynamicAllAdapter.data.size) {
                            if (eventMessage.obj as String == mActivity.mCommunityDynamicAllAdapter.data[i].id) {
                                // As with comments, the shared total replaces shareNum; count must
                                // be non-null for SHARE.
                                mActivity.mCommunityDynamicAllAdapter.data[i].shareNum = eventMessage.count!!
                                mActivity.mCommunityDynamicAllAdapter.notifyItemChanged(i)
                                break
                            }
                        }
                    }
                    DynamicAction.DELETE -> {
                        for (i in 0 until mActivity.mCommunityDynamicAllAdapter.data.size) {
                            if (eventMessage.obj as String == mActivity.mCommunityDynamicAllAdapter.data[i].id) {
                                // notifyItemRemoved(i) lets the rows after i shift up by one
                                // without rebinding the whole list.
                                mActivity.mCommunityDynamicAllAdapter.data.removeAt(i)
                                mActivity.mCommunityDynamicAllAdapter.notifyItemRemoved(i)
                                break
                            }
                        }
                        // Visibility is worked out again from the remaining size even when no row
                        // matched. Deleting the last remaining row shows the empty layout.
                        if (mActivity.mCommunityDynamicAllAdapter.data.size > 0) {
                            mActivity.empty_layout.visibility = View.GONE
                            mActivity.recyclerView.visibility = View.VISIBLE
                        } else {
                            mActivity.empty_layout.visibility = View.VISIBLE
                            mActivity.recyclerView.visibility = View.GONE
                        }
                    }
                    // Matches on author id rather than post id and marks every row by that author,
                    // then redraws the whole list because several rows may change. The list is
                    // also made visible whatever its size.
                    DynamicAction.FOCUS -> {
                        mActivity.empty_layout.visibility = View.GONE
                        mActivity.recyclerView.visibility = View.VISIBLE
                        for (i in 0 until mActivity.mCommunityDynamicAllAdapter.data.size) {
                            if (eventMessage.obj as String == mActivity.mCommunityDynamicAllAdapter.data[i].userId) {
                                mActivity.mCommunityDynamicAllAdapter.data[i].follow = true
                            }
                        }
                        mActivity.mCommunityDynamicAllAdapter.notifyDataSetChanged()
                    }
                    // Same author-wide match as FOCUS with follow cleared, but empty and list
                    // visibility are left as they are.
                    DynamicAction.CANCEL_FOCUS -> {
                        for (i in 0 until mActivity.mCommunityDynamicAllAdapter.data.size) {
                            if (eventMessage.obj as String == mActivity.mCommunityDynamicAllAdapter.data[i].userId) {
                                mActivity.mCommunityDynamicAllAdapter.data[i].follow = false
                            }
                        }
                        mActivity.mCommunityDynamicAllAdapter.notifyDataSetChanged()
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
