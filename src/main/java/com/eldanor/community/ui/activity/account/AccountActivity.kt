/*
 * Shows a member's profile page: a header with avatar, name, counts and follow and chat buttons
 * sits above a paged list of that member's posts. initData reads userId from the intent, asks
 * AccountViewModel for the profile and the first page, and observes the LiveData results. initView
 * builds the list and inflates the header that initData then fills, so initView must run first.
 * Like, delete and follow results come back through DynamicActionObserver and FollowObserver,
 * which read position, pendingAction and following from here and post EventDynamicMessage events;
 * onLiveBus routes those events, and the same events from elsewhere, into handleDynamicMessage to
 * patch the list in place.
 */
package com.eldanor.community.ui.activity.account

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.eldanor.community.databinding.ActivityAccountBinding
import com.eldanor.community.databinding.ViewHeaderAccountDynamicBinding
import com.eldanor.framework.utils.DisplayUtils
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.widget.ui.ImageShowActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.community.R
import com.eldanor.community.adapter.CommunityDynamicAdapter
import com.eldanor.community.bean.DynamicChildBean
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.event.EventDynamicMessage
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.DynamicAction
import com.eldanor.framework.utils.YGToast
import com.eldanor.module_im.IMUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.views.YGEmptyView
import io.rong.imlib.model.Conversation
import kotlinx.android.synthetic.main.activity_account.*
import kotlinx.android.synthetic.main.view_header_account_dynamic.view.*

@Route(path = "/community/account")
class AccountActivity : BaseRefreshMoreActivity<AccountViewModel, ActivityAccountBinding>(), View.OnClickListener, CommunityDynamicAdapter.OnDynamicClickListener {
    // Taken from the intent extras in initData; when it is null nothing is loaded, and the follow
    // and chat buttons do nothing because both use userId?.let.
    var userId: String? = null
    var userName: String? = null
    // Whether the viewer follows this member; it is set from the profile, by FollowObserver and by
    // FOCUS/CANCEL_FOCUS events, and onClick reads it to choose follow or cancel while
    // updateFocusButton reads it for styling.
    var following: Boolean = false
    // Icons for the follow button, created with bounds only when viewing someone else's account,
    // because setCompoundDrawables draws a drawable using the bounds it already has.
    var focusedDrawable: Drawable? = null
    var focusMemberDrawable: Drawable? = null

    lateinit var headerBinding: ViewHeaderAccountDynamicBinding
    // Number of header rows ahead of the posts, so adapter position = data index + headerCount;
    // for example the third post (index 2) is at adapter position 3.
    val headerCount: Int = 1
    val adapter: CommunityDynamicAdapter by lazy { CommunityDynamicAdapter(headerCount) }
    // Set in onDynamicAction when a like request is sent: 1 for like, 2 for cancel.
    // DynamicActionObserver reads it when the result arrives to choose which event to post.
    var pendingAction: Int = 0
    // Index into adapter.data of the post last acted on; DynamicActionObserver looks up the post
    // id at this index when a delete or like result arrives, so only the most recent action is
    // remembered.
    var position: Int = 0

    override fun layoutId(): Int = R.layout.activity_account

