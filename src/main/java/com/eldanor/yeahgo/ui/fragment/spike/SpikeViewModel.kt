/*
 * Builds JSON request bodies for flash-sale goods, sale reminders and virtual-user lists, sends
 * them through ApiServiceMain via launchOnlyResult, and stores each response in its own
 * MutableLiveData for observers. The methods share no state besides the service, so they can be
 * called in any order.
 */
package com.eldanor.yeahgo.ui.fragment.spike

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.home.bean.SpikeWeekBean
import com.eldanor.widget.bean.GoodsVirtualUser
import com.eldanor.widget.bean.ShareReqBean
import com.eldanor.widget.okhttp.CommonViewModel
import com.eldanor.yeahgo.okhttp.ApiServiceMain
import org.json.JSONObject

class SpikeViewModel : CommonViewModel() {
    val spikeGoodsBean = MutableLiveData<SpikeWeekBean>()
    val remindSpikeNotice = MutableLiveData<Int?>()
    val virtualList = MutableLiveData<GoodsVirtualUser>()

    //region协程网络请求
    private val service by lazy { RetrofitClient.createService(ApiServiceMain::class.java) }

    fun getVirtualList(num: Int) {
        val json = JSONObject().apply {
            put("saleNum", num)
        }
        // isShowDialog = false is passed here and in remindSpikeNotice, while getSpikeGoodsList
        // leaves that argument at its default.
        launchOnlyResult({ service.getVirtualList(getBody(json.toString())) }, {
            virtualList.value = it
        }, isShowDialog = false)
    }


    fun getSpikeGoodsList(
        next: String,
        size: Int = 20,
        dayCode: String
    ) {
        val json = JSONObject().apply {
            put("indexVersion", 1)
            put("verifyVersionId", "1")
            put("next", next)
            put("size", size)
            put("dayCode", dayCode)
        }
        launchOnlyResult({ service.secKillingGoodsList(getBody(json.toString())) }, {
            spikeGoodsBean.value = it
        }, {
            spikeGoodsBean.value = null
        })
    }

    fun remindSpikeNotice(cmsId: String, spuId: String) {
        val json = JSONObject().apply {
            put("cmsId", cmsId)
            put("spuId", spuId)
        }
        launchOnlyResult({ service.secKillingNotice(getBody(json.toString())) }, {
            remindSpikeNotice.value = it
        }, isShowDialog = false)
    }

    fun getShare() {
        val shareReqBean = ShareReqBean(
            shareType = 1,
            contentType = 9,
            paramId = 11,
            sourceType = 9
        )
        // Only fixed share values are sent, so every call makes the same request.
        getShareBean(shareReqBean)
    }

}
