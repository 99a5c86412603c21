/*
 * Requests life-circle lists through an AccountService that is created lazily on first use. Each
 * method serializes its parameters to JSON with Gson, passes the string's getBody() result to the
 * service call, and runs that call inside launchOnlyResult. The circle list result is published to
 * lifeCircleData. The user circle list hands its outcome to the GetUserCircleListSuccess and
 * GetUserCircleListError objects.
 */
package com.eldanor.community.ui.activity.selectedLifeCircle

import androidx.lifecycle.MutableLiveData
import com.eldanor.community.api.AccountService
import com.google.gson.Gson
import com.eldanor.community.bean.LifeCircle
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient

/**
 * 选择生活圈界面
 *
 */
class SelectedLifeCircleViewModel : BaseViewModel() {

    //声明AccountService，用于调用网络请求方法
    private val service by lazy { RetrofitClient.createService(AccountService::class.java) }

    /**
     * 选择生活圈数据
     */
    var lifeCircleData = MutableLiveData<LifeCircle>()

    /**
     *  获取生活圈列表
     */
    fun getCircleList(page: Int, size: Int, type: Int, name: String) {

        val map = hashMapOf<String, Any>()
        map["page"] = page
        map["size"] = size
        map["type"] = type
        map["name"] = name

        launchOnlyResult({
            val toJson = Gson().toJson(map)
            toJson.getBody().let {
                service.getCircleList(it)
            }
        }, {
            // LiveData.setValue must run on the main thread, so this relies on launchOnlyResult
            // calling the success block there.
            lifeCircleData.value = it
        }, {
        })
    }


    /**
     *  获取用户生活圈列表
     */
    fun getUserCircleList(map: HashMap<String, Any>) {
        launchOnlyResult({
            val toJson = Gson().toJson(map)
            toJson.getBody().let {
                service.getUserCircleList(it)
            }
        }, GetUserCircleListSuccess, GetUserCircleListError)
    }
}
