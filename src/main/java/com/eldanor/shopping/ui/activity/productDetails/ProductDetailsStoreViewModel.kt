/*
 * Loads a store product's detail, its price parity data, the store application status and user
 * center data through a lazily created Retrofit StoreService, and exposes each result as LiveData
 * for observers. Each request method passes a service call and a block that posts the result to
 * the base class's launchOnlyResult. No method reads another's state, so they can be called in any
 * order.
 */
package com.eldanor.shopping.ui.activity.productDetails

import androidx.lifecycle.MutableLiveData
import app.shopping.network.service.StoreService
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.bean.User
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.shopping.bean.PriceParity
import com.eldanor.shopping.bean.ShopDetailStoreBean
import com.eldanor.shopping.bean.StoreApplyStatus

class ProductDetailsStoreViewModel: BaseViewModel() {

    var storeDetail = MutableLiveData<ShopDetailStoreBean>()
    var detailLoaded = MutableLiveData<Boolean>()
    var priceParity = MutableLiveData<PriceParity>()
    var storeApplyStatus = MutableLiveData<StoreApplyStatus>()
    var user = MutableLiveData<User>()

    // Retrofit service, created on first use
    private val service: StoreService by lazy {
        RetrofitClient.createService(StoreService::class.java)
    }

    fun requestDetail( spuId: String,
                       skuId: String,
                       wsId:String) {
        launchOnlyResult({
            service.getStoreGoodsDetail(HashMap<String,String>().apply {
                put("spuId", spuId)
                put("skuId", skuId)
                put("wsId",wsId)
            })
        }, {
            // detailLoaded is set only after storeDetail, so an observer of detailLoaded can
            // already read the filled-in detail.
            storeDetail.value = it
            detailLoaded.value = true
        }, {
            // In the third block storeDetail is set to null, and detailLoaded is left unchanged.
            storeDetail.value = null
        })
    }

    fun getSimpleGoodsInfo( spuId: String,skuId: String) {
        launchOnlyResult({
            var hashMap=HashMap<String,String>().apply {
                put("spuId", spuId)
                put("skuId", skuId)
            }
            service.getSimpleGoodsInfo(spuId,skuId)
        }, {
            priceParity.value=it
        })
    }

    fun getStoreApply() {
        launchOnlyResult({ service.getStoreApply() }, {
            storeApplyStatus.value=it
        })
    }

    fun getUserCenter() {
        launchOnlyResult({ service.getUserCenter() }, {
            user.value=it
        })
    }
}
