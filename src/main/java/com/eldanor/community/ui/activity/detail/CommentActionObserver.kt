/*
 * Applies the result of a comment delete (type 0) or comment like (type 1) request to the detail
 * screen's comment list. Both branches find the affected row by matching each item's id against
 * the activity's selectedCommentId, so that id must be set before the request is sent. A delete
 * removes the row, lowers the shown count and closes the bottom sheet. A like flips the row's like
 * state and redraws both the row and the sheet's header.
 */
package com.eldanor.community.ui.activity.detail

import androidx.lifecycle.Observer

class CommentActionObserver<T>(
    private val type: Int,
    private val activity: CommunityDetailActivity
) : Observer<T> {
    override fun onChanged(success: T) {
        when (type) {
            0 -> {
                // The value is cast to Boolean, so this observer only suits LiveData emitting
                // Boolean; a false result leaves everything untouched.
                if (success as Boolean) {
                    for (i in 0 until activity.commentAdapter.data.size) {
                        if (activity.commentAdapter.data[i].id == activity.selectedCommentId) {
                            //找到了更新本地数据
                            activity.commentAdapter.remove(i)
                            activity.commentAdapter.notifyItemRemoved(i)
                            activity.commentAdapter.notifyDataSetChanged()
                            activity.updateCommentNum(2)
                            break
                        }
                    }
                    activity.bottomSheetFragment?.dismiss()
                }
            }
            1 -> {
                if (success as Boolean) {
                    for (i in 0 until activity.commentAdapter.data.size) {
                        if (activity.commentAdapter.data[i].id == activity.selectedCommentId) {
                            //找到了更新本地数据
                            val commentRecordBean =
                                activity.commentAdapter.data[i]
                            // Example: a liked comment with likeNum 5 becomes unliked with likeNum
                            // 4.
                            if (commentRecordBean.isLike) {
                                commentRecordBean.isLike = false
                                commentRecordBean.likeNum = commentRecordBean.likeNum - 1
                            } else {
                                commentRecordBean.isLike = true
                                commentRecordBean.likeNum = commentRecordBean.likeNum + 1
                            }
                            activity.commentAdapter.setData(i, commentRecordBean)
                            // The adapter position is the data index plus one, because the
                            // activity adds a single header view at position 0.
                            activity.commentAdapter.notifyItemChanged(i + 1)
                            activity.bottomSheetFragment?.apply {
                                commentRecord = commentRecordBean
                                fillHeadView()
                            }
                            break
                        }
                    }
                }
            }
        }
    }
}
