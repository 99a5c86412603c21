/*
 * Shows a paged list of comment and reply messages and lets the user act on each row. Pages are
 * requested from FavourListViewModel with a cursor, and the replyLiveData observer replaces or
 * appends rows, stores the next cursor and counts pages. Refresh resets both to start over.
 * Tapping a row opens a bottom menu whose choices go to the like, reply, open-post or report
 * helpers in the companion object, and observed like or reply results show a toast and trigger a
 * full refresh.
 */
package com.eldanor.community.ui.activity.msg

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.community.databinding.ActivityFavourListBinding
import com.eldanor.community.dialog.ReplyInputDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.community.R
import com.eldanor.community.adapter.RXCommentListAdapter
import com.eldanor.community.bean.RXCommentListChild
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.utils.YGToast
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.views.YGEmptyView
import com.eldanor.widget.views.dialog.BottomDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout

@Route(path = "/community/commentList")
class RXCommentListActivity: BaseRefreshMoreActivity<FavourListViewModel, ActivityFavourListBinding>() {

    private val adapterLazy = lazy { RXCommentListAdapter() }
    private var replyDialog:ReplyInputDialog?=null
    /**
     * Paging cursor for the next request; it is set from each response's next field and cleared by
     * onRefresh.
     */
    var nextId = ""

    override fun layoutId() = R.layout.activity_favour_list

