/*
 * Backs a weekly flash-sale screen. Most methods build a JSON body, send it through the home API
 * service with launchOnlyResult and post the reply to one of four LiveData fields that the screen
 * observes. The requests do not depend on each other, and the caller drives goods paging by
 * passing the next cursor. Banner and share requests go to inherited helpers with fixed arguments.
 */
package com.eldanor.home.ui.activity.spike

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.home.bean.SpikeWeekBean
import com.eldanor.home.bean.SpikeWeekTitleBean
import com.eldanor.home.okhttp.ApiServiceHome
import com.eldanor.widget.bean.GoodsVirtualUser
import com.eldanor.widget.bean.ShareReqBean
import com.eldanor.widget.okhttp.CommonViewModel
import org.json.JSONObject

class SpikeWeekViewModel : CommonViewModel() {
    val spikeGoodsBean = MutableLiveData<SpikeWeekBean>()
    val remindWeekNotice = MutableLiveData<Int>()
    val virtualList = MutableLiveData<GoodsVirtualUser>()
    val spikeWeekTitle = MutableLiveData<List<SpikeWeekTitleBean>>()

    /**
     * Created on first use, so the service is built only when the first request runs.
     */
    private val service by lazy { RetrofitClient.createService(ApiServiceHome::class.java) }

    fun getVirtualList(num: Int) {
        val jsonObject = JSONObject().apply {
            put("saleNum", num)
        }
        launchOnlyResult(
            { service.getVirtualList(getBody(jsonObject.toString())) },
            { virtualList.value = it },
            isShowDialog = false)
    }

    /**
     * Because size has a default but type after it does not, a caller can skip size only by
     * passing type as a named argument.
     */
    fun getSpikeGoodsList(next: String, size: Int = 20,type:String) {
        val jsonObject = JSONObject().apply {
            put("indexVersion", 1)
            put("verifyVersionId", "1")
            put("next", next)
            put("size", size)
            put("type",type)
        }
        // On failure the goods LiveData is set to null, so observers must handle a null page as
        // well as a loaded one.
        launchOnlyResult(
            { service.getWeekGoodsList(getBody(jsonObject.toString())) },
            { spikeGoodsBean.value = it },
            { spikeGoodsBean.value = null },
        )
    }


    fun remindSpikeNotice(cmsWeekId: String, spuId: String, cmsWeekCode: String) {
        val json = JSONObject().apply {
            put("cmsWeekId", cmsWeekId)
            put("spuId", spuId)
            put("cmsWeekCode", cmsWeekCode)
        }
        launchOnlyResult(
            { service.remindWeekNotice(getBody(json.toString())) },
            { remindWeekNotice.value = it },
            isShowDialog = false)
    }

    fun getWeekTitle() {
        // Nothing is put into the object, so the title request sends {} as its body.
        val jsonObject = JSONObject().apply {
        }
        launchOnlyResult(
            { service.getWeekTitle(getBody(jsonObject.toString())) },
            { spikeWeekTitle.value = it },
            isShowDialog = false)
    }

    fun getBanner() {
        getBanner("7")
    }

    fun getShare() {
        val request = ShareReqBean(1, 6, null, 6, null, null,6)
        getShareBean(request)
    }
}
