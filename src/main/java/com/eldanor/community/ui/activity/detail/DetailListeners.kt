package com.eldanor.community.ui.activity.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.community.CommunityApplication
import com.eldanor.community.R
import com.eldanor.community.adapter.CommunityDynamicAdapter
import com.eldanor.community.bean.CommentRecordBean
import com.eldanor.community.bean.DynamicChildBean
import com.eldanor.community.bean.ReplyListBean
import com.eldanor.community.dialog.ReplyInputDialog
import com.eldanor.framework.event.EventDynamicMessage
import com.eldanor.framework.utils.DynamicAction
import com.eldanor.router.YGRouterManager
import com.jeremyliao.liveeventbus.LiveEventBus

private fun post(action: DynamicAction, obj: String) = LiveEventBus.get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java)
    .post(EventDynamicMessage(10000018, action, obj))

/** Taps on the dynamic at the top of the detail: 1 follow, 2 like, 3 delete, 6 forward, 7 author's page, 8 life circle. */
class DynamicItemListener(private val activity: CommunityDetailActivity) : CommunityDynamicAdapter.OnDynamicClickListener {
    override fun onDynamicAction(bean: DynamicChildBean, position: Int, action: Int) {
        if (action in 1..3 && !CommunityApplication.checkLogin(activity)) return
        val bundle = Bundle()
        when (action) {
            1 -> if (bean.follow) activity.viewModel.cancelMember(hashMapOf("toMemberId" to bean.userId))
            else activity.viewModel.followMember(hashMapOf("toMemberId" to bean.userId))
            2 -> activity.viewModel.dynamicLike(bean.id, if (bean.isLike) 2 else 1)
            3 -> activity.viewModel.deleteDynamic(hashMapOf("id" to bean.id))
            6 -> {
                bundle.putString("dynamic_id", bean.id)
                YGRouterManager.getInstance(activity).navigateUrl("/community/forwardDynamic", bundle)
            }
            7 -> {
                bundle.putString("userId", bean.userId)
                YGRouterManager.getInstance(activity).navigateUrl("/community/account", bundle)
            }
            8 -> {
                bundle.putString("circle_id", bean.circleId)
                YGRouterManager.getInstance(activity).navigateUrl("/community/lifeCircleDynamic", bundle)
            }
        }
    }
}

/** A follow (kind 0) or an unfollow (kind 1) of the dynamic's author has gone through. */
class MemberObserver<T>(private val kind: Int, @Suppress("unused") private val position: Int, private val activity: CommunityDetailActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val bean = activity.dynamicBean ?: return
        bean.follow = kind == 0
        activity.headAdapter.notifyDataSetChanged()
        post(if (kind == 0) DynamicAction.FOCUS else DynamicAction.CANCEL_FOCUS, bean.userId)
    }
}

/** The dynamic was deleted: the other screens drop it and the detail closes. */
class DynamicDeletedObserver<T>(private val activity: CommunityDetailActivity) : Observer<T> {
    override fun onChanged(t: T) {
        activity.dynamicBean?.let { post(DynamicAction.DELETE, it.id) }
        activity.finish()
    }
}

/** The like of the dynamic was given or taken back. */
class DynamicLikedObserver<T>(private val activity: CommunityDetailActivity, @Suppress("unused") private val position: Int) : Observer<T> {
    override fun onChanged(t: T) {
        val bean = activity.dynamicBean ?: return
        bean.isLike = !bean.isLike
        bean.likeNum += if (bean.isLike) 1 else -1
        activity.headAdapter.notifyDataSetChanged()
        post(if (bean.isLike) DynamicAction.LIKE else DynamicAction.CANCEL_LIKE, bean.id)
    }
}

/** Shows the fixed comment-count bar once the dynamic at the top has scrolled away. */
class DetailScrollListener(private val activity: CommunityDetailActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        activity.findViewById<TextView>(R.id.tv_headNum).visibility = if (first > 0) View.VISIBLE else View.GONE
    }
}

/**
 * Sends the comment written in the input dialog. The activity inserts the answer of the server
 * (the new comment's id) with the text kept in its newCommentId.
 */
class CommentSendListener(private val activity: CommunityDetailActivity) : ReplyInputDialog.OnSendListener {
    override fun onSend(content: String) {
        activity.newCommentId = content
        activity.viewModel.addComment(mapOf("dynamicId" to activity.dynamicBean?.id, "content" to content))
        activity.commentInputDialog?.hide()
    }
}

/** What the reply sheet of the comment at [position] reports back to the list. */
class CommentSheetListener(
    private val activity: CommunityDetailActivity,
    private val record: CommentRecordBean,
    private val position: Int
) : CommentBottomSheetFragment.OnCommentActionListener {
    override fun onReplied(position: Int, recode: CommentRecordBean) {
        record.replyNum++
        activity.commentAdapter.notifyItemChanged(this.position)
    }

    override fun onDeleted(position: Int, recode: CommentRecordBean) {
        activity.selectedCommentId = record.id
        activity.viewModel.deleteComment(record.id)
    }

    override fun onFavoured(position: Int, recode: CommentRecordBean) {
        activity.selectedCommentId = record.id
        activity.viewModel.likeComment(record.id, if (record.isLike) 2 else 1)
    }

    override fun onReplyChanged(position: Int, recode: ReplyListBean) {
        activity.commentAdapter.notifyItemChanged(this.position)
    }
}
