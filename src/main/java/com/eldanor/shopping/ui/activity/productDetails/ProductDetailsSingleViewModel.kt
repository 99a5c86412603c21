/*
 * Loads and holds the data for a single-purchase product page. Each request method sends its
 * arguments through the lazily built ShopApi service and writes the reply into one of five
 * LiveData fields, which the screen observes. Most methods put their arguments in a string map,
 * serialise it with Gson and wrap it with getBody before calling the service. getSimpleGoodsInfo
 * instead passes spuId and skuId to the service directly. Each method writes only its own field,
 * so calls can run in any order.
 */
package com.eldanor.shopping.ui.activity.productDetails

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.shopping.bean.CreateSingleBean
import com.eldanor.shopping.bean.MemberDynamic
import com.eldanor.shopping.bean.PriceParity
import com.eldanor.shopping.bean.SingleGroup
import com.eldanor.shopping.bean.SingleShopDetailBean
import shop.data.remote.api.ShopApi

class ProductDetailsSingleViewModel : BaseViewModel() {
    /**
     * The other fields are set only from request results, but requestDetail can also set this one
     * back to null.
     */
    val detail = MutableLiveData<SingleShopDetailBean?>()
    val group = MutableLiveData<SingleGroup?>()
    val memberDynamic = MutableLiveData<MemberDynamic?>()
    val priceParity = MutableLiveData<PriceParity?>()
    val createResult = MutableLiveData<CreateSingleBean?>()
    /**
     * The service is built on first use, and all five methods then share the same instance.
     */
    private val service by lazy {
        RetrofitClient.createService(ShopApi::class.java)
    }

    /**
     * 单人购买详情
     */
    fun requestDetail(spuId: String, skuId: String, activityId: String) {
        // launchOnlyResult gets the request block and then a lambda that takes the result. Only
        // this method also passes a third lambda, which sets detail to null.
        launchOnlyResult({
            HashMap<String, String>().apply {
                put("spuId", spuId)
                put("skuId", skuId)
                put("activityId", activityId)
            }.run {
                service.singleDetail(
                    getBody(
                        Gson().toJson(this)
                    )
                )
            }
        }, {
            detail.value = it
        }, {
            detail.value = null
        })
    }

    /**
     * 单人团
     */
    fun createSingle(activityId: String, spuId: String, skuId: String) {
        launchOnlyResult({
            HashMap<String, String>().apply {
                put("activityId", activityId)
                put("spuId", spuId)
                put("skuId", skuId)
            }.run {
                service.createSingleGroup(
                    getBody(
                        Gson().toJson(this)
                    )
                )
            }
        }, {
            // createResult is assigned only here, so a later call that does not reach this lambda
            // leaves the old value in place.
            createResult.value = it
        })
    }

    /**
     * Loads the group with the given id.
     */
    fun personalInfo(id: Long) {
        launchOnlyResult({
            HashMap<String, String>().apply {
                // The Long id is sent as a JSON string, so 42 becomes "groupId":"42".
                put("groupId", id.toString())
            }.run {
                service.groupInfo(
                    getBody(
                        Gson().toJson(this)
                    )
                )
            }
        }, {
            group.value = it
        })
    }

    /**
     * Loads the member dynamics of a product.
     */
    fun memberDynamic(spuId: String, skuId: String) {
        launchOnlyResult({
            HashMap<String, String>().apply {
                put("spuId", spuId)
                put("skuId", skuId)
            }.run {
                service.memberDynamic(
                    getBody(
                        Gson().toJson(this)
                    )
                )
            }
        }, {
            memberDynamic.value = it
        })
    }


    /**
     * Loads the price comparison of a product.
     */
    fun getSimpleGoodsInfo(spuId: String, skuId: String) {
        launchOnlyResult({
            HashMap<String, String>().apply {
                put("spuId", spuId)
                put("skuId", skuId)
            }.run {
                service.simpleGoodsInfo(spuId, skuId)
            }
        }, {
            // The reply comes straight from simpleGoodsInfo, with no getBody wrapping.
            priceParity.value = it
        })
    }
}