    override fun initData() {
        onRefresh()
        viewModel.replyLiveData.observe(this, Observer {
            it?.run {
                nextId = next
                // mPage is 1 only right after onRefresh, so that response replaces the rows and
                // later ones append; e.g. refresh sets 1, the first page replaces and bumps it to
                // 2, a load-more page appends and bumps it to 3.
                if (mPage == 1){
                    getCommentAdapter().setNewInstance(records.toMutableList<Any>())
                }else{
                    getCommentAdapter().addData(records)
                }
                // When hasNext is false the refresh layout is told there is no more data to load.
                if (!hasNext){
                    mRefresh.finishLoadMoreWithNoMoreData()
                }
                mPage++
            }
        })

        // True means the like was accepted, so the list reloads from page 1 to show it; false only
        // tells the user the item was already liked.
        viewModel.commentLiked.observe(this, Observer {
            if (it) {
                YGToast.showToast(mActivity, "点赞成功", Toast.LENGTH_SHORT)
                onRefresh()
            } else {
                YGToast.showToast(mActivity, "已点赞", Toast.LENGTH_SHORT)
            }
        })
        viewModel.replyLiked.observe(this, Observer {
            if (it) {
                YGToast.showToast(mActivity, "点赞成功", Toast.LENGTH_SHORT)
                onRefresh()
            } else {
                YGToast.showToast(mActivity, "已点赞", Toast.LENGTH_SHORT)
            }
        })

        // Only a non-empty reply result counts as success; a null or empty result is ignored
        // without a message.
        viewModel.replyResult.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                YGToast.showToast(mActivity, "回复成功", Toast.LENGTH_SHORT)
                onRefresh()
            }
        })

        // Row taps open the action menu; avatar taps open the account page for that userId.
        getCommentAdapter().listener = object : RXCommentListAdapter.CommentActionListener {
            override fun onItemClick(item: RXCommentListChild) {
                showItemMenu(this@RXCommentListActivity, item)
            }

            override fun onHeadClick(userId: String) {
                val bundle = Bundle()
                bundle.putString("userId", userId)
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/community/account", bundle)
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        setToolBar("评论")
        bindRecyclerView(
            findViewById<SmartRefreshLayout>(R.id.refresh),
            findViewById<RecyclerView>(R.id.recyclerView),
            LinearLayoutManager(this),
            getCommentAdapter() as BaseQuickAdapter<*, BaseViewHolder>
        )
        val emptyView = YGEmptyView(this)
        getCommentAdapter().setEmptyView(emptyView)

        mRefresh.setEnableLoadMore(true)
    }

    private fun loadReplies(){
        viewModel.findCommentReplyMsg(nextId)
    }

    /**
     * Resets the cursor and the page counter before the request, so the observer treats the result
     * as page 1 and replaces the list.
     */
    override fun onRefresh() {
        super.onRefresh()
        nextId = ""
        mPage = 1
        loadReplies()
        mRefresh.finishRefresh()
    }

    override fun onLoadMore() {
        loadReplies()
        mRefresh.finishLoadMore()
    }

    private fun showReplyInput(replyToId: String, replyToName: String, sourceId: String){
        // The dialog is built once and reused; the hint and send listener are replaced on every
        // call, so a send uses the ids of the row chosen last.
        if (replyDialog == null) {
            replyDialog = ReplyInputDialog(this)
        }
        replyDialog?.setHintText("回复@${replyToName}")
        replyDialog?.showDialog()
        replyDialog?.onSendListener = object : ReplyInputDialog.OnSendListener{
            override fun onSend(content: String) {
                // The view model gets the target id, the text and the source id, and its
                // replyResult then drives the success toast and the refresh.
                viewModel?.addReply(replyToId, content, sourceId)
                replyDialog?.dismissDialog()
            }
        }
    }

    private fun getCommentAdapter() = adapterLazy.value

    companion object {

        private fun onReplyClick(activity: RXCommentListActivity, child: RXCommentListChild){
            // Type 1 replies to the row's sourceId with an empty third argument, and type 2
            // replies to its commentId and passes sourceId along; any other type, or a missing id,
            // does nothing.
            when(child.type){
                1 -> {
                   if(!child.sourceId.isNullOrEmpty()){
                       activity.showReplyInput(child.sourceId, child.name, "")
                   }
                }

                2 -> {
                    //回复回复
                    if(!child.sourceId.isNullOrEmpty() && !child.commentId.isNullOrEmpty()){
                        activity.showReplyInput(child.commentId, child.name, child.sourceId)
                    }
                }
            }
        }

        private fun onLikeClick(activity: RXCommentListActivity, child: RXCommentListChild){
            // Rows already liked only get a toast; otherwise type 1 likes a comment and type 2
            // likes a reply, both by sourceId, and other types send nothing.
            if (child.isLike){
                YGToast.showToast(activity.mActivity, "已点赞", Toast.LENGTH_SHORT)
            }else{
                when(child.type){
                    1 -> {
                        activity.viewModel.likeComment(child.sourceId, 1)
                    }

                    2 -> {
                        activity.viewModel.likeReply(child.sourceId, 1)
                    }
                }
            }
        }

        private fun onReportClick(activity: RXCommentListActivity, child: RXCommentListChild) {
            val bean = child
            // The report source type comes from the row type: type 1 becomes 2, type 2 becomes 3,
            // and any other type keeps 1.
            var type = 1
            when (bean.type) {
                1 -> {
                    type = 2
                }
                2 -> {
                    type = 3
                }
            }
            // Logged-in users open the report page inside the Flutter activity, with entryPoint
            // naming the route; other users are sent to login.
            if (YGUserService.isLogin(activity.mActivity)) {
                val bundle = Bundle()
                bundle.putString("entryPoint", "/community/report")
                bundle.putString("sourceId", bean.sourceId)
                bundle.putString("sourceType", type.toString())
                bundle.putString("sourceUserId", bean.userId)
                YGRouterManager.getInstance(activity.mActivity)
                        .navigateUrl("/YGFlutter/YGFlutterActivity", bundle)
            } else {
                YGRouterManager.getInstance(activity.mActivity)
                        .navigateUrl("/login/index")
            }
        }

        private fun showItemMenu(activity: RXCommentListActivity, child: RXCommentListChild){
            var dialog: BottomDialog? = null
            // Deleted rows get a single-entry menu; otherwise the four entries must stay in the
            // order OnIndexItemClickListener matches by index.
            if (child.isDelete){
                dialog = BottomDialog(activity, arrayListOf("查看原动态"), true)
            }else{
                dialog = BottomDialog(activity, arrayListOf("赞", "回复", "查看原动态", "举报"), true)
            }
            dialog!!.show()
            dialog!!.setOnIndexItemClickListener(OnIndexItemClickListener(child, activity, dialog!!))
        }

    }

    /**
     * Holds the row, the activity and the dialog for one menu, and can call the private companion
     * helpers because it is nested in the activity.
     */
    private class OnIndexItemClickListener(private val child: RXCommentListChild, private val activity: RXCommentListActivity, private val dialog: BottomDialog) : BottomDialog.OnIndexItemClickListener {

        override fun onIndexItem(index: Int) {
            // a deleted comment only offers the entry to open the original post
            if (child.isDelete) {
                openDetail()
            } else {
                when (index) {
                    0 -> {
                        onLikeClick(activity, child)
                    }

                    1 -> {
                        onReplyClick(activity, child)
                    }

                    2 -> {
                        openDetail()
                    }

                    3 -> {

                        onReportClick(activity, child)
                    }
                }
            }

            // The menu is dismissed after every choice, including an index that matches no branch.
            dialog.dismiss()
        }

        private fun openDetail() {
            val bundle = Bundle()
            bundle.putString("dynamic_id", child.dynamicId)
            YGRouterManager.getInstance(activity.mActivity).navigateUrl("/community/detail", bundle)
        }

    }
}
