/*
 * Sends shopping cart requests for one store and starts checkout from the cached results. After
 * init sets the store number, role and sub type, each request method picks one of three endpoint
 * families by mBuyRole, builds a request map and launches it through a private BaseViewModel, then
 * reports back through the caller's callback. All request methods except checkCart and
 * getStoreDeliveryMode first require a context, the view model and a logged-in user. Cart list,
 * subtotal and order-limit responses are kept in fields, and the checkout methods read them to
 * collect selected on-shelf items, apply the minimum purchase and order-limit rules, and pass a
 * ReqConfirmOrderBean as JSON to the confirm-order route. The list, subtotal and order-limit
 * requests should therefore finish before checkout. Otherwise the checks run against stale values
 * or, where a value is null, are skipped or end in the empty-selection toast.
 */
package com.eldanor.widget.cart

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.gson.Gson
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.bean.AddressListBean
import com.eldanor.widget.bean.CartBean
import com.eldanor.widget.bean.DeliveryStatusBean
import com.eldanor.widget.bean.EDeliveryType
import com.eldanor.widget.bean.FreshCart
import com.eldanor.widget.bean.FreshOrderExceptActivity
import com.eldanor.widget.bean.FreshSubtotal
import com.eldanor.widget.bean.GoodsInfosBean
import com.eldanor.widget.bean.ReqConfirmOrderBean
import com.eldanor.widget.bean.StoreGoodsInfosBean
import com.eldanor.widget.okhttp.ApiServiceHome
import com.eldanor.widget.views.dialog.SingleButtonDialog
import okhttp3.RequestBody

/**
 * 调用顺序：
 * 【1】init(...)
 * 【2】getCartList(...)
 * 【3】getSubTotal(...)
 * 【4】如需其他服务，请按需调用其他接口
 * 用法：
 * （1）操作购物车商品数量：addCart(...)
 * （2）操作商品选择状态：checkCart(...)
 * （3）移除购物车中商品:removeCart(...)
 * （4）结算（多商品,多规格）：gotoPayByBusiness()
 * （5）立即购买,单个商品 ：gotoPayByBusiness(...)
 * （6）购买旧版本的商品（套餐和购买商品）：gotoPayByBusinessByOld(...)
 */
class ShoppingCartUtil(context: Context) {
    //     构建服务
    private val service: ApiServiceHome by lazy {
        // Built lazily, so the service provider is created on the first request rather than when
        // the helper is constructed.
        ShoppingCartApiServiceProvider()
    }
    /**
     * Set once from the constructor. checkNullAndLogin refuses every guarded call while it is
     * null, and the checkout methods use it for toasts, dialogs and routing.
     */
    internal var mContext: Context? = null

    //    店铺编号
    private var mStoreNo: String? = ""

    //    购买角色：1 使用 C 端生鲜接口，2 使用 B 端生鲜接口，3 使用普通购物车接口
    private var mBuyRole: Int = 0

    //     店铺信息
    private var mStoreAddressInfo: AddressListBean? = null

    //     下单限制信息
    private var mCheckOrderLimit: FreshOrderExceptActivity? = null

    //     购物车商品列表
    internal var mCartList: List<FreshCart>? = null

    //     购物车小计
    internal var mCartSubTotal: FreshSubtotal? = null
    /**
     * Starts at 1, but init always overwrites it and init's own default is 0, so calling init
     * without subType leaves 0 here. Roles 1 and 2 send it with each request. Checkout maps 1 or 2
     * to 5 and anything else to 30, and getOrderLimitByBusiness sends a body only when it is 30.
     */
    private var mSubType = 1

    /**
     * Last delivery status returned by getStoreDeliveryMode; only that method writes it.
     */
    private var mDeliveryModeBean: DeliveryStatusBean? = null

    /**
     * Every request is launched through this view model, and its getBody turns either a map or a
     * JSON string into the request body.
     */
    private var mViewModel: BaseViewModel? = null

    /**
     * Runs at construction, so mContext and mViewModel are non-null from the start and
     * checkNullAndLogin then depends only on the login state.
     */
    init {
        this.mContext = context
        mViewModel = BaseViewModel()
    }

    /**
     * Must be called before any request. With the default buyRole of 0 no branch matches, so the
     * request methods send nothing and their callbacks are never invoked. Each call replaces all
     * three values, so omitted arguments fall back to their defaults; for example subType becomes
     * 0, not the field's initial 1.
     */
    fun init(storeNo: String? = "", buyRole: Int = 0, subType: Int = 0) {
        this.mStoreNo = storeNo
        this.mBuyRole = buyRole
        this.mSubType = subType
    }

