/*
 * Shows the cart above a paged grid of hot goods. The cart list, the expired-goods list and the
 * controls sit in a header view added to the hot-goods adapter, so one RecyclerView scrolls them
 * all. initView wires the views, and lazyLoadData attaches the ShoppingViewModel observers.
 * loadCartData refetches the cart and subtotal; it runs from onResume, onRefresh, onHiddenChanged
 * and CartChangeObserver. Each myCart emission recounts the checked quantity and asks for a price
 * quote, and checkout rebuilds the checked goods per store from the cached cart before routing.
 */
package com.eldanor.yeahgo.ui.fragment.shopping

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.Gson
import com.eldanor.flutter.R
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.framework.utils.StringUtils
import com.eldanor.framework.utils.YGToast
import com.eldanor.home.bean.SubTotal
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.dialog.PermissionDeniedDialog
import com.eldanor.lib_util.helper.GridItemDecoration
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.bean.GoodsInfosBean
import com.eldanor.widget.bean.ReqConfirmOrderBean
import com.eldanor.widget.bean.StoreGoodsInfosBean
import com.eldanor.yeahgo.adapter.CartAdapter
import com.eldanor.yeahgo.adapter.CartFailureGoodsAdapter
import com.eldanor.yeahgo.adapter.ShopHomeAdapter
import com.eldanor.yeahgo.bean.Skus
import com.eldanor.yeahgo.bean.Stores
import com.eldanor.yeahgo.ui.activity.main.MainActivity
import com.eldanor.shopping.ui.activity.cart.CartListActivity as ShoppingCartActivity
import com.eldanor.widget.views.dialog.ConfirmDialog
import com.eldanor.widget.views.dialog.UpdateCartCountDialog
import com.eldanor.yeahgo.databinding.FragmentShoppingBinding
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.android.synthetic.main.fragment_shopping.*
import kotlinx.android.synthetic.main.pop_shop_home.*


/**
 * 购物车页面
 */
