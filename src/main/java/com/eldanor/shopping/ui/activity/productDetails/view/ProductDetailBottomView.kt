/*
 * Builds the bottom action bar of a product detail screen. It inflates a default layout, and init
 * then reshapes it by the order-type string and product bean, sometimes by swapping in a different
 * layout. setShopDetailBean refreshes the bonus text, buy-button state and tips against the same
 * bean field without rearranging the bar. Taps pass a login gate and then become
 * OnBottomViewListener callbacks or router navigation. The cart badge, add-to-cart and direct-pay
 * paths share one lazily created ShoppingCartUtil, and results arrive through its callbacks.
 * Purchases pass refuse-area, order-limit, stock and agreement checks before proceeding.
 */
package com.eldanor.shopping.ui.activity.productDetails.view

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.eldanor.framework.config.YGAppConfig
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.push.buriedPoint.EBuriedPoint
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.ShopDetailBeanV2
import com.eldanor.widget.bean.AddressListBean
import com.eldanor.widget.bean.EDeliveryType
import com.eldanor.widget.bean.EntrustInfo
import com.eldanor.widget.bean.FreshCart
import com.eldanor.widget.bean.GoodsInfosBean
import com.eldanor.widget.bean.ShopDetailStoreBean
import com.eldanor.widget.cart.ShoppingCartUtil
import com.eldanor.widget.utils.YGLinkClickSpannable
import com.eldanor.widget.views.YGHealthTipView
import com.eldanor.widget.views.dialog.SingleButtonDialog
import com.eldanor.widget.views.popup.YGLinkedMovementMethod

/**
 * 商品详情底部view
 */
class ProductDetailBottomView : LinearLayout, View.OnClickListener {
    /**
     * Passes null attributes so that views created in code and views inflated from XML both reach
     * the same setup in the two-argument constructor.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Property initializers run after the super call and before this body, so these
        // assignments are not overwritten by the null defaults declared below.
        mContext = context
        addChildView(context)
    }

    private var mContext: Context? = null
    /**
     * Holds the order type as a string, which initView, setCartCount, setBottomTips and
     * gotoCartListUI switch on. A null argument to init becomes the text "null" here, which
     * matches no case.
     */
    private var mOrderType = ""
    /**
     * Is set to 1 or 0 only in the default branch of initView and starts at 0. It decides whether
     * buy_tv1 buys or adds to the cart, and whether ll_share opens the bonus share or buys.
     */
    private var isShowBonus = 0
    private var mShopDetailBean: ShopDetailBeanV2? = null
    private var mStoreInfoBean: ShopDetailStoreBean? = null
    /**
     * Is created only in setCartCount and only when cartBtnIsShow is 1. Every use below is a safe
     * call, so while it is null the cart and pay helpers do nothing.
     */
    private var mShoppingCartUtil: ShoppingCartUtil? = null

    private var serviceLayout: View? = null
    private var tvService: TextView? = null
    private var mAgreementLayout : ViewGroup?= null
    private var mAgreementCheck:CheckBox?= null
    private var mAgreementText :TextView? = null
    private var cartLayout: ViewGroup? = null
    private var tvCartCount: TextView? = null
    private var tvBuy: TextView? = null
    private var tvAddCart: TextView? = null
    private var shareLayout: ViewGroup? = null
    private var tvShare: TextView? = null
    private var tvBonus: TextView? = null
    private var tipLayout: ViewGroup? = null
    private var tvTip: TextView? = null
    private var healthTipLayout: YGHealthTipView? = null
    private var tvCollect: TextView? = null
    private var ivCollect: ImageView? = null
    private var llCollectLayout: ViewGroup? = null
    private var onBottomListener: OnBottomViewListener? = null

