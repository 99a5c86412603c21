/*
 * Backs the order confirmation screen for store, fresh and medicine orders. Most public methods
 * send one request through the lazily built service with launchOnlyResult or
 * launchOnlyResultDialog, and post the result into a MutableLiveData that the screen observes.
 * Request bodies are Gson JSON passed through getBody. Fresh order submission is stateful:
 * createStoreOrderNew and createFreshOrder build their body from confirmOrderListFresh, so
 * getConfirmFreshList must succeed before either of them is called. Several failures share
 * createOrderFail or addGoodsFail, and the string posted tells which step failed.
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.CalculatePriceBean
import com.eldanor.shopping.bean.ConfirmOrderBean
import com.eldanor.shopping.bean.ConfirmOrderFreshList
import com.eldanor.shopping.bean.ConfirmSuccessBean
import com.eldanor.shopping.bean.DeliveryTimeBean
import com.eldanor.shopping.bean.ReqCreateOrderBean
import com.eldanor.shopping.bean.ReqCreateOrderByStore
import com.eldanor.shopping.bean.ReqFreshCreateOrder
import com.eldanor.shopping.bean.ReqLateDeliveryBean
import com.eldanor.shopping.bean.ReqStoreCommission
import com.eldanor.shopping.bean.ReqSubOrder
import com.eldanor.shopping.bean.StoreCommissionList
import com.eldanor.shopping.bean.StoreConfirmOrder
import com.eldanor.shopping.bean.StoreOrderPayBean
import com.eldanor.shopping.bean.SumOrderData
import com.eldanor.widget.bean.OrderAmountBean
import com.eldanor.widget.bean.OutpatientAddressBean
import com.eldanor.widget.bean.OutpatientAddressBeanExt
import com.eldanor.widget.bean.ReqConfirmOrderBean
import com.eldanor.widget.bean.ReqFreshOrderList
import com.eldanor.widget.bean.ReqOrderAmountBean
import com.eldanor.widget.bean.SkuReq
import com.eldanor.widget.okhttp.CommonViewModel

class ConfirmOrderViewModel : CommonViewModel() {

    var confirmOrderList = MutableLiveData<ConfirmOrderBean>()
    var orderAmountBean = MutableLiveData<OrderAmountBean>()
    /**
     * Set to an empty string when requestList or requestAmount fails, so observers learn only that
     * a failure happened, not why.
     */
    var addGoodsFail = MutableLiveData<Any>()
    var storeConfirmOrder = MutableLiveData<StoreConfirmOrder>()
    var calculatePriceBean = MutableLiveData<CalculatePriceBean>()
    var submitStoreOrder = MutableLiveData<StoreOrderPayBean>()
    var createStoreOrderNew = MutableLiveData<StoreOrderPayBean>()
    /**
     * Set to true after requestList or requestConfirmOrderStore succeeds; nothing in this class
     * sets it back to false.
     */
    var visiblePayView = MutableLiveData<Boolean>()
    var lateDeliveryBean = MutableLiveData<ReqLateDeliveryBean>()
    /**
     * Besides feeding the screen, this holds the input that createFreshOrderJson reads, so it has
     * to be filled before a fresh order is submitted.
     */
    var confirmOrderListFresh = MutableLiveData<ConfirmOrderFreshList>()
    var createFreshOrder = MutableLiveData<SumOrderData>()
    val storeCommission = MutableLiveData<StoreCommissionList?>()
    val deliveryTimeBean = MutableLiveData<DeliveryTimeBean>()
    /**
     * Shared by the token, store, fresh and new-store submissions; each posts its own string so
     * the observer can tell which call failed.
     */
    var createOrderFail = MutableLiveData<Any>()
    var createOrderSuccess = MutableLiveData<ConfirmSuccessBean>()
    var appStoreInfoBean = MutableLiveData<OutpatientAddressBean>()
    /**
     * Built on first use by the initializer handed to lazy, so no request setup happens until a
     * method here is first called.
     */
    val service by lazy(ConfirmOrderViewModelService)

    ////////////////////////////////门店订单 模块 开始 ////////////////////////////////////

    /**
     * 请求确认订单
     */
    fun requestList(data: ReqConfirmOrderBean) {
        // Loads without a dialog; on success the pay view is shown together with the list.
        this.launchOnlyResult(block = {
            service.getConfirmOrder(getBody(Gson().toJson(data)))
        }, success = {
            confirmOrderList.value = it
            visiblePayView.value = true
        }, error = {
            addGoodsFail.value = ""
        }, isShowDialog = false
        )
    }

    /**
     * 请求价格校验
     */
    fun requestAmount(data: ReqOrderAmountBean, isLoading: Boolean = true) {
        // isLoading only decides whether the loading dialog appears, so a quiet price recheck can
        // pass false.
        this.launchOnlyResultDialog(block = {
            service.getOrderAmount(getBody(Gson().toJson(data)))
        }, success = {
            orderAmountBean.value = it
        }, error = {
            addGoodsFail.value = ""
        }, isShowDialog = isLoading
        )
    }

    /**
     * 创建订单
     */
    fun createOrder(bean: ReqCreateOrderBean) {
        // Creating the order takes two steps: a token is fetched first, and only its result is
        // handed to CreateOrderAction, which carries on with the bean.
        this.launchOnlyResultDialog(block = {
            service.getOrderToken()
        }, success = {
            CreateOrderAction(bean, this)(it)
        }, error = {
            createOrderFail.value = "创建C端订单失败(Token)"
        }, isShowDialog = false
        )
    }
    ////////////////////////////////门店订单 模块 结束 ////////////////////////////////////

    ////////////////////////////////生鲜订单 模块 开始 ////////////////////////////////////

    /**
     * 请求生鲜门店确认订单页面
     */
    fun requestConfirmOrderStore(spuId: String, skuId: String, wsId: String, storeNo: String) {
        // Only success is handled here; the request itself is built by ConfirmStoreRequest from
        // the four ids.
        this.launchOnlyResult(block = ConfirmStoreRequest(wsId, spuId, skuId, storeNo, this),
                success = {
                    storeConfirmOrder.value = it
                    visiblePayView.value = true
                }
        )
    }

    /**
     * 获取商品订单价格  价格校验
     */
    fun requestCalculatePrice(wholesaleSkuId: String, num: Int) {
        // On failure the value is set to null rather than left as it was, so observers must treat
        // null as a failed price check.
        this.launchOnlyResultDialog(block = CalculatePriceRequest(wholesaleSkuId, num, this),
                success = {
                    calculatePriceBean.value = it
                }, error = {
            calculatePriceBean.value = null
        }
        )
    }

    /**
     * 提交门店订单
     */
    fun requestSubmitOrder(data: ReqCreateOrderByStore) {
        // The failure marker ends in B, which sets it apart from the other strings posted to
        // createOrderFail.
        this.launchOnlyResultDialog(block = {
            service.requestSubmitOrder(getBody(Gson().toJson(data)))
        }, success = {
            submitStoreOrder.value = it
        }, error = {
            createOrderFail.value = "createOrderFail_B"
        }
        )
    }


    /**
     * 判断是否晚配送
     */
    fun getLateDeliveryDesc(data: ReqLateDeliveryBean) {
        // No error handler is given, so a failure leaves lateDeliveryBean unchanged.
        this.launchOnlyResultDialog(block = {
            service.getLateDeliveryDesc(getBody(Gson().toJson(data)))
        }, success = {
            lateDeliveryBean.value = it
        }, isShowDialog = false
        )
    }

    /**
     * 获取生鲜->商品列表
     * 每个门店的 localSkuList 汇总其全部子订单的商品，子订单最后一个商品的 remark 置为 1
     */
    fun getConfirmFreshList(data: ReqFreshOrderList?, type: Int = 0) {
        // When data is null nothing is sent and nothing is posted.
        if (data != null) {
            this.launchOnlyResultDialog(block = ConfirmFreshListRequest(type, this, data), success = {
                it.storeList?.let { storeList ->
                    for (store in storeList) {
                        // Stores with no subOrderList keep whatever localSkuList they already had.
                        if (store.subOrderList != null) {
                            if (store.localSkuList == null) {
                                store.localSkuList = arrayListOf()
                            }
                            // Clearing first keeps the list to exactly this response's items, even
                            // if it already held entries.
                            store.localSkuList?.clear()
                            for (subOrder in store.subOrderList) {
                                if (subOrder.skuList != null) {
                                    for ((skuIndex, value) in subOrder.skuList.withIndex()) {
                                        // Only the last item of each sub-order is flagged. For
                                        // example, sub-orders of 2 and 1 items give a localSkuList
                                        // of 3 items, where the second and third have isRemark = 1
                                        // and the first is left as it was.
                                        if (skuIndex == subOrder.skuList.size - 1) {
                                            value.isRemark = 1
                                        }
                                        store.localSkuList?.add(subOrder.skuList[skuIndex])
                                    }
                                }
                            }
                        }
                    }
                }
                confirmOrderListFresh.value = it
            }, error = ConfirmFreshListFail, isShowDialog = true
            )
        }
    }

    /**
     * 提交生鲜订单
     */
    fun createStoreOrderNew(activity: Activity, notes: HashMap<String, String>) {
        // An empty string means no fresh list was loaded; a toast has already been shown, and the
        // failure is posted instead of sending a request.
        val data = createFreshOrderJson(activity, notes)
        if (YGUtils.isEmpty(data)) {
            createOrderFail.value = "createStoreOrderNew fail data=null"
        } else {
            this.launchOnlyResultDialog(block = {
                service.requestSubmitOrderNew(getBody(data))
            }, success = {
                createStoreOrderNew.value = it
                LiveEventBusUtil.post(EventMessage(10000037))
            }, error = {
                createOrderFail.value = "createStoreOrderNew fail"
            })
        }
    }

    /**
     * 生鲜提交订单
     */
    fun createFreshOrder(activity: Activity, notes: HashMap<String, String>) {
        // Same guard as createStoreOrderNew, but sends the body to a different service call and
        // posts to createFreshOrder.
        val data = createFreshOrderJson(activity, notes)
        if (YGUtils.isEmpty(data)) {
            createOrderFail.value = "createFreshOrder fail data=null"
        } else {
            this.launchOnlyResultDialog(block = {
                service.createFreshOrder(getBody(data))
            }, success = {
                createFreshOrder.value = it
                LiveEventBusUtil.post(EventMessage(10000037))
            }, error = {
                createOrderFail.value = "createFreshOrder fail"
            })
        }
    }

    /**
     * Turns the loaded fresh list into a create-order body with one ReqSubOrder per sub-order,
     * across all stores, each carrying its items as SkuReq. Here accessToken names the whole
     * loaded list, and its own accessToken field goes into the request.
     */
    private fun createFreshOrderJson(activity: Activity, notes: HashMap<String, String>): String {
        val accessToken = confirmOrderListFresh.value
        if (accessToken == null) {
            YGToast.showToast(activity, activity.getString(R.string.str_confirm_order_fail))
            return ""
        } else {
            val subOrders: MutableList<ReqSubOrder> = arrayListOf()
            accessToken.storeList?.also { storeList ->
                for (store in storeList) {
                    store.subOrderList?.also { subOrderList ->
                        for (subOrder in subOrderList) {
                            val reqSubOrder = ReqSubOrder()
                            val skuList: MutableList<SkuReq> = arrayListOf()
                            subOrder.skuList?.also { subSkuList ->
                                for (sku in subSkuList) {
                                    // Notes are keyed by skuId, and the remark is kept per
                                    // sub-order. If two items in one sub-order both have notes,
                                    // the later one wins. An empty or missing note leaves an
                                    // earlier remark in place.
                                    notes[sku.skuId].also {
                                        if (!YGUtils.isEmpty(it)) {
                                            reqSubOrder.remark = it
                                        }
                                    }
                                    skuList.add(SkuReq(sku.skuId, sku.orderType, sku.buyNum, sku.activityId, sku.objectId, sku.spuId))
                                    reqSubOrder.skus = skuList
                                }
                                // This sits inside the skuList block, so a sub-order whose skuList
                                // is null is left out of the request entirely.
                                subOrders.add(reqSubOrder)
                            }
                        }
                    }
                }
            }
            // The list's accessToken and the collected sub-orders make up the request; the middle
            // argument is always sent empty.
            val reqFreshCreateOrder = ReqFreshCreateOrder(accessToken.accessToken, "", subOrders)
            return Gson().toJson(reqFreshCreateOrder)
        }
    }

    /**
     * 获取门店提成
     */
    fun getStoreCommission(data: ReqStoreCommission) {
        this.launchOnlyResultDialog(block = {
            service.getStoreCommission(getBody(Gson().toJson(data)))
        }, success = {
            storeCommission.value = it
        }, isShowDialog = false
        )
    }

    /**
     * 获取送货时间
     * type 0 今天  其他 明天
     */
    fun getDeliveryTime(storeNo: String?, type: Int = 0) {
        // Any type other than 0, such as 1 or -1, asks for tomorrow.
        val datatype = if (type == 0) "today" else "tomorrow"
        // A null storeNo is sent empty (a query map takes no null value).
        val params = mutableMapOf("storeNo" to (storeNo ?: ""), "datatype" to datatype)
        // DeliveryTimeAction receives type as well, so it can tell a today reply from a tomorrow
        // reply.
        this.launchOnlyResultDialog(block = {
            service.getDeliveryTime(params)
        }, success = DeliveryTimeAction(type, this), isShowDialog = false)
    }

    ////////////////////////////////生鲜订单 模块 结束 ////////////////////////////////////

    ////////////////////////////////药品订单 模块 开始 ////////////////////////////////////

    /**
     * 药品获取门店信息
     */
    fun getAppStoreInfo(spuId: String?, skuId: String?) {
        // Both ids may be null; they are passed as they are in the map given to getBody.
        val params = hashMapOf("spuId" to spuId, "skuId" to skuId)
        this.launchOnlyResultDialog(block = {
            service.getAppStoreInfo(getBody(params))
        }, success = {
            it?.apply {
                // The store is published only when consignee is non-empty, and ext is then filled
                // with the shop name and address as JSON; otherwise observers get no update.
                if (YGUtils.isNotEmpty(this.consignee)) {
                    val ext = OutpatientAddressBeanExt(this.shopName, this.shopAddr)
                    this.ext = JsonManager.toJson(ext)
                    appStoreInfoBean.value = this
                }
            }
        }, isShowDialog = false)
    }

    ////////////////////////////////药品订单 模块 结束 ////////////////////////////////////

    /**
     * 生鲜获取关注状态
     */
    fun requestFollowProcess(memberId: String?, spuIdList: List<String>?) {
        // A request goes out only when memberId is non-empty and spuIdList holds at least one id;
        // otherwise the call does nothing.
        if (!YGUtils.isEmpty(memberId)) {
            if (spuIdList != null && spuIdList.isNotEmpty()) {
                this.launchOnlyResult(block = FollowProcessRequest(memberId!!, spuIdList, this), success = FollowProcessSuccess, error = FollowProcessFail, isShowDialog = false)
            }
        }
    }
}