    /**
     * Returns the cached list without a request; it stays null until a list response has been
     * stored.
     */
    fun getCartListByLocal(): List<FreshCart>? = mCartList

    /**
     * 获取购物车列表
     */
    fun getCartList(isShowLoading: Boolean = false, callback: (List<FreshCart>?) -> Unit) {
        // When the guard fails the callback still fires, with null, so callers waiting on a list
        // are released.
        if (!checkNullAndLogin()) {
            callback.invoke(null)
            return
        }
        // Null when the top activity is not a BaseActivity, in which case no loading dialog is
        // shown by hand. The activity is also handed to the success and failure handlers.
        val currentActivity = BaseApplication.getTopActivity() as? BaseActivity<*, *>
        if (isShowLoading) {
            currentActivity?.showLoadDialog()
        }
        // Role 1 keys the store by skuStoreNo and role 2 by memberStoreNo, both with the sub type.
        // Role 3 sends an empty JSON object with no store number.
        if (mBuyRole == 1) {
            val map = hashMapOf("skuStoreNo" to mStoreNo, "subType" to mSubType)
            mViewModel?.launchOnlyResultDialog(
                    {
                        service.listFreshC(mViewModel!!.getBody(map))
                    },
                    FreshCCartListSuccess(callback, this, currentActivity),
                    FreshCCartListFailure(callback, currentActivity),
                    isShowDialog = isShowLoading
            )
        } else if (mBuyRole == 2) {
            val map = hashMapOf("memberStoreNo" to mStoreNo, "subType" to mSubType)
            mViewModel?.launchOnlyResultDialog(
                    {
                        service.listFreshB(mViewModel!!.getBody(map))
                    },
                    FreshBCartListSuccess(callback, this, currentActivity),
                    FreshBCartListFailure(callback, currentActivity),
                    isShowDialog = isShowLoading
            )
        } else if (mBuyRole == 3) {
            mViewModel?.launchOnlyResultDialog(
                    {
                        service.cartList(mViewModel!!.getBody("{}"))
                    },
                    CartListSuccess(callback, this, currentActivity),
                    CartListFailure(callback, currentActivity),
                    isShowDialog = isShowLoading
                )
        }
    }

    /**
     * Unlike getCartList, returns without calling back when the guard fails, so callers must not
     * rely on a response. The role branches mirror getCartList, and each success handler also
     * receives this instance.
     */
    fun getSubTotal(callback: (FreshSubtotal) -> Unit) {
        if (!checkNullAndLogin()) {
            return
        }
        if (mBuyRole == 1) {
            val map = hashMapOf("skuStoreNo" to mStoreNo, "subType" to mSubType)
            mViewModel?.launchOnlyResult(
                    {
                        service.subTotalFreshC(mViewModel!!.getBody(map))
                    },
                    SubTotalFreshCSuccess(callback, this),
                    SubTotalFreshCFailure,
                    isShowDialog = false
            )
        } else if (mBuyRole == 2) {
            val map = hashMapOf("memberStoreNo" to mStoreNo, "subType" to mSubType)
            mViewModel?.launchOnlyResult(
                    {
                        service.subTotalFreshB(mViewModel!!.getBody(map))
                    },
                    SubTotalFreshBSuccess(callback, this),
                    SubTotalFreshBFailure,
                    isShowDialog = false
            )
        } else if (mBuyRole == 3) {
            mViewModel?.launchOnlyResult(
                    {
                        service.subtotal(mViewModel!!.getBody("{}"))
                    },
                    SubTotalSuccess(callback, this),
                    SubTotalFailure,
                    isShowDialog = false
            )
        }
    }

    /**
     * 检查上下文、ViewModel 是否可用以及用户是否已登录
     */
    private fun checkNullAndLogin(): Boolean {
        // All three conditions must hold before any guarded request. mContext!! is reached only
        // after the null check, so it cannot throw here.
        if (mContext != null && mViewModel != null && YGUserService.isLogin(mContext!!)) {
            return true
        }
        Log.e("ShoppingCartUtil", "========checkNullAndLogin")
        return false
    }

