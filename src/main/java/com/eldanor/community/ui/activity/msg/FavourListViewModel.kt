/*
 * Extends the community detail view model with two message queries on the account service. Each
 * one turns a string map into a JSON body and sends it through launchOnlyResult. A success is
 * posted to that query's own LiveData for observers, and a failure is only logged with its code
 * and message.
 */
package com.eldanor.community.ui.activity.msg

import androidx.lifecycle.MutableLiveData
import com.eldanor.community.api.AccountService
import com.google.gson.Gson
import com.eldanor.community.bean.FavourListBean
import com.eldanor.community.bean.RXCommentListBean
import com.eldanor.community.ui.activity.detail.CommunityDetailViewModel
import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.RetrofitClient

class FavourListViewModel: CommunityDetailViewModel() {
    val accountService by lazy { RetrofitClient.createService(AccountService::class.java) }
    val likeLiveData: MutableLiveData<FavourListBean> = MutableLiveData()

    fun findLikeMsg(map: HashMap<String, String>) {
        launchOnlyResult({
            accountService.findLikeMsg(getBody(Gson().toJson(map)))
        },{
            likeLiveData.value = it
        },{
            YGLog.w("${it.code}-${it.errMsg}", 4)
        })
    }

    val replyLiveData = MutableLiveData<RXCommentListBean>()

    fun findCommentReplyMsg(nextId: String) {
        // Only the paging cursor is sent, under the key "next"; the caller supplies the value
        // returned with the previous page.
        val map = hashMapOf("next" to nextId)
        launchOnlyResult({
            accountService.findCommentReplyMsg(getBody(Gson().toJson(map)))
        },{
            replyLiveData.value = it
        },{
            YGLog.w("${it.code}-${it.errMsg}", 4)
        })
    }

}
