/*
 * Shows one post with its comment list, loading both through the view model and keeping the list
 * in step with later actions. The post is drawn by a header view holding its own RecyclerView,
 * which is added as the comment adapter's header. Because of that header, comment adapter
 * positions run one ahead of data indexes. initData registers the observers, and comment paging
 * moves with nextPageCursor and mPage, which each response advances and onRefresh resets. Row
 * actions go through selectedCommentId: listeners set it before a request, and observers read it
 * afterward to find the row.
 */
package com.eldanor.community.ui.activity.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.community.CommunityApplication
import com.eldanor.community.R
import com.eldanor.community.adapter.CommentListAdapter
import com.eldanor.community.adapter.CommunityDynamicAdapter
import com.eldanor.community.bean.CommentRecordBean
import com.eldanor.community.bean.DynamicChildBean
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.event.EventDynamicMessage
import com.eldanor.framework.utils.DynamicAction
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.views.YGEmptyView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.eldanor.community.databinding.CommunityDetail1Binding
import com.eldanor.community.dialog.ReplyInputDialog
import com.eldanor.framework.utils.StringUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Reached by router path; the caller passes the post id as the "dynamic_id" string extra.
 */
@Route(path = "/community/detail")
class CommunityDetailActivity : BaseRefreshMoreActivity<CommunityDetailViewModel, CommunityDetail1Binding>() {
    var bottomSheetFragment: CommentBottomSheetFragment? = null  //底部弹窗
    var dynamicBean: DynamicChildBean? = null  //动态内容
    private var headView: View? = null
    private var commentNumView: TextView? = null
    private var position = 0

    override fun layoutId(): Int {
        return R.layout.community_detail_1
    }

    private lateinit var emptyView: YGEmptyView

    //回息输入框
    var commentInputDialog: ReplyInputDialog? = null
    private var dynamicId = "0"