    /**
     * 全选 or 全不选
     */
    fun checkAllCart(isChecked: Boolean, callback: (CartBean) -> Unit) {
        // Roles 1 and 3 turn the map into a JSON string with Gson before getBody, while role 2
        // hands the map itself to getBody.
        if (!checkNullAndLogin()) {
            return
        }
        if (mBuyRole == 1) {
            val map = hashMapOf("isChecked" to isChecked, "skuStoreNo" to mStoreNo, "subType" to mSubType)
            mViewModel?.launchOnlyResult(
                    {
                        service.checkAllCartFreshC(mViewModel!!.getBody(Gson().toJson(map)))
                    },
                    CheckAllCartFreshCSuccess(callback),
                    CheckAllCartFreshCFailure,
                    isShowDialog = false
            )
        } else if (mBuyRole == 2) {
            val map = hashMapOf("isChecked" to isChecked, "memberStoreNo" to mStoreNo, "subType" to mSubType)
            mViewModel?.launchOnlyResult(
                    {
                        service.checkAllCartFreshB(mViewModel!!.getBody(map))
                    },
                    CheckAllCartFreshBSuccess(callback),
                    CheckAllCartFreshBFailure,
                    isShowDialog = false
            )
        } else if (mBuyRole == 3) {
            // Role 3 sends only the flag, with no store number or sub type.
            val map = hashMapOf("isChecked" to isChecked)
            mViewModel?.launchOnlyResult(
                    {
                        service.checkedAllCart(mViewModel!!.getBody(Gson().toJson(map)))
                    },
                    CheckedAllCartSuccess(callback),
                    CheckedAllCartFailure,
                    isShowDialog = false
            )
        }
    }

    /**
     * 移除购物车中商品
     */
    fun removeCart(skuIds: ArrayList<String>, objectIds: ArrayList<String>, callback: (CartBean) -> Unit) {
        // skuIds and objectIds are sent as two parallel lists. Role 3 omits the store number and
        // sub type.
        if (!checkNullAndLogin()) {
            return
        }
        if (mBuyRole == 1) {
            val map = hashMapOf("skuStoreNo" to mStoreNo,
                "skuIds" to skuIds, "objectIds" to objectIds, "subType" to mSubType)
            mViewModel?.launchOnlyResult(
                    {
                        service.removeCartFreshC(mViewModel!!.getBody(map))
                    },
                    RemoveCartFreshCSuccess(callback),
                    RemoveCartFreshCFailure,
                    isShowDialog = false
            )
        } else if (mBuyRole == 2) {
            val map = hashMapOf("memberStoreNo" to mStoreNo,
                "skuIds" to skuIds, "objectIds" to objectIds, "subType" to mSubType)
            mViewModel?.launchOnlyResult(
                    {
                        service.removeCartFreshB(mViewModel!!.getBody(map))
                    },
                    RemoveCartFreshBSuccess(callback),
                    RemoveCartFreshBFailure,
                    isShowDialog = false
            )
        } else if (mBuyRole == 3) {
            val map = hashMapOf("skuIds" to skuIds, "objectIds" to objectIds)
            mViewModel?.launchOnlyResult(
                    {
                        service.removeCart(mViewModel!!.getBody(map))
                    },
                    RemoveCartSuccess(callback),
                    RemoveCartFailure,
                    isShowDialog = false
            )
        }
    }

    /**
     * 改变购物车中商品数量
     * @param quantity 购物车商品数量
     */
    @Synchronized
    fun updateCart(quantity: Int, skuId: String?, objectId: String?, callback: (CartBean) -> Unit) {
        // @Synchronized locks this instance only for this method body, which builds the map and
        // hands it to the view model. The response arrives later through the callback.
        if (!checkNullAndLogin()) {
            return
        }
        if (mBuyRole == 1) {
            val map = hashMapOf("skuStoreNo" to mStoreNo, "skuId" to skuId, "objectId" to objectId,
                "quantity" to quantity, "subType" to mSubType)
            mViewModel?.launchOnlyResult(
                    {
                        service.setCartFreshC(mViewModel!!.getBody(map))
                    },
                    UpdateCartFreshCSuccess(callback),
                    UpdateCartFreshCFailure,
                    isShowDialog = false
            )
        } else if (mBuyRole == 2) {
            val map = hashMapOf("memberStoreNo" to mStoreNo, "skuId" to skuId, "objectId" to objectId,
                "quantity" to quantity, "subType" to mSubType)
            mViewModel?.launchOnlyResult(
                    {
                        service.setCartFreshB(mViewModel!!.getBody(map))
                    },
                    UpdateCartFreshBSuccess(callback),
                    UpdateCartFreshBFailure,
                    isShowDialog = false
            )
        } else if (mBuyRole == 3) {
            val map = hashMapOf("skuId" to skuId, "objectId" to objectId, "quantity" to quantity)
            mViewModel?.launchOnlyResult(
                    {
                        service.setCart(mViewModel!!.getBody(map))
                    },
                    UpdateCartSuccess(callback),
                    UpdateCartFailure,
                    isShowDialog = false
            )
        }
    }

