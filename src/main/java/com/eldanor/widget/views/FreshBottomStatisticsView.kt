/*
 * Drives a store's shopping-cart bottom bar. The bar shows the checked subtotal, a badge count and
 * an order button, and every cart change goes through ApiServiceHome requests. Each request picks
 * a C-suffixed endpoint keyed by skuStoreNo when mBuyRole is 1, or a B-suffixed endpoint keyed by
 * memberStoreNo when it is 2; for any other role the role-branched methods send nothing. After a
 * successful add, quantity change, check or removal, the view calls getSubTotal and then
 * getCartList, so the price area, badge, adapter rows and order-button state are redrawn from
 * server data rather than patched locally. These calls read mStoreNo, mBuyRole and mSubType, which
 * initData sets. The order button then hands the checked rows to a confirm-order route or to a
 * LiveEventBus message.
 */
package com.eldanor.widget.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.AnimationUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.adapter.FreshCartAdapter
import com.eldanor.widget.bean.AddressListBean
import com.eldanor.widget.bean.DeliveryStatusBean
import com.eldanor.widget.bean.EDeliveryType
import com.eldanor.widget.bean.FreshCart
import com.eldanor.widget.bean.FreshOrderExceptActivity
import com.eldanor.widget.bean.FreshSubtotal
import com.eldanor.widget.bean.GoodsInfosBean
import com.eldanor.widget.bean.ReqConfirmOrderBean
import com.eldanor.widget.bean.ReqSkuFresh
import com.eldanor.widget.bean.SkuReq
import com.eldanor.widget.bean.StoreGoodsInfosBean
import com.eldanor.widget.cart.ShopMaterHelp
import com.eldanor.widget.okhttp.ApiServiceHome
import com.eldanor.widget.views.dialog.CommonDialog
import com.eldanor.widget.views.dialog.SingleButtonDialog
import com.eldanor.widgets.R
import com.eldanor.widgets.databinding.ViewFreshTotalBinding
import okhttp3.RequestBody

/**
 * 购物车底部统计view
 */
class FreshBottomStatisticsView : FrameLayout, View.OnClickListener {

    /**
     * Holds the inflated layout binding; stays null when the view is built with isLoadView false,
     * in which case init neither inflates the layout nor wires any click listener.
     */
    private var mBinding: ViewFreshTotalBinding? = null
    var mStoreNo: String? = null // 商家号
    /**
     * Chooses the endpoint family for every request: 1 sends skuStoreNo to the C-suffixed calls, 2
     * sends memberStoreNo to the B-suffixed calls, and the default 0 makes the role-branched
     * methods send no request.
     */
    var mBuyRole: Int = 0
    /**
     * Created in init and used for every request through launchOnlyResult, which takes a request
     * lambda and a success lambda, plus an error lambda where one is given, and to turn parameter
     * maps into request bodies with getBody.
     */
    internal var mViewModel: BaseViewModel? = null
    /**
     * Created in initData only when the RecyclerView has no adapter yet; until then it is null and
     * every ?. call on it is skipped.
     */
    private var mFreshCartAdapter: FreshCartAdapter? = null
    /**
     * Set by the host and serialized with Gson into the address extra of the role 1 confirm-order
     * bundle.
     */
    var mAddressListBean: AddressListBean? = null
    /**
     * Filled by getStoreDelivery after a role 1 subtotal. While null, taps on the delivery-type
     * icon are ignored. A sendStatus of close blocks switching to merchant delivery and sets
     * showIntensiveType to 1 at checkout.
     */
    private var deliveryStatusBean: DeliveryStatusBean? = null // 配送状态
    /**
     * False while an animated add is pending; addCart returns at once while it is false.
     */
    internal var mIsFinishAnimation = true // 动画是否执行完成
    /**
     * Latest restriction response from getFirstFreshOrderExcept, read by the order-button rules
     * and by checkOrderLimit, which lets the order through while this is null.
     */
    private var mFreshOrderExceptActivity: FreshOrderExceptActivity? = null
    /**
     * Latest response from getSubTotal; its quantity, checkedQuantity, checkedSkuQuantity,
     * subtotal and subtotalPromotion drive the price text and the order-button state.
     */
    private var mSubTotal: FreshSubtotal? = null

    /**
     * These three host callbacks are set through the setters below and set back to null by
     * onDestroy.
     */
    internal var onFreshChangeListener: OnFreshChangeListener? = null
    private var onMarkBgListener: OnMarkBgListener? = null
    private var onIMCallBackListener: OnIMCallBackListener? = null

    /**
     * Parent layout, passed to initData, in which AnimationUtil draws the fly-to-cart animation;
     * while it is null, addCart skips the animation and resets mIsFinishAnimation to true right
     * away.
     */
    private var mContains: ViewGroup? = null

    /**
     * Written only by setCartShadow, which forwards the same flag to onMarkBgListener.
     */
    internal var mIsShowCartDialog = false //是否显示购物车列表
    /**
     * When 1, a role 2 checkout posts the order JSON on LiveEventBus instead of navigating to the
     * confirm-order route.
     */
    private var mLiveBusToBuy: Int = 0 //1 通过LiveEventBus去结算
    /**
     * Number of cart rows from the last applyCartList, invalid rows included; clearLocalCart
     * resets it to 0.
     */
    private var mFreshCartSize = 0

    /**
     * Shared by the clear-valid, clear-invalid and remove-one-invalid confirmations. Each of them
     * sets the content and the sure listener again before showing, so the last handler set is the
     * one that runs.
     */
    private val mRemoveCartDialog by lazy {
        CommonDialog(context)
    }

    /**
     * Created on first use; confirms removal when minus is tapped on a row that is already at its
     * minimum quantity.
     */
    private val mRemoveCartItemDialog by lazy {
        CommonDialog(context)
    }

    /**
     * Slide-down animator for the cart list, built once by translationYOut and then reused.
     */
    private var mObjectAnimationOut: ObjectAnimator? = null

    /**
     * Scratch lists that goToConfirmOrder clears and rebuilds on each tap, so rows from an earlier
     * checkout never reach a new order.
     */
    private val mStoreGoodsInfo: MutableList<StoreGoodsInfosBean> by lazy {
        ArrayList<StoreGoodsInfosBean>()
    }

    private val mGoodsInfoBean: MutableList<GoodsInfosBean> by lazy {
        ArrayList<GoodsInfosBean>()
    }

    private val mSkuReq: MutableList<SkuReq> by lazy {
        ArrayList<SkuReq>()
    }

    /**
     * Request list for getStoreCommissionB, emptied and refilled with the checked rows on each
     * call.
     */
    private val mReqSkuFreshList: MutableList<ReqSkuFresh> by lazy {
        ArrayList<ReqSkuFresh>()
    }