    private fun addChildView(context: Context) {
        // Attaches the default layout's children to this view. The order types "22" and "3" later
        // clear it and inflate another layout, so the fields bound below then refer to views that
        // are no longer shown.
        inflate(context, R.layout.view_shopping_bottom, this)
        orientation = VERTICAL
        serviceLayout = findViewById(R.id.customer_service_layout)
        tvService = findViewById(R.id.tv_service)
        cartLayout = findViewById(R.id.cart_count_layout)
        tvCartCount = findViewById(R.id.shopping_count_tv)
        tvBuy = findViewById(R.id.buy_tv)
        tvAddCart = findViewById(R.id.buy_tv1)
        shareLayout = findViewById(R.id.ll_share)
        tvShare = findViewById(R.id.tv_share)
        tvBonus = findViewById(R.id.tv_bonus)
        tipLayout = findViewById(R.id.tip_layout)
        tvTip = findViewById(R.id.tv_tip)
        healthTipLayout = findViewById(R.id.health_tip)
        mAgreementLayout = findViewById(R.id.agreement_layout)
        mAgreementCheck = findViewById(R.id.cb_agreement)
        mAgreementText = findViewById(R.id.tv_agreement)
        serviceLayout?.setOnClickListener(this)
        cartLayout?.setOnClickListener(this)
        tvBuy?.setOnClickListener(this)
        tvAddCart?.setOnClickListener(this)
        shareLayout?.setOnClickListener(this)
        // The collect views are not bound here. initCollectView binds them after initView, so they
        // come from whichever layout is current at that point.
        healthTipLayout?.setOnClickListener(this)
    }

    /**
     * Runs after the layout is final. findViewById returns null when the current layout lacks
     * these ids, and the safe calls then make the collect feature a no-op.
     */
    private fun initCollectView() {
        llCollectLayout = findViewById(R.id.collect_layout)
        tvCollect = findViewById(R.id.tv_collect)
        ivCollect = findViewById(R.id.iv_collect)
        llCollectLayout?.setOnClickListener(this)
    }

    fun init(orderType: String?, shopDetailBean: ShopDetailBeanV2?) {
        // Must be called before the other public methods, because initView picks the layout and
        // sets the button roles that onClick depends on.
        mOrderType = orderType.toString()
        mShopDetailBean = shopDetailBean
        initView()
    }


