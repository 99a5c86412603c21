/*
 * Holds the state behind a cashier screen. It sends JSON bodies for fetching cashier details,
 * pre-paying, polling payment status, listing pay types, reading the wallet balance, cancelling
 * and following, all through one lazily created ApiServiceShop. Results land in MutableLiveData
 * fields for the screen to observe: every cashier fetch fills cashierData and sets visiblePay to
 * true, and every pay variant writes its PrepayBean into the shared pay field. getOrderCreateTime
 * reads pay first and then cashierData, so it gives a real time only after one of those calls has
 * succeeded.
 */
package com.eldanor.shopping.ui.activity.cashier

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.bean.CashierDataBean
import com.eldanor.shopping.bean.MyMoneyBean
import com.eldanor.shopping.bean.PayTypeBean
import com.eldanor.shopping.bean.PrepayBean
import com.eldanor.shopping.okhttp.ApiServiceShop
import org.json.JSONArray
import org.json.JSONObject

class CashierViewModel : BaseViewModel() {
    /**
     * Filled only by requestPayList.
     */
    var payList = MutableLiveData<PayTypeBean>()
    /**
     * Written by both requestPrepay overloads, getApplyPay, getFreshPay, payServiceFeePrepay and
     * requestPayInfo, so it holds whichever of these succeeded last.
     */
    var pay = MutableLiveData<PrepayBean>()
    /**
     * Set to true by each cashier-detail fetch, after cashierData has been assigned in the same
     * callback.
     */
    var visiblePay = MutableLiveData<Boolean?>()
    var cashierData = MutableLiveData<CashierDataBean>()
    var myMoneyBean = MutableLiveData<MyMoneyBean>()
    /**
     * Receives the server result on success, or false when getPayStatusByHF hits its error branch.
     */
    var payStatus = MutableLiveData<Boolean?>()
    /**
     * Receives the server result on success, or null when cancelOrder fails.
     */
    var cancelOrder = MutableLiveData<Boolean?>()

    /**
     * Built on first use and reused by every request in this class.
     */
    private val service by lazy { RetrofitClient.createService(ApiServiceShop::class.java) }

    fun requestCashierDataByStore(orderId: String, type: String, storeNo: String) {
        val json = JSONObject().apply {
            put("orderId", orderId)
            put("type", type)
            put("storeNo", storeNo)
        }
        // The body sends the three arguments unchanged, and a success fills the same two LiveData
        // fields as the other cashier fetches.
        launchOnlyResult({ service.requestCashierDataByStore(getBody(json.toString())) }, {
            cashierData.value = it
            visiblePay.value = true
        })
    }

    fun requestCashierData(orderId: String) {
        val json = JSONObject().apply {
            put("id", orderId)
        }
        launchOnlyResult({ service.requestCashierData(getBody(json.toString())) }, {
            cashierData.value = it
            visiblePay.value = true
        })
    }

    /**
     * 第三方-服务费支付-获取收银台信息
     */
    fun getPayServiceFee() {
        val json = JSONObject().apply {
            put("action", "")
        }
        launchOnlyResult({ service.getPayServiceFee(getBody(json.toString())) }, {
            cashierData.value = it
            visiblePay.value = true
        })
    }

    /**
     * 第三方用户支付订单
     */
    fun getFreshPaymentInfo(sumOrderSn: String) {
        val json = JSONObject().apply {
            put("orderId", sumOrderSn)
        }
        launchOnlyResult(
            {
                service.getFreshPaymentInfo(getBody(json.toString()))
            },
            {
                cashierData.value = it
                visiblePay.value = true
            })
    }

    /**
     * 用户支付订单
     */
    fun getCashierData(orderId: String?, orderType: String?) {
        val map = HashMap<String, String>()
        // A null orderId or orderType goes out as the text "null", because toString on a nullable
        // String gives that.
        map["orderId"] = orderId.toString()
        map["orderType"] = orderType.toString()
        // This call and cancelOrder pass a map to getBody, while the others pass a JSON string.
        launchOnlyResult({
            val body = getBody(map)
            service.getCashierData(body)
        }, {
            cashierData.value = it
            visiblePay.value = true
        })
    }

