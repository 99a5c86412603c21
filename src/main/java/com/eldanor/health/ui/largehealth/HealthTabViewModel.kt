/*
 * Loads data for a health tab from ApiServiceHealth and publishes each result into its own
 * MutableLiveData for the screen to observe. Every method builds a request, usually a map turned
 * into a body with getBody, and passes it to launchOnlyResult or launchOnlyResultDialog with a
 * success callback that posts the result. Some methods also pass a failure callback that posts
 * null, so observers can tell a failed load from no load. receiveCoupon reads the id held in
 * mHealthConfigBean, so getCouponConfig should have delivered a value before it is called.
 */
package com.eldanor.health.ui.largehealth

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.bean.User
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.health.bean.HealthCouponConfigBean
import com.eldanor.health.bean.HealthCouponRecordsBean
import com.eldanor.health.bean.HealthGoodsListBean
import com.eldanor.health.bean.HealthSearchHistoryListBean
import com.eldanor.health.bean.HealthStoreExpireShowBean
import com.eldanor.health.bean.HealthTagListBean
import com.eldanor.health.bean.HealthTipBean
import com.eldanor.health.okhttp.ApiServiceHealth

class HealthTabViewModel : BaseViewModel() {
    var mHealthContentBean = MutableLiveData<HealthTipBean>()
    var mHealthTagListBean = MutableLiveData<HealthTagListBean>()
    var mHealthGoodsListBean = MutableLiveData<HealthGoodsListBean>()
    var mHealthConfigBean = MutableLiveData<HealthCouponConfigBean>()
    var mHealthConfigTipBean = MutableLiveData<HealthCouponConfigBean>()
    var mHealthConfigAmountInfoBean = MutableLiveData<HealthCouponConfigBean>()
    var mReceiveCouponBean = MutableLiveData<Boolean>()
    val mStoreExpireShowBean = MutableLiveData<HealthStoreExpireShowBean>()
    var mHealthSearchHistoryListBean = MutableLiveData<HealthSearchHistoryListBean>()
    var mHealthSearchClearHistoryBean = MutableLiveData<Boolean>()
    var mHealthGoodsListRecommendBean = MutableLiveData<HealthGoodsListBean>()
    var mHealthGoodsListSearchBean = MutableLiveData<HealthGoodsListBean>()
    var mHealthStoreAgreeBookAndQlf = MutableLiveData<Int>()
    var mUserInfoBean = MutableLiveData<User>()

    /**
     * Built lazily, so the Retrofit service is created on the first request rather than when the
     * view model is constructed.
     */
    private val service: ApiServiceHealth by lazy {
        RetrofitClient.createService(ApiServiceHealth::class.java)
    }

    var mHealthStoreAgreeBookTipBean = MutableLiveData<List<String>>()

    /**
     * 获取配置文案接口
     */
    fun getHealthContent() {
        launchOnlyResult({service.getBigHealthContent()}, {
            mHealthContentBean.value = it
        })
    }

    /**
     * 获取标签集合
     */
    fun getProvideClassTagList() {
        launchOnlyResult({service.getProvideClassTagList()}, {
            mHealthTagListBean.value = it
        })
    }

    /**
     * 获取商品列表
     */
    fun getProvideGoodsList(page: Int, size: Int, id: Int?, activityId: String?) {
        // id and activityId may be null and are still put into the map under classTag and
        // activityId.
        val map = hashMapOf<String, Any?>("page" to page, "size" to size, "classTag" to id, "activityId" to activityId)
        launchOnlyResult({service.getProvideList(map.getBody())}, {
            mHealthGoodsListBean.value = it
        }, {
            // Posting null on failure lets observers clear or stop the list instead of keeping the
            // previous page.
            mHealthGoodsListBean.value = null
        })
    }

    /**
     * 获取优惠卷配置
     */
    fun getCouponConfig() {
        // The coupon methods in this class all send bizType 1.
        val map = hashMapOf<String, Any?>("bizType" to 1)
        launchOnlyResult({service.getCouponConfig(map.getBody())}, {
            mHealthConfigBean.value = it
        }, isShowDialog = false)
    }

    fun getCouponTips() {
        val map = hashMapOf<String, Any?>("bizType" to 1)
        launchOnlyResult({service.getCouponTips(map.getBody())}, {
            mHealthConfigTipBean.value = it
        }, isShowDialog = false)
    }

