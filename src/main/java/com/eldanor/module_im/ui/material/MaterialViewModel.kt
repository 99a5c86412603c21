/*
 * Requests marketing material data from the IM API service and publishes each result into its own
 * LiveData for observers. Each request method builds a parameter map, wraps it with getBody, and
 * hands the service call and a result callback to a launcher inherited from BaseViewModel. The
 * service is created lazily on first request. Only the goods list request passes an extra
 * callback, which sets its LiveData to null.
 */
package com.eldanor.module_im.ui.material

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.BaseResponseListBean
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.module_im.entity.MaterialGoodsBean
import com.eldanor.module_im.entity.MaterialListBean
import com.eldanor.module_im.model.IMApiService

class MaterialViewModel : BaseViewModel() {

    /**
     * Created on first access through RetrofitClient, so building the view model alone creates no
     * service instance.
     */
    val service: IMApiService by lazy {
        RetrofitClient.createService(IMApiService::class.java)
    }

    var materialListBean: MutableLiveData<MaterialListBean> = MutableLiveData()

    var miniQRCodeBean: MutableLiveData<String> = MutableLiveData()

    var updateAppDownShareBean: MutableLiveData<Any?> = MutableLiveData()

    var mMarketingGoodsListBean: MutableLiveData<BaseResponseListBean<MaterialGoodsBean>?> =
        MutableLiveData()

    /**
     * 营销素材详情
     */
    fun getMarketingDetail(id: String, spuId: String? = null) {
        // When spuId is null the map still holds the key with a null value; how that is sent is
        // left to getBody.
        val param = hashMapOf(
            "id" to id,
            "spuId" to spuId
        )
        launchOnlyResult({ service.getMarketingDetail(getBody(param)) },
            { materialListBean.value = it },
            isShowDialog = false)
    }

    /**
     * 获取小程序二维码
     */
    fun getMiniQRCode(mid: Int?, spuId: String?, ps: Int, myStoreId: String? = null) {
        val param = hashMapOf(
            "mid" to mid,
            "spuId" to spuId,
            "ps" to ps,
            "shareStoreNo" to myStoreId,
        )
        // This is the only call that does not pass isShowDialog, so the launcher's default
        // applies.
        launchOnlyResultDialog({ service.getMiniQRCode(getBody(param)) },
            { miniQRCodeBean.value = it })
    }

    /**
     * 更新 App 下载分享
     */
    fun updateAppDownShare(id: Int?, type: Int?) {
        val param = hashMapOf(
            "id" to id,
            "type" to type,
        )
        launchOnlyResultDialog({ service.updateAppDownShare(getBody(param)) },
            { updateAppDownShareBean.value = it },
            isShowDialog = false)
    }

    /**
     * 运营 - 获取商品列表
     */
    fun getMarketingGoodsList(page: Int = 1, size: Int = 20) {
        val param = hashMapOf(
            "page" to page,
            "size" to size,
        )
        launchOnlyResultDialog({ service.getMarketingGoodsList(getBody(param)) },
            { mMarketingGoodsListBean.value = it },
            { mMarketingGoodsListBean.value = null },
            isShowDialog = false)
    }

}