    // 全部有效商品
    private val mAllEffectiveGoodsCart: MutableList<FreshCart> by lazy {
        // After applyCartList this list holds the valid rows followed by the invalid ones, because
        // the invalid list is appended to it before it goes to the adapter.
        ArrayList<FreshCart>()
    }

    // 全部失效商品
    private val mAllFailureGoodsCart: MutableList<FreshCart> by lazy {
        // Refilled by applyCartList; onRemoveAllFailureGoods reads its skuIds and objectIds to
        // clear every invalid row.
        ArrayList<FreshCart>()
    }

    /**
     * Service instance created from RetrofitClient on the first request and reused for all cart
     * endpoints.
     */
    internal val service: ApiServiceHome by lazy {
        RetrofitClient.getInstance().create(ApiServiceHome::class.java)
    }

    /**
     * False only when the two-argument constructor gets isLoadView false; then init inflates
     * nothing, and setSubTotalData and setCartCount return early.
     */
    private var mIsLoadView = true
    /**
     * Rows from the last successful list request, in server order; read by checkout, by the local
     * count and by clearLocalCart.
     */
    internal var mFreshCart: List<FreshCart>? = null

    /**
     * Inflation from XML always loads the layout, because mIsLoadView keeps its default of true.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * The only path that can skip inflation. mIsLoadView is assigned before init runs because init
     * reads it.
     */
    constructor(context: Context, isLoadView: Boolean = true) : super(context) {
        mIsLoadView = isLoadView
        init()
    }

    fun setStoreNo(storeNo: String?) {
        // Only stores the number; nothing refreshes until getSubTotal or getCartList runs.
        mStoreNo = storeNo
    }