@Suppress("DEPRECATION")
class ShoppingFragment : BaseRefreshMoreFragment<ShoppingViewModel, FragmentShoppingBinding>(), View.OnClickListener,
    CartAdapter.OnStoreActionListener, CartAdapter.OnGoodsCheckedListener {
    // Sum of the quantities of checked SKUs, recounted whenever a myCart emission has at least one
    // store. Both checkout and buildConfirmOrderRequest require it to be above zero.
    private var checkedCount = 0
    // Set only by updateSubtotal from the server subtotal. The select-all control sends its
    // negation to checkedAllCart.
    private var allChecked: Boolean = false
    // Built on first use and kept for later taps; only its confirm listener is replaced each time.
    private var cartDeleteDialog: ConfirmDialog? = null
    private var skuDeleteDialog: PermissionDeniedDialog? = null
    private var quantityDialog: UpdateCartCountDialog? = null
    // These header views are found in initView, so they stay null until then, and callers use safe
    // calls.
    private var couponLayout: LinearLayout? = null
    private var loginLayout: LinearLayout? = null
    private var emptyCartLayout: LinearLayout? = null
    private var cartRecycler: RecyclerView? = null
    private var hotGoodsLayout: LinearLayout? = null
    private var goShoppingText: TextView? = null
    private val cartAdapter by lazy { CartAdapter() }
    private val failureAdapter by lazy { CartFailureGoodsAdapter() }
    private val hotAdapter by lazy { ShopHomeAdapter() }
    // Shared buffer for removeCart, cleared and refilled with one skuId before each call.
    private var skuIds: ArrayList<Long> = ArrayList()
    // Rebuilt from the cached cart by both checkout and buildConfirmOrderRequest, and passed as is
    // into ReqConfirmOrderBean.
    private val storeGoodsList: MutableList<StoreGoodsInfosBean> by lazy {
        java.util.ArrayList<StoreGoodsInfosBean>()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Pads the head layout by the status bar height so its content starts below the bar. This
        // is skipped while no activity is attached.
        if (mActivity != null) {
            val value = this.requireActivity()
            val statusBarHeightFromDimenXml: Int =
                StatusBarUtil.getStatusBarHeight(value)
            shopping_head_layout.setPadding(0, statusBarHeightFromDimenXml, 0, 0)
        }
        // A two-column vertical staggered grid, with 5 dp item spacing converted to pixels for the
        // decoration.
        val layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        hotRecycler.layoutManager = layoutManager
        hotRecycler.addItemDecoration(
            GridItemDecoration(
                StringUtils.dp2px(
                    requireContext(),
                    5f
                ).toFloat()
            )
        )
        hotRecycler.adapter = hotAdapter
        bindRecyclerView(refresh, hotRecycler, layoutManager)
        hotRecycler.setHasFixedSize(true)
        // Inflated against hotRecycler for its layout params but not attached, because the adapter
        // adds it as a header below.
        val header = LayoutInflater.from(mActivity).inflate(R.layout.footer_shopping_layout, hotRecycler, false)
        couponLayout = header.findViewById(R.id.coupon_layout)
        loginLayout = header.findViewById(R.id.login_layout)
        emptyCartLayout = header.findViewById(R.id.empty_cart_layout)
        cartRecycler = header.findViewById(R.id.cart_rv)
        hotGoodsLayout = header.findViewById(R.id.hot_goods_layout)
        goShoppingText = header.findViewById(R.id.go_shopping_text)
        couponLayout?.setOnClickListener(this)
        goShoppingText?.setOnClickListener(this)
        // Nested scrolling is off so these inner lists move with the outer grid instead of
        // scrolling on their own.
        cartRecycler?.isNestedScrollingEnabled = false
        cartRecycler?.layoutManager = LinearLayoutManager(context)
        cartRecycler?.adapter = cartAdapter
        // Failed goods (off sale) are listed apart, under the cart's stores.
        header.findViewById<RecyclerView>(R.id.failure_rv).apply {
            isNestedScrollingEnabled = false
            this.layoutManager = LinearLayoutManager(context)
            adapter = failureAdapter
        }
        // Being the adapter's header, the cart block scrolls as the first item above the hot
        // goods.
        hotAdapter.addHeaderView(header)
        cart_delete_layout.setOnClickListener(this)
        ll_amount.setOnClickListener(this)
        selected_add_layout.setOnClickListener(this)
        bt_sure.setOnClickListener(this)
        v_bg.setOnClickListener(this)
        cancel_popup.setOnClickListener(this)
        cartAdapter.goodsListener = this
        cartAdapter.storeListener = this
        mRefresh.setEnableLoadMore(true)
        mRefresh.setEnableRefresh(true)
        mRefresh.setEnableFooterFollowWhenNoMoreData(true)
        // The bus observation is bound to this fragment's lifecycle, so it stops when the fragment
        // is destroyed.
        LiveEventBus.get(EventMessage::class.java.name, EventMessage::class.java)
            .observe(this, ShoppingEventObserver(this))
        // The back arrow is shown only in the standalone cart activity, where it finishes that
        // activity.
        if (mActivity is ShoppingCartActivity) {
            back_img.visibility = View.VISIBLE
            back_img.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mActivity!!.finish()
                }
            })
        }
    }

    // Binds the view model to the layout, seeds the zero-price labels, and attaches every
    // observer. Any exception from the seed formatting is swallowed so that the observers still
    // get attached.
    override fun lazyLoadData() {
        mBinding?.setViewModel(viewModel)
        // Delete stays disabled until updateSubtotal sees at least one checked item.
        cart_delete_layout.setClickable(false)
        try {
            viewModel.message.value = "合计: " + NumberUtil.toPriceCny(
                0,
                false
            )
            viewModel.label.value = "结算(0)"
        } catch (e: Exception) {
        }
        // Any emission hides the login prompt, and a null cart shows the empty state. The adapters
        // always get the new stores and expired SKUs.
        viewModel.myCart.observe(this, Observer { bean ->
            loginLayout?.visibility = View.GONE
            if (bean != null) {
                cartAdapter.setNewInstance(bean.stores.toMutableList())
                failureAdapter.setNewInstance(bean.expireSkus.toMutableList())
                if (bean.stores.size > 0) {
                    emptyCartLayout?.visibility = View.GONE
                    cartRecycler?.visibility = View.VISIBLE
                } else {
                    emptyCartLayout?.visibility = View.VISIBLE
                    cartRecycler?.visibility = View.GONE
                }
                // The count is quantities, not lines. For example, checked SKUs of quantity 2 and
                // 3 plus an unchecked one give checkedCount 5 and the label "结算(5)".
                if (bean.stores.size > 0) {
                    cartRecycler?.visibility = View.VISIBLE
                    checkedCount = 0
                    for (store in bean.stores) {
                        for (sku in store.skus) {
                            if (sku.isChecked) {
                                checkedCount += sku.quantity
                            }
                        }
                    }
                    if (checkedCount > 0) {
                        viewModel.label.value = "结算($checkedCount)"
                    } else {
                        viewModel.label.value = "结算(0)"
                    }
                    // buildConfirmOrderRequest returns null when logged out or when nothing is
                    // checked. Prices are then zeroed rather than quoted.
                    if (buildConfirmOrderRequest() != null) {
                        viewModel.getConfirmOrder(buildConfirmOrderRequest()!!)
                    } else {
                        showPrices(0, 0, 0)
                    }
                }
            } else {
                emptyCartLayout?.visibility = View.VISIBLE
                cartRecycler?.visibility = View.GONE
            }
        })
        viewModel.subtotal.observe(this, Observer { bean ->
            updateSubtotal(bean)
        })
        // Removing, checking, checking all and updating each reload the cart through
        // CartChangeObserver. An add instead posts UPDATE_SHOP_LIST and does not reload here.
        viewModel.removedCart.observe(this, CartChangeObserver(0, this))
        viewModel.checkedCart.observe(this, CartChangeObserver(1, this))
        viewModel.addedCart.observe(this, CartEventObserver)
        viewModel.checkedAllCart.observe(this, CartChangeObserver(2, this))
        // The first page is requested before the observer below is attached. LiveData still hands
        // the latest value to a newly active observer.
        viewModel.getHotGoodList(mPage, mPageSize)
        viewModel.hotGoods.observe(this, Observer { bean ->
            if (mPage == 1) {
                if (bean.records != null && bean.records.size > 0) {
                    hotGoodsLayout?.visibility = View.VISIBLE
                } else {
                    hotGoodsLayout?.visibility = View.GONE
                }
            }
            // A null records list changes nothing, not even the load-more state. An empty list
            // ends loading the same way as the last page does.
            if (bean.records != null) {
                if (bean.records.size > 0) {
                    if (mPage > 1) {
                        hotAdapter.addData(bean.records)
                    } else {
                        hotAdapter.setNewInstance(bean.records.toMutableList())
                    }
                    // mPage advances only when more pages remain, so it names the next page to
                    // request. With totalPage 3, loading page 1 leaves mPage at 2.
                    if (bean.totalPage > mPage) {
                        if (mPage > 1) {
                            mRefresh.finishLoadMore()
                        }
                        mPage++
                    } else {
                        mRefresh.finishLoadMore(0, true, true)
                    }
                } else {
                    mRefresh.finishLoadMore(0, true, true)
                }
            }
        })
        viewModel.updatedCart.observe(this, CartChangeObserver(3, this))
        // A null quote zeroes the three price fields.
        viewModel.confirmOrder.observe(this, Observer { bean ->
            if (bean != null) {
                showPrices(bean.totalAmount, bean.reduceAmount, bean.payAmount)
            } else {
                showPrices(0, 0, 0)
            }
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Without login, the coupon row routes to the login page instead of the coupon web
            // page.
            R.id.coupon_layout -> if (YGUserService.isLogin(mActivity)) {
                val bundle = Bundle()
                bundle.putString("url", EnvironmentConfig.environment.h5Host + "/web/coupon")
                YGRouterManager.getInstance(mActivity).navigateUrl("/web/index", bundle)
            } else {
                YGRouterManager.getInstance(mActivity).navigateUrl("/login/index")
            }
            R.id.cart_delete_layout -> {
                // The dialog and its texts are set up once. A fresh CartDeleteConfirmListener for
                // this fragment is attached on every tap.
                if (cartDeleteDialog == null) {
                    cartDeleteDialog = mActivity?.let {
                        ConfirmDialog(
                            it
                        )
                    }
                    // ConfirmDialog has no title, only the message and its two buttons.
                    cartDeleteDialog?.tvMsg?.text = "您确定要删除选中的商品吗？"
                    cartDeleteDialog?.delTv?.text = "删除"
                    cartDeleteDialog?.cancelTv?.text = "取消"
                }
                cartDeleteDialog?.show()
                cartDeleteDialog?.setOnConfirmListener(CartDeleteConfirmListener(this))
            }
            R.id.ll_amount -> {
                // The panel toggles only when the cached cart has at least one store. The
                // visibility of cart_layout (INVISIBLE or not) records whether it is open.
                if (viewModel.myCart.value?.stores != null && viewModel.myCart.value!!.stores.size > 0) {
                    if (cart_layout.visibility == View.INVISIBLE) {
                        cart_layout.visibility = View.VISIBLE
                        v_bg.visibility = View.VISIBLE
                        ll_content.visibility = View.VISIBLE
                        if (viewModel.myCart.value != null) {
                            ll_content.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        // Slides the content up from its measured height to 0 over 400 ms. If the
                        // view has not been measured yet, the start offset is 0.
                        val animator = ObjectAnimator.ofFloat(
                            ll_content, "translationY", (ll_content.measuredHeight).toFloat(), 0f
                        )
                        animator.duration = 400
                        animator.start()
                    } else {
                        hideCartPanel()
                    }
                }
            }
            R.id.cancel_popup, R.id.v_bg -> {
                hideCartPanel()
            }
            R.id.selected_add_layout -> {
                // Select all asks for the opposite of the state last derived from the subtotal.
                viewModel.checkedAllCart(!allChecked, "")
            }
            R.id.bt_sure -> {
                // 结算操作
                if (YGUserService.isLogin(mActivity)) {
                    // Checkout rebuilds the goods per store from the cached cart, drops stores
                    // with nothing checked, and counts lines, not quantities. For example, stores
                    // with 30 and 25 checked SKUs give a count of 55, which is refused. A single
                    // SKU of quantity 60 counts as 1 and passes.
                    if (checkedCount > 0) {
                        storeGoodsList.clear()
                        if (viewModel.myCart.value != null) {
                            for (store in viewModel.myCart.value!!.stores) {
                                val goodsResp: MutableList<GoodsInfosBean> =
                                    java.util.ArrayList<GoodsInfosBean>()
                                for (sku in store.skus) {
                                    if (sku.isChecked) {
                                        val bean = GoodsInfosBean(
                                            sku.spuId,
                                            sku.skuId,
                                            sku.quantity,
                                            sku.orderType,
                                            sku.objectId,
                                            sku.activityId
                                        )
                                        goodsResp.add(bean)
                                    }
                                }
                                val storeBean = StoreGoodsInfosBean(store.storeNo, goodsResp)
                                storeGoodsList.add(storeBean)
                            }
                        }
                        // 去掉无商品的商店
                        val it: MutableListIterator<StoreGoodsInfosBean> =
                            storeGoodsList.listIterator()
                        var count = 0
                        while (it.hasNext()) {
                            val bean: StoreGoodsInfosBean = it.next()
                            if (bean.goodsInfos.size == 0) {
                                it.remove()
                            } else {
                                count += bean.goodsInfos.size
                            }
                        }
                        if (count > 50) {
                            YGToast.showToast(
                                BaseApplication.getInstance(),
                                "商品不能超过50件哦",
                                0
                            )
                        } else {
                            // The request is serialized with Gson into the "data" string of the
                            // confirm-order route.
                            val request = ReqConfirmOrderBean(1, storeGoodsList)
                            val bundle = Bundle()
                            bundle.putString("data", Gson().toJson(request))
                            mActivity?.let {
                                YGRouterManager.getInstance(it).navigateUrl(
                                    "/shopping/confirmOrder",
                                    bundle
                                )
                            }
                        }
                    } else {
                        YGToast.showToast(
                            BaseApplication.getInstance(),
                            "您还没有选择商品哦",
                            0
                        )
                    }
                } else {
                    YGToast.showToast(
                        BaseApplication.getInstance(),
                        "您还没有登录哦",
                        0
                    )
                }
                // The panel is closed after every checkout tap, whatever the outcome.
                hideCartPanel()
            }
            R.id.go_shopping_text -> {
                // In the standalone cart activity this routes to the tab page and posts a
                // bottom-bar change to index 0. Inside MainActivity it switches to tab 0 directly.
                if (mActivity is ShoppingCartActivity) {
                    YGRouterManager.getInstance(mActivity).navigateUrl("/tab/index")
                    LiveEventBus.get(EventMessage::class.java.name, EventMessage::class.java)
                        .post(
                            EventMessage(EventCode.CHANGE_BOTTOM_BAR_INDEX, "", 0, 0, 0)
                        )
                } else {
                    if (mActivity is MainActivity) {
                        (mActivity as MainActivity).setSelectTab(0)
                        (mActivity as MainActivity).showFragment(0)
                    }
                }
            }
        }
    }

    // Slides the content down by its measured height, using the animator's default duration. The
    // three views become INVISIBLE only when the animation ends, so the panel stays visible while
    // it moves and the next ll_amount tap sees it as closed.
    private fun hideCartPanel() {
        val hideAnimation = ObjectAnimator.ofFloat(
            ll_content,
            "translationY",
            0f,
            ll_content.measuredHeight.toFloat()
        )
        hideAnimation.start()
        hideAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                cart_layout.visibility = View.INVISIBLE
                v_bg.visibility = View.INVISIBLE
                ll_content.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.fragment_shopping
    }

    // Reloads the cart each time the fragment resumes. The root view takes focus so that the
    // attached key listener receives key events.
    override fun onResume() {
        super.onResume()
        loadCartData()
        view?.isFocusableInTouchMode = true;
        view?.requestFocus()
        view?.setOnKeyListener(ShoppingKeyListener(this));
    }

    // Public because CartChangeObserver calls it after each cart change. When logged out it only
    // shows the login prompt and fetches nothing. The cart badge refresh happens only inside
    // MainActivity.
    fun loadCartData() {
        if (YGUserService.isLogin(mActivity)) {
            viewModel.getMyCartList()
            viewModel.subtotal()
            if (mActivity is MainActivity) {
                (mActivity as MainActivity).refreshCartNum()
            }
        } else {
            showLoginPrompt()
        }
    }

    private fun showLoginPrompt() {
        loginLayout?.visibility = View.VISIBLE
        emptyCartLayout?.visibility = View.GONE
        cartRecycler?.visibility = View.GONE
    }

    // Derives the select-all check from the server subtotal. For example, 3 checked of 3 sets
    // allChecked, 2 of 3 clears it, and 0 of 0 clears it. The bottom bar appears only while the
    // cart holds goods, and delete is enabled only while something is checked.
    private fun updateSubtotal(it: SubTotal) {
        if (it.checkedQuantity <= 0 && it.quantity <= 0) {
            allChecked = false
            selected_img.setImageResource(R.mipmap.ic_check_normal)
        } else {
            if (it.checkedQuantity == it.quantity) {
                allChecked = true
                selected_img.setImageResource(R.mipmap.ic_check_select)
            } else {
                allChecked = false
                selected_img.setImageResource(R.mipmap.ic_check_normal)
            }
        }
        // 只有在有商品时结算布局可以使用
        if (it.quantity > 0) {
            bottom_layout.visibility = View.VISIBLE
        } else {
            bottom_layout.visibility = View.GONE
        }
        arrow_img.visibility = View.VISIBLE
        // 只有在有选中时，删除可点击
        if (it.checkedQuantity > 0) {
            cart_delete_layout.isClickable = true
            cart_delete_img.setImageResource(R.mipmap.ic_cart_delete_clickable)
            cart_delete_tv.setTextColor(resources.getColor(R.color.color_333))
        } else {
            cart_delete_layout.isClickable = false
            cart_delete_img.setImageResource(R.mipmap.ic_cart_delete_disable)
            cart_delete_tv.setTextColor(resources.getColor(R.color.color_ccc))
        }
    }

    /**
     * 购物车商品操作
     * @param skus 商品
     * @param position 操作类型：1 选中，2 减，4 加，5 删除确认，6 删除，7 修改数量
     */
    override fun onGoodsChecked(skus: Skus, position: Int) {
        // These are CartAdapter's action codes; any code without a branch, such as 3, does
        // nothing.
        when (position) {
            1 -> {
                viewModel.checkedCart(skus.skuId.toLong())
            }
            2 -> {// 减
                // Above buyMinNum a -1 is sent. At exactly buyMinNum a delete confirmation is
                // shown instead, for example at quantity 1 with a minimum of 1. Below the minimum
                // nothing happens.
                if (skus.quantity > skus.buyMinNum) {
                    viewModel.addCart(-1,
                        skus.skuId.toLong(),
                        skus.orderType.toString(),
                        skus.objectId,
                        skus.activityId)
                } else if (skus.quantity == skus.buyMinNum.toInt()) {
                    showSkuDeleteDialog(skus)
                }
            }
            4 -> {  // 增
                // The stock toast appears once quantity reaches stockNum. Below buyMaxNum a
                // +1 is sent; at exactly buyMaxNum a limit toast is shown.
                if (skus.quantity < skus.stockNum) {
                    // The stock check runs first. With stockNum 3, buyMaxNum 5 and quantity 3, the
                    // stock toast shows, not the limit toast. Above buyMaxNum, but still below
                    // stock, nothing happens.
                    if (skus.quantity < skus.buyMaxNum) {
                        viewModel.addCart(1,
                            skus.skuId.toLong(),
                            skus.orderType.toString(),
                            skus.objectId,
                            skus.activityId)
                    } else if (skus.quantity == skus.buyMaxNum.toInt()) {
                        YGToast.showToast(
                            mActivity,
                            "已超过最大购买量",
                            0
                        )
                    }
                } else {
                    YGToast.showToast(
                        mActivity,
                        "库存不足",
                        0
                    )
                }
            }
            5 -> {
                // Removal by the item's own delete action always asks for confirmation first.
                showSkuDeleteDialog(skus)
            }
            6 -> {
                // Code 6 removes the single SKU at once, without a dialog.
                skuIds.clear()
                skuIds.add(skus.skuId.toLong())
                viewModel.removeCart(skuIds)
            }
            7 -> {
                if (quantityDialog == null) {
                    quantityDialog = mActivity?.let { UpdateCartCountDialog(it) }
                }
                // The single dialog is reused, so the bounds and count are reset from this SKU
                // each time. The listener is replaced so that it captures the current SKU.
                quantityDialog?.setMinNum(skus.buyMinNum)
                quantityDialog?.setMaxNum(skus.buyMaxNum)
                quantityDialog?.show()
                quantityDialog?.setCount(skus.quantity.toLong())
                quantityDialog?.setOnSureListener(object :
                    UpdateCartCountDialog.OnSureListener {
                    override fun onSure(quantity: Int) {
                        viewModel.setCart(
                            quantity,
                            skus.skuId.toLong(),
                            skus.orderType.toString(),
                            skus.objectId,
                            skus.activityId
                        )
                    }

                })
            }
        }
    }

    private fun showSkuDeleteDialog(item: Skus) {
        // Built once with a title, message and confirm text, and with its cancel control hidden.
        // The confirm listener is replaced on each call so it removes the SKU passed this time.
        if (skuDeleteDialog == null) {
            skuDeleteDialog = mActivity?.let { PermissionDeniedDialog(it) }
            skuDeleteDialog?.titleTv?.text = "删除确认"
            skuDeleteDialog?.contentTv?.text = "确定删除选中商品吗？"
            skuDeleteDialog?.hideCancel()
            skuDeleteDialog?.confirmTv?.text = "确定"
        }
        skuDeleteDialog?.show()
        skuDeleteDialog?.setOnConfirmListener(object :
                                   PermissionDeniedDialog.PermissionDialogListener {
            override fun onConfirm() {
                skuIds.clear()
                skuIds.add(item.skuId.toLong())
                viewModel.removeCart(skuIds)
            }
        })
    }

    /**
     * 选中商店
     * @param stores 店铺信息
     */
    override fun onStoreAction(stores: Stores) {
        // Toggles one store: it sends the opposite of the store's current isChecked along with its
        // storeNo.
        viewModel.checkedAllCart(!stores.isChecked, stores.storeNo)
    }

    /**
     * 费用对账
     */
    private fun showPrices(
        totalPrice: Long,
        totalDis: Long,
        totalReal: Long
    ) {
        // All three amounts go through NumberUtil.toPriceCny. The discount line always gets a
        // leading "-", but the "已优惠" text appears only when the discount is above zero. The total
        // message mirrors the pay amount.
        cart_goods_total_price.text = NumberUtil.toPriceCny(totalPrice, true)
        cart_coupon_total_info.text = "-" + NumberUtil.toPriceCny(totalDis, true)
        cart_total_price.text = NumberUtil.toPriceCny(totalReal, true).toString()
        if (totalDis > 0) {
            viewModel.text.value = "已优惠：" + NumberUtil.toPriceCny(totalDis, true) + "，查看明细"
        } else {
            viewModel.text.value = "查看明细"
        }
        viewModel.message.value = "合计: " + NumberUtil.toPriceCny(totalReal, true)
    }

    override fun onLoadMore() {
        // Requests mPage, which was already advanced after the previous page.
        viewModel.getHotGoodList(mPage)
        mRefresh.finishLoadMore()
    }

    override fun onRefresh() {
        // Resetting to page 1 makes the hot-goods observer replace the list rather than append to
        // it. The cart is reloaded as well.
        mPage = 1
        viewModel.getHotGoodList(mPage)
        loadCartData()
        mRefresh.finishRefresh()
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onHiddenChanged(hidden: Boolean) {
        // When shown again inside MainActivity, the cart is reloaded. In the standalone activity,
        // onResume handles reloading.
        if (!hidden) {
            if (mActivity is MainActivity) {
                loadCartData()
            }
        }
    }

    // Builds the same per-store goods list as checkout, but without the 50-line limit. It returns
    // null when logged out or when checkedCount is 0. Because checkedCount is recounted just
    // before the call in the myCart observer, the request reflects the newest cart.
    private fun buildConfirmOrderRequest(): ReqConfirmOrderBean? {
        if (YGUserService.isLogin(mActivity)) {
            if (checkedCount > 0) {
                storeGoodsList.clear()
                if (viewModel.myCart.value != null) {
                    for (store in viewModel.myCart.value!!.stores) {
                        val goodsResp: MutableList<GoodsInfosBean> =
                            java.util.ArrayList<GoodsInfosBean>()
                        for (sku in store.skus) {
                            if (sku.isChecked) {
                                val bean = GoodsInfosBean(
                                    sku.spuId,
                                    sku.skuId,
                                    sku.quantity,
                                    sku.orderType,
                                    sku.objectId,
                                    sku.activityId
                                )
                                goodsResp.add(bean)
                            }
                        }
                        val storeBean = StoreGoodsInfosBean(store.storeNo, goodsResp)
                        storeGoodsList.add(storeBean)
                    }
                }
                // 去掉无商品的商店
                val it: MutableListIterator<StoreGoodsInfosBean> =
                    storeGoodsList.listIterator()
                while (it.hasNext()) {
                    val bean = it.next()
                    if (bean.goodsInfos.size == 0) {
                        it.remove()
                    }
                }
                return ReqConfirmOrderBean(1, storeGoodsList)
            }
        }
        return null
    }

}