    /**
     * Cases "22" and "3" replace the layout, "5" and "6" keep it unchanged, and the remaining
     * cases adjust visibility of the default views. After the switch, every case binds the collect
     * views and refreshes the cart badge.
     */
    private fun initView() {
        when (mOrderType) {
            "22" -> {
                // Clears the default children first, because the LinearLayout is vertical and the
                // store layout would otherwise stack below them.
                this.removeAllViews()
                inflate(context, R.layout.view_shopping_bottom_store, this)
                // Looks the button up again, because tvBuy still points at the removed default
                // view. The button takes this class as its listener, so its buy_tv id routes to
                // onBuy.
                val addCartBtn = findViewById<TextView>(R.id.buy_tv)
                addCartBtn.setBackgroundResource(R.drawable.shape_order_bt_bg2)
                addCartBtn.visibility = VISIBLE
                addCartBtn.text = "买样品"
                addCartBtn.setOnClickListener(this)
                // tv_chat exists only in this layout and goes to the same chat branch as
                // customer_service_layout.
                findViewById<View>(R.id.tv_chat).setOnClickListener(this)
            }
            "5", "6" -> {}

            "15", "16" -> {
                tvService?.text = "联系店主"
                // Without the cart flag, only the service label changes. With it, isShowBonus
                // stays 0, so buy_tv1 adds to the cart and ll_share buys.
                if (mShopDetailBean?.cartBtnIsShow == 1) {
                    tvAddCart?.text = "加入购物车"
                    tvShare?.text = "立即购买"
                    cartLayout?.visibility = View.VISIBLE
                    tvBuy?.visibility = View.GONE
                    tvAddCart?.visibility = View.VISIBLE
                    tvAddCart?.setBackgroundResource(R.drawable.shape_ffe_left)
                    tvAddCart?.setTextColor(ContextCompat.getColor(context, R.color.color_e53))
                    shareLayout?.visibility = View.VISIBLE
                    tvBonus?.visibility = View.GONE
                }
            }
            "3" -> {
                this.removeAllViews()
                inflate(context, R.layout.view_shopping_bottom_single, this)
                // Each of the two price buttons calls onSingleBuy, with 0 for a single purchase
                // and 1 for opening a group.
                val singleBuyTV = findViewById<TextView>(R.id.single_buy_tv)
                val singleActivityTV = findViewById<TextView>(R.id.single_activity_tv)
                val singleServiceLayout = findViewById<View>(R.id.customer_service_layout)
                singleServiceLayout?.setOnClickListener(this)
                singleBuyTV?.setOnClickListener(this)
                singleActivityTV?.setOnClickListener(this)
                // When the bean is null, the buttons keep the text the layout gives them.
                if (mShopDetailBean != null) {
                    singleBuyTV?.text =
                        NumberUtil.toPriceCny(mShopDetailBean!!.salePrice) + "\n单独购买"
                    singleActivityTV?.text =
                        NumberUtil.toPriceCny(mShopDetailBean!!.activityPrice) + "\n我要开团"
                }
            }
            "30" -> {
                // Same arrangement as "15" and "16"; only the service label differs.
                tvService?.text = "客服"
                if (mShopDetailBean?.cartBtnIsShow == 1) {
                    tvAddCart?.text = "加入购物车"
                    tvShare?.text = "立即购买"
                    cartLayout?.visibility = View.VISIBLE
                    tvBuy?.visibility = View.GONE
                    tvAddCart?.visibility = View.VISIBLE
                    tvAddCart?.setBackgroundResource(R.drawable.shape_ffe_left)
                    tvAddCart?.setTextColor(ContextCompat.getColor(context, R.color.color_e53))
                    shareLayout?.visibility = View.VISIBLE
                    tvBonus?.visibility = View.GONE
                }
            }
            "34" -> {
                // "34" shows the health tip with a string resource. "32" below only makes it
                // visible and leaves its text as the layout has it.
                healthTipLayout?.visibility = View.VISIBLE
                healthTipLayout?.setTip(context.getString(R.string.str_health_gift_tip))
            }
            "32" -> {
                healthTipLayout?.visibility = View.VISIBLE
            }
            else -> {
                // When shareShow is 1, isShowBonus becomes 1. Add-to-cart then buys directly and
                // the share slot triggers onShareToBonus; otherwise only buy_tv shows. The
                // "provide" case leaves isShowBonus at its current value.
                if (mShopDetailBean?.cartBtnIsShow == 1) {
                    // objectId goes through toString, so a null id becomes "null" and falls
                    // through to the shareShow checks.
                    if (mShopDetailBean?.objectId.toString() == "provide") {//provide：显示加入购物车和立即购买
                        tvAddCart?.text = "加入购物车"
                        tvShare?.text = "立即购买"
                        cartLayout?.visibility = View.VISIBLE
                        tvBuy?.visibility = View.GONE
                        tvAddCart?.visibility = View.VISIBLE
                        tvAddCart?.setBackgroundResource(R.drawable.shape_ffe_left)
                        tvAddCart?.setTextColor(ContextCompat.getColor(context, R.color.color_e53))
                        shareLayout?.visibility = View.VISIBLE
                        tvBonus?.visibility = View.GONE
                    } else if (mShopDetailBean?.shareShow == 1) {
                        shareLayout?.visibility = View.VISIBLE
                        tvAddCart?.visibility = View.VISIBLE
                        tvBuy?.visibility = View.GONE
                        isShowBonus = 1
                    } else {
                        shareLayout?.visibility = View.GONE
                        tvAddCart?.visibility = View.GONE
                        tvBuy?.visibility = View.VISIBLE
                        isShowBonus = 0
                    }
                } else {
                    if (mShopDetailBean?.shareShow == 1) {
                        shareLayout?.visibility = View.VISIBLE
                        tvAddCart?.visibility = View.VISIBLE
                        tvBuy?.visibility = View.GONE
                        isShowBonus = 1
                    } else {
                        shareLayout?.visibility = View.GONE
                        tvAddCart?.visibility = View.GONE
                        tvBuy?.visibility = View.VISIBLE
                        isShowBonus = 0
                    }
                }
                // Only this branch sets the agreement row's visibility. In the other cases the row
                // keeps the visibility the layout assigns it, and checkAgreement reads that value.
                setEntrustList(mShopDetailBean?.entrustInfoNew)
            }
        }
        initCollectView()
        // Skipped when no bean was given, leaving the collect row as the layout has it.
        mShopDetailBean?.let { setCollectState(it.collectible) }
        setCartCount()
    }

