/*
 * Sends live-service requests through ApiServiceLive and hands results to a caller's callback or
 * to a LiveData field.
 */
package com.eldanor.yeahgo.ui.fragment.msg

import androidx.lifecycle.MutableLiveData

import com.melsavo.live.bean.HNLiveConfigBean
import com.melsavo.live.bean.HNLiveLoginBean
import com.eldanor.widget.okhttp.CommonViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.yeahgo.okhttp.ApiServiceLive

class MsgViewModel : CommonViewModel() {

    /**
     * Built on first use.
     */
    private val service by lazy { RetrofitClient.createService(ApiServiceLive::class.java) }

    var mHNLiveConfigBean = MutableLiveData<HNLiveConfigBean?>()

    //直播平台注册
    fun loginLiveModel(nick: String, avatar: String, phone: String, callback: (HNLiveLoginBean?) -> Unit) {
        val json = hashMapOf(
            "nick" to nick,
            "avatar" to avatar,
            "phone" to phone
        )
        // Sends nick, avatar and phone as the body without a dialog; the error handler is empty,
        // so the callback is never run from it.
        launchOnlyResultDialog(
            { service.loginLiveModel(getBody(json)) },
            { callback(it) },
            { },
            isShowDialog = false
        )
    }

    //获取直播配置信息
    fun getLiveConfig() {
        // On failure the LiveData becomes null instead of keeping an older config.
        launchOnlyResultDialog(
            { service.getLiveConfig() },
            { mHNLiveConfigBean.value = it },
            { mHNLiveConfigBean.value = null },
            isShowDialog = false
        )
    }
}