    /**
     * Inflates the layout without a parent and adds it as this frame's only child. It wires the
     * five tappable areas to onClick and leaves the order button disabled until a subtotal or
     * restriction check enables it. The view model is created even when nothing is inflated.
     */
    private fun init() {
        if (mIsLoadView) {
            mBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.view_fresh_total,
                    null,
                    false
                )
            addView(mBinding?.root)
            this.findViewById<RelativeLayout>(R.id.fresh_cart_count_layout).setOnClickListener(this)
            this.findViewById<Button>(R.id.fresh_order_btn).setOnClickListener(this)
            this.findViewById<Button>(R.id.fresh_order_btn).isEnabled = false
            this.findViewById<ImageView>(R.id.type_img).setOnClickListener(this)
            this.findViewById<FrameLayout>(R.id.store_layout).setOnClickListener(this)
            this.findViewById<FrameLayout>(R.id.customer_service_layout).setOnClickListener(this)
            // Applies the YGUtils text flags to the original-price label, which setSubTotalData
            // later fills with the pre-discount subtotal.
            YGUtils.setTextFlags(findViewById<TextView>(R.id.fresh_original_price_tv))
            // mType is already SELF here, because property initializers run before the constructor
            // body calls init.
            setEDeliveryType(mType)
        }
        mViewModel = BaseViewModel()
    }

    /**
     * @param contains 显示动画父布局
     * @param buyRole 卖家1当前的商品 2代理商的商品
     * @param subType 1 商品 2 营销VS 30BC虚拟商品
     */
    fun initData(contains: ViewGroup? = null, storeNo: String?, buyRole: Int = 0, enter: Int = 0, subType: Int = 1) {
        // Applies the screen's store, role and subtype, resets the bar to the empty state and then
        // requests the subtotal; the row list itself is fetched only when getCartList is called.
        mContains = contains
        mStoreNo = storeNo

        // Checking the RecyclerView's adapter, not the field, means a second initData keeps the
        // first adapter and its item listener.
        if (findViewById<RecyclerView>(R.id.fresh_rv).adapter == null) {// 避免重复初始化
            mFreshCartAdapter = FreshCartAdapter()
            initRecyclerViewLayoutManager()
        }

        this.findViewById<LinearLayout>(R.id.fresh_cart_layout).visibility = View.GONE

        mBuyRole = buyRole
        // Only roles 1 and 2 relabel the service button; any other value keeps the layout's text.
        if (buyRole == 1) {//当前卖家的商品
            this.findViewById<TextView>(R.id.tv_service).text = "联系店主"
        } else if (buyRole == 2) {
            this.findViewById<TextView>(R.id.tv_service).text = "客服"
        }

        mSubType = subType

        this.findViewById<LinearLayout>(R.id.fresh_bottom_layout)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.color_ff))

        // enter 1 hides both the store link and the service button; any other value shows the
        // service button but leaves the store link's visibility as it was.
        if (enter == 1) {
            this.findViewById<FrameLayout>(R.id.store_layout).visibility = View.GONE//跳转商家
            this.findViewById<FrameLayout>(R.id.customer_service_layout).visibility = View.GONE
        } else {
            this.findViewById<FrameLayout>(R.id.customer_service_layout).visibility = View.VISIBLE
        }

        // initUI puts the bar in its empty state, so that is what shows until the getSubTotal
        // response arrives.
        initUI()
        getSubTotal()
    }

    /**
     * 获取下单限制活动信息及提示语
     */
    fun getFirstFreshOrderExcept() {
        // Does nothing when logged out. Only subtype 30 sends a body, holding subType 30; other
        // subtypes send a null body. The success handler changes the button only when both the
        // restriction data and mSubTotal are present. Called after each role 2 subtotal, since
        // role 2's button is set here rather than in setSubTotalData.
        if (YGUserService.isLogin(context)) {
            val body: RequestBody? = if (mSubType == 30) {
                val map = hashMapOf(
                    "subType" to mSubType
                )
                mViewModel?.getBody(map)
            } else {
                null
            }
            mViewModel?.launchOnlyResult({
                service.getFirstFreshOrderExcept(body)
            }, {
                mFreshOrderExceptActivity = it
                // Subtypes 1 and 2 use a first-order rule. When the matching first-order flag is
                // set, checkedSkuQuantity must reach minSkuSpeciesFirstFresh or
                // minSkuSpeciesFirstFresh2, so 2 against a minimum of 3 keeps the button disabled.
                // Otherwise any checkedQuantity above 0 enables it.
                when (mSubType) {
                    1 -> {
                        setBottomTips(mFreshOrderExceptActivity?.minSkuSpeciesFirstFreshStr)
                        if (mFreshOrderExceptActivity != null && mSubTotal != null) {
                            if (mFreshOrderExceptActivity!!.firstFreshOrderExceptActivity) { // 首单ok
                                findViewById<Button>(R.id.fresh_order_btn).isEnabled =
                                    mSubTotal?.checkedSkuQuantity!! >= mFreshOrderExceptActivity?.minSkuSpeciesFirstFresh!!
                            } else {
                                findViewById<Button>(R.id.fresh_order_btn).isEnabled =
                                    mSubTotal?.checkedQuantity!! > 0
                            }
                        }

                    }
                    2 -> {
                        setBottomTips(mFreshOrderExceptActivity?.minSkuSpeciesFirstFreshStr)
                        if (mFreshOrderExceptActivity != null && mSubTotal != null) {
                            if (mFreshOrderExceptActivity!!.firstFresh2OrderExceptActivity) {
                                findViewById<Button>(R.id.fresh_order_btn).isEnabled =
                                    mSubTotal?.checkedSkuQuantity!! >= mFreshOrderExceptActivity?.minSkuSpeciesFirstFresh2!!
                            } else {
                                findViewById<Button>(R.id.fresh_order_btn).isEnabled =
                                    mSubTotal?.checkedQuantity!! > 0
                            }
                        }
                    }
                    // Subtype 30 shows both tips and compares the count and the amount. The
                    // relation "and" needs both; any other non-empty relation needs either. With
                    // minBuyNum 5, minBuyMoney 100, 3 checked SKUs and a promotional total of 120,
                    // "and" gives false and "or" gives true. An empty relation leaves the button
                    // as it was.
                    30 -> {
                        setBottomTips(mFreshOrderExceptActivity?.minBuyTips, mFreshOrderExceptActivity?.notQualifiedTips)
                        if (mFreshOrderExceptActivity != null && mSubTotal != null) {
                            if (YGUtils.isNotEmpty(mFreshOrderExceptActivity?.minBuyParamRelation)) {
                                val minBuyMoney = mFreshOrderExceptActivity!!.minBuyMoney
                                val minBuyNum = mFreshOrderExceptActivity!!.minBuyNum
                                when (mFreshOrderExceptActivity!!.minBuyParamRelation) {
                                    "and" -> { // 同时满足
                                        findViewById<Button>(R.id.fresh_order_btn).isEnabled =
                                            mSubTotal!!.checkedSkuQuantity >= minBuyNum
                                                    && mSubTotal!!.subtotalPromotion >= minBuyMoney
                                    }
                                    else -> { // 任意一个满足
                                        findViewById<Button>(R.id.fresh_order_btn).isEnabled =
                                            mSubTotal!!.checkedSkuQuantity >= minBuyNum
                                                    || mSubTotal!!.subtotalPromotion >= minBuyMoney
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
            }, {
            })
        }
    }

    /**
     * 设置底部提示语
     */
    private fun setBottomTips(tip: String? = "", tip2: String? = "") {
        // Writes the first tip, or clears and hides the tip area when it is empty, then appends
        // the second tip on a new line when present and shows the area even if the first tip was
        // empty. For tip A and tip2 B the label reads A, a line break, then B.
        if (!YGUtils.isEmpty(tip)) {
            findViewById<TextView>(R.id.tip_tv)?.text = tip.toString()
            findViewById<FrameLayout>(R.id.tip_layout)?.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tip_tv)?.text = ""
            findViewById<FrameLayout>(R.id.tip_layout)?.visibility = View.GONE
        }
        var mTip = tip2
        if (YGUtils.isNotEmpty(mTip)) {
            if (YGUtils.isNotEmpty(findViewById<TextView>(R.id.tip_tv).text.toString())) {
                mTip = findViewById<TextView>(R.id.tip_tv).text.toString() + "\n" + mTip
            }
            findViewById<TextView>(R.id.tip_tv)?.text = mTip
            findViewById<FrameLayout>(R.id.tip_layout)?.visibility = View.VISIBLE
        }
    }

    /**
     * 计算总价
     */
    fun getSubTotal() {
        // Does nothing when logged out. The role picks both the endpoint and the follow-up: role 1
        // then loads the store's delivery status, and role 2 re-runs the restriction check that
        // owns its order button.
        if (YGUserService.isLogin(context)) {
            if (mBuyRole == 1) { //当前店铺
                var map = hashMapOf<String, Any?>()
                map["skuStoreNo"] = mStoreNo // 商家号
                map["subType"] = mSubType
                mViewModel?.launchOnlyResult({
                    val body = mViewModel!!.getBody(map)
                    service.subTotalFreshC(body)
                }, {
                    mSubTotal = it
                    setSubTotalData()
                    // 查询门店配送状态
                    getStoreDelivery()
                }, {
                }, isShowDialog = false)
            } else if (mBuyRole == 2) { //代理店铺
                var map = hashMapOf<String, Any?>()
                map["memberStoreNo"] = mStoreNo // 代理店铺的号
                map["subType"] = mSubType
                mViewModel?.launchOnlyResult({
                    service.subTotalFreshB(mViewModel!!.getBody(map))
                }, {
                    mSubTotal = it
                    setSubTotalData()
                    getFirstFreshOrderExcept()
                }, {
                }, isShowDialog = false)
            }
        }
    }

    /**
     * Renders mSubTotal into the price area. A positive total quantity shows the promotional total
     * in large red text; otherwise the bar shows the placeholder in small grey text and the badge
     * is cleared.
     */
    fun setSubTotalData() {
        if (!mIsLoadView) {
            return
        }
        if (mSubTotal != null && mSubTotal!!.quantity > 0) {
            // 现价 商品总金额
            findViewById<TextView>(R.id.fresh_current_price_tv).text =
                NumberUtil.formatMoneyM(mSubTotal?.subtotalPromotion!!)
            findViewById<TextView>(R.id.fresh_current_price_tv).setTextColor(ActivityCompat.getColor(context, R.color.color_cc4636))
            findViewById<TextView>(R.id.fresh_current_price_tv).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)//大小
            mSubTotal?.subtotal?.let {
                findViewById<TextView>(R.id.fresh_original_price_tv).text = //原价金额划掉
                    NumberUtil.toPriceCny(it)
            }

            if (mBuyRole == 1) { //预计优惠
                findViewById<TextView>(R.id.preferential_tv).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.type_img).visibility = View.VISIBLE // 配送类型选择
                findViewById<TextView>(R.id.commission_tv).visibility = View.GONE
                // The discount is subtotal minus subtotalPromotion: a subtotal of 58 and a
                // promotional total of 49.9 pass 8.1 to formatMoney, followed by the yuan suffix.
                findViewById<TextView>(R.id.preferential_tv).text =
                    "优惠已减" + NumberUtil.formatMoney(
                        mSubTotal!!.subtotal - mSubTotal!!.subtotalPromotion
                    ) + "元"
            } else if (mBuyRole == 2) {//预计佣金
                findViewById<TextView>(R.id.preferential_tv).visibility = View.GONE
                findViewById<ImageView>(R.id.type_img).visibility = View.GONE
                findViewById<TextView>(R.id.commission_tv).visibility = View.VISIBLE
            }
        } else {
            findViewById<TextView>(R.id.fresh_current_price_tv).text = "未选购商品"
            findViewById<TextView>(R.id.fresh_current_price_tv).setTextColor(ActivityCompat.getColor(context, R.color.color_666))
            findViewById<TextView>(R.id.fresh_current_price_tv).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)//大小
            // In the empty state role 2 keeps whatever labels the last non-empty render left.
            if (mBuyRole == 1) {
                findViewById<TextView>(R.id.preferential_tv).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.type_img).visibility = View.VISIBLE // 配送类型选择
                findViewById<TextView>(R.id.preferential_tv).text = "优惠已减0元" // 预计优惠
            }
            setCartCount(0)
        }

        // Role 1 enables ordering whenever anything is checked; role 2's button is left to
        // getFirstFreshOrderExcept.
        if (mBuyRole == 1) { //当前卖家的商品判断
            findViewById<Button>(R.id.fresh_order_btn).isEnabled = mSubTotal?.checkedQuantity!! > 0
        }
    }

    /**
     * 设置购物车角标
     */
    internal fun setCartCount(count: Int) {
        // Hides the badge for a count of zero or less, using INVISIBLE so it keeps its layout
        // space, and caps the text at 99+: 150 shows 99+, 7 shows 7.
        if (!mIsLoadView) {
            return
        }
        if (count <= 0) {
            findViewById<TextView>(R.id.fresh_count_tv).visibility = View.INVISIBLE
        } else {
            findViewById<TextView>(R.id.fresh_count_tv).visibility = View.VISIBLE
            if (count > 99) {
                findViewById<TextView>(R.id.fresh_count_tv).text = "99+"
            } else {
                findViewById<TextView>(R.id.fresh_count_tv).text = count.toString()
            }
        }
    }

    /**
     * 获取购物车数据
     */
    fun getCartList(success: (List<FreshCart>) -> Unit) {
        // Fetches the rows, stores and groups them through applyCartList, sets the badge from the
        // local valid-row count and then passes the raw list to success. Role 2 also refreshes the
        // commission label: subtype 1 requests the commission for the checked rows, and other
        // subtypes show a fixed label.
        if (mBuyRole == 1) { //当前卖家的店铺
            val map = hashMapOf<String, Any?>()
            map["skuStoreNo"] = mStoreNo
            map["subType"] = mSubType

            mViewModel?.launchOnlyResult({
                val body = mViewModel!!.getBody(map)
                service.listFreshC(body)
            }, {
                applyCartList(it)

                // The badge counts rows whose goodsState is "1", not units: 3 valid rows of 5
                // units each show 3.
                getCartListCountByLocal { count -> setCartCount(count) }
                success(it)

            }, {
            }, isShowDialog = false)
        } else if (mBuyRole == 2) {//代理商的店铺
            val map = hashMapOf<String, Any?>()
            map["memberStoreNo"] = mStoreNo
            map["subType"] = mSubType

            mViewModel?.launchOnlyResult({
                val body = mViewModel!!.getBody(map)
                service.listFreshB(body)
            }, {

                applyCartList(it)
                //仅subType为1时显示预计佣金
                if (mSubType == 1) {
                    getStoreCommissionB(it)
                } else {
                    findViewById<TextView>(R.id.commission_tv).text = "购物车"
                }
                getCartListCountByLocal { count -> setCartCount(count) }
                success(it)
            }, {
            }, isShowDialog = false)
        }
    }

    /**
     * Replaces mFreshCart and rebuilds the adapter list with valid rows (goodsState "1") first and
     * invalid rows after, keeping server order within each group.
     */
    private fun applyCartList(it: List<FreshCart>) {
        mFreshCart = it
        mFreshCartSize = it.size
        // 非空且有效商品全部选中时为全选
        var mIsSelectAll = false
        for (freshCart in it) {
            if (freshCart.goodsState == "1" && !freshCart.isChecked) {
                mIsSelectAll = false
                break
            }
            mIsSelectAll = true
        }

        // Both lists are cleared first, so repeated refreshes do not duplicate rows.
        mAllEffectiveGoodsCart.clear()
        mAllFailureGoodsCart.clear()

        it.forEach { freshCart ->
            if (freshCart.goodsState == "1") {
                mAllEffectiveGoodsCart.add(freshCart)
            } else {
                mAllFailureGoodsCart.add(freshCart)
            }
        }
        mFreshCartAdapter?.setEffectiveGoodsSize(mIsSelectAll)

        // From here on mAllEffectiveGoodsCart also holds the invalid rows; getEffectiveList
        // filters the adapter rows by goodsState instead of reading this list.
        mAllEffectiveGoodsCart.addAll(mAllFailureGoodsCart)
        mFreshCartAdapter?.setList(mAllEffectiveGoodsCart)
    }

    /**
     * 当代理商的店铺  需要显示佣金
     */
    private fun getStoreCommissionB(data: List<FreshCart>) {
        // Builds one ReqSkuFresh per checked row and posts them under skusinfo; when nothing is
        // checked the list sent is empty. The returned total replaces the commission label text.
        if (mReqSkuFreshList.size > 0) {
            mReqSkuFreshList.clear()
        }

        data.forEach {
            if (it.isChecked) {
                val bean = ReqSkuFresh(
                    mStoreNo,
                    it.skuId,
                    it.quantity,
                    true, it.orderType.toString(),
                    it.objectId,
                    it.activityId
                )
                mReqSkuFreshList.add(bean)
            }
        }

        val map = hashMapOf<String, Any?>()
        map["skusinfo"] = mReqSkuFreshList
        mViewModel?.launchOnlyResult({
            val body = mViewModel!!.getBody(map)
            service.storeCommissionB(body)
        }, {
            findViewById<TextView>(R.id.commission_tv).text =
                "预计佣金(总):" + NumberUtil.toPrice(it.totalCommission)
                    .toString() + "元"
        }, {
        }, isShowDialog = false)
    }

    /**
     * 调用加入购物车的接口
     * @param itemAnimView 加购动画的起点view
     */
    @Synchronized
    fun addCart(quantity: Int, skuId: String? = "", orderType: Int,
                objectId: String? = "", activityId: String? = "",
                itemAnimView: View? = null, success: (List<FreshCart>) -> Unit) {
        // Only one animated add runs at a time. A positive quantity for role 1 or 2 takes the lock, and it is
        // released when the fly-to-cart animation ends, when the request fails, or when there is
        // no item view or container to animate from. A quantity of zero or less does not take the
        // lock.
        if (!mIsFinishAnimation) {// 动画未完成禁止操作
            return
        }
        if (quantity > 0 && (mBuyRole == 1 || mBuyRole == 2)) {
            mIsFinishAnimation = false
        }
        // Every request carries these shared fields; the role branch then adds the store key and
        // subtype. A quantity of 0 or less is sent unchanged and never starts the animation.
        val map = HashMap<String, Any?>()
        map["quantity"] = quantity
        map["skuId"] = skuId
        map["orderType"] = orderType
        map["objectId"] = objectId
        map["activityId"] = activityId
        if (mBuyRole == 1) {
            map["skuStoreNo"] = mStoreNo
            map["subType"] = mSubType
            mViewModel?.launchOnlyResult({
                val body: RequestBody = mViewModel!!.getBody(map)
                service.addCartFreshC(body)
            }, {
                // The subtotal and list refresh start before the animation, and success receives
                // the refreshed list from getCartList, not the add response.
                getSubTotal()
                getCartList { success(it) }

                if (quantity >= 1) {//动画需要加入购物车成功去执行动画
                    if (itemAnimView != null && mContains != null) {
                        // Animates from the tapped item view to the empty-cart image inside
                        // mContains; on this path only the finish callback sets mIsFinishAnimation
                        // back to true.
                        AnimationUtil.addCartAnimation(
                            context,
                            mContains!!,
                            findViewById<ImageView>(
                                R.id.fresh_empty_img
                            ),
                            itemAnimView, R.mipmap.ic_shop_add,
                            AnimationUtil.OnAnimationFinish { mIsFinishAnimation = true }
                        )
                    } else {
                        mIsFinishAnimation = true
                    }
                }
            }, {
                mIsFinishAnimation = true
                YGLog.w("${it.code}-${it.errMsg}", 2)
            })
        } else if (mBuyRole == 2) {
            map["memberStoreNo"] = mStoreNo // 代理店铺的号
            map["subType"] = mSubType
            mViewModel?.launchOnlyResult({
                val body: RequestBody = mViewModel!!.getBody(map)
                service.addCartFreshB(body)
            }, {
                getSubTotal()
                getCartList { success(it) }
                if (quantity >= 1) {//动画需要加入购物车成功去执行动画
                    if (itemAnimView != null && mContains != null) {
                        AnimationUtil.addCartAnimation(
                            context,
                            mContains!!,
                            findViewById<ImageView>(
                                R.id.fresh_empty_img
                            ),
                            itemAnimView, R.mipmap.ic_shop_add,
                            AnimationUtil.OnAnimationFinish { mIsFinishAnimation = true }
                        )
                    } else {
                        mIsFinishAnimation = true
                    }
                }
            }, {
                mIsFinishAnimation = true
                YGLog.w("${it.code}-${it.errMsg}", 2)
            }, isShowDialog = false)
        }
    }

    /**
     * 全选和反选
     */
    private fun checkAllCartFresh(isChecked: Boolean) {
        // Sets the checked flag on every row of this store's cart at once, then refreshes the
        // subtotal and list; called by the adapter's select-all control.
        if (mBuyRole == 1) {//当前卖家的商品
            val map = hashMapOf<String, Any?>()
            map["isChecked"] = isChecked
            map["skuStoreNo"] = mStoreNo
            map["subType"] = mSubType
            mViewModel?.launchOnlyResult({
                val body = mViewModel!!.getBody(map)
                service.checkAllCartFreshC(body)
            }, {
                getSubTotal()
                getCartList { }
            }, {
            }, isShowDialog = false)
        } else if (mBuyRole == 2) {//代理商的商品
            val map = hashMapOf<String, Any?>()
            map["isChecked"] = isChecked
            map["memberStoreNo"] = mStoreNo
            map["subType"] = mSubType

            mViewModel?.launchOnlyResult({
                val body = mViewModel!!.getBody(map)
                service.checkAllCartFreshB(body)
            }, {
                getSubTotal()
                getCartList { }
            }, {
            }, isShowDialog = false)
        }
    }

    /**
     * 批量删除购物车
     */
    fun removeCartFresh(skuIds: ArrayList<String>, objectIds: ArrayList<String>, success: (List<FreshCart>) -> Unit) {
        // Logged-out users send nothing. Callers here fill skuIds and objectIds in parallel, one
        // entry per row. After a successful delete the list is refreshed, and when it arrives
        // success runs before onDeleteCartFresh.
        if (mBuyRole == 1) {//当前卖家的商品
            if (YGUserService.isLogin(context!!)) {
                val map = hashMapOf<String, Any?>()
                map["skuStoreNo"] = mStoreNo // 商家号
                map["skuIds"] = skuIds
                map["objectIds"] = objectIds
                map["subType"] = mSubType
                mViewModel?.launchOnlyResult({
                    val body = mViewModel!!.getBody(map)
                    service.removeCartFreshC(body)
                }, {
                    getSubTotal()
                    getCartList {
                        success(it)
                        onFreshChangeListener?.onDeleteCartFresh()
                    }
                }, {
                }, isShowDialog = false)
            }
        } else if (mBuyRole == 2) {//代理的商品店铺

            if (YGUserService.isLogin(context!!)) {
                val map = hashMapOf<String, Any?>()
                map["memberStoreNo"] = mStoreNo //代理店铺的号
                map["skuIds"] = skuIds
                map["objectIds"] = objectIds
                map["subType"] = mSubType
                mViewModel?.launchOnlyResult({
                    val body = mViewModel!!.getBody(map)
                    service.removeCartFreshB(body)
                }, {
                    getSubTotal()
                    getCartList {
                        success(it)
                        onFreshChangeListener?.onDeleteCartFresh()
                    }
                }, {
                }, isShowDialog = false)
            }
        }
    }

    /**
     * 设置购物车商品数量
     */
    @Synchronized
    fun updateFreshCart(skuId: String, objectId: String, quantity: Int, success: (List<FreshCart>) -> Unit) {
        // Sends the new absolute quantity for one row, not a change; the minus handler passes
        // quantity minus batchNumber. Logged-out users send nothing.
        if (mBuyRole == 1) {//当前卖家的商品
            if (YGUserService.isLogin(context!!)) {
                val map = hashMapOf<String, Any?>()
                map["skuStoreNo"] = mStoreNo
                map["skuId"] = skuId
                map["objectId"] = objectId
                map["quantity"] = quantity
                map["subType"] = mSubType
                mViewModel?.launchOnlyResult({
                    val body = mViewModel!!.getBody(map)
                    service.setCartFreshC(body)
                }, {
                    getSubTotal()
                    getCartList { success(it) }
                }, {
                }, isShowDialog = false)
            }
        } else if (mBuyRole == 2) {//代理商的店铺
            if (YGUserService.isLogin(context!!)) {
                val map = hashMapOf<String, Any?>()
                map["memberStoreNo"] = mStoreNo //代理店铺的号
                map["skuId"] = skuId
                map["objectId"] = objectId
                map["quantity"] = quantity
                map["subType"] = mSubType
                mViewModel?.launchOnlyResult({
                    val body = mViewModel!!.getBody(map)
                    service.setCartFreshB(body)
                }, {
                    getSubTotal()
                    getCartList { success(it) }
                }, {
                }, isShowDialog = false)
            }
        }
    }

    /**
     * Resets the bar to its empty look: list hidden, button disabled, badge cleared, placeholder
     * price, and mask flag off with the listener told. The adapter rows are left untouched.
     */
    private fun initUI() {
        this.findViewById<LinearLayout>(R.id.fresh_cart_layout).visibility = View.GONE
        this.findViewById<Button>(R.id.fresh_order_btn).isEnabled = false
        setCartCount(0)
        findViewById<TextView>(R.id.fresh_current_price_tv).text = "未选购商品"
        findViewById<TextView>(R.id.fresh_current_price_tv).setTextColor(ActivityCompat.getColor(context, R.color.color_666))
        findViewById<TextView>(R.id.fresh_current_price_tv).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)//大小
        setCartShadow() //遮罩
    }

    /**
     * 设置是否显示遮罩
     */
    private fun setCartShadow(isShowShadow: Boolean = false) {
        // Every call in this class uses the default, so the listener is only ever told false from
        // here.
        mIsShowCartDialog = isShowShadow
        onMarkBgListener?.onShowMarkBg(isShowShadow)
    }

    /**
     * Clears the mask flag, then slides the cart list down by its measured height and hides it
     * when the slide ends. A call while the animator is started or running returns without
     * restarting it; otherwise the end value is refreshed, so a list measured at 600 px slides
     * from 0 to 600.
     */
    fun translationYOut() {
        setCartShadow()
        if (mObjectAnimationOut == null) {
            mObjectAnimationOut =
                ObjectAnimator.ofFloat(
                    this.findViewById<LinearLayout>(R.id.fresh_cart_layout), "translationY",
                    0f, (this.findViewById<LinearLayout>(R.id.fresh_cart_layout).measuredHeight).toFloat()
                )
            mObjectAnimationOut?.duration = 350
            mObjectAnimationOut?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    Log.e("addListener", "onAnimationStart")
                }

                override fun onAnimationEnd(animation: Animator) {
                    Log.e("addListener", "onAnimationEnd")
                    // GONE removes the list from layout after the slide; its translation stays at
                    // the end value.
                    this@FreshBottomStatisticsView.findViewById<LinearLayout>(R.id.fresh_cart_layout).visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                    Log.e("addListener", "onAnimationCancel")
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        if (mObjectAnimationOut != null) {
            if (mObjectAnimationOut!!.isStarted || mObjectAnimationOut!!.isRunning) {
                return
            }
            mObjectAnimationOut?.setFloatValues(
                0f, (this.findViewById<LinearLayout>(R.id.fresh_cart_layout).measuredHeight).toFloat()
            )
        }
        mObjectAnimationOut?.start()
    }

    /** 配送类型*/
    var mType = EDeliveryType.SELF

    /**
     * Set by initData. The values 1, 2 and 30 choose different order-button rules in
     * getFirstFreshOrderExcept, and at a role 2 checkout 1 or 2, versus any other value, picks the
     * business type.
     */
    var mSubType: Int = 1

    private fun setEDeliveryType(type: EDeliveryType) {
        // Called only from init; the onClick handler switches mType and the icon directly.
        mType = type;
        if (type == EDeliveryType.MERCHANT) {
            this.findViewById<ImageView>(R.id.type_img).setImageResource(R.mipmap.ic_merchant)
        } else {
            this.findViewById<ImageView>(R.id.type_img).setImageResource(R.mipmap.ic_self)
        }
    }

    /**
     * 立即购买
     */
    private fun goToConfirmOrder() {
        // Collects the checked rows of mFreshCart into one StoreGoodsInfosBean for mStoreNo and
        // hands it on by role. Any checked row with orderLimit 1 marks the order for the role 2
        // limit check.
        mGoodsInfoBean.clear()
        mStoreGoodsInfo.clear()
        mSkuReq.clear()
        var hasLimit = 0//订单超限
        if (mSubTotal?.checkedQuantity!! > 0 && mFreshCart != null) {//校验有选中商品
            mFreshCart!!.forEachIndexed { _, cart ->
                if (cart.isChecked) {
                    val bean = GoodsInfosBean(
                        cart.spuId,
                        cart.skuId,
                        cart.quantity,
                        cart.orderType,
                        cart.objectId,
                        cart.activityId.toString()
                    )

                    if (cart.orderLimit == 1) {
                        hasLimit = 1
                    }
                    mGoodsInfoBean.add(bean)
                }
            }
        }

        // A null mStoreNo becomes the text null through toString.
        val bean = StoreGoodsInfosBean(mStoreNo.toString(), mGoodsInfoBean, "")
        mStoreGoodsInfo.add(bean)
        // Role 1 passes the order JSON, the delivery-type key, the address JSON and a
        // showIntensiveType flag that is 1 only when the store's sendStatus is close.
        if (mBuyRole == 1) {
            // 当前卖家的商品购买
            val bean = ReqConfirmOrderBean(
                15,
                mStoreGoodsInfo,
                null,
                null,
                null,
                0
            )

            val bundle = Bundle()
            //订单列表
            bundle.putString("data", Gson().toJson(bean))
            bundle.putInt("type", mType.getKey())
            bundle.putString("address", Gson().toJson(mAddressListBean))//传递实体地址
            if (deliveryStatusBean != null && "close" == deliveryStatusBean?.sendStatus) {
                bundle.putInt("showIntensiveType", 1)
            } else {
                bundle.putInt("showIntensiveType", 0)
            }
            YGRouterManager.getInstance(context).navigateUrl("/shopping/confirmOrder", bundle)

        } else if (mBuyRole == 2) {//跳转到代理订单
            // Role 2 stops here when checkOrderLimit has shown the restriction dialog.
            if (!checkOrderLimit(hasLimit)) {
                return
            }
            // Subtypes 1 and 2 map to business type 5 and every other subtype to 30; the subtype
            // itself is also passed as the bean's last argument.
            val mBusinessType = when (mSubType) {
                1, 2 -> {
                    5
                }
                else -> {
                    30
                }
            }
            // 代理商订单
            val bean = ReqConfirmOrderBean(
                mBusinessType,
                mStoreGoodsInfo,
                null,
                null,
                null,
                mSubType
            )
            // With the flag set, the JSON and subtype go out in an EventMessage to LiveEventBus
            // subscribers; otherwise navigation waits for ShopMaterHelp.getCommStoreApply to call
            // back.
            if (mLiveBusToBuy == 1) {
                LiveEventBusUtil.post(
                    EventMessage(
                        300028,
                        Gson().toJson(bean),
                        mSubType
                    )
                )
            } else {
                val mShopHelp = ShopMaterHelp(context)
                mShopHelp.getCommStoreApply {
                    val bundle = Bundle()
                    bundle.putString("data", Gson().toJson(bean))
                    YGRouterManager.getInstance(context).navigateUrl("/shopping/confirmOrder", bundle)
                }
            }
        }
    }

    /**
     *  是否触及订单限制范围
     * 订单限制范围提醒 0 不限制可下单 1 限制可下单
     */
    fun checkOrderLimit(orderLimit: Int = 0): Boolean {
        // Returns false only when orderLimit is 1 and loaded restriction data has qualified equal
        // to 0, after showing notQualifiedTips in a dialog. With no restriction data loaded it
        // returns true, and orderLimit 1 with qualified 2 also passes.
        if (orderLimit == 1) {
            mFreshOrderExceptActivity?.let {
                val mFlag = if (mFreshOrderExceptActivity?.qualified != 0) true else false
                if (!mFlag) {//不满足
                    showOrderLimitDialog(mFreshOrderExceptActivity?.notQualifiedTips)
                    return false
                }
            }
        }
        return true
    }

    /**
     * 显示是否触及订单限制Dialog
     */
    private fun showOrderLimitDialog(tip: String?) {
        // Builds a new one-button dialog on each call; its button only dismisses it.
        val singleButtonDialog = SingleButtonDialog(this.context)
        singleButtonDialog.setTitle("提示")
        singleButtonDialog.setContent(tip)
        singleButtonDialog.setButton("知道了")
        singleButtonDialog.setButtonListener { singleButtonDialog.dismiss() }
        singleButtonDialog.show()
    }

    private fun initRecyclerViewLayoutManager() {
        // Installs a vertical list and routes each adapter event to a confirmation, a toast or a
        // request. The request-making handlers rely on the getSubTotal and getCartList refresh
        // that follows to redraw, not on local edits.
        findViewById<RecyclerView>(R.id.fresh_rv).layoutManager =
            LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.fresh_rv).adapter = mFreshCartAdapter

        mFreshCartAdapter?.setOnCartItemListener(object : FreshCartAdapter.OnFreshCartItemListener {
            override fun onFreshCartSelectAll(selectAll: Boolean) {
                checkAllCartFresh(selectAll)
            }

            // 数量增加 数量增加进行最小步长增加
            override fun onFreshCartAdd(item: FreshCart, position: Int, view: View) {
                // Caps the maximum at 99999, then checks in order: already at max, already at
                // stock, next step over max, next step over stock. With quantity 8, step 3, max 10
                // and stock 20 the over-max toast shows; quantity 6 would add 3.
                val maxBuyNum = Math.min(item.buyMaxNum, 99999)

                if (item.quantity == maxBuyNum) {
                    YGToast.showToast(context, "最大购买量为$maxBuyNum")
                } else if (item.quantity == item.stockNum) {
                    YGToast.showToast(context, "库存不足")
                } else if (item.quantity + item.batchNumber > maxBuyNum) {
                    YGToast.showToast(context, "已超过最大购买量$maxBuyNum")
                } else if (item.quantity + item.batchNumber > item.stockNum) {
                    YGToast.showToast(context, "库存不足")
                } else {
                    // addCart receives the step size, not the new total, and the tapped view as
                    // the animation start.
                    addCart(item.batchNumber, item.skuId, item.orderType, item.objectId, item.activityId, view
                    ) { onFreshChangeListener?.onUpdateCartFresh(item) }
                }
            }

            // 数量减少
            override fun onFreshCartMinus(item: FreshCart, position: Int, view: View) {
                //由最小购买量减少到小于最小购买量 =删除处理
                if (item.quantity == item.buyMinNum) {
                    // At the minimum quantity a further minus asks to remove the row instead of
                    // going below it; each tap sets a new sure listener on the shared dialog.
                    mRemoveCartItemDialog.setTitle("删除确认")
                    mRemoveCartItemDialog.setContent("确定删除选中商品吗？")
                    mRemoveCartItemDialog.setContentGravity()
                    mRemoveCartItemDialog.setSureText("确定")
                    mRemoveCartItemDialog.show()
                    mRemoveCartItemDialog.setOnSureListener {
                        removeCartFresh(arrayListOf(item.skuId), arrayListOf(item.objectId)) { }
                    }
                } else if (item.quantity - item.batchNumber < 0) {
                    YGToast.showToast(context, "最小购买量大于0")
                } else {
                    updateFreshCart(
                        item.skuId, item.objectId,
                        item.quantity - item.batchNumber
                    ) { onFreshChangeListener?.onUpdateCartFresh(item) }
                }
            }

            // 选中
            override fun onFreshCartChecked(item: FreshCart, position: Int) {
                // Sends the row's skuId and objectId to the role's check endpoint, then refreshes
                // the subtotal and list; the adapter row is not changed here.
                if (mBuyRole == 1) {
                    val map = hashMapOf<String, Any?>()
                    map["skuId"] = item.skuId
                    map["objectId"] = item.objectId
                    map["skuStoreNo"] = mStoreNo // 商家号
                    map["subType"] = mSubType
                    mViewModel?.launchOnlyResult({
                        service.checkCartFreshC(mViewModel!!.getBody(map))
                    }, {
                        getSubTotal()
                        getCartList { }
                    }, {
                    }, isShowDialog = false)
                } else if (mBuyRole == 2) {
                    val map = hashMapOf<String, Any?>()
                    map["skuId"] = item.skuId
                    map["objectId"] = item.objectId
                    map["memberStoreNo"] = mStoreNo // 商家号
                    map["subType"] = mSubType
                    mViewModel?.launchOnlyResult({
                        service.checkCartFreshB(mViewModel!!.getBody(map))
                    }, {
                        getSubTotal()
                        getCartList { }
                    }, {
                    })
                }
            }

            override fun onRemoveAllEffectiveGoods() {
                mRemoveCartDialog.setContent("清空购物车中所有有效商品?")
                mRemoveCartDialog.setContentGravity()
                mRemoveCartDialog.setSureText("清空")
                mRemoveCartDialog.setOnSureListener {
                    // Ids come from getEffectiveList, which filters the adapter rows by
                    // goodsState; when it returns null, both lists go out empty. onClearCartFresh
                    // runs before the onDeleteCartFresh that removeCartFresh adds.
                    val skuIds = ArrayList<String>()
                    val objectIds = ArrayList<String>()
                    getEffectiveList()?.forEach { cart ->
                        skuIds.add(cart.skuId)
                        objectIds.add(cart.objectId)
                    }
                    removeCartFresh(skuIds, objectIds) { onFreshChangeListener?.onClearCartFresh() }
                }
                mRemoveCartDialog.show()
            }

            override fun onRemoveAllFailureGoods() {
                mRemoveCartDialog.setContent("清空购物车中所有失效商品?")
                mRemoveCartDialog.setContentGravity()
                mRemoveCartDialog.setSureText("清空")
                mRemoveCartDialog.setOnSureListener {
                    val skuIds = ArrayList<String>()
                    val objectIds = ArrayList<String>()
                    // Invalid rows come from mAllFailureGoodsCart as of the last applyCartList.
                    mAllFailureGoodsCart.forEach { cart ->
                        skuIds.add(cart.skuId)
                        objectIds.add(cart.objectId)
                    }
                    removeCartFresh(skuIds, objectIds) { }
                }
                mRemoveCartDialog.show()
            }

            override fun onRemoveFailureItemGoods(item: FreshCart, position: Int) {
                // Setting the content and listener again on the shared dialog binds this
                // confirmation to this row.
                mRemoveCartDialog.setContent("确认删除该商品?")
                mRemoveCartDialog.setContentGravity()
                mRemoveCartDialog.setSureText("确认")
                mRemoveCartDialog.setOnSureListener {
                    removeCartFresh(arrayListOf(item.skuId), arrayListOf(item.objectId)) { }
                }
                mRemoveCartDialog.show()
            }


        })
    }

    /**
     * Handles taps on the five areas wired in init, which exist only when the layout was inflated.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fresh_cart_count_layout -> { //购物车
                var bundle = Bundle()
                bundle.putInt("buyRole", mBuyRole)
                bundle.putInt("subType", mSubType)
                bundle.putString("storeNo", mStoreNo)
                YGRouterManager.getInstance(context)
                    .navigateUrl("/shopping/shopCartList", bundle)
            }

            R.id.type_img -> { // 配送类型
                // Delivery taps are ignored until the delivery status has loaded. Merchant always
                // switches back to self; self switches to merchant unless sendStatus is close,
                // which only shows a toast. Checkout reads the choice through mType.getKey().
                if (deliveryStatusBean != null) {
                    if (mType == EDeliveryType.MERCHANT) {//商家配送 可以切换自取
                        mType = EDeliveryType.SELF;
                        this@FreshBottomStatisticsView.findViewById<ImageView>(R.id.type_img).setImageResource(R.mipmap.ic_self)
                    } else {
                        if ("close" == deliveryStatusBean?.sendStatus.toString()) {
                            YGToast.showToast(context, "暂不支持商家配送")
                        } else {
                            mType = EDeliveryType.MERCHANT
                            this@FreshBottomStatisticsView.findViewById<ImageView>(R.id.type_img).setImageResource(R.mipmap.ic_merchant)
                        }
                    }
                }
            }

            R.id.fresh_order_btn -> {
                // Fast repeat taps return here, as does any tap where
                // YGUserService.isLoginGotoLogin reports false.
                if (DoubleClickUtil.isFastClick()) {
                    return
                }
                if (!YGUserService.isLoginGotoLogin(context)) {
                    return
                }
                // 校验提交数据
                goToConfirmOrder()
            }
            R.id.store_layout -> {//跳转商家
                var bundle = Bundle()
                bundle.putString("storeNo", mStoreNo)
                YGRouterManager.getInstance(context)
                    .navigateUrl("/home/freshShop", bundle)
            }

            R.id.customer_service_layout -> {//联系商家或客服
                // The host gets mBuyRole, the same value that chose the button label in initData.
                onIMCallBackListener?.onCustomServiceIm(mBuyRole)
            }
        }
    }

    /**
     * 登出
     */
    fun logout() {
        // Resets the bar and empties the adapter rows in place, but keeps mFreshCart, mSubTotal
        // and the restriction data.
        initUI()
        mFreshCartAdapter?.data?.clear()
        mFreshCartAdapter?.notifyDataSetChanged()
    }

    /**
     * 有效购物车商品
     */
    fun getEffectiveList(): List<FreshCart>? {
        // Returns the adapter's valid rows in adapter order, or null rather than an empty list
        // when the adapter is missing or holds no valid row.
        var skuEffectiveList: MutableList<FreshCart>? = null
        if (mFreshCartAdapter?.data != null) {
            for (item in mFreshCartAdapter!!.data) {
                if (item.goodsState == "1") {
                    if (skuEffectiveList == null) {
                        skuEffectiveList = ArrayList()
                    }
                    skuEffectiveList.add(item)
                }
            }
        }
        return skuEffectiveList
    }

    private fun getStoreDelivery() {
        // Runs only for role 1 with a store number. The result is only stored; it is read when the
        // delivery icon is tapped and at checkout.
        if (YGUtils.isNotEmpty(mStoreNo) && mBuyRole == 1) {
            mViewModel?.launchOnlyResult({
                service.getStoreDeliveryStatus(mStoreNo)
            }, {
                deliveryStatusBean = it
            }, isShowDialog = false)
        }
    }

    fun getCartListCountByLocal(callback: (Int) -> Unit) {
        // Counts rows of mFreshCart whose goodsState is "1" without any request and passes the
        // count to the callback before returning; a null or empty list gives 0.
        var count = 0
        if (mFreshCart != null && mFreshCart!!.isNotEmpty()) {
            mFreshCart!!.forEach { cart ->
                if (cart.goodsState == "1") {
                    count++
                }
            }
        }
        callback(count)
    }

    /**
     * @param onFreshChangeListener 已选购物车中，购物车变动
     */
    fun setOnFreshChangeListener(onFreshChangeListener: OnFreshChangeListener) {
        this.onFreshChangeListener = onFreshChangeListener
    }

    /**
     * @param onMarkBgListener 是否显示遮罩
     */
    fun setOnMarkBgListener(onMarkBgListener: OnMarkBgListener) {
        this.onMarkBgListener = onMarkBgListener
    }

    /**
     * @param onIMCallBackListener 联系店主或客服
     */
    fun setOnIMCallBackListener(onIMCallBackListener: OnIMCallBackListener) {
        this.onIMCallBackListener = onIMCallBackListener
    }

    /**
     * Host callbacks for cart changes made inside this view: onUpdateCartFresh after an add or
     * minus succeeds, onClearCartFresh after the valid rows are cleared, and onDeleteCartFresh
     * after each successful removal.
     */
    interface OnFreshChangeListener {
        /**
         * 已选商品，增加或者减少数量时返回
         */
        fun onUpdateCartFresh(item: FreshCart)

        /**
         * 清空购物车商品
         */
        fun onClearCartFresh()

        /**
         * 删除购物车商品
         */
        fun onDeleteCartFresh()
    }

    interface OnMarkBgListener {
        /**
         * 是否显示遮罩
         */
        fun onShowMarkBg(isShow: Boolean)
    }

    interface OnIMCallBackListener {
        /**
         * Called from the service button with mBuyRole.
         */
        fun onCustomServiceIm(role: Int)

        fun onDeliveryType(type: EDeliveryType)
    }

    /**
     * Dismisses both lazy dialogs, which creates either one first if it was never used, and drops
     * the three host listeners.
     */
    fun onDestroy() {
        mRemoveCartDialog.dismiss()
        mRemoveCartItemDialog.dismiss()
        onFreshChangeListener = null
        onMarkBgListener = null
        onIMCallBackListener = null
    }

    /**
     * Clears mFreshCart in place only when it is a MutableList at runtime; the size counter resets
     * either way, and the adapter and badge are left unchanged.
     */
    fun clearLocalCart() {
        if (mFreshCart != null) {
            (mFreshCart as? MutableList<FreshCart>)?.clear()
        }
        mFreshCartSize = 0
    }

}
