/*
 * Loads and updates a circle's dynamic page. Each public method turns its arguments into JSON with
 * Gson, wraps them with getBody and sends them through one shared AccountService. The success
 * result goes into that method's own MutableLiveData, which the UI observes. On failure the only
 * action is to log the error code and message, so observers get no update.
 */
package com.eldanor.community.ui.activity.lifeCircleDynamic

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.eldanor.community.bean.DynamicBean
import com.eldanor.community.bean.FollowMember
import com.eldanor.community.bean.LifeCircleBean
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.community.api.AccountService

class LifeCircleDynamicViewModel : BaseViewModel() {
    val circleDetail = MutableLiveData<LifeCircleBean>()
    val dynamicList = MutableLiveData<DynamicBean>()

    /**
     * Created on the first request, then reused by every method below.
     */
    private val service by lazy { RetrofitClient.createService(AccountService::class.java) }

    var likeResult = MutableLiveData<Any>()
    var followResult = MutableLiveData<FollowMember>()
    /**
     * Follow and cancel-follow results go to separate LiveData, so observers can tell the two
     * outcomes apart even though both carry a FollowMember.
     */
    var cancelFollowResult = MutableLiveData<FollowMember>()
    var deleteResult = MutableLiveData<Any>()

    /**
     * 获取圈动态列表
     */
    fun findCircleDynamicList(circleId: String, nextId: String, size: Int = 20) {
        // Mixed value types make this map's values Any, so Gson writes size as a JSON number.
        // nextId is passed on unchanged.
        val tempHashParam = hashMapOf(
            "circleId" to circleId,
            "nextId" to nextId,
            "size" to size
        )
        launchOnlyResultDialog({ service.findCircleDynamicList(getBody(Gson().toJson(tempHashParam))) }, {
            // Each response replaces the previous value rather than appending, so a caller loading
            // further pages must merge the lists itself.
            dynamicList.value = it
        }, {
            YGLog.w("${it.code}-${it.message}", 4)
        })
    }

    fun dynamicLike(id: String, type: Int) {
        val tempHashParam = hashMapOf(
            "id" to id,
            "type" to type
        )
        launchOnlyResultDialog({ service.dynamicLike(getBody(Gson().toJson(tempHashParam))) }, {
            likeResult.value = it
        }, {
            YGLog.w("${it.code}-${it.message}", 4)
        })
    }

    /**
     * 获取圈子详情详情
     */
    fun getCircleDetail(id: String) {
        val tempHashParam = hashMapOf(
            "id" to id
        )
        launchOnlyResultDialog({ service.getCircleDetail(getBody(Gson().toJson(tempHashParam))) }, {
            circleDetail.value = it
        }, {
            YGLog.w("${it.code}-${it.message}", 4)
        })
    }

    /**
     * 圈子成员-取消关注用户
     */
    fun cancelMember(map: HashMap<String, Any>) {
        // The caller's map is serialized as-is, so the caller chooses the request keys.
        launchOnlyResultDialog({ service.cancelMember(getBody(Gson().toJson(map))) }, {
            cancelFollowResult.value = it
        }, {
            YGLog.w("${it.code}-${it.message}", 4)
        })
    }

    /**
     * 圈子成员-关注用户
     */
    fun followMember(map: HashMap<String, Any>) {
        launchOnlyResultDialog({ service.followMember(getBody(Gson().toJson(map))) }, {
            followResult.value = it
        }, {
            YGLog.w("${it.code}-${it.message}", 4)
        })
    }

    /**
     * 删除动态
     */
    fun deleteDynamic(map: HashMap<String, Any>) {
        launchOnlyResultDialog({ service.deleteDynamic(getBody(Gson().toJson(map))) }, {
            deleteResult.value = it
        }, {
            YGLog.w("${it.code}-${it.message}", 4)
        })
    }
}
