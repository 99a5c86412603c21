/*
 * Loads an account's detail and its dynamic list, and sends like, follow, unfollow and delete
 * requests for the screen observing this view model. Each request builds a map, serialises it with
 * Gson, wraps it with getBody and runs the service call through launchOnlyResultDialog. On
 * success, the result is written to the LiveData field for that operation. Follow, cancel and
 * delete use separate handler classes, which hold a reference to this view model to reach its
 * fields. Like, follow, cancel and delete failures are logged as YGLog warnings.
 */
package com.eldanor.community.ui.activity.account

import androidx.lifecycle.MutableLiveData
import com.eldanor.community.api.AccountService
import com.google.gson.Gson
import com.eldanor.community.bean.CommunityAccount
import com.eldanor.community.bean.DynamicBean
import com.eldanor.community.bean.FollowMember
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.RetrofitClient

class AccountViewModel : BaseViewModel() {

    /**
     * Each LiveData here is set only by its own request's success callback, so it holds no value
     * until that request first succeeds.
     */
    val accountDetail = MutableLiveData<CommunityAccount>()
    val dynamicList = MutableLiveData<DynamicBean>()
    val followResult = MutableLiveData<FollowMember>()
    val cancelResult = MutableLiveData<FollowMember>()
    val deleteResult = MutableLiveData<Any>()
    val likeResult = MutableLiveData<Any>()

    /**
     * The lazy wrapper defers RetrofitClient.createService until a request first reads
     * service.value.
     */
    private val service: Lazy<AccountService>

    init {
        service = lazy { RetrofitClient.createService(AccountService::class.java) }
    }

    /**
     * 用户详情
     */
    fun getAccountDetail(userId: String) {
        // The body is a JSON object with the single key userId.
        val map = hashMapOf("userId" to userId)

        launchOnlyResultDialog(
            { service.value.accountDetail(getBody(Gson().toJson(map))) },
            { data -> accountDetail.value = data })
    }

    /**
     * 用户视频列表
     */
    fun findAccountDynamicList(userId: String, nextId: String, size: Int = 20) {
        // Gson writes size as a number and both ids as strings; size is 20 unless the caller
        // passes another value.
        val map = hashMapOf(
            "userId" to userId,
            "nextId" to nextId,
            "size" to size,
        )
        launchOnlyResultDialog({ service.value.accountDynamicList(getBody(Gson().toJson(map))) }, { result ->
            result.records.forEach { it.isShowFollow = true }
            dynamicList.value = result
        })
    }


    /**
     * 点赞|取消
     */
    fun dynamicLike(id: String, type: Int) {
        val map = hashMapOf(
            "id" to id,
            "type" to type,
        )
        launchOnlyResultDialog({ service.value.dynamicLike(getBody(Gson().toJson(map))) }, { result ->
            likeResult.value = result
        }, {
            // On failure only a log line is written, and likeResult is left unchanged.
            YGLog.w("${it.code}-${it.errMsg}", 4)
        })
    }

    /**
     * 关注
     */
    fun followMember(map: HashMap<String, Any>) {
        // The caller's map is sent as-is, so the caller chooses its keys.
        launchOnlyResultDialog(
            { service.value.followMember(getBody(Gson().toJson(map))) },
            FollowMemberResultHandler(this),
            FollowMemberErrorHandler
        )
    }

    /**
     * 取消关注
     */
    fun cancelMember(map: HashMap<String, Any>) {
        launchOnlyResultDialog(
            { service.value.cancelMember(getBody(Gson().toJson(map))) },
            CancelMemberResultHandler(this),
            CancelMemberErrorHandler
        )
    }

    /**
     * 删除
     */
    fun deleteDynamic(map: HashMap<String, Any>) {
        launchOnlyResultDialog(
            { service.value.deleteDynamic(getBody(Gson().toJson(map))) },
            DeleteDynamicResultHandler(this),
            DeleteDynamicErrorHandler
        )
    }

}