    /**
     * 添加商品到购物车
     * @param quantity 购物车商品数量
     */
    @Synchronized
    fun addCart(quantity: Int, skuId: String? = "", orderType: Int, objectId: String? = "",
                 activityId: String? = "", isToast: Boolean = true, callback: (CartBean) -> Unit) {
        if (!checkNullAndLogin()) {
            return
        }
        // The five common fields go into one mutable map first, and each role then adds its own
        // store keys. Role 3 sends only the common fields.
        val map: HashMap<String, Any?> = HashMap()
        map["quantity"] = quantity
        map["skuId"] = skuId
        map["orderType"] = orderType
        map["objectId"] = objectId
        map["activityId"] = activityId
        if (mBuyRole == 1) {
            map["skuStoreNo"] = mStoreNo
            map["subType"] = mSubType
            // This branch omits isShowDialog and so uses launchOnlyResult's default, while the
            // other branches pass false. All three success handlers receive isToast and this
            // instance.
            mViewModel?.launchOnlyResult(
                    {
                        service.addCartFreshC(mViewModel!!.getBody(map))
                    },
                    AddCartFreshCSuccess(isToast, this, callback),
                    AddCartFreshCFailure
            )
        } else if (mBuyRole == 2) {
            map["memberStoreNo"] = mStoreNo
            map["subType"] = mSubType
            mViewModel?.launchOnlyResult(
                    {
                        service.addCartFreshB(mViewModel!!.getBody(map))
                    },
                    AddCartFreshBSuccess(isToast, this, callback),
                    AddCartFreshBFailure,
                    isShowDialog = false
            )
        } else if (mBuyRole == 3) {
            mViewModel?.launchOnlyResult(
                    {
                        service.addCart(mViewModel!!.getBody(map))
                    },
                    AddCartSuccess(isToast, this, callback),
                    AddCartFailure,
                    isShowDialog = false
            )
        }
    }

    /**
     * 改变购物车中商品状态（选中，未选中）
     */
    @Synchronized
    fun checkCart(skuId: String?, objectId: String?, callback: (CartBean) -> Unit) {
        // Unlike the other cart calls there is no checkNullAndLogin guard here, so only the role
        // branches decide whether a request is sent.
        if (mBuyRole == 1) {
            val map = hashMapOf("skuId" to skuId, "objectId" to objectId, "skuStoreNo" to mStoreNo, "subType" to mSubType)
            mViewModel?.launchOnlyResult(
                    {
                        service.checkCartFreshC(mViewModel!!.getBody(map))
                    },
                    CheckCartFreshCSuccess(callback),
                    CheckCartFreshCFailure,
                    isShowDialog = false
            )
        } else if (mBuyRole == 2) {
            val map = hashMapOf("skuId" to skuId, "objectId" to objectId, "memberStoreNo" to mStoreNo, "subType" to mSubType)
            mViewModel?.launchOnlyResult(
                    {
                        service.checkCartFreshB(mViewModel!!.getBody(map))
                    },
                    CheckCartFreshBSuccess(callback),
                    CheckCartFreshBFailure,
                    isShowDialog = false
            )
        } else if (mBuyRole == 3) {
            val map = hashMapOf("skuId" to skuId, "objectId" to objectId)
            mViewModel?.launchOnlyResult(
                    {
                        service.checkedCart(mViewModel!!.getBody(map))
                    },
                    CheckedCartSuccess(callback),
                    CheckedCartFailure,
                    isShowDialog = false
            )
        }
    }

    fun getCartListCount(callback: (Int) -> Unit) {
        if (!checkNullAndLogin()) {
            // The callback still fires, with 0, when the guard fails.
            callback.invoke(0)
            return
        }
        if (mBuyRole == 1) {
            val map = hashMapOf("skuStoreNo" to mStoreNo, "subType" to mSubType)
            mViewModel?.launchOnlyResult(
                    { service.listFreshC(mViewModel!!.getBody(map)) },
                    { list ->
                        mCartList = list
                        // For roles 1 and 2 the whole response replaces mCartList, and then only
                        // items whose goodsState is "1" are counted, checked or not. For example,
                        // states "1", "0", "1" give 2.
                        var num = 0
                        list.forEach {
                            if (it.goodsState == "1") {
                                num++
                            }
                        }
                        callback.invoke(num) },
                    CartCountFreshCFailure,
                    isShowDialog = false
            )
        } else if (mBuyRole == 2) {
            val map = hashMapOf("memberStoreNo" to mStoreNo, "subType" to mSubType)
            mViewModel?.launchOnlyResult(
                    { service.listFreshB(mViewModel!!.getBody(map)) },
                    { list ->
                        mCartList = list
                        var num = 0
                        list.forEach {
                            if (it.goodsState == "1") {
                                num++
                            }
                        }
                        callback.invoke(num)
                    },
                    CartCountFreshBFailure,
                    isShowDialog = false
            )
        } else if (mBuyRole == 3) {
            // Role 3 hands counting to CartCountSuccess, which gets only the callback and no
            // reference to this instance.
            mViewModel?.launchOnlyResult(
                    { service.cartList(mViewModel!!.getBody("{}")) },
                    CartCountSuccess(callback),
                    CartCountFailure,
                    isShowDialog = false
            )
        }
    }