    override fun initData() {
        setToolBar("详情", true)
        if (null != mBinding) {
            var viewModel = viewModel;
        }
        // When the extra is absent, toString on the null value gives the string "null"; the "0"
        // fallback applies only when reading throws.
        dynamicId = try {
            intent?.extras?.getString("dynamic_id").toString()
        } catch (e: Exception) {
            "0"
        }
        commentAdapter.removeAllHeaderView()
        if (null == headView) {
            headView = LayoutInflater.from(this).inflate(
                R.layout.head_dynamic_detail,
                findViewById<RecyclerView>(R.id.recyclerView),
                false
            )
            commentNumView = headView?.findViewById(R.id.tv_commentNum)
            val headRecycler = headView?.findViewById<RecyclerView>(R.id.headRecycler)
                ?: throw NullPointerException("null cannot be cast to non-null type androidx.recyclerview.widget.RecyclerView")
            headRecycler.layoutManager = LinearLayoutManager(mActivity)
            headRecycler.adapter = headAdapter
            // As the only header it takes adapter position 0, which is why the comment listeners
            // subtract 1 from positions.
            commentAdapter.addHeaderView(headView!!)
            setRecyclerViewAnimation(headRecycler)
        }
        headAdapter.setOnDynamicClickListener(DynamicItemListener(this))
        viewModel.followedMember.observe(this, MemberObserver(0, 0, this))
        viewModel.cancelledMember.observe(this, MemberObserver(1, 0, this))
        viewModel.dynamicDeleted.observe(this, DynamicDeletedObserver(this))
        viewModel.dynamicLiked.observe(this, DynamicLikedObserver(this, 0))
        viewModel.loadDynamicDetail(dynamicId)
        // dynamicBean must be set before updateCommentNum changes anything, so count updates are
        // ignored until this first arrives.
        viewModel?.dynamicDetail?.observe(this) {
            it?.let {
                dynamicBean = it
                headAdapter.setNewInstance(mutableListOf(it))
                updateCommentNum(0)
            }
        }
        emptyView = YGEmptyView(mActivity)
        emptyView?.setHeightPx(400)
        viewModel.loadCommentList(nextPageCursor, dynamicId)
        viewModel.commentList.observe(this) {
            commentAdapter.removeAllFooterView()
            if (it != null) {
                nextPageCursor = it.next
                // Page 1 replaces the whole list and shows the empty footer when it has no
                // records; later pages are appended.
                if (mPage == 1) {
                    if (it.records.size == 0) {
                        mRefresh.setEnableLoadMore(false)
                        commentAdapter.addFooterView(emptyView)
                    } else {
                        commentAdapter.removeAllFooterView()
                    }
                    commentAdapter.setNewInstance(it.records.toMutableList())
                } else {
                    commentAdapter.addData(it.records)
                }
                // Only a response with hasNext turns load-more back on after onLoadMore disabled
                // it. It also moves mPage past 1, so the next response appends.
                if (it.hasNext) {
                    mRefresh.setEnableLoadMore(true)
                    mPage++
                } else {
                    mRefresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                // A null response is handled like an empty list: load-more off and the empty
                // footer shown.
                mRefresh.setEnableLoadMore(false)
                commentAdapter.addFooterView(emptyView)
            }
        }
        viewModel.commentResult.observe(this) {
            // A non-empty result is used as the text of the newly posted comment and shown at
            // once, without reloading.
            if (!StringUtils.isEmpty(it)) {
                insertLocalComment(it)
            }
        }
        // Type 0 handles delete results and type 1 like results; both find the row through
        // selectedCommentId.
        viewModel.commentDeleted.observe(this, CommentActionObserver(0, this))
        viewModel.commentLiked.observe(this, CommentActionObserver(1, this))
        commentAdapter.listener = object : CommentListAdapter.CommentActionListener {
            override fun onMoreClick(position: Int, data: CommentRecordBean) {
                val param = Bundle()
                // Opens the report flow for this comment, passing sourceType "2" and an empty
                // sourceUserId.
                param.putString("entryPoint", "/community/report")
                param.putString("sourceId", data.id)
                param.putString("sourceType", "2")
                param.putString("sourceUserId", "")
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/YGFlutter/YGFlutterActivity", param)
            }

            override fun onItemRemoved(position: Int) {
                // position counts the header, so position - 1 is the data index. The id is stored
                // so the delete observer can find the row when the result arrives.
                val data = commentAdapter.data[position - 1]
                selectedCommentId = data.id
                viewModel.deleteComment(data.id)
            }

            override fun onLikeClick(position: Int, data: CommentRecordBean) {
                if (!CommunityApplication.checkLogin(mActivity)) return
                // likeType 2 asks to remove an existing like and 1 to add one; the local state
                // flips only after the observer sees success.
                val likeType = if (data.isLike) {
                    2
                } else {
                    1
                }
                selectedCommentId = data.id
                viewModel.likeComment(data.id, likeType)
            }

            override fun onItemClick(position: Int, data: CommentRecordBean) {
                val commentRecord =
                    commentAdapter.data[position - 1]
                try {
                    // The sheet is reused across taps and shown only when not already added, so a
                    // tap while it is open just swaps in the new comment and listener. Any
                    // exception here is swallowed.
                    if (null == bottomSheetFragment) {
                        bottomSheetFragment = CommentBottomSheetFragment()
                    }
                    bottomSheetFragment?.apply {
                        this.commentRecord = commentRecord
                        scrollPosition = position - 1
                    }
                    val isAdded = bottomSheetFragment?.isAdded ?: false
                    if (!isAdded) {
                        bottomSheetFragment?.show(
                            supportFragmentManager,
                            "dialog"
                        )
                    }
                    bottomSheetFragment?.actionListener = CommentSheetListener(
                        this@CommunityDetailActivity,
                        commentRecord,
                        position
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.recyclerView)!!.let { rv ->
            rv.layoutManager = LinearLayoutManager(mActivity)
            rv.adapter=commentAdapter
            setRecyclerViewAnimation(rv!!)
        }
        // The field cannot take focus, so a tap reaches onClick, which opens the reply dialog
        // instead.
        findViewById<EditText>(R.id.et_input)!!.let { input ->
            input!!.isFocusable = false
            input.setOnClickListener(this)
        }
        findViewById<SmartRefreshLayout>(R.id.refresh)!!.let {
            bindRefreshLayout(it)
            mRefresh.setEnableRefresh(true)
            mRefresh.setEnableLoadMore(true)
        }

        findViewById<RecyclerView>(R.id.recyclerView)!!.addOnScrollListener(
            DetailScrollListener(
                this
            )
        )


    }

    /**
     * Created lazily, so initView and initData work on the same instances.
     */
    val commentAdapter: CommentListAdapter by lazy { CommentListAdapter(this) }
    val headAdapter: CommunityDynamicAdapter by lazy { CommunityDynamicAdapter(0, true) }
    var selectedCommentId: String = ""
    private var nextPageCursor = ""
    /**
     * Used as the id of the comment that insertLocalComment adds.
     */
    var newCommentId: String = ""
    override fun onClick(item: View?) {
        super.onClick(item)
        if (item?.id == R.id.et_input) {
            // Login is required. The dialog is created once and reused, with its title, hint and
            // send listener set again on each tap.
            if (!CommunityApplication.checkLogin(mActivity)) return
            if (null == commentInputDialog)
                commentInputDialog = ReplyInputDialog(mActivity)
            commentInputDialog?.mTitle="写评论..."
            commentInputDialog?.mIdentity?.hint="写评论..."
            commentInputDialog?.showDialog()
            commentInputDialog?.commentClickListener = CommentSendListener(this)
        }
    }

    override fun onLoadMore() {
        // Load-more stays off until that page's response turns it on again.
        mRefresh.setEnableLoadMore(false)
        viewModel?.loadCommentList(
                nextPageCursor,
                dynamicId
            )
            // finishLoadMore runs right after the request is issued, not when the page arrives.
            mRefresh.finishLoadMore()

    }


    override fun onRefresh() {
        super.onRefresh()
            // Scrolls by the header's height, then resets the cursor and mPage to 1 so the next
            // comment response replaces the list instead of appending.
            if (null != headView)
                findViewById<RecyclerView>(R.id.recyclerView)!!.scrollTo(0, headView!!.height)
            mRefresh.finishRefresh()
            mRefresh.setNoMoreData(false)

            viewModel.loadDynamicDetail(dynamicId)
            nextPageCursor = ""
            mPage = 1
             viewModel.loadCommentList(nextPageCursor, dynamicId)

        }



    /**
     * 1 新增 2删除
     */
    fun updateCommentNum(type: Int) {
        // Nothing changes, labels included, until the post detail has loaded.
        if (null == dynamicBean) {
            return
        }
        // Type 1 adds 1 and type 2 subtracts 1; any other type, such as 0 after the detail loads,
        // only rewrites the labels. Example: commentNum 3 with type 2 becomes 2, an event carrying
        // 2 is posted on LiveEventBus, and both labels read "最新评论 2".
        if (type == 1) {
            dynamicBean?.commentNum =
                dynamicBean?.commentNum!! + 1
            headAdapter.notifyDataSetChanged()
            LiveEventBus.get(
                EventDynamicMessage::class.java.name,
                EventDynamicMessage::class.java
            ).post(
                EventDynamicMessage(
                    10000018,
                    DynamicAction.COMMENT,
                    dynamicId!!,
                    dynamicBean?.commentNum!!
                )
            )
        } else if (type == 2) {
            dynamicBean?.commentNum =
                dynamicBean?.commentNum!! - 1
            headAdapter.notifyDataSetChanged()
            LiveEventBus.get(
                EventDynamicMessage::class.java.name,
                EventDynamicMessage::class.java
            ).post(
                EventDynamicMessage(
                    10000018,
                    DynamicAction.COMMENT,
                    dynamicId!!,
                    dynamicBean?.commentNum!!
                )
            )
            // Removing the last comment brings back the empty footer.
            if (commentAdapter.data.size == 0) {
                commentAdapter.addFooterView(emptyView)
            }
        }
        // The same text goes to tv_headNum in the activity layout and to tv_commentNum in the
        // header view.
        val commentNumText = "最新评论 ${dynamicBean?.commentNum}"
        findViewById<TextView>(R.id.tv_headNum)!!.text=commentNumText
        commentNumView?.text = commentNumText


    }

    /**
     * 插入一条本地评论，伪装
     * @param content String
     */
    private fun insertLocalComment(content: String) {
        // Nothing is inserted when no user is signed in.
        val user = YGUserService.getUser(this)
        if (null != user) {
            // Built from the signed-in user's icon, id and nickname plus the current time, and put
            // at data index 0 so it heads the list.
            commentAdapter.addData(
                0,
                CommentRecordBean(
                    newCommentId,
                    System.currentTimeMillis(),
                    dynamicId,
                    content,
                    false,
                    0,
                    null,
                    user.icon,
                    user.id,
                    user.nickName,
                    0
                )
            )
            commentAdapter.notifyDataSetChanged()
            updateCommentNum(1)
            if (commentAdapter.data.size > 0) {
                commentAdapter.removeAllFooterView()
            }
            // Adapter position 1 is the new comment, just below the header.
            findViewById<RecyclerView>(R.id.recyclerView)!!.scrollToPosition(1)
        }
    }


}