    /**
     * Hides the tip and then shows it for each non-empty message. The refuse-area text is applied
     * second, so it wins when both messages are present.
     */
    private fun setBottomTips() {
        tipLayout?.visibility = GONE
        if (mShopDetailBean != null) {
            if (YGUtils.isNotEmpty(mShopDetailBean?.nextSubsidyDesc)) {
                tipLayout?.visibility = VISIBLE
                tvTip?.text = mShopDetailBean?.nextSubsidyDesc
            }
            if (YGUtils.isNotEmpty(mShopDetailBean?.inRefuseAreaTips)){
                tipLayout?.visibility = VISIBLE
                tvTip?.text = mShopDetailBean?.inRefuseAreaTips
            }
            // The empty callback means this only triggers the util's own request. It runs only for
            // "30" and only once the util exists and has no cached value.
            if (mOrderType == "30" && mShoppingCartUtil?.checkOrderLimitByBusiness == null){
                mShoppingCartUtil?.getOrderLimitByBusiness {
                }
            }
        }
    }

    /**
     * Does nothing unless cartBtnIsShow is 1. The util is created once, and later calls reuse it.
     * Order types other than "15", "2" and "30" create it but never init it or query a count.
     */
    fun setCartCount(){
        if (mShopDetailBean?.cartBtnIsShow == 1){
            if(mShoppingCartUtil == null){
                mShoppingCartUtil = ShoppingCartUtil(mContext)
            }
            when (mOrderType) {
                "15" -> {//小店铺
                    // The !! cannot fail here, because cartBtnIsShow == 1 above already required a
                    // non-null bean.
                    mShoppingCartUtil?.init(mShopDetailBean?.storeNo, 1,mShopDetailBean!!.subType)
                    mShoppingCartUtil?.getCartListCount {
                        setCartCount(it)
                    }
                }
                "2" -> {
                    mShoppingCartUtil?.init(mShopDetailBean?.storeNo, 3,mShopDetailBean!!.subType)
                    mShoppingCartUtil?.getCartListCount {
                        setCartCount(it)
                    }
                }
                "30" -> {//商超
                    // "30" keys the cart on the logged-in user's storeId, with mode 2 and sub-type
                    // 30, rather than on the bean's store.
                    mShoppingCartUtil?.init(YGUserService.getUser(context)?.storeId, 2,30)
                    mShoppingCartUtil?.getCartListCount {
                        setCartCount(it)
                    }

                }
            }
        }
    }

    /**
     * Zero or a negative count uses INVISIBLE, which keeps the badge's space. For example, 7 shows
     * "7", 99 shows "99", and 150 shows "99+".
     */
    private fun setCartCount(count: Int) {
        if (count <= 0) {
            tvCartCount?.visibility = View.INVISIBLE
        } else {
            tvCartCount?.visibility = View.VISIBLE
            if (count <= 99) {
                tvCartCount?.text = count.toString()
            } else {
                tvCartCount?.text = "99+"
            }
        }
    }

    private fun setBonus() {
        if (mShopDetailBean?.shareShow == 1) {
            // When shareShow is not 1, the bonus text keeps its previous value.
            tvBonus?.text = mShopDetailBean?.shareDesc
        }
    }

    /**
     * Replaces the bean but does not rerun initView, so the bar keeps the arrangement chosen at
     * init.
     */
    fun setShopDetailBean(shopDetailBean: ShopDetailBeanV2?) {
        mShopDetailBean = shopDetailBean
        setBonus()
        // Buy status is refreshed only while buy_tv is the visible button, which in the default
        // branch means shareShow was not 1.
        if (tvBuy?.visibility == VISIBLE) {
            setBuyButtonStatus()
        }
        setBottomTips()
    }