    /**
     *  获取本地的购物车数量
     */
    fun getCartListCountByLocal(callback: (Int) -> Unit) {
        // Counts the cache with the same goodsState "1" rule. The result is 0 when the list is
        // null or empty, and otherwise it reflects the last stored list response.
        var num = 0
        mCartList?.let {
            if (it.size > 0) {
                it.forEach {
                    if (it.goodsState == "1") {
                        num++
                    }
                }
            }
        }
        callback.invoke(num)
    }

    /**
     *  结算
     */
    fun gotoPayByBusiness() {
        if (!checkNullAndLogin()) {
            return
        }
        if (!YGUserService.isLoginGotoLogin(mContext!!)) { return }
        // The local lazy lists are created fresh on each call, so nothing carries over between
        // checkouts.
        val mStoreGoodsInfo by lazy { mutableListOf<StoreGoodsInfosBean>() }
        val mGoodsInfosBean by lazy { mutableListOf<GoodsInfosBean>() }
        var mOrderLimit = 0
        // 选择 & 上架商品，进行结算
        if (mCartSubTotal != null && mCartSubTotal?.checkedQuantity!! > 0 && mCartList != null) {
            // Items must be both checked and on the shelf (goodsState "1"). Checked items that
            // fail the goodsState test are left out without a message.
            mCartList!!.forEach { good ->
                if (good.isChecked && good.goodsState == "1") {
                    val goods = GoodsInfosBean(good.spuId, good.skuId, good.quantity,
                        good.orderType, good.objectId, good.activityId.toString())
                    // One collected item with orderLimit 1 is enough to put the whole order
                    // through the order-limit check.
                    if (good.orderLimit == 1) {
                        mOrderLimit = 1
                    }
                    mGoodsInfosBean.add(goods)
                }
            }
            // step1：检查结算的金额是否大于等于最低价格
            if (!checkAmountUp()) {
                // The minimum check reads the cached subtotal, not the items just collected, so
                // that subtotal must match the current selection.
                showTipDialog(mCheckOrderLimit?.minBuyTips)
                return
            }
            // step2：检查下单限制
            if (!checkOrderLimit(mOrderLimit)) {
                return
            }
            // ShopMaterHelp's callback decides whether checkout continues. A false result ends
            // silently, and a true one builds the order and navigates.
            ShopMaterHelp(mContext!!).getCommStoreApply onBlock@ {
                if (!it) {
                    return@onBlock
                }
                // All collected goods go into one store entry keyed by mStoreNo; toString turns a
                // null store number into the text "null".
                val storeGoods = StoreGoodsInfosBean(mStoreNo.toString(), mGoodsInfosBean, "")
                mStoreGoodsInfo.add(storeGoods)
                // Example: mSubType 2 gives 5 as the first constructor argument, while mSubType 30
                // and mSubType 0 both give 30. The named subType argument still carries mSubType
                // unchanged.
                val subType: Int = if (mSubType == 1 || mSubType == 2) 5 else 30
                val confirmOrderBean = ReqConfirmOrderBean(subType, storeGoodsInfos = mStoreGoodsInfo,
                    subType = mSubType)
                val bundle = Bundle()
                // The confirm-order page receives the whole request as one JSON string under the
                // "data" key.
                bundle.putString("data", Gson().toJson(confirmOrderBean))
                YGRouterManager.getInstance(mContext).navigateUrl("/shopping/confirmOrder", bundle)
            }
        } else {
            // Reached when the subtotal or the list is missing, or when checkedQuantity is 0.
            YGToast.showToast(mContext, "您还没有选择商品哦")
        }
    }

