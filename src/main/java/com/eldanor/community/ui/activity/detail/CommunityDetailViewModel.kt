/*
 * Fetches and changes a post's detail-screen data (the post, its comment and reply pages, new
 * comments and replies, likes, deletes, follow and unfollow) by sending Gson-built JSON bodies
 * through a Retrofit service. Every action goes through the base class's launchOnlyResultDialog,
 * which takes a request lambda, a success handler and a failure handler. Each result lands in its
 * own LiveData for the screen to observe. On failure most actions post null, an empty string or
 * false, while follow, unfollow, post delete and post like only log a warning and post nothing.
 */
package com.eldanor.community.ui.activity.detail

import androidx.lifecycle.MutableLiveData
import com.eldanor.community.api.AccountService
import com.google.gson.Gson
import com.eldanor.community.bean.CommentListBean
import com.eldanor.community.bean.DynamicChildBean
import com.eldanor.community.bean.FollowMember
import com.eldanor.community.bean.ReplyBean
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.RetrofitClient

open class CommunityDetailViewModel : BaseViewModel() {

    /**
     * Built on first use, so creating the view model does not create the Retrofit service.
     */
    private val service: AccountService by lazy { RetrofitClient.createService(AccountService::class.java) }

    /**
     * Set to null when the request fails, so observers must handle null.
     */
    val dynamicDetail = MutableLiveData<DynamicChildBean>()
    val commentList = MutableLiveData<CommentListBean>()
    val reply = MutableLiveData<ReplyBean>()
    val commentResult = MutableLiveData<String>()
    val replyResult = MutableLiveData<String>()
    val commentLiked = MutableLiveData<Boolean>()
    val replyLiked = MutableLiveData<Boolean>()
    val commentDeleted = MutableLiveData<Boolean>()
    val replyDeleted = MutableLiveData<String>()

    val followedMember = MutableLiveData<FollowMember>()
    val cancelledMember = MutableLiveData<FollowMember>()

    val dynamicDeleted = MutableLiveData<Any>()
    val dynamicLiked = MutableLiveData<Any>()

    fun loadDynamicDetail(id: String) {
        val map = mapOf("id" to id)
        launchOnlyResultDialog({ service.getDynamicDetail(getBody(Gson().toJson(map))) },
                { dynamicDetail.value = it },
                { dynamicDetail.value = null }
        )
    }

    /**
     * The loading dialog shows only when nextId is empty; calls with a non-empty nextId, such as
     * "42", load without it.
     */
    fun loadCommentList(nextId: String, dynamicId: String) {
        val map = hashMapOf("nextId" to nextId, "dynamicId" to dynamicId)
        launchOnlyResultDialog({ service.getCommentList(getBody(Gson().toJson(map))) },
                { commentList.value = it },
                { commentList.value = null }, isShowDialog = (nextId == "")
        )
    }

    fun loadReplyList(nextId: String, commentId: String) {
        val map = mapOf("nextId" to nextId, "commentId" to commentId)
        launchOnlyResultDialog({ service.getReplyList(getBody(Gson().toJson(map))) },
                { reply.value = it },
                { reply.value = null }
        )
    }

    /**
     * The caller's map is serialized as given, so the caller chooses the request fields; failure
     * posts "".
     */
    fun addComment(map: Map<String, Any?>) {
        launchOnlyResultDialog({ service.addComment(getBody(Gson().toJson(map))) },
                { commentResult.value = it },
                { commentResult.value = "" }
        )
    }

    fun addReply(dynamicCommentId: String, content: String, parentId: String) {
        val map = mapOf("dynamicCommentId" to dynamicCommentId, "content" to content, "parentId" to parentId)
        launchOnlyResultDialog({ service.addReply(getBody(Gson().toJson(map))) },
                { replyResult.value = it },
                { replyResult.value = "" }
        )
    }

    /**
     * A Boolean response is posted as is, and any other success value counts as true. False can
     * therefore mean either a false response or a failed call. No dialog is shown.
     */
    fun likeComment(id: String, type: Int) {
        val map = mapOf("id" to id, "type" to type)
        launchOnlyResultDialog({ service.likeComment(getBody(Gson().toJson(map))) },
                { commentLiked.value = if (it is Boolean) it else true },
                { commentLiked.value = false }, isShowDialog = false
        )
    }

    /**
     * Same Boolean handling and hidden dialog as likeComment.
     */
    fun likeReply(id: String, type: Int) {
        val map = mapOf("id" to id, "type" to type)
        launchOnlyResultDialog({ service.likeReply(getBody(Gson().toJson(map))) },
                { replyLiked.value = if (it is Boolean) it else true },
                { replyLiked.value = false }, isShowDialog = false
        )
    }

    /**
     * The response body is ignored; only true for success or false for failure is posted.
     */
    fun deleteComment(id: String) {
        val map = mapOf("id" to id)
        launchOnlyResultDialog({ service.deleteComment(getBody(Gson().toJson(map))) },
                { commentDeleted.value = true },
                { commentDeleted.value = false }
        )
    }

    /**
     * Failure posts "", which observers must tell apart from a real response string.
     */
    fun deleteReply(map: Map<String, Any?>) {
        launchOnlyResultDialog({ service.deleteReply(getBody(Gson().toJson(map))) },
                { replyDeleted.value = it },
                { replyDeleted.value = "" }
        )
    }

    /**
     * On failure this only logs the code and errMsg, and followedMember keeps its old value.
     */
    fun followMember(map: HashMap<String, Any>) {
        launchOnlyResultDialog({ service.followMember(getBody(Gson().toJson(map))) },
                { followedMember.value = it },
                { YGLog.w("${it.code}-${it.errMsg}", 4) }
        )
    }

    /**
     * Failure is handled the same way as in followMember, leaving cancelledMember unchanged.
     */
    fun cancelMember(map: HashMap<String, Any>) {
        launchOnlyResultDialog({ service.cancelMember(getBody(Gson().toJson(map))) },
                { cancelledMember.value = it },
                { YGLog.w("${it.code}-${it.errMsg}", 4) }
        )
    }

    fun deleteDynamic(map: HashMap<String, Any>) {
        launchOnlyResultDialog({ service.deleteDynamic(getBody(Gson().toJson(map))) },
                { dynamicDeleted.value = it },
                { YGLog.w("${it.code}-${it.errMsg}", 4) }
        )
    }

    /**
     * Unlike likeComment and likeReply, this passes no isShowDialog, so the helper's default
     * decides whether a dialog shows.
     */
    fun dynamicLike(id: String, type: Int) {
        val map = hashMapOf("id" to id, "type" to type)
        launchOnlyResultDialog({ service.dynamicLike(getBody(Gson().toJson(map))) },
                { dynamicLiked.value = it },
                { YGLog.w("${it.code}-${it.errMsg}", 4) }
        )
    }

}