    override fun onClick(v: View?) {
        //登陆判断
        if (!YGUserService.isLoginGotoLogin(context)) return
        when (v?.id) {
            // Both entries use mStoreInfoBean, which stays null until setStoreInfo is called.
            R.id.customer_service_layout, R.id.tv_chat->{ //进入聊天页面
                startChat(mShopDetailBean, mStoreInfoBean)
            }
            R.id.cart_count_layout -> //购物车列表
                gotoCartListUI()
            R.id.buy_tv -> //直接购买
                onBuy()
            R.id.buy_tv1 -> { //直接购买 || 加入购物车
                // For example, with shareShow 1, isShowBonus is 1 and this button buys. With
                // shareShow 0 and the "provide" layout, it adds to the cart.
                if (isShowBonus == 1) {
                    onBuy()
                } else {
                    onAddCart()
                }
            }
            R.id.ll_share -> { //直接购买 || 薪酬/奖励
                if (isShowBonus == 1) {
                    onBottomListener?.onShareToBonus()
                } else {
                    onBuy()
                }
            }
            R.id.single_buy_tv -> //单独购买
                onBottomListener?.onSingleBuy(0)
            R.id.single_activity_tv -> //我要开团
                onBottomListener?.onSingleBuy(1)
            // Chooses the store number from the bean's integer orderType, not from mOrderType.
            // Only 34 maps to the service station; every other value maps to the gift package.
            R.id.health_tip -> if (mShopDetailBean != null) {
                val bundle = Bundle()
                if (mShopDetailBean!!.orderType == 34){//服务
                    bundle.putString("storeNo", YGAppConfig.SERVICE_STATION_STORE_NO)
                }else{//礼包
                    bundle.putString("storeNo", YGAppConfig.GIFT_PACKAGE_STORE_NO)
                }
                bundle.putInt("orderType",mShopDetailBean!!.orderType)
                YGRouterManager.getInstance(context).navigateUrl("/amap/HealthLifeHouse", bundle)
            }
            R.id.collect_layout -> {//收藏
                // Only the collect action is debounced. Taps closer together than the 300 passed
                // to isFastClick are dropped.
                if (DoubleClickUtil.isFastClick(300)){
                    return
                }
                onBottomListener?.onCollect()

            }
        }
    }

    /**
     * 收藏状态 1 可收藏 2 已收藏 其他不展示
     */
    fun setCollectState(collectible: Int) {
        // Before initCollectView has run, the views are null and the safe calls make this do
        // nothing.
        when (collectible) {
            1 -> {//可收藏
                ivCollect?.setImageResource(R.mipmap.ic_collect_false)
                tvCollect?.text = "收藏"
                llCollectLayout?.visibility = View.VISIBLE
            }
            2 -> { //已收藏
                ivCollect?.setImageResource(R.mipmap.ic_collect_true)
                tvCollect?.text = "已收藏"
                llCollectLayout?.visibility = View.VISIBLE
            }
            else -> llCollectLayout?.visibility = View.GONE
        }
    }

    /**
     * 加入购物车
     */
    private fun onAddCart() {
        // Unlike onBuy, adding to the cart does not check the agreement box.
        onBottomListener?.onAddCart()
    }

    private fun onBuy() {
        // The listener is called only when checkAgreement passes. Otherwise checkAgreement shows a
        // toast and the purchase stops here.
        if (checkAgreement()) onBottomListener?.onBuy()
    }

    fun setonBottomCallbackListener(onBottomListener: OnBottomViewListener) {
        // Holds one listener, and each call replaces the previous one. Until it is set, every
        // listener callback in onClick does nothing.
        this.onBottomListener = onBottomListener
    }

    interface OnBottomViewListener {
        fun onAddCart()
        fun onBuy()
        fun onSingleBuy(type: Int) //0:单独购买  1我要开团
        fun onShareToBonus()
        fun onCollect()
    }

    fun setStoreInfo(storeInfoBean: ShopDetailStoreBean) {
        // Chat needs this for bean order types 15 and 16. Without it, startChat returns silently
        // for those types.
        mStoreInfoBean = storeInfoBean
    }


    /**
     * 跳转进入购物车
     */
    private fun gotoCartListUI() {
        // The defaults are buyRole 1 and subType 0. For example, "2" gives buyRole 3 with the
        // bean's subType, "5" gives buyRole 2 with subType 0, and an unmatched type such as "6"
        // keeps 1 and 0.
        if (mShopDetailBean != null){
            var buyRole = 1
            var subType = 0
            when (mOrderType) {
                "5" -> {
                    buyRole = 2
                }
                "30" -> {
                    subType = 30
                    buyRole = 2
                }
                "15" -> {
                    subType = mShopDetailBean!!.subType
                }
                "2" -> {
                    buyRole = 3
                    subType = mShopDetailBean!!.subType
                }
            }
            val bundle = Bundle()
            bundle.putInt("buyRole", buyRole)
            bundle.putInt("subType", subType)
            bundle.putString("storeNo", mShopDetailBean!!.storeNo)
            YGRouterManager.getInstance(context).navigateUrl("/shopping/shopCartList", bundle)
        }
    }

