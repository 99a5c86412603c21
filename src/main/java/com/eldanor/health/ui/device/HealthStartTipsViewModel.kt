/*
 * View model for the device start-tips screen. Each method builds a parameter map, wraps it with
 * getBody and runs a service call through launchOnlyResult or launchOnlyResultDialog from
 * CommonViewModel. Most methods then pass the result to a caller-supplied callback.
 */
package com.eldanor.health.ui.device

import com.eldanor.framework.network.RetrofitClient
import com.eldanor.health.bean.CreateHealthOrderResultBean
import com.eldanor.health.bean.HealthCardItem
import com.eldanor.health.bean.MyHealthCard
import com.eldanor.health.okhttp.ApiServiceHealth
import com.eldanor.widget.okhttp.CommonViewModel

class HealthStartTipsViewModel : CommonViewModel() {

    /**
     * The Retrofit service is created on first use and then reused by every request.
     */
    private val service by lazy { RetrofitClient.createService(ApiServiceHealth::class.java) }

    /**
     * 获取健康卡列表
     */
    fun getMyValidCardList(page: Int = 1, size: Int = 20, storeNo: String, listener: (MyHealthCard) -> Unit) {
        val map = hashMapOf<String, Any?>()
        map["page"] = page
        map["size"] = size
        // cardStatus and canUse are fixed at 1 for every call; only page, size and storeNo vary.
        map["cardStatus"] = 1
        map["storeNo"] = storeNo
        map["canUse"] = 1
        launchOnlyResult(
            { service.getMyHealthCardList(getBody(map)) },
            { listener(it) }
        )
    }

    /**
     * 获取启动提示信息
     */
    fun getStartTipsInfo(storeNo: String?, imei: String?) {
        val map = hashMapOf<String, Any?>()
        // The string template turns a null storeNo or imei into the text "null", so the key is
        // always sent.
        map["storeNo"] = "$storeNo"
        map["imei"] = "$imei"
        launchOnlyResult(
            { service.getStartMachineInfo(getBody(map)) },
            {
            }
        )
    }

    fun getConfirmCardInfo(cardId: String?, onCallListener: (HealthCardItem?) -> Unit) {
        val map = hashMapOf<String, Any?>()
        map["cardId"] = "$cardId"
        launchOnlyResultDialog(
            { service.getConfirmCardInfo(getBody(map)) },
            { onCallListener(it) },
            { onCallListener(null) }
        )
    }

    /**
     * 创建订单支付
     */
    fun createStartCard(
        cardNo: String?,
        imei: String?,
        storeNo: String?,
        payAmount: String?,
        listener: (CreateHealthOrderResultBean) -> Unit
    ) {
        val map = hashMapOf<String, Any?>()
        map["cardNo"] = "$cardNo"
        map["imei"] = "$imei"
        map["storeNo"] = "$storeNo"
        // The amount is sent as text as given, with no parsing or formatting.
        map["payAmount"] = "$payAmount"
        launchOnlyResultDialog(
            { service.createHealthCardOrder(getBody(map)) },
            { listener(it) }
        )
    }
}