    /**
     * 立即前往,单个商品
     */
    fun gotoPayByBusiness(goods: GoodsInfosBean, goodsSalePrice: Int = 0, orderLimit: Int = 0) {
        // goodsSalePrice defaults to 0, which makes the total 0, so the money half of the minimum
        // check then passes only when minBuyMoney is 0 or less.
        if (!checkNullAndLogin()) {
            return
        }
        if (!YGUserService.isLoginGotoLogin(mContext!!)) { return }
        // step 1：检查结算的金额是否大于等于最低价格(金额和数量是否超过)
        if (!checkAmountUp(goods.skuNum, goodsSalePrice)) {
            showTipDialog(mCheckOrderLimit?.minBuyTips)
            return
        }
        // step 2：检查下单限制
        if (!checkOrderLimit(orderLimit)) {
            return
        }
        // Unlike the cart path, the goods list and store entry are built before the ShopMaterHelp
        // callback runs.
        val mStoreGoodsInfo by lazy { mutableListOf<StoreGoodsInfosBean>() }
        val mGoodsInfosBean by lazy { mutableListOf<GoodsInfosBean>() }
        mGoodsInfosBean.add(goods)
        val store = StoreGoodsInfosBean(mStoreNo.toString(), mGoodsInfosBean, "")
        mStoreGoodsInfo.add(store)
        ShopMaterHelp(mContext!!).getCommStoreApply onBlock@ {
            if (!it) {
                return@onBlock
            }
            val subType = if (mSubType == 1 || mSubType == 2) 5 else 30
            val confirmOrderBean = ReqConfirmOrderBean(subType, storeGoodsInfos = mStoreGoodsInfo, subType = mSubType)
            val bundle = Bundle()
            bundle.putString("data", Gson().toJson(confirmOrderBean))
            YGRouterManager.getInstance(mContext).navigateUrl("/shopping/confirmOrder", bundle)
        }
    }

    /**
     * 结算：详情页中的旧版本的套餐和购买
     * @param goods 商品
     */
    fun gotoPayByBusinessByOld(goods: GoodsInfosBean) {
        // Uses the same route and sub-type mapping as the single-item checkout, but makes no
        // minimum amount or order-limit check.
        if (!checkNullAndLogin()) { return }
        if (!YGUserService.isLoginGotoLogin(mContext!!)) { return }
        val mStoreGoodsInfo by lazy { mutableListOf<StoreGoodsInfosBean>() }
        val mGoodsInfosBean by lazy { mutableListOf<GoodsInfosBean>() }
        mGoodsInfosBean.add(goods)
        val store = StoreGoodsInfosBean(mStoreNo.toString(), mGoodsInfosBean, "")
        mStoreGoodsInfo.add(store)
        ShopMaterHelp(mContext!!).getCommStoreApply onBlock@ {
            if (!it) {
                return@onBlock
            }
            val subType = if (mSubType == 1 || mSubType == 2) 5 else 30
            val confirmOrderBean = ReqConfirmOrderBean(subType, storeGoodsInfos = mStoreGoodsInfo,
                subType = mSubType)
            val bundle = Bundle()
            bundle.putString("data", Gson().toJson(confirmOrderBean))
            YGRouterManager.getInstance(mContext).navigateUrl("/shopping/confirmOrder", bundle)
        }
    }

    /**
     * 前往确认订单（自提或配送）
     * @param deliveryType 自提,or,店铺配送
     * @param showSwitchDeliveryTab 是否显示切换Tab
     * @param storeAddressInfo 店铺信息
     * @param goods 单个商品，为空时结算购物车中选中的商品
     */
    fun gotoPayByClient(deliveryType: EDeliveryType = EDeliveryType.SELF, showSwitchDeliveryTab: Int = 0, storeAddressInfo: AddressListBean?, goods: GoodsInfosBean? = null) {
        if (!checkNullAndLogin()) { return }
        if (!YGUserService.isLoginGotoLogin(mContext!!)) { return }
        // A null store address ends the call without any message.
        if (storeAddressInfo == null) { return }
        val mStoreGoodsInfo by lazy { mutableListOf<StoreGoodsInfosBean>() }
        val mGoodsInfosBean by lazy { mutableListOf<GoodsInfosBean>() }
        if (goods == null) {  // 选择 & 上架商品，进行结算
            // Both the subtotal and the list must show a selection, and either failure gives the
            // same toast.
            if (mCartSubTotal == null || mCartSubTotal!!.checkedQuantity!! <= 0)  {
                YGToast.showToast(mContext, "您还没有选择商品哦")
                return
            }
            // 所有被选中的，并且有效的商品
            if (mCartList == null || mCartList!!.size <= 0) {
                YGToast.showToast(mContext, "您还没有选择商品哦")
                return
            }
            // This path makes no minimum amount or order-limit check before navigating.
            mCartList?.forEach {
                if (it.isChecked && it.goodsState == "1"){
                    val goods = GoodsInfosBean(it.spuId, it.skuId, it.quantity,
                        it.orderType, it.objectId, it.activityId.toString())
                    mGoodsInfosBean.add(goods)
                }
            }
        } else {
            mGoodsInfosBean.add(goods)
        }
        val store = StoreGoodsInfosBean(mStoreNo.toString(), mGoodsInfosBean, "")
        mStoreGoodsInfo.add(store)
        // Uses the fixed value 15 and sub type 0 regardless of what init set. The delivery type
        // key, the store address as JSON and the tab flag travel as separate bundle entries.
        val confirmOrderBean = ReqConfirmOrderBean(15, storeGoodsInfos = mStoreGoodsInfo, subType = 0)
        val bundle = Bundle()
        bundle.putString("data", Gson().toJson(confirmOrderBean))  // 商品信息
        bundle.putInt("type", deliveryType.getKey())
        bundle.putString("address", Gson().toJson(storeAddressInfo))  // 地址信息
        bundle.putInt("showIntensiveType", showSwitchDeliveryTab)
        YGRouterManager.getInstance(mContext).navigateUrl("/shopping/confirmOrder", bundle)
    }

