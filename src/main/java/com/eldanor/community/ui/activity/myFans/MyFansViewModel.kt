/*
 * Loads a paged list of fans and follows or unfollows members through AccountService, with one
 * LiveData per result. Each request goes through launchOnlyResult: a success lambda sets its
 * LiveData and a failure lambda logs the error. Follow and unfollow turn the given map into JSON
 * with Gson and wrap it with getBody.
 */
package com.eldanor.community.ui.activity.myFans

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.utils.ExtensionUtils
import com.eldanor.community.api.AccountService
import com.google.gson.Gson
import com.eldanor.community.bean.FocusBean
import com.eldanor.community.bean.FollowMember
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.RetrofitClient

class MyFansViewModel : BaseViewModel() {
    /**
     * Each page replaces the previous value rather than adding to it.
     */
    val fansList = MutableLiveData<FocusBean>()

    // The search text that loading more repeats.
    val queryKey = MutableLiveData<String>()

    val message = MutableLiveData<String>()

    var followResult = MutableLiveData<FollowMember>()

    var cancelResult = MutableLiveData<FollowMember>()

    /**
     * Lazy, so the Retrofit service is built on the first request.
     */
    private val service: AccountService by lazy { RetrofitClient.createService(AccountService::class.java) }

    /**
     * The queryKey parameter shadows the LiveData field, so callers pass the search text here.
     */
    fun getFansList(page: Int, queryKey: String = "", size: Int = 20) {
        launchOnlyResult({ service.queryFans(page, size, queryKey) },
            { fansList.value = it },
            { ExtensionUtils.logError(it, StringBuilder(), '-', YGLog, 2) })
    }

    /**
     * Gson turns the map's keys into JSON field names.
     */
    fun followMember(map: HashMap<*, *>) {
        launchOnlyResult({ service.followMember(getBody(Gson().toJson(map))) },
            { followResult.value = it },
            { ExtensionUtils.logError(it, StringBuilder(), '-', YGLog, 2) })
    }

    /**
     * Same as followMember, but the result goes to cancelResult.
     */
    fun cancelMember(map: HashMap<*, *>) {
        launchOnlyResult({ service.cancelFollow(getBody(Gson().toJson(map))) },
            { cancelResult.value = it },
            { ExtensionUtils.logError(it, StringBuilder(), '-', YGLog, 2) })
    }
}