    fun getCouponAmountInfo() {
        val map = hashMapOf<String, Any?>("bizType" to 1)
        launchOnlyResult({service.getCouponAmountInfo(map.getBody())}, {
            mHealthConfigAmountInfoBean.value = it
        }, isShowDialog = false)
    }

    fun receiveCoupon() {
        // configId comes from the last posted coupon config and is null if getCouponConfig has not
        // delivered a value yet.
        val map = hashMapOf<String, Any?>("bizType" to 1, "configId" to mHealthConfigBean.value?.id)
        launchOnlyResult({service.receiveCoupon(map.getBody())}, {
            mReceiveCouponBean.value = true
        }, isShowDialog = false)
    }

    /**
     * Results go straight to the caller's listener rather than to LiveData; next is the caller's
     * cursor for the following page, the page size is fixed at 20, and the listener receives null
     * on failure.
     */
    fun getCouponAmountDetail(amountType: Int? = null, next: String? = null, listener:(HealthCouponRecordsBean?) -> Unit) {
        val map = hashMapOf<String, Any?>("bizType" to 1, "size" to 20, "next" to next, "amountType" to amountType)
        launchOnlyResult({service.getCouponAmountDetail(map.getBody())}, {
            listener(it)
        }, {
            listener(null)
        }, isShowDialog = false)
    }

    fun getUserKeyword() {
        // Requests only the first page of 10 keywords, using searchType 4, the same value that
        // clearUserKeyword sends.
        val map = hashMapOf<String, Any?>("page" to 1, "size" to 10, "searchType" to 4)
        launchOnlyResult({service.getUserKeyword(map.getBody())}, {
            mHealthSearchHistoryListBean.value = it
        }, {
            mHealthSearchHistoryListBean.value = null
        }, isShowDialog = false)
    }

    fun clearUserKeyword() {
        val map = hashMapOf<String, Any?>("searchType" to 4)
        launchOnlyResult({service.clearUserKeyword(map.getBody())}, {
            mHealthSearchClearHistoryBean.value = true
        }, isShowDialog = false)
    }

    fun getProvideGoodsRecommendList() {
        // Uses the same endpoint as getProvideGoodsList but with classTag 0 and topSale 1, and
        // posts to a separate LiveData so it does not overwrite the main list.
        val map = hashMapOf<String, Any?>("page" to 1, "size" to 20,"classTag" to 0, "topSale" to 1)
        launchOnlyResult({service.getProvideList(map.getBody())}, {
            mHealthGoodsListRecommendBean.value = it
        }, {
            mHealthGoodsListRecommendBean.value = null
        })
    }

    fun searchHealthGoodsList(page: Int = 1,keyword: String?) {
        // Searches by goodsName with classTag 0 and a page size of 20; page defaults to 1.
        val map = hashMapOf<String, Any?>("page" to page, "size" to 20,"classTag" to 0, "goodsName" to keyword)
        launchOnlyResult({service.getProvideList(map.getBody())}, {
            mHealthGoodsListSearchBean.value = it
        }, {
            mHealthGoodsListSearchBean.value = null
        })
    }

    fun checkStoreAgreeBookAndQlf() {
        val map = mutableMapOf<String, Any?>("lastExpire" to 1)
        launchOnlyResult({service.checkStoreAgreeBookAndQlf(map.getBody())}, {
            // The response is read as a map by key, so a missing key yields null rather than an
            // error.
            val status = it?.get("qualificationAudit")
            val resultText = it?.get("auditReason")
            val resultSubText = it?.get("auditReasonTip")
            // The tip list is posted only when both texts are present, with the reason first and
            // the tip second.
            if (resultText != null && resultSubText != null) {
                mHealthStoreAgreeBookTipBean.value = mutableListOf(resultText.toString(), resultSubText.toString())
            }
            // 审核状态以 Double 返回，转为 Int 发送
            if (status != null && status is Double) {
                // For example, a status of 2.0 is posted as 2; a status that is not a Double is
                // not posted at all.
                mHealthStoreAgreeBookAndQlf.value = status.toInt()
            }
        }, isShowDialog = false)
    }

    fun getUserCenter() {
        // Uses the launchOnlyResultDialog variant but passes isShowDialog = false.
        launchOnlyResultDialog({service.getUserCenter()}, {
            mUserInfoBean.value = it
        }, isShowDialog = false)
    }

    fun getStoreExpireAppShow() {
        // Sends the literal string "{}" as the body, because this request has no parameters.
        launchOnlyResultDialog({service.getStoreExpireAppShow("{}".getBody())}, {
            mStoreExpireShowBean.value = it
        }, isShowDialog = false)
    }
}