    /**
     * 前往确认订单
     * @param goods 单个商品，为空时结算购物车中选中的商品
     */
    fun gotoPayByClientCommon(goods: GoodsInfosBean? = null) {
        // Follows the same selection rules as gotoPayByClient but takes no store address or
        // delivery type.
        if (!checkNullAndLogin()) { return }
        if (!YGUserService.isLoginGotoLogin(mContext!!)) { return }
        val mStoreGoodsInfo by lazy { mutableListOf<StoreGoodsInfosBean>() }
        val mGoodsInfosBean by lazy { mutableListOf<GoodsInfosBean>() }
        // 选择 & 上架商品，进行结算
        if (goods == null) {
            if (mCartSubTotal == null || mCartSubTotal!!.checkedQuantity!! <= 0)  {
                YGToast.showToast(mContext, "您还没有选择商品哦")
                return
            }
            // 所有被选中的，并且有效的商品
            if (mCartList == null || mCartList!!.size <= 0) {
                YGToast.showToast(mContext, "您还没有选择商品哦")
                return
            }
            mCartList?.forEach {
                if (it.isChecked && it.goodsState == "1"){
                    val goods = GoodsInfosBean(it.spuId, it.skuId, it.quantity,
                        it.orderType, it.objectId, it.activityId.toString())
                    mGoodsInfosBean.add(goods)
                }
            }
        } else {
            mGoodsInfosBean.add(goods)
        }
        val store = StoreGoodsInfosBean(mStoreNo.toString(), mGoodsInfosBean, "")
        mStoreGoodsInfo.add(store)
        // Passes 2 as the first argument and leaves subType to the bean's default.
        val confirmOrderBean = ReqConfirmOrderBean(2, storeGoodsInfos = mStoreGoodsInfo)
        val bundle = Bundle()
        bundle.putString("data", Gson().toJson(confirmOrderBean))  // 商品信息
        YGRouterManager.getInstance(mContext).navigateUrl("/shopping/confirmOrder", bundle)
    }

    /**
     * Read-only view of the order-limit data cached by getOrderLimitByBusiness; null until that
     * request succeeds.
     */
    val checkOrderLimitByBusiness: FreshOrderExceptActivity? get() {
        return this.mCheckOrderLimit
    }

    /**
     * 检查下单限制
     * （1）orderLimit 不为 1，允许下单
     * （2）orderLimit 为 1 且不符合下单条件时，弹出提示并返回 false
     */
    fun checkOrderLimit(orderLimit: Int? = 0): Boolean {
        // Example: orderLimit 1 with qualified 0 shows notQualifiedTips and returns false.
        // orderLimit 0, a null orderLimit, or limit data that has not loaded yet all return true.
        if (orderLimit != null && orderLimit == 1 &&
            mCheckOrderLimit != null && mCheckOrderLimit!!.qualified == 0) {
            showTipDialog(mCheckOrderLimit!!.notQualifiedTips)
            return false
        }
        return true
    }

