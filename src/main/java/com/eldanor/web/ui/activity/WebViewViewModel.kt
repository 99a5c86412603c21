/*
 * Holds the state that the web view tasks and callbacks share: LiveData for share results and JS
 * share data, the optional invite dialog, and the Retrofit service that every task calls.
 */
package com.eldanor.web.ui.activity

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.push.share.InviteFriendDialog
import com.eldanor.web.bean.JSShare
import com.eldanor.widget.bean.ShareResponseBean
import com.eldanor.widget.okhttp.ApiShareService
import com.eldanor.widget.share.SharePopup

class WebViewViewModel : BaseViewModel() {
    //分享结果
    val shareResponse = MutableLiveData<ShareResponseBean?>()
    //分享数据
    val jsShare = MutableLiveData<JSShare>()

    var inviteFriendDialog: InviteFriendDialog ?= null
    var provider: IProvider?= null
    var flag = false
    var pagerHelper: SharePopup ?= null

    /**
     * Built on first access, so each view model creates the service at most once.
     */
    internal val service by lazy {
        RetrofitClient.createService(ApiShareService::class.java)
    }
}
