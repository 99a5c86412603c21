/*
 * Holds the release-dynamic screen's state in LiveData and issues three requests through one
 * lazily created AccountService. Each request runs through launchOnlyResultDialog, whose success
 * and error callbacks write the outcome into a LiveData field that observers read: releaseState,
 * dynamicDetail or ossConfig. Request bodies are built by serializing the argument to JSON with
 * Gson.
 */
package com.eldanor.community.ui.activity.releaseDynamic

import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.PoiItem
import com.google.gson.Gson
import com.eldanor.community.bean.DynamicChildBean
import com.eldanor.community.bean.DynamicSourceData
import com.eldanor.community.bean.ReqReleaseDynamic
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.lib_util.model.OssConfigBean
import com.eldanor.community.api.AccountService

class ReleaseDynamicViewModel : BaseViewModel() {

    /**
     * Created on first access, so the service is built only when a request is first made.
     */
    val service by lazy { RetrofitClient.createService(AccountService::class.java) }
    var contentText = MutableLiveData<String?>()
    var titleText = MutableLiveData<String?>()
    var circleId = MutableLiveData<String?>()
    var dynamicSource = MutableLiveData<DynamicSourceData?>()


    //动态详情
    val dynamicDetail = MutableLiveData<DynamicChildBean?>()

    //地址
    var location = MutableLiveData<PoiItem?>()

    ///发布点击事件
    val releaseState = MutableLiveData<Int?>()

    //oss上传配置
    var ossConfig = MutableLiveData<OssConfigBean?>()

    /**
     * 发布动态
     */
    fun releaseDynamic(req: ReqReleaseDynamic) {
        launchOnlyResultDialog(
            block = {
                val values = Gson().toJson(req)
                val body = values.getBody()
                service.releaseDynamic(body)
            },
            success = {
                if(it is Int){
                    // An Int success result passes through as is; any other success result becomes
                    // 1, and failure becomes 0, so observers can tell success from failure.
                    releaseState.value = it
                }else{
                    releaseState.value = 1
                }
            },
            error = {
                releaseState.value = 0
            },
            isShowDialog = false
        )
    }

    fun getDynamicDetail(map: Map<*, *>) {
        launchOnlyResultDialog(
            block = {
                service.getDynamicDetail(Gson().toJson(map).getBody())
            },
            success = {
                dynamicDetail.value = it
            },
            error = {
                dynamicDetail.value = null
            }
        )
    }

    /**
     * On failure ossConfig keeps its previous value, so observers get no update.
     */
    fun getOssConfig() {
        launchOnlyResultDialog(
            block = {
                service.getOssConfig("yeahgo-community")
            },
            success = {
                ossConfig.value = it
            },
            error = {
            }
        )
    }

}
