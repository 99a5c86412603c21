/*
 * Builds the JSON request for a page of hot goods and posts the parsed SpikeBean to spikeListBean,
 * or null when the request fails, for the activity to observe; banner loading goes through the
 * inherited getBanner with a fixed argument.
 */
package com.eldanor.home.ui.activity.spike

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.home.bean.SpikeBean
import com.eldanor.home.okhttp.ApiServiceHome
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.okhttp.CommonViewModel
import org.json.JSONObject

class SpikeGoodsViewModel : CommonViewModel() {

    val spikeListBean: MutableLiveData<SpikeBean> = MutableLiveData()

    private val service by lazy {
        RetrofitClient.createService(ApiServiceHome::class.java)
    }


    fun getSecondHotGoodsList(next: String?, size: Int, indexVersion: String = "0") {
        val mReq = JSONObject()
        // A null or empty cursor is sent as "0", the first-page cursor.
        mReq.put("next", if (YGUtils.isEmpty(next)) "0" else next)
        mReq.put("size", size)
        mReq.put("indexVersion", indexVersion)
        mReq.put("verifyVersionId", "1")
        // Runs without a loading dialog; the error branch posts null so observers can tell a
        // failure apart from data.
        launchOnlyResultDialog({
            val requestBody = getBody(mReq.toString())
            service.getSecondHotGoodsList(requestBody)
        }, {
            spikeListBean.value = (it)
        }, {
            //错误
            spikeListBean.value = (null)
        }, isShowDialog = false)
    }

    //获取banner位
    fun getBanner() {
        getBanner("6")
    }
}
