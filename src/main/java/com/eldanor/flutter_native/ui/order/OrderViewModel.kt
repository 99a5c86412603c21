/*
 * Backs the order screens. Each request method builds a parameter map, turns it into a request
 * body with getBody, and calls one FNApiService endpoint through launchOnlyResult or
 * launchOnlyResultDialog from BaseViewModel. Results go either into public MutableLiveData fields
 * that views observe, or to a callback supplied by the caller. The service is created once and
 * shared by all requests. getLateDeliveryDesc and requestHealthCaseDetail take a detail model,
 * such as the one delivered through mOrderDetailBean.
 */
package com.eldanor.flutter_native.ui.order

import androidx.lifecycle.MutableLiveData
import com.eldanor.flutter_native.bean.FNCaseDetailModel
import com.eldanor.flutter_native.bean.FNCertificationCheckModel
import com.eldanor.flutter_native.bean.FNGoodsInfo
import com.eldanor.flutter_native.bean.FNOrderDetailBean
import com.eldanor.flutter_native.bean.FNOrderListBean
import com.eldanor.flutter_native.okhttp.FNApiService
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.BaseResponseListBean
import com.eldanor.framework.network.RetrofitClient

class OrderViewModel : BaseViewModel(){

    // 网络数据请求
    private val service by lazy {
        // Built on first access, so the service is only created once a request method runs.
        RetrofitClient.createService(FNApiService::class.java)
    }

    /**
     * 订单列表数据
     */
    var mOrderListBean = MutableLiveData<BaseResponseListBean<FNOrderListBean>>()

    /**
     * 订单详情
     */
    var mOrderDetailBean = MutableLiveData<FNOrderDetailBean>()

    /**
     * 订单详情-失败回应
     */
    var mOrderDetailFailBean = MutableLiveData<Pair<Int,String>>()

    /**
     * 病例详情信息
     */
    var mHealthCaseDetail = MutableLiveData<FNCaseDetailModel>()

    /**
     * 超时发货说明
     */
    var mLateDeliveryDescBean = MutableLiveData<String>()

    /**
     * 合同url
     */
    var mContractUrl = MutableLiveData<String>()


    /**
     * 认证信息检查
     */
    var mCheckCertification = MutableLiveData<FNCertificationCheckModel>()


    /**
     *  查询订单列表
     */
    fun getOrderList(status: Int = 0,
                     size: Int = 20,
                     next: String? = null,
                     goodsName: String? = null) {
        // next and goodsName stay in the map even when they are null, and orderType is always sent
        // as an empty string.
        val map = hashMapOf(
            "size" to size,
            "next" to next,
            "status" to status,
            "orderType" to "",
            "goodsName" to goodsName
        )

        // On failure the list LiveData is set to null, so observers must treat null as a failed
        // load rather than an empty list.
        launchOnlyResult({ service.getOrderList(map.getBody()) }, {
            mOrderListBean.value = it
        }, { mOrderListBean.value = null })

    }


    /**
     * 订单详情
     */
    fun getOrderDetail(sumId: String? = null, subId: String? = null) {
        val map = hashMapOf(
            "sumId" to sumId,
            "subId" to subId,
        )

        launchOnlyResult({ service.getOrderDetail(map.getBody()) }, {
            mOrderDetailBean.value = it
        }, {
            // Failures go to a separate LiveData as a (code, message) pair, so mOrderDetailBean
            // keeps its last successful value.
            mOrderDetailFailBean.value = Pair(it.code,it.errMsg)
        })
    }

    /**
     * 超时发货说明
     * @param model 订单详情
     */
    fun getLateDeliveryDesc(model: FNOrderDetailBean) {
        val addressMap = hashMapOf(
            "provinceId" to model.provinceId,
            "cityId" to model.cityId,
            "districtId" to model.districtId
        )
        // Holds one entry per goods item across every sub-order. For example, two sub-orders with
        // one and two goods give three entries.
        val list = mutableListOf<HashMap<*,*>>()
        model.orderSub.forEach { sub ->
            sub.goodsInfo.forEach {
                list.add(hashMapOf(
                    "skuId" to it.skuId,
                    "spuId" to it.spuId,
                    "orderType" to it.orderType.toString()
                ))
            }
        }
        val map = hashMapOf(
            "goodsInfos" to list,
            "address" to addressMap
        )

        launchOnlyResult({ service.getLateDeliveryDesc(map.getBody()) }, {
            // A null result, a missing key or a value that is not a string all give an empty
            // description, so a successful call never posts null.
            val estimateDayDesc = it?.get("lateDeliveryDesc") as? String ?: ""
            mLateDeliveryDescBean.value = estimateDayDesc
        })
    }

    /**
     * 检查商品状态
     */
    fun checkSkuState(
        item: FNGoodsInfo,
        callback: (isShowDialog: Boolean) -> Unit
    ) {
        // Order types 17 and 18 are sent as "2". Any other type is sent as its own number in text,
        // so 5 becomes "5".
        val map = hashMapOf(
            "orderType" to if (item.orderType in listOf(17, 18)) {
                "2"
            } else {
                item.orderType.toString()
            },
            "objectId" to item.objectId,
            "activityId" to item.activityId,
            "skuId" to item.skuId
        )
        // The callback gets true whether the check succeeds or fails.
        launchOnlyResultDialog({ service.checkSkuState(map.getBody()) }, { callback(true) }, { callback(true) })
    }


    /**
     * 检查订单售后状态
     *
     * @param orderId 订单id
     */
    fun requestOrderAfterSalesStatus(orderId: String, callback: (isShowDialog: Boolean) -> Unit) {
        val map = hashMapOf("id" to orderId)

        // As in checkSkuState, the callback gets true on both success and failure.
        launchOnlyResultDialog({ service.afterSalesAble(map.getBody()) }, { callback(true) }, { callback(true) })
    }


    /**
     * 电子合同
     * @param orderId 订单id, 作为businessId提交
     */
    fun requestContractUrl(orderId: String, type: Int) {
        val map = hashMapOf(
            "businessId" to orderId,
            "type" to type
        )

        launchOnlyResultDialog({ service.getContractUrl(map.getBody()) }, {
            // Success posts viewUrl, or null when it is absent or not a string. Failure posts an
            // empty string, so observers can tell these two outcomes apart.
            mContractUrl.value = it?.get("viewUrl") as? String
        }, { mContractUrl.value = "" })
    }

    /**
     * 查看病例详情
     * @param model 订单详情Model
     */
    fun requestHealthCaseDetail(model: FNOrderDetailBean) {
        // Reads only the first goods item of the first sub-order. An empty orderSub or goodsInfo
        // list throws IndexOutOfBoundsException before any request is sent.
        val map = hashMapOf(
            "sumOrderId" to model.sumId,
            "spuId" to model.orderSub[0].goodsInfo[0].spuId,
            "skuId" to model.orderSub[0].goodsInfo[0].skuId
        )
        launchOnlyResultDialog({ service.getConsultData(map.getBody()) }, {
            mHealthCaseDetail.value = it
        })

    }

    /**
     * 检查店铺认证信息
     */
    fun requestCheckCertification(supplierId: String) {
        val map = hashMapOf(
            "supplierId" to supplierId
        )
        // Only a success handler is given, so mCheckCertification changes only when the check
        // succeeds.
        launchOnlyResultDialog({ service.checkStoreCertification(map.getBody()) },
            { mCheckCertification.value = it })
    }
}
