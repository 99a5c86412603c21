/*
 * Sends nearby-feed, follow, unfollow, delete and like requests to AccountService and publishes
 * each successful reply to its own LiveData. Every method puts its arguments in a small map, turns
 * it into JSON with Gson, wraps that with getBody and runs the call through launchOnlyResult with
 * a success and an error callback. Failures are only logged, so the matching LiveData keeps its
 * last value.
 */
package com.eldanor.community.ui.activity.nearDynamic

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.eldanor.community.bean.DynamicBean
import com.eldanor.community.bean.FollowMember
import com.eldanor.community.bean.Location
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.community.api.AccountService
import com.eldanor.framework.utils.ExtensionUtils

class NearDynamicViewModel :BaseViewModel(){

    /**
     * Each LiveData holds only the latest successful reply for one kind of request, and observers
     * get no signal when a request fails.
     */
    var nearbyDynamicResult = MutableLiveData<DynamicBean>()
    var followMemberResult = MutableLiveData<FollowMember>()
    var cancelMemberResult = MutableLiveData<FollowMember>()
    var deleteDynamicResult = MutableLiveData<Any>()
    var dynamicLikeResult = MutableLiveData<Any>()


    /**
     * The service is built on first use, so none exists until a request method runs.
     */
    private val service by lazy { RetrofitClient.createService(AccountService::class.java) }

    /**
     * The caller supplies nextId for paging, and size defaults to 20 when it is omitted.
     */
    fun findNearbyDynamic(location:Location?,nextId:String,size:Int=20){
        // The map keys become the JSON field names of the request body, for example "nextId" and
        // "size".
        val map = hashMapOf("location" to location,"nextId" to nextId,"size" to size)
        launchOnlyResult(
            { service.findNearbyDynamic(getBody(Gson().toJson(map))) },
            {
                nearbyDynamicResult.value = it
            },
            {
                // This only writes a log entry and leaves nearbyDynamicResult unchanged.
                ExtensionUtils.logResponseError(it, StringBuilder(), '-', YGLog, 2)
            }
        )
    }
    /**
     * 关注
     */
    fun followMember(recordId:String){
        val map = hashMapOf("id" to recordId)
        launchOnlyResult(
            { service.followMember(getBody(Gson().toJson(map))) },
            {
                followMemberResult.value = it
            },
            {
                ExtensionUtils.logResponseError(it, StringBuilder(), '-', YGLog, 2)
            }
        )
    }
    /**
     * 取消关注
     */
    fun cancelMember(recordId:String){
        val map = hashMapOf("id" to recordId)
        launchOnlyResult(
            { service.cancelMember(getBody(Gson().toJson(map))) },
            {
                cancelMemberResult.value = it
            },
            {
                ExtensionUtils.logResponseError(it, StringBuilder(), '-', YGLog, 2)
            }
        )
    }
    /**
     * 删除动态
     */
    fun deleteDynamic(recordId:String){
        val map = hashMapOf("id" to recordId)
        launchOnlyResult(
            { service.deleteDynamic(getBody(Gson().toJson(map))) },
            {
                deleteDynamicResult.value = it
            },
            {
                ExtensionUtils.logResponseError(it, StringBuilder(), '-', YGLog, 2)
            }
        )
    }
    /**
     * 动态点赞
     */
    fun dynamicLike(id:String,type:Int){
        // The type value is sent as a number alongside id.
        val map = hashMapOf("id" to id,"type" to type)
        launchOnlyResult(
            { service.dynamicLike(getBody(Gson().toJson(map))) },
            {
                dynamicLikeResult.value = it
            },
            {
                ExtensionUtils.logResponseError(it, StringBuilder(), '-', YGLog, 2)
            }
        )
    }
}