    private fun showTipDialog(tip: String?) {
        // Shares the login guard, so no tip appears for a logged-out user. The single button only
        // dismisses the dialog.
        if (!checkNullAndLogin()) { return }
        val dialog = SingleButtonDialog(mContext!!)
        dialog.setTitle("提示")
        dialog.setContent(tip)
        dialog.setButton("知道了")
        dialog.setButtonListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 获取店铺信息
     */
    fun getStoreAddressInfo(storeNo: String?, callback: (AddressListBean) -> Unit) {
        if (!checkNullAndLogin()) { return }
        // The store number goes in a plain map passed straight to the service rather than through
        // getBody, and no failure handler is given.
        val map: HashMap<String, String?> = HashMap()
        map.put("storeNo", storeNo)
        mViewModel?.launchOnlyResult(
                { service.getFreshShopInfo(map) }, StoreAddressCallback(callback)
        )
    }

    /**
     * 获取店铺配送方式
     */
    fun getStoreDeliveryMode(storeNo: String?, callback: (DeliveryStatusBean) -> Unit) {
        // There is no login guard here. An empty or null store number sends nothing and never
        // calls back.
        if (YGUtils.isNotEmpty(storeNo)) {
            mViewModel?.launchOnlyResult(
                    {
                        service.getStoreDeliveryStatus(storeNo)
                    },
                    {
                        // The status is cached before the callback runs, so the callback can
                        // already read the new value.
                        mDeliveryModeBean = it
                        callback.invoke(it)
                    },
                    isShowDialog = false
            )
        }
    }

    /**
     * 获取下单限制信息
     */
    fun getOrderLimitByBusiness(callback: (FreshOrderExceptActivity) -> Unit) {
        if (!checkNullAndLogin()) { return }
        var body: RequestBody? = null
        // Only sub type 30 sends a body containing subType; for any other sub type the body stays
        // null.
        if (mSubType == 30) {
            val map = hashMapOf("subType" to mSubType)
            body = mViewModel?.getBody(map)
        }
        mViewModel?.launchOnlyResult(
                {
                    service.getFirstFreshOrderExcept(body)
                },
                {
                    // Cached before the callback, so checkAmountUp and checkOrderLimit use it from
                    // then on. A failed request leaves the previous value in place.
                    mCheckOrderLimit = it
                    callback.invoke(it)
                },
                OrderLimitErrorIgnored,
                isShowDialog = false
        )
    }

    companion object {
        /**
         * Log tag with the same text that checkNullAndLogin writes.
         */
        const val TAG = "ShoppingCartUtil"
    }

    /**
     * 检查购买的金额是不是有【金额+ 数量】达到标准
     * （1）true 达到标准
     * （2）false 未达到标准
     */
    private fun checkAmountUp(): Boolean {
        // Any missing input skips the check: no limit data, no subtotal, or an empty
        // minBuyParamRelation returns true.
        if (mCheckOrderLimit == null || mCartSubTotal == null ||
            !YGUtils.isNotEmpty(mCheckOrderLimit!!.minBuyParamRelation)) {
            return true
        }
        val minBuyMoney = mCheckOrderLimit!!.minBuyMoney
        val minBuyNum = mCheckOrderLimit!!.minBuyNum
        // Only the exact string "and" requires both thresholds, and any other non-empty relation
        // requires either one. Example: with minBuyNum 3 and minBuyMoney 5000, a cart of
        // checkedSkuQuantity 2 and subtotalPromotion 6000 fails under "and" but passes otherwise.
        return if ("and" == mCheckOrderLimit!!.minBuyParamRelation) {
            // 数量 & 金额
            if (mCartSubTotal!!.checkedSkuQuantity >= minBuyNum &&
                mCartSubTotal!!.subtotalPromotion >= minBuyMoney) {
                // 满足 数量 & 金额 购买条件
                true
            } else {
                // 未满足 数量 & 金额 购买条件
                false
            }
        } else {
            // 数量 || 金额
            if (mCartSubTotal!!.checkedSkuQuantity >= minBuyNum ||
                mCartSubTotal!!.subtotalPromotion >= minBuyMoney) {
                // 满足 数量 || 金额 购买条件
                true
            } else {
                // 未满足 数量 || 金额 购买条件
                false
            }
        }
    }

    /**
     * 检查购买的金额是不是有【金额 + 数量】达到标准，单个商品按 1 种商品计算数量
     * （1）true 达到标准
     * （2）false 未达到标准
     */
    private fun checkAmountUp(quantity: Int, amount: Int): Boolean {
        if (mCheckOrderLimit == null) {
            return true
        }
        // Quantity times unit price gives the total; for example, 3 items at 1200 give 3600.
        val total = quantity * amount // 计算总价格
        if (!YGUtils.isNotEmpty(mCheckOrderLimit!!.minBuyParamRelation)) {
            return true
        }
        val minBuyMoney = mCheckOrderLimit!!.minBuyMoney
        val minBuyNum = mCheckOrderLimit!!.minBuyNum
        // The count side is fixed at 1, so with minBuyNum 2 the "and" rule always fails and the
        // other rule depends only on the total. With minBuyMoney 3000, the 3600 total above passes
        // that other rule.
        return if ("and" == mCheckOrderLimit!!.minBuyParamRelation) {
            // 数量 & 金额
            if (1 >= minBuyNum && total >= minBuyMoney) {
                // 满足 数量 & 金额 购买条件
                true
            } else {
                // 未满足 数量 & 金额 购买条件
                false
            }
        } else {
            // 数量 || 金额
            if (1 >= minBuyNum || total >= minBuyMoney) {
                // 满足 数量 || 金额 购买条件
                true
            } else {
                // 未满足 数量 || 金额 购买条件
                false
            }
        }
    }
}
