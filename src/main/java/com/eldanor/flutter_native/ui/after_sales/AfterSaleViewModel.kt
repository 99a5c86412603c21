/*
 * Drives the after-sales screens: each request builds a small map, passes it through getBody to
 * one FNApiService call, and runs that call inside the launchOnlyResult or launchOnlyResultDialog
 * helper from BaseViewModel. Results reach the UI in one of two ways: assignment to a
 * MutableLiveData field, or a Boolean callback. The model's allAfterSale flag picks between paired
 * single-item and whole-order endpoints. The model loaded by either detail method is therefore
 * handed back to the reason and submit calls so they hit the matching endpoint.
 */
package com.eldanor.flutter_native.ui.after_sales

import androidx.lifecycle.MutableLiveData
import com.eldanor.flutter_native.bean.FNAfterSalesApplyModel
import com.eldanor.flutter_native.bean.FNAfterSalesApplyReasonModel
import com.eldanor.flutter_native.bean.FNAfterSalesDetailModel
import com.eldanor.flutter_native.bean.FNAfterSalesHistoryModel
import com.eldanor.flutter_native.bean.FNExpressItemBean
import com.eldanor.flutter_native.okhttp.FNApiService
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient

class AfterSaleViewModel : BaseViewModel() {

    /**
     * Built on first use, so no client exists until some request method runs.
     */
    private val service by lazy { RetrofitClient.createService(FNApiService::class.java) }

    /**
     * Both detail methods post here, so observers can tell a single-item result from a whole-order
     * one only through the model's own fields.
     */
    var mAfterSalesApplyDetail = MutableLiveData<FNAfterSalesApplyModel>()
    var mReasonList = MutableLiveData<List<FNAfterSalesApplyReasonModel>>()
    /**
     * Set by either submit branch, so one observer covers single-item and whole-order submissions.
     */
    var mAfterSalesApply = MutableLiveData<Any>()
    var mAfterSalesDetail = MutableLiveData<FNAfterSalesDetailModel>()
    var mAfterSalesHistory = MutableLiveData<List<FNAfterSalesHistoryModel>>()
    var mExpressCompanyList = MutableLiveData<List<FNExpressItemBean>>()
    val mAfterSalesDeliverGoods= MutableLiveData<Any>()

    /**
     * 售后申请-商品详情
     * @param orderItemId 订单项id
     */
    fun getAfterSalesApplyDetail(orderItemId: String?) {
        val map = hashMapOf(
            "id" to orderItemId
        )
        launchOnlyResult({
            service.afterSalesApplyDetail(getBody(map))
        }, {
            mAfterSalesApplyDetail.value = it
        })
    }

    /**
     * 售后申请-整单商品详情
     * @param orderItemId 订单项id
     */
    fun getAfterSalesApplyDetails(orderItemId: String?) {
        val map = hashMapOf(
            "id" to orderItemId
        )
        launchOnlyResult({
            service.afterSalesApplyDetails(getBody(map))
        }, {
            mAfterSalesApplyDetail.value = it
        })
    }

    /**
     * 售后申请-获取售后原因
     * @param model 售后申请信息
     * @param refundType 售后类型
     */
    fun requestReasonList(model: FNAfterSalesApplyModel?, refundType: Int?) {
        // Since && binds tighter than ||, this reads refundType == 3 || (model != null &&
        // model.allAfterSale == 1). Example: refundType 3 with a null model still takes the
        // whole-order branch and sends an id of null. refundType 1 with allAfterSale 0 takes the
        // other branch and sends the model's orderItemId.
        if (refundType == 3 || model != null && model.allAfterSale == 1) {
            val map = hashMapOf(
                "id" to model?.id
            )
            launchOnlyResult({
                service.reasonLists(getBody(map))
            }, {
                mReasonList.value = it
            })
        } else {
            val map = hashMapOf(
                "orderItemId" to model?.orderItemId
            )
            launchOnlyResult({
                service.reasonList(getBody(map))
            }, {
                mReasonList.value = it
            })
        }
    }

    /**
     * 售后申请提交售后申请
     * @param model 售后申请信息
     * @param param 提交参数
     */
    fun afterSalesApply(model: FNAfterSalesApplyModel?, param: Map<String, Any?>) {
        // Unlike requestReasonList, refundType plays no part here: only allAfterSale == 1 picks
        // the whole-order endpoint, and a null model falls to the single-item one. The caller
        // builds param in full, and it goes to getBody unchanged.
        if (model != null && model.allAfterSale == 1) {
            launchOnlyResult({
                service.afterSalesApplys(getBody(param))
            }, {
                mAfterSalesApply.value = it
            })
        } else {
            launchOnlyResult({
                service.afterSalesApply(getBody(param))
            }, {
                mAfterSalesApply.value = it
            })
        }
    }


    /**
     * 售后详情
     */
    fun afterSalesDetail(afterSalesId: String?) {
        val map = hashMapOf("id" to afterSalesId)
        launchOnlyResult({
            service.afterSalesDetail(getBody(map))
        }, {
            mAfterSalesDetail.value = it
        })

    }

    /**
     * 撤销售后
     */
    fun requestRevoke(id: String?, callback: (Boolean) -> Unit = {}) {
        // The callback is invoked only from the success lambda and only with true. Its default is
        // a no-op, so callers may omit it.
        val map = hashMapOf("id" to id)
        launchOnlyResult({
            service.afterSalesRevoke(getBody(map))
        }, {
            callback(true)
        })
    }

    /**
     * 售后流程
     */
    fun afterSalesHistory(afterSalesId: String?) {
        val map = hashMapOf("id" to afterSalesId)
        launchOnlyResult({
            service.afterSalesHistory(getBody(map))
        }, {
            mAfterSalesHistory.value = it
        })
    }

    /**
     * 判断售后申请状态
     */
    fun requestOrderAfterSalesStatus(orderId: String, callback: (Boolean) -> Unit) {
        val map = hashMapOf("id" to orderId)
        // The third lambda reports false, so the caller gets an answer on both paths, unlike
        // requestRevoke.
        launchOnlyResultDialog({
            service.afterSalesAble(getBody(map))
        }, {
            callback(true)
        }, {
            callback(false)
        })
    }


    /**
     * 退货物流 确认退货
     */
    fun confirmReturnGoods(orderId: String, callback: (Boolean) -> Unit) {
        val map = hashMapOf("id" to orderId)
        // Same two-way callback pattern as requestOrderAfterSalesStatus; only the endpoint
        // differs.
        launchOnlyResultDialog({
            service.confirmReturnGoods(getBody(map))
        }, {
            callback(true)
        }, {
            callback(false)
        })
    }

    /**
     * 查询物流公司
     */
    fun getExpressCompanyList(type: String = "1") {
        // The type value is sent as given, and "1" is used when the caller passes nothing.
        val map = hashMapOf("type" to type)
        launchOnlyResultDialog({
            service.getExpressCompanyList(getBody(map))
        }, {
            // The safe call posts null rather than throwing when the result is null, so observers
            // must accept a null list.
            mExpressCompanyList.value = it?.companyList
        })
    }

    /**
     *  填写物流单号
     */
    fun afterSalesDeliverGoods(id: String?, shippingCode: String?, expressType:String?,expressName: String?) {
        // Any of the four values may be null and is still put in the map; getBody receives them as
        // they are.
        val map = hashMapOf("id" to id, "shippingCode" to shippingCode,"expressType" to expressType,
            "expressName" to expressName)
        launchOnlyResultDialog({
            service.afterSalesDeliverGoods(getBody(map))
        }, {
            mAfterSalesDeliverGoods.value = it
        })
    }
}
