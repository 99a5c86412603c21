/*
 * Wraps the account service calls for a followed-members screen: paging the followed list,
 * following or unfollowing a member, and loading followed members' posts. Each method hands a
 * suspend request and two callbacks to a base-class launcher; success writes the response into one
 * LiveData field the screen observes, and failure only logs the error code and message, leaving
 * that field unchanged.
 */
package com.eldanor.community.ui.activity.myFocus

import androidx.lifecycle.MutableLiveData
import com.eldanor.community.api.AccountService
import com.google.gson.Gson
import com.eldanor.community.bean.FocusBean
import com.eldanor.community.bean.FollowMember
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.RetrofitClient

class MyFocusViewModel : BaseViewModel() {
    val focusList: MutableLiveData<FocusBean> = MutableLiveData()
    val toastMessage = MutableLiveData<String>()

    var followResult = MutableLiveData<FollowMember>()
    var cancelResult = MutableLiveData<FollowMember>()
    val flowingNewList = MutableLiveData<FocusBean>()

    // The search text that loading more repeats.
    val queryKey = MutableLiveData<String>()

    /**
     * Built on first use, so no service is created until a request is made.
     */
    private val service by lazy {
        RetrofitClient.createService(AccountService::class.java)
    }


    /**
     *      * @param page 第几页
     *      * @param queryKey 用户昵称
     *      * @param size 每页条数
     */
    fun getFocusList(
        page: Int,
        queryKey: String = "",
        size: Int = 20
    ) {
        // Each response replaces focusList outright, so page 2 arrives as its own bean rather than
        // being appended to page 1; merging pages is up to the observer.
        launchOnlyResult(
            {
                service.getFocusList(page, size, queryKey)
            },
            {
                focusList.value = it
            },
            {
                YGLog.w("${it.code}-${it.errMsg}", 4)
            }
        )
    }


    /**
     * 取消关注
     */
    fun cancelMember(toMemberId: String) {
        // The member id is sent as a JSON body with the single key toMemberId, serialized by Gson
        // and wrapped by getBody.
        val map = hashMapOf(
            "toMemberId" to toMemberId,
        )
        // Follow and unfollow go through launchOnlyResultDialog, while the list loads use
        // launchOnlyResult.
        launchOnlyResultDialog(
            {
                service.cancelMember(getBody(Gson().toJson(map)))
            },
            {
                cancelResult.value = it
            },
            {
                YGLog.w("${it.code}-${it.errMsg}", 4)
            }
        )
    }

    /**
     * 添加关注
     */
    fun followMember(toMemberId: String) {
        val map = hashMapOf(
            "toMemberId" to toMemberId,
        )
        launchOnlyResultDialog(
            {
                service.followMember(getBody(Gson().toJson(map)))
            },
            {
                followResult.value = it
            },
            {
                YGLog.w("${it.code}-${it.errMsg}", 4)
            }
        )
    }


    /**
     * 获取关注人动态
     */
    fun getFlowingNewList(
        next: String
    ) {
        // The next cursor is posted as a one-key JSON body, built the same way as the follow
        // requests.
        val map = hashMapOf(
            "next" to next,
        )
        launchOnlyResult(
            {
                service.getFlowingNewList(getBody(Gson().toJson(map)))
            },
            {
                flowingNewList.value = it
            },
            {
                YGLog.w("${it.code}-${it.errMsg}", 4)
            }
        )
    }


}