    /**
     * 进入聊天
     */
    private fun startChat(shopDetailBean: ShopDetailBeanV2?, shopStoreInfoBean: ShopDetailStoreBean?) {
        // onClick has already gated on login, so this mainly covers other callers. It routes
        // straight to the login page.
        if (!YGUserService.isLogin(context)) {
            YGRouterManager.getInstance(context).navigateUrl("/login/index")
            return
        }
        val imService = YGRouterManager.getInstance(context).getIMService()
        if(imService == null){
            return
        }
        // Starts the IM login and returns, so the user must tap again once the IM service is
        // logged in.
        if(!imService.isLogin()){
            imService.login("")
            return
        }

        if (shopDetailBean == null) {
            return
        }
        if (shopDetailBean.orderType == 15 || shopDetailBean.orderType == 16) {
            if (shopStoreInfoBean == null) {
                return
            }
        }
        // For types other than 15 and 16, a missing store info falls back to a default-constructed
        // bean, and the memberId test below then decides the chat kind.
        val storeBean = shopStoreInfoBean ?: ShopDetailStoreBean()
        // Prefers goodsImageUrl, then imageUrl, then an empty string.
        var imgUrl = shopDetailBean.goodsImageUrl
        if (YGUtils.isEmpty(imgUrl)) {
            imgUrl = shopDetailBean.imageUrl
            if (YGUtils.isEmpty(imgUrl)) {
                imgUrl = ""
            }
        }
        var telephone = ""
        var userType = "1"
        var tipsId = 0
        // A missing or "0" memberId opens customer service with userType "1" and tipsId 3.
        // Otherwise it opens a private chat with the store member, whose id is also sent as the
        // telephone value, with userType "2".
        if (YGUtils.isEmpty(storeBean.memberId) || storeBean.memberId == "0") {
            imService.startCustomerServiceChat(context, "")
            telephone = "yeugo1001"
            userType = "1"
            tipsId = 3
        } else {
            imService.startPrivateChat(context, storeBean.memberId, storeBean.storeName)
            telephone = storeBean.memberId
            userType = "2"
            tipsId = 0
        }
        try {
            // Each value is converted to a String, so null fields arrive as "null". An exception
            // is caught here so that the tracking call below still runs.
            imService.sendGoodsMsg(
                shopDetailBean.goodsName.toString() + "",
                shopDetailBean.goodsDesc.toString() + "",
                imgUrl + "",
                shopDetailBean.spuId.toString() + "",
                shopDetailBean.marketPrice.toString() + "",  //市场价
                shopDetailBean.salePrice.toString() + "",    //销售价
                storeBean.storeName.toString() + "",
                shopDetailBean.skuId.toString() + "",
                shopDetailBean.orderType.toString() + "",
                shopDetailBean.objectId.toString() + "",
                shopDetailBean.activityId.toString() + "",
                tipsId, telephone
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Records which kind of contact was opened, using the userType chosen above.
        val map = mapOf("contact_type" to userType)
        YGBuriedPoint.setBuriedPointData(EBuriedPoint.CONTACT, map)
    }

    fun addCartList(
        quantity: Int, skuId: String? = "", orderType: Int, objectId: String? = "",
        activityId: String? = "", buyMinNum: Int, buyMaxNum: Int, stockNum: Int) {

        // The checks run in this order: refuse area, the bean's order limit, the quantity already
        // in the local cart, then stock. A successful add refreshes the badge through
        // setCartCount.
        if (!checkRefuseArea()) {
            return
        }
        if (mShoppingCartUtil != null && !mShoppingCartUtil!!.checkOrderLimit(mShopDetailBean?.orderLimit)) {
            return
        }

        val cartList = mShoppingCartUtil?.getCartListByLocal()
        var qty = 0
        if (cartList != null && cartList.size > 0) {
            for (bean in cartList) {
                // Only the first local entry with the same skuId counts toward the existing
                // quantity.
                if (bean.skuId == skuId) {
                    qty = bean.quantity
                    break
                }
            }
        }
        if(!checkGoodsStock(qty,quantity,buyMinNum,buyMaxNum,stockNum)){
            return
        }
        mShoppingCartUtil?.addCart(
            quantity, skuId, orderType, objectId, activityId) {
                setCartCount()
            }
    }

    /**
     * Conditions are checked in order and the first match wins. For example, stock 2 with a
     * minimum of 3 shows insufficient stock, while stock 0 shows sold out even if goodsState is 1.
     */
    private fun setBuyButtonStatus() {
        if (tvBuy != null && mShopDetailBean != null) {
            if (mShopDetailBean!!.goodsState == 0) {
                tvBuy!!.text = "商品已售罄"
                tvBuy!!.setBackgroundResource(R.drawable.shape_order_bt_bg1_false)
                tvBuy!!.isClickable = false
            } else if (mShopDetailBean!!.goodsStockNum < 1) {
                tvBuy!!.text = "商品已售罄"
                tvBuy!!.setBackgroundResource(R.drawable.shape_order_bt_bg1_false)
                tvBuy!!.isClickable = false
            } else if (mShopDetailBean!!.goodsStockNum > 0 && mShopDetailBean!!.goodsStockNum < mShopDetailBean!!.buyMinNum) {
                tvBuy!!.text = "商品库存不足"
                tvBuy!!.setBackgroundResource(R.drawable.shape_order_bt_bg1_false)
                tvBuy!!.isClickable = false
            } else {
                //活动类订单到截止时间后不可购买
                if ((mShopDetailBean!!.orderType == 5 || mShopDetailBean!!.orderType == 6 || mShopDetailBean!!.orderType == 15 || mShopDetailBean!!.orderType == 16)
                    && mShopDetailBean!!.currentTime >= mShopDetailBean!!.deadlineTime
                ) {
                    // isClickable false stops touch clicks from reaching onClick. The enabled
                    // branch below sets it back to true.
                    tvBuy!!.isClickable = false
                    tvBuy!!.setBackgroundResource(R.drawable.shape_order_bt_bg1_false)
                    tvBuy!!.text = "活动已结束"
                } else {
                    tvBuy!!.isClickable = true
                    tvBuy!!.setBackgroundResource(R.drawable.shape_order_bt_bg1)
                    // The label depends only on whether couponDesc is non-empty; the click action
                    // stays onBuy either way.
                    if (mShopDetailBean!!.couponDesc != null && mShopDetailBean!!.couponDesc!!.size > 0) {
                        tvBuy!!.text = "领券购买"
                    } else {
                        tvBuy!!.text = "立即购买"
                    }
                }
            }
        }
    }
    //检查是否处于拒收区域
    private fun checkRefuseArea():Boolean{
        // Only a bean with orderType 30 and inRefuseArea 1 blocks the action. The dialog shows the
        // same tips text that setBottomTips puts in the tip bar.
        if (mShopDetailBean != null && mShopDetailBean?.orderType == 30 && mShopDetailBean!!.inRefuseArea == 1) {
            showRefuseAreaDialog(mShopDetailBean!!.inRefuseAreaTips)
            return false
        }
        return true
    }

    private fun showRefuseAreaDialog(content: String?) {
        // A one-button notice whose button only dismisses it; nothing is retried afterwards.
        val dialog = SingleButtonDialog(context)
        dialog.setTitle("提示")
        dialog.setContent(content)
        dialog.setButton("知道了")
        dialog.setButtonListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    //直接购买商超数据
    fun gotoPayByBusiness(
        spuId: String?="",
        skuId: String?="",
        quantity: Int,
        orderType: Int,
        objectId: String?="",
        activityId: String?="",
        goodsSalePrice: Int=0,
        orderLimit:Int =0
    ) {

        // The limit check uses the orderLimit argument, not the bean's. With the default value of
        // 0, the check depends on how the util treats 0.
        if (!checkRefuseArea()) {
            return
        }
        if (mShoppingCartUtil != null && !mShoppingCartUtil!!.checkOrderLimit(orderLimit)) {
            return
        }
        // Id strings are built with + "", so a null id becomes the text "null". The util is
        // skipped entirely when it was never created.
        mShoppingCartUtil?.gotoPayByBusiness(
            GoodsInfosBean(
                spuId + "",
                skuId + "",
                quantity,
                orderType,
                objectId + "",
                activityId + "",
                ""
            ), goodsSalePrice,orderLimit
        )}

    //直接购买小店铺
    fun gotoPayByClient(
        spuId: String?="",
        skuId: String?="",
        quantity: Int,
        orderType: Int,
        objectId: String?="",
        activityId: String?="",
        deliveryMode:EDeliveryType,
        showDeliveryTab:Int=0,
        addressListBean:AddressListBean?
    ) {

        // Runs none of the refuse-area or order-limit checks that gotoPayByBusiness runs, and
        // hands straight to the util.
        mShoppingCartUtil?.gotoPayByClient(
            deliveryMode,
            showDeliveryTab, addressListBean,
            GoodsInfosBean(
                spuId + "",
                skuId + "",
                quantity,
                orderType,
                objectId + "",
                activityId + "",
                ""
            )
        )}

    /**
     * quantity is the amount already in the cart and buyNum is the amount being added. The cap is
     * the smallest of buyMaxNum, 99999 and stockNum. For example, max 5, stock 10, 3 in the cart
     * and 3 added gives a cap of 5, and 3 + 3 exceeds it. With max 5, stock 10, 0 in the cart, 2
     * added and a minimum of 1, the check passes.
     */
    private fun checkGoodsStock(quantity: Int = 0,buyNum: Int,buyMinNum: Int,buyMaxNum: Int,stockNum: Int): Boolean {
        val tStockNum = Math.min(Math.min(buyMaxNum, 99999), stockNum)
        if (buyMinNum <= tStockNum
            && (quantity < tStockNum)
            && (quantity + buyNum <= tStockNum)

        ) {
            return true
        }

        YGToast.showToast(context, "库存不足")
        return false
    }

    /**
     * Returns null when the util was never created, that is, when the cart button is hidden.
     */
    fun getCartList(): List<FreshCart>?{
        return mShoppingCartUtil?.getCartListByLocal()
    }

    private fun setEntrustList(agreementList: List<EntrustInfo>?) {
        // An empty or null list hides the row, so checkAgreement then never blocks a purchase.
        if (agreementList != null && agreementList.isNotEmpty()) {
            mAgreementLayout?.visibility = View.VISIBLE
            try {
                // All titles are appended with no separator between them. Titles that are null or
                // empty are skipped.
                val sb = SpannableStringBuilder()
                for (info in agreementList) {
                    val agreementTitle = info.agreementTitle
                    if (agreementTitle == null || agreementTitle.isEmpty()) {
                        continue
                    }
                    // The link covers the first 《 through the first 》 inclusive. For example,
                    // "Read 《Terms》" links characters 5 to 12. A title without 《 becomes a link
                    // over its whole length.
                    var start = agreementTitle.indexOf("《")
                    var end = agreementTitle.indexOf("》") + 1
                    if (start < 0) {
                        start = 0
                        end = agreementTitle.length
                    }


                    sb.append(
                        YGLinkClickSpannable(
                            mContext,
                            agreementTitle,
                            start,
                            end
                        ) {
                            // Each span captures its own info, so a tap opens that agreement's
                            // URL.
                            YGRouterManager.getInstance(mContext).navigateUrl(info.agreementUrl)
                        })

                }
                mAgreementText?.text = sb
                // Needed so taps on the spans reach their click handlers instead of being ignored
                // by the TextView.
                mAgreementText?.movementMethod = YGLinkedMovementMethod.getInstance()

            } catch (e: Exception) {
                // On failure the row stays visible, but its text may not have been set.
                e.printStackTrace()
            }
        } else {
            mAgreementLayout?.visibility = View.GONE
        }
    }

    /**
     * Called by onBuy and open to outside callers. It blocks only when the agreement row is
     * visible and its box is unchecked; a missing checkbox never blocks.
     */
    fun checkAgreement(): Boolean {
        val checkBox = mAgreementCheck
        if (mAgreementLayout?.visibility == View.VISIBLE && checkBox != null && !checkBox.isChecked) {
            YGToast.showToast(mContext, mContext?.getString(R.string.str_look_agreement))
            return false
        }
        return true
    }

}
