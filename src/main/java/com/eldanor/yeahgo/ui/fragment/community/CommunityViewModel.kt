package com.eldanor.yeahgo.ui.fragment.community

import androidx.lifecycle.MutableLiveData
import com.eldanor.community.api.AccountService
import com.eldanor.community.bean.DynamicBean
import com.eldanor.community.bean.FollowMember
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.google.gson.Gson

/** The community tab's pages: hot dynamics, dynamics of followed users, and follow, like and delete on them. */
class CommunityViewModel : BaseViewModel() {
    val hotDynamicResult = MutableLiveData<DynamicBean>()
    val followDynamicResult = MutableLiveData<DynamicBean>()
    val followMemberResult = MutableLiveData<FollowMember>()
    val cancelMemberResult = MutableLiveData<FollowMember>()
    val deleteDynamicResult = MutableLiveData<Any>()
    val dynamicLikeResult = MutableLiveData<Any>()

    private val service by lazy { RetrofitClient.createService(AccountService::class.java) }

    /** Hot dynamics from the cursor [nextId] ("" for the first page). */
    fun findDynamicList(nextId: String, size: Int = 20) {
        val map = hashMapOf("nextId" to nextId, "size" to size)
        launchOnlyResult({ service.findDynamicList(getBody(Gson().toJson(map))) }, { hotDynamicResult.value = it })
    }

    /** Dynamics of the users the member follows, from the cursor [nextId]. */
    fun findFollowDynamicList(nextId: String, size: Int = 20) {
        val map = hashMapOf("nextId" to nextId, "size" to size)
        launchOnlyResult({ service.findFollowDynamicList(getBody(Gson().toJson(map))) }, { followDynamicResult.value = it })
    }

    fun followMember(toMemberId: String) {
        launchOnlyResultDialog({ service.followMember(getBody(Gson().toJson(hashMapOf("toMemberId" to toMemberId)))) }, { followMemberResult.value = it })
    }

    fun cancelMember(toMemberId: String) {
        launchOnlyResultDialog({ service.cancelMember(getBody(Gson().toJson(hashMapOf("toMemberId" to toMemberId)))) }, { cancelMemberResult.value = it })
    }

    /** [type] 1 likes, 2 takes the like back. */
    fun dynamicLike(id: String, type: Int) {
        launchOnlyResultDialog({ service.dynamicLike(getBody(Gson().toJson(hashMapOf("id" to id, "type" to type)))) }, { dynamicLikeResult.value = it })
    }

    fun deleteDynamic(id: String) {
        launchOnlyResultDialog({ service.deleteDynamic(getBody(Gson().toJson(hashMapOf("id" to id)))) }, { deleteDynamicResult.value = it })
    }
}