    /**
     * 支付 - 预支付订单
     */
    fun requestPrepay(id: String?, payType: Int?, payPassword: String = "", busType: Int = 0) {
        val json = JSONObject().apply {
            put("id", id)
            put("payType", payType)
            // An empty password leaves the payPassword key out of the body altogether, so the
            // server never gets an empty value.
            if (!TextUtils.isEmpty(payPassword)) {
                put("payPassword", payPassword)
            }
        }
        // busType 1 uses launchOnlyResult. Any other value, including the default 0, uses
        // launchOnlyResultDialog, and both paths call the same endpoint.
        if (busType == 1) {
            launchOnlyResult({
                service.getPrepayOrder(getBody(json.toString()))
            }, {
                pay.value = it
            })
        } else {
            launchOnlyResultDialog({
                service.getPrepayOrder(getBody(json.toString()))
            }, {
                pay.value = it
            })
        }
    }

    /**
     * 支付 - 第三方-自提订单支付
     */
    fun requestPrepay(orderId: String, storeNo: String, type: String, payType: Int, payPassword: String = "") {
        // Overload of the method above. It is chosen when orderId, storeNo and type are given as
        // non-null Strings, and it posts to payOrder instead of getPrepayOrder.
        val json = JSONObject().apply {
            put("orderId", orderId)
            put("storeNo", storeNo)
            put("type", type)
            put("payType", payType)
            if (!TextUtils.isEmpty(payPassword)) {
                put("payPassword", payPassword)
            }
        }
        launchOnlyResultDialog({
            service.payOrder(getBody(json.toString()))
        }, {
            pay.value = it
        })
    }

    /**
     * 第三方用户-申请单支付
     */
    fun getApplyPay(applyId: String, payType: Int, payAmount: Int, payPassword: String = "") {
        val json = JSONObject().apply {
            put("applyId", applyId)
            put("payType", payType)
            // payAmount is an Int, so the amount goes out as a whole number.
            put("payAmount", payAmount)
            if (!TextUtils.isEmpty(payPassword)) {
                put("payPassword", payPassword)
            }
        }
        launchOnlyResultDialog({
            service.getApplyPay(getBody(json.toString()))
        }, {
            pay.value = it
        })
    }

    /**
     * 第三方用户支付订单
     */
    fun getFreshPay(sumOrderSn: String, payType: Int, payPassword: String = "") {
        val json = JSONObject().apply {
            put("orderId", sumOrderSn)
            put("payType", payType)
            if (!TextUtils.isEmpty(payPassword)) {
                put("payPassword", payPassword)
            }
        }
        launchOnlyResultDialog({
            service.getFreshPay(getBody(json.toString()))
        }, {
            pay.value = it
        })
    }

    /**
     * 支付 - 第三方-支付服务费
     */
    fun payServiceFeePrepay(payType: Int? = null, payAmount: Int? = null, payPassword: String? = null) {
        val json = JSONObject().apply {
            put("action", "pay")
            // payType and payAmount are nullable. In org.json, put with a null value removes the
            // name, so a null leaves that key out of the body.
            put("payType", payType)
            put("payAmount", payAmount)
            if (YGUtils.isNotEmpty(payPassword)){
                put("payPassword", payPassword)
            }
        }
        launchOnlyResultDialog({
            service.payServiceFee(getBody(json.toString()))
        }, {
            pay.value = it
        })
    }

    /**
     * 支付 - 获取支付信息
     */
    fun requestPayInfo(orderType: String? = null, orderId: String? = null, payType: Int? = null, payAmount: Int? = null, payPassword: String? = null) {
        val json = JSONObject().apply {

            // As in payServiceFeePrepay, any argument left at its null default is missing from the
            // body rather than sent as JSON null.
            put("orderType", orderType)
            put("orderId", orderId)
            put("payType", payType)
            put("payAmount", payAmount)
            if (YGUtils.isNotEmpty(payPassword)) {
                put("payPassword", payPassword)
            }
        }
        launchOnlyResultDialog({
            service.getPayInfoData(getBody(json.toString()))
        }, {
            pay.value = it
        })
    }

