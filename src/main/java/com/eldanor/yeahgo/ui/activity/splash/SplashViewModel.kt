/*
 * Fetches the splash ad image through a lazily created Retrofit service without a loading dialog
 * and exposes the result to SplashActivity as LiveData.
 */
package com.eldanor.yeahgo.ui.activity.splash

import androidx.lifecycle.MutableLiveData

import com.eldanor.framework.network.RetrofitClient
import com.eldanor.widget.bean.ActivityDialogBean
import com.eldanor.widget.okhttp.CommonViewModel
import com.eldanor.yeahgo.okhttp.ApiServiceMain

/**
 *启动页  viewModel
 */
class SplashViewModel : CommonViewModel() {

    /**
     * Set to the fetched bean on success and to null on failure, which the splash treats as having
     * no ad.
     */
    val adImageBean =
        MutableLiveData<ActivityDialogBean>()

    private val service: ApiServiceMain by lazy {
        RetrofitClient.createService(ApiServiceMain::class.java)
    }

    fun getAdImg() {
        launchOnlyResultDialog({
            service.getAdImg()
        }, {
            adImageBean.value = it
        }, {
            adImageBean.value = null
        }, isShowDialog = false)
    }


}
