/*
 * Holds the shopping cart screen's state in LiveData fields and fills them from network calls made
 * through a lazily built CommunityService. Each public action builds its parameters, usually as a
 * map that Gson serializes to JSON, and passes three lambdas (request, success, error) to
 * launchOnlyResultDialog. On success the response is written into one LiveData, while most errors
 * only log a warning. Several actions hand these three steps to the small Request, Success and
 * Error functions in this package, which reach service and the LiveData fields.
 */
package com.eldanor.yeahgo.ui.fragment.shopping

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.widget.bean.CartBean
import com.eldanor.home.bean.SubTotal
import com.eldanor.shopping.bean.ConfirmOrderBean
import com.eldanor.yeahgo.bean.Cart
import com.eldanor.yeahgo.bean.HotGoodsInfo
import com.eldanor.widget.bean.ReqConfirmOrderBean
import com.eldanor.yeahgo.okhttp.CommunityService
import java.util.ArrayList

class ShoppingViewModel : BaseViewModel() {
    // 我的购物车信息
    val myCart = MutableLiveData<Cart>()
    // 购物车总计
    var subtotal = MutableLiveData<SubTotal>()
    // 移除购物车中的商品
    var removedCart = MutableLiveData<CartBean>()
    // 添加购物车商品
    var addedCart = MutableLiveData<CartBean>()
    // 更新购物车中的商品
    var updatedCart = MutableLiveData<CartBean>()
    // 全选或取消全选商品
    var checkedAllCart = MutableLiveData<CartBean>()
    // 推荐商品
    val hotGoods =  MutableLiveData<HotGoodsInfo>()

    var message = MutableLiveData<String>()
    var text = MutableLiveData<String>()
    var label = MutableLiveData<String>()
    // 选择购物车中的商品
    var checkedCart = MutableLiveData<CartBean>()
    // 获取确认订单信息
    var confirmOrder = MutableLiveData<ConfirmOrderBean>()

    /**
     * Built on first use, so the Retrofit service is not created until a request runs; it is
     * internal so the package's extension functions can reach it.
     */
    internal val service : CommunityService by lazy {
        RetrofitClient.createService(CommunityService::class.java)
    }

    /**
     * 获取推荐商品
     */
    fun getHotGoodList(page: Int,pageSize: Int = 20,tagCode:String = "hot_sale") {
        // Loads recommended goods without a dialog; the error lambda is empty, so after a failure
        // hotGoods keeps its previous value.
        launchOnlyResultDialog(
            { service.getHotGoodList(page, pageSize, tagCode) },
            {
                hotGoods.value = it
            },
            {},
            isShowDialog = false
        )
    }

    /**
     * 添加购物车
     */
    fun addCart(quantity: Int,skuId: Long,orderType: String,objectId: String,activityId: String) {
        // Gson turns this into a JSON object with these five keys, such as quantity 2 and skuId
        // 10; the map is sent inline rather than through setCartRequest.
        val map = hashMapOf(
            "quantity" to quantity,
            "skuId" to skuId,
            "orderType" to orderType,
            "objectId" to objectId,
            "activityId" to activityId
        )

        launchOnlyResultDialog(
            { val body = getBody(Gson().toJson(map));service.addCart(body) },
            {
                // Unlike the other actions, this one wraps the raw response in a new CartBean
                // before publishing it.
                addedCart.value = CartBean(it)
            },
            {
                YGLog.w("${it.code}-${it.errMsg}", 4)
            },
            isShowDialog = true
        )
    }

    /**
     * 全选或取消全选购物车
     */
    fun checkedAllCart(isChecked: Boolean,storeNo: String) {
        // This map serializes to something like {"isChecked":true,"storeNo":"S1"}.
        val map = hashMapOf(
            "isChecked" to isChecked,
            "storeNo" to storeNo
        )
        launchOnlyResultDialog(
            { val body = getBody(Gson().toJson(map));service.checkedAllCart(body) },
            {
                checkedAllCart.value = it
            },
            {
                YGLog.w("${it.code}-${it.errMsg}", 4)
            },
            isShowDialog = true
        )
    }

    /**
     * 移除购物车中商品
     */
    fun removeCart(skuIds:ArrayList<Long>) {
        // The list becomes a JSON array, so removing skuIds 5 and 7 sends {"skuIds":[5,7]}.
        val map = hashMapOf(
            "skuIds" to skuIds
        )
        launchOnlyResultDialog(
            { val body = getBody(Gson().toJson(map));service.removeCart(body) },
            {
                removedCart.value = it
            },
            {
                YGLog.w("${it.code}-${it.errMsg}", 4)
            },
            isShowDialog = true
        )
    }

    /** 我的购物车：按店铺分组，失效商品另列 */
    fun getMyCartList() {
        // Runs without a dialog; only myCart changes on success, and a failure is just logged.
        launchOnlyResultDialog({ myCartRequest() }, { myCartSuccess(it) }, { myCartError(it) }, isShowDialog = false)
    }

    /** 购物车总计 */
    fun subtotal() {
        // Fetches totals without a dialog; on failure subtotalError only logs, so subtotal keeps
        // its last value.
        launchOnlyResultDialog({ subtotalRequest() }, { subtotalSuccess(it) }, { subtotalError(it) }, isShowDialog = false)
    }

    /** 选中或取消选中一件商品 */
    fun checkedCart(skuId: Long) {
        // The key type must be given as String? because HashMap is invariant and
        // checkedCartRequest takes HashMap<String?, Any>. The dialog flag is left at
        // launchOnlyResultDialog's default.
        launchOnlyResultDialog(
            { checkedCartRequest(hashMapOf<String?, Any>("skuId" to skuId)) },
            { checkedCartSuccess(it) },
            { checkedCartError(it) }
        )
    }

    /** 修改购物车中商品的数量 */
    fun setCart(quantity: Int, skuId: Long, orderType: String, objectId: String, activityId: String) {
        // The key type is declared as String? to match setCartRequest. The keys are the same five
        // as in addCart, but the result goes to updatedCart, not addedCart.
        val map = hashMapOf<String?, Any>(
            "quantity" to quantity,
            "skuId" to skuId,
            "orderType" to orderType,
            "objectId" to objectId,
            "activityId" to activityId
        )
        launchOnlyResultDialog({ setCartRequest(map) }, { setCartSuccess(it) }, { setCartError(it) })
    }

    /** 选中商品的确认订单金额 */
    fun getConfirmOrder(data: ReqConfirmOrderBean) {
        // On failure confirmOrderError sets confirmOrder to null, whereas the other actions only
        // log their errors.
        launchOnlyResultDialog({ confirmOrderRequest(data) }, { confirmOrderSuccess(it) }, { confirmOrderError(it) }, isShowDialog = false)
    }
}