    /**
     * 获取当前支付状态
     */
    fun getPayStatusByHF(orderId: String) {
        // The orderId argument goes out under the key outTradeNo.
        val json = JSONObject().apply {
            put("outTradeNo", orderId)
        }
        launchOnlyResultDialog({
            service.getPayStatus(getBody(json.toString()))
        }, {
            // Observers can tell a failed request (false) apart from the server's own answer.
            payStatus.value = it
        }, error = {
            payStatus.value = false
        })
    }

    /**
     * 获取支付方式列表
     */
    fun requestPayList(resourceKey: String = "PAYTYPE", skuId: String? = "") {
        launchOnlyResultDialog({
            // A null skuId is sent as an empty string through orEmpty. resourceKey defaults to
            // "PAYTYPE".
            service.getResourceKey(resourceKey, skuId = skuId.orEmpty())
        }, {
            payList.value = it
        })
    }

    /**
     * 余额 -- 获取账户余额
     */
    fun getPurseAccount() {
        // Sends an empty JSON object, since this endpoint takes no fields here.
        val json = JSONObject().apply { }
        launchOnlyResultDialog({
            service.getPurseAccount(getBody(json.toString()))
        }, {
            myMoneyBean.value = it
        },
            {

            })
    }

    /***
     * 第三方 - 预付订单支付 - 取消订单
     */
    fun cancelOrder(orderId: String) {
        val map = HashMap<String, String>()
        // The id is sent under the key sumId.
        map["sumId"] = orderId
        launchOnlyResultDialog({
            service.cancelOrder(getBody(map))
        }, {
            cancelOrder.value = it
        }, error = {
            cancelOrder.value = null
        })
    }

    /***
     * 支付 - 订单创建时间，取不到时用当前时间
     */
    fun getOrderCreateTime():Long{
        return try {
            // Looks in pay first, then in cashierData, and falls back to the device clock. For
            // example, if pay has no value and cashierData has orderCreateTime 5000, this returns
            // 5000. If both give 0, it returns System.currentTimeMillis().
            var orderCreateTime: Long = if (pay.value?.orderCreateTime != null){
                pay.value!!.orderCreateTime
            }else{0}
            // Reached only when pay gave 0 or had no value, so a non-zero time from pay always
            // wins.
            if (orderCreateTime == 0L && cashierData.value!=null){
                orderCreateTime = cashierData.value!!.orderCreateTime
            }
            if (orderCreateTime == 0L){
                System.currentTimeMillis()
            }else{
                orderCreateTime
            }
        }catch (e: Exception){
            System.currentTimeMillis()
        }

    }

    /**
     * 添加收藏或关注
     */
    fun requestFollowProcess(memberId: String?, spuIdList: List<String>?, followProcess: Int) {
        // Returns without a request when memberId is empty or the list is null or empty.
        if (YGUtils.isEmpty(memberId) || spuIdList == null || spuIdList.isEmpty()) {
            return
        }
        launchOnlyResult({
            // The body is built inside the request lambda, so the list is read when the coroutine
            // runs, not when the method is called.
            val jsonObject = JSONObject().apply {
                put("memberId", memberId)
                put("followProcess", followProcess)
                val jsonArray = JSONArray()
                spuIdList.forEach {
                    jsonArray.put(it)
                }
                put("spuIdArr", jsonArray)
            }
            service.followProcess(getBody(jsonObject.toString()))
        }, {
            // A success or failure is only logged. No LiveData field changes, so the screen gets
            // no signal from this call.
            LogUtil.i("====followProcess $followProcess 成功")
        }, {
            LogUtil.e("====followProcess $followProcess 失败 $it")
        })

    }

}