    override fun initData() {
        if (mBinding != null) {
            viewModel
        }

        setToolBar("Title", false)
        DisplayUtils.setTransparentStatusBar(this)
        val statusBarHeight = DisplayUtils.getStatusBarHeight(this)
        // Sizes the placeholder view to the status bar so the content starts below the transparent
        // status bar.
        statusBar.layoutParams?.height = statusBarHeight

        userId = intent.extras?.getString("userId")

        val user = YGUserService.getUser(this)
        // On one's own profile the follow and chat actions are hidden and no follow icons are
        // created; this branch is also taken when there is no user and no userId, since null
        // equals null.
        if (user?.id == userId) {
            headerBinding.root.action_layout.visibility = View.GONE
        } else {
            headerBinding.root.action_layout.visibility = View.VISIBLE

            focusedDrawable = resources.getDrawable(R.mipmap.ic_focused)
            focusedDrawable?.let {
                it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            }
            focusMemberDrawable = resources.getDrawable(R.mipmap.ic_focus_member)
            focusMemberDrawable?.let {
                it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            }
        }

        // The profile and the first page, requested with an empty cursor, load only when a userId
        // is present.
        userId?.let {
            viewModel.getAccountDetail(it)
            viewModel.findAccountDynamicList(it, "")
        }

        viewModel.accountDetail.observe(this, Observer {
            ImageLoader.loadImage(this, it.userHeadUrl, headerBinding.root.logo_img)
            headerBinding.root.name_tv.text = it.userName
            header_nav_tv.text = it.userName
            userName = it.userName
            headerBinding.root.dynamicNum_tv.text = it.dynamicNum.toString()
            headerBinding.root.followNum_tv.text = it.followNum.toString()
            headerBinding.root.fansNum_tv.text = it.fansNum.toString()
            following = it.isFollow
            updateFocusButton()
        })

        // Page 1 replaces the list: an empty first page also shows YGEmptyView as the footer, and
        // a non-empty one removes it. Later pages append, e.g. page 1 with hasNext true moves
        // mPage to 2, and the next load-more appends to the list.
        viewModel.dynamicList.observe(this, Observer {
            if (mPage == 1) {
                if (it.records.size == 0) {
                    adapter.setNewInstance(it.records)
                    adapter.setFooterView(YGEmptyView(this))
                } else {
                    adapter.removeAllFooterView()
                    adapter.setNewInstance(it.records)
                }
            } else {
                adapter.addData(it.records)
            }
            // hasNext keeps load-more enabled and advances mPage; otherwise load-more stays off
            // until a later response has hasNext.
            if (it.hasNext) {
                mRefresh.setEnableLoadMore(true)
                mPage++
            } else {
                mRefresh.setEnableLoadMore(false)
            }
        })

        // The type argument selects the behaviour inside the shared observer classes: for
        // FollowObserver 0 is follow and 1 is cancel; for DynamicActionObserver 0 is delete and 1
        // is a like toggle.
        viewModel.followResult.observe(this, FollowObserver(0, this))
        viewModel.cancelResult.observe(this, FollowObserver(1, this))
        viewModel.deleteResult.observe(this, DynamicActionObserver(0, this))
        viewModel.likeResult.observe(this, DynamicActionObserver(1, this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        back_img.setOnClickListener(this)

        adapter.setOnDynamicClickListener(this)

        val layoutManager = LinearLayoutManager(this)
        // Load-more stays off until the first page reports hasNext.
        bindRecyclerView(mRefreshLayout, life_circle_rv, layoutManager, adapter)
        mRefresh.setEnableLoadMore(false)
        mRefresh.setEnableRefresh(true)
        mRefresh.setEnableLoadMore(false)
        life_circle_rv.isNestedScrollingEnabled = false
        // Zero durations and no change animations make in-place notifyItemChanged updates, such as
        // likes and counts, rebind the row without a cross-fade.
        life_circle_rv.itemAnimator?.addDuration = 0
        life_circle_rv.itemAnimator?.changeDuration = 0
        life_circle_rv.itemAnimator?.moveDuration = 0
        life_circle_rv.itemAnimator?.removeDuration = 0
        (life_circle_rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        life_circle_rv.addOnScrollListener(AccountScrollListener(this))

        // Inflated against the list for its layout params but not attached; addHeaderView puts it
        // at position 0, which headerCount accounts for.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.view_header_account_dynamic, life_circle_rv, false)
        headerBinding.root.focus_tv.setOnClickListener(this)
        headerBinding.root.im_tv.setOnClickListener(this)
        headerBinding.root.dynamic_layout.setOnClickListener(this)
        headerBinding.root.focus_layout.setOnClickListener(this)
        headerBinding.root.fans_layout.setOnClickListener(this)
        headerBinding.root.logo_img.setOnClickListener(this)
        adapter.addHeaderView(headerBinding.root)
    }

    override fun onLiveBus() {
        // Code 10000012 resets paging to page 1 and reloads both the profile and the posts.
        LiveEventBus.get(EventMessage::class.java.name, EventMessage::class.java).observe(this, Observer {
            when (it.code) {
                10000012 -> {
                    mPage = 1
                    userId?.let {
                        viewModel.getAccountDetail(it)
                        viewModel.findAccountDynamicList(it, "")
                    }
                }
            }
        })

        // Code 10000018 carries post and follow changes, including those posted by this screen's
        // own result observers.
        LiveEventBus.get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java).observe(this, Observer {
            when (it.code) {
                10000018 -> {
                    handleDynamicMessage(it)
                }
            }
        })
    }

    // Resets paging and reloads; the refresh indicator is finished at once rather than when the
    // data arrives.
    override fun onRefresh() {
        mPage = 1
        userId?.let {
            viewModel.getAccountDetail(it)
            viewModel.findAccountDynamicList(it, "")
        }
        mRefresh.finishRefresh()
    }

    // Continues from the cursor next of the last loaded page; when no page has loaded yet nothing
    // is requested, but the load-more indicator is still finished.
    override fun onLoadMore() {
        if (userId != null && viewModel.dynamicList.value != null) {
            viewModel.findAccountDynamicList(userId!!, viewModel.dynamicList.value!!.next)
        }
        mRefresh.finishLoadMore()
    }

    // Stores position for the result observers, then dispatches on the adapter's action type;
    // types 1 and 7 do nothing, and types 4, 6 and 8 are blocked for posts that checkAuditState
    // rejects.
    override fun onDynamicAction(bean: DynamicChildBean, position: Int, type: Int) {
        this.position = position
        when (type) {
            1 -> {
            }
            2 -> {
                // Toggles the like: a liked post sends 2 and an unliked one sends 1, and
                // pendingAction records which, so that DynamicActionObserver can post LIKE or
                // CANCEL_LIKE.
                when (bean.isLike) {
                    true -> {
                        viewModel.dynamicLike(bean.id, 2)
                        pendingAction = 2
                    }
                    false -> {
                        viewModel.dynamicLike(bean.id, 1)
                        pendingAction = 1
                    }
                }
            }
            // The list changes only after deleteResult fires, through DynamicActionObserver and
            // the DELETE event.
            3 -> {
                viewModel.deleteDynamic(hashMapOf("id" to bean.id))
            }
            4 -> {
                if (checkAuditState(bean)) return
                val bundle = Bundle()
                bundle.putString("dynamic_id", bean.id)
                YGRouterManager.getInstance(this).navigateUrl("/community/detail", bundle)
            }
            5 -> {
                val bundle = Bundle()
                bundle.putDouble(" latitude", bean.location.lat)
                bundle.putDouble("longitude", bean.location.lng)
                bundle.putString("data", bean.address)
                YGRouterManager.getInstance(this).navigateUrl("/community/nearDynamic", bundle)
            }
            6 -> {
                if (checkAuditState(bean)) return
                val bundle = Bundle()
                bundle.putString("dynamic_id", bean.id)
                YGRouterManager.getInstance(mActivity).navigateUrl("/community/forwardDynamic", bundle)
            }
            7 -> {

            }
            8 -> {
                if (checkAuditState(bean)) return
                val bundle = Bundle()
                bundle.putString("circle_id", bean.circleId)
                YGRouterManager.getInstance(this).navigateUrl("/community/lifeCircleDynamic", bundle)
            }
        }
    }

    // Returns true and shows a toast when state is 0 or 2, telling the caller to stop; any other
    // state returns false.
    fun checkAuditState(bean: DynamicChildBean): Boolean {
        if (bean.state == 0) {
            YGToast.showToast(mActivity, "动态审核中...", 0)
            return true
        } else if (bean.state == 2) {
            YGToast.showToast(mActivity, "动态审核不通过哦", 0)
            return true
        }
        return false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_img -> {
                finish()
            }
            // The following and fans lists open only on one's own profile and only when the count
            // is above zero; for example, followNum 0 makes the tap do nothing.
            R.id.focus_layout -> {
                if (userId != null && YGUserService.getUser(this)?.id == userId && viewModel.accountDetail.value != null && viewModel.accountDetail.value!!.followNum > 0) {
                    val bundle = Bundle()
                    bundle.putString("userId", userId)
                    YGRouterManager.getInstance(this).navigateUrl("/community/accountFocus", bundle)
                }
            }
            R.id.fans_layout -> {
                if (userId != null && YGUserService.getUser(this)?.id == userId && viewModel.accountDetail.value != null && viewModel.accountDetail.value!!.fansNum > 0) {
                    val bundle = Bundle()
                    bundle.putString("userId", userId)
                    YGRouterManager.getInstance(this).navigateUrl("/community/accountFans", bundle)
                }
            }
            R.id.logo_img -> {
                // The avatar URL is known only once the profile has loaded.
                if (viewModel.accountDetail.value != null) {
                    ImageShowActivity.startActivity(this, arrayListOf(viewModel.accountDetail.value!!.userHeadUrl))
                }
            }
            // A user who is not logged in is sent to login; otherwise following chooses follow or
            // cancel, and FollowObserver restyles the button when the result arrives.
            R.id.focus_tv -> {
                if (YGUserService.isLogin(this)) {
                    userId?.let {
                        if (!following) {
                            viewModel.followMember(hashMapOf("toMemberId" to it))
                        } else {
                            viewModel.cancelMember(hashMapOf("toMemberId" to it))
                        }
                    }
                } else {
                    YGRouterManager.getInstance(this).navigateUrl("/login/index")
                }
            }
            // Requires both the app login and the IM login; the chat title falls back to the
            // userId while the profile name is not yet known.
            R.id.im_tv -> {
                if (YGUserService.isLogin(this)) {
                    if (IMUtils.isLogin) {
                        userId?.let {
                            if (viewModel.accountDetail.value?.userName != null) {
                                IMUtils.startChat(this, Conversation.ConversationType.PRIVATE, it, viewModel.accountDetail.value?.userName!!)
                            } else {
                                IMUtils.startChat(this, Conversation.ConversationType.PRIVATE, it, it)
                            }
                        }
                    } else {
                        YGToast.showToast(this, "IM未登录", 0)
                    }
                } else {
                    YGRouterManager.getInstance(this).navigateUrl("/login/index")
                }
            }
        }
    }

    // Patches the loaded list in place by matching bean.obj, cast to a String post id, against
    // each item and notifying the adapter at index + headerCount. If no list has loaded yet, it
    // reloads page 1 instead of patching, and follow events then skip the button update.
    fun handleDynamicMessage(bean: EventDynamicMessage) {
        if (viewModel.dynamicList.value == null) {
            mPage = 1
            viewModel.findAccountDynamicList(userId!!, "")
        } else {
            when (bean.action) {
                DynamicAction.DELETE -> {
                    // Only the first match is removed; if the list is then empty, the empty-state
                    // footer is shown.
                    for (index in 0 until adapter.data.size) {
                        if (bean.obj as String == adapter.data[index].id) {
                            adapter.data.removeAt(index)
                            adapter.notifyItemRemoved(index + headerCount)
                            break
                        }
                    }
                    if (adapter.data.size == 0) {
                        adapter.setFooterView(YGEmptyView(this))
                    }
                }
                DynamicAction.LIKE -> {
                    for (index in 0 until adapter.data.size) {
                        val bd = adapter.data[index]
                        if (bean.obj as String == bd.id) {
                            // The count changes locally by one, e.g. likeNum 5 becomes 6, without
                            // the post being fetched again.
                            bd.isLike = true
                            bd.likeNum += 1
                            adapter.notifyItemChanged(index + headerCount)
                            break
                        }
                    }
                }
                DynamicAction.CANCEL_LIKE -> {
                    for (index in 0 until adapter.data.size) {
                        val bd = adapter.data[index]
                        if (bean.obj as String == bd.id) {
                            bd.isLike = false
                            bd.likeNum -= 1
                            adapter.notifyItemChanged(index + headerCount)
                            break
                        }
                    }
                }
                DynamicAction.COMMENT -> {
                    for (index in 0 until adapter.data.size) {
                        val bd = adapter.data[index]
                        if (bean.obj as String == bd.id) {
                            // COMMENT and SHARE take the new total from bean.count, which must be
                            // non-null for these actions.
                            bd.commentNum = bean.count!!
                            adapter.notifyItemChanged(index + headerCount)
                            break
                        }
                    }
                }
                DynamicAction.SHARE -> {
                    for (index in 0 until adapter.data.size) {
                        val bd = adapter.data[index]
                        if (bean.obj as String == bd.id) {
                            bd.shareNum = bean.count!!
                            adapter.notifyItemChanged(index + headerCount)
                            break
                        }
                    }
                }
                // Follow changes only touch the header button; the list is left as it is.
                DynamicAction.FOCUS -> {
                    following = true
                    updateFocusButton()
                }
                DynamicAction.CANCEL_FOCUS -> {
                    following = false
                    updateFocusButton()
                }
                else -> {
                }
            }
        }
    }

    // Restyles the header follow button from following: the grey style with the followed icon when
    // true, the other style with the follow icon when false. FollowObserver applies the same
    // styling directly.
    fun updateFocusButton() {
        if (following) {
            headerBinding.root.focus_tv.setBackgroundResource(R.drawable.shape_eee_r4)
            headerBinding.root.focus_tv.setTextColor(resources.getColor(R.color.color_999))
            headerBinding.root.focus_tv.setCompoundDrawables(focusedDrawable, null, null, null)
        } else {
            headerBinding.root.focus_tv.setBackgroundResource(R.drawable.shape_e53_r4)
            headerBinding.root.focus_tv.setTextColor(resources.getColor(R.color.color_white))
            headerBinding.root.focus_tv.setCompoundDrawables(focusMemberDrawable, null, null, null)
        }
    }
}
