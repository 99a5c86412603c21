/*
 * Shows the signed-in user's shopping cart and lets them check, resize, re-spec, delete and pay
 * for goods. The intent supplies the store number, buyer role and sub type, and these configure
 * one ShoppingCartUtil through which every cart call goes. Each change goes through that helper
 * and its callback then reloads the subtotal bar and the list. setCartListData splits the returned
 * goods into valid and invalid lists, and the dialogs and the spec popup later read those same
 * lists. Store address, delivery mode and order-limit tips are fetched once per role, and only
 * while they are still missing.
 */
package com.eldanor.shopping.ui.activity.cart

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.service.user.YGUserService
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.CartListAdapter
import com.eldanor.shopping.bean.CartListMultiBean
import com.eldanor.shopping.databinding.ActivityCartListBinding
import com.eldanor.widget.bean.AddressListBean
import com.eldanor.widget.bean.CurSku
import com.eldanor.widget.bean.DeliveryStatusBean
import com.eldanor.widget.bean.EDeliveryType
import com.eldanor.widget.bean.FreshCart
import com.eldanor.widget.bean.FreshOrderExceptActivity
import com.eldanor.widget.cart.ShoppingCartUtil
import com.eldanor.widget.views.YGEmptyView
import com.eldanor.widget.views.dialog.Common2Dialog
import com.eldanor.widget.views.dialog.UpdateCartCountDialog
import com.eldanor.widget.views.popup.GoodsSpecPopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.math.min

/**
 * Registered under this route path so it can be opened by path, and the caller passes storeNo,
 * buyRole and subType as extras, which initData reads.
 */
@Route(path = "/shopping/shopCartList")
class CartListActivity : BaseRefreshMoreActivity<CartListViewModel, ActivityCartListBinding>() {

    override fun layoutId() = R.layout.activity_cart_list

    private var mDeliveryModeBean: DeliveryStatusBean? = null
    /**
     * Starts as SELF and is flipped only by onSwitchDeliveryMode. It is passed into the header row
     * and into the client pay call.
     */
    private var mDeliveryMode: EDeliveryType = EDeliveryType.SELF

    private var mBuyRole = 1//购买身份  1、3为C端用户,2为店主
    private var mSubType = 0
    /**
     * Replaced by the logged-in user's storeId when the buyer role is 2.
     */
    private var mStoreNo: String? = ""
    private var mStoreAddressInfo: AddressListBean? = null

    /**
     * Built lazily with no data, and filled and cleared only by setCartListData and setEmptyView.
     */
    private val mAdapter: CartListAdapter by lazy { CartListAdapter(null) }
    /**
     * Both confirm dialogs are created once and reused, and their button listeners are set again
     * each time they are shown.
     */
    private val mDeleteCartDialog: Common2Dialog by lazy { Common2Dialog(this) }
    private val mRemoveFailGoodsDialog: Common2Dialog by lazy { Common2Dialog(this) }
    /**
     * Filled only for buyer role 2. While it stays null, checkCartListLimit passes lists through
     * unchanged.
     */
    private var mOrderLimitTipBean: FreshOrderExceptActivity? = null

    internal var mShopCartUtil: ShoppingCartUtil? = null//购物车工具类
    /**
     * The same list instance is reused across reloads and handed to the spec popup, so clearing
     * and refilling it in setCartListData also changes what the popup sees.
     */
    internal var goodsList: MutableList<FreshCart>? = null//商品列表
    /**
     * Points at the latest unsplit list from the server, replacing the placeholder list allocated
     * on the first load.
     */
    private var allGoodsList: List<FreshCart>? = null//所有商品列表
    private var goodsFailList: MutableList<FreshCart>? = null//失效商品列表
    private var mGoodsSpecPopup: GoodsSpecPopup? = null
    private var mUpdateCartCountDialog: UpdateCartCountDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("购物车", true)
        setToolBarBg(R.color.color_f7f7f7)
        findViewById<Button>(R.id.cart_pay).setOnClickListener(this)
        findViewById<CheckBox>(R.id.cart_check_all).setOnClickListener(this)
        // The delete title starts disabled and grey, and setCartListData enables it only when a
        // valid item is checked.
        setRightOnClick()
    }

    private fun setRightOnClick() {
        mToolbar?.setRightTitleText("删除")
        setRightButtonState(false)
        mToolbar?.setRightTitleClickListener {
            deleteCheckedCartDialog()
        }
    }

    private fun setRightButtonState(enable: Boolean) {
        if (enable) {
            mToolbar?.setRightTitleColor(ContextCompat.getColor(mActivity, R.color.color_333))
        } else {
            mToolbar?.setRightTitleColor(ContextCompat.getColor(mActivity, R.color.color_999))
        }
        mToolbar?.setRightTitleEnable(enable)
    }

    override fun initData() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_f5f5f5), 0)
        val refresh = findViewById<SmartRefreshLayout>(R.id.cart_refresh)
        bindRefreshLayout(refresh)
        mRefresh.setEnableRefresh(true)
        mRefresh.setEnableLoadMore(false)
        setRecyclerViewAnimation(findViewById(R.id.cart_recyclerview))
        findViewById<RecyclerView>(R.id.cart_recyclerview).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.cart_recyclerview).adapter = mAdapter

        mStoreNo = intent.getStringExtra("storeNo")
        // The role is read first as an int extra and then, if a non-empty string extra with the
        // same key exists, that string is parsed and wins. This way callers passing either type
        // are handled.
        mBuyRole = intent.getIntExtra("buyRole", 1)//默认:C端
        mSubType = intent.getIntExtra("subType", 0)
        val role = intent.getStringExtra("buyRole")
        if (role != null && YGUtils.isNotEmpty(role)) {
            mBuyRole = role.toInt()
        }
        LogUtil.i("====cart: $mStoreNo     $mBuyRole     $mSubType")
        if (mBuyRole == 2) {
            mStoreNo = YGUserService.getUser(mActivity)?.storeId
        }

        // Kept disabled until getSubTotal returns a non-null summary, so the user cannot toggle
        // all before totals are known.
        findViewById<CheckBox>(R.id.cart_check_all).isEnabled = false

        mAdapter.setOnCartItemListener(object : CartListAdapter.OnCartItemListener {
            override fun onCartAdd(item: FreshCart, position: Int) {
                // Adds one more batch of the item through addCart, then refreshes both the totals
                // and the list once the helper reports back.
                mShopCartUtil?.addCart(
                    item.batchNumber,
                    item.skuId,
                    item.orderType,
                    item.objectId,
                    item.activityId,
                    false
                ) { getSubTotal();getCartList() }

            }

            override fun onCartMinus(item: FreshCart, position: Int) {
                // Sets the quantity to the current one minus one batch; for example, quantity 6
                // with batchNumber 2 becomes 4.
                mShopCartUtil?.updateCart(
                    item.quantity - item.batchNumber,
                    item.skuId,
                    item.objectId
                ) { getSubTotal();getCartList() }

            }

            override fun onCartInputCount(item: FreshCart, position: Int) {
                showInputCountDialog(item)
            }

            override fun onCartSwitchSku(item: FreshCart, position: Int) {
                showSwitchSkuDialog(item)
            }

            override fun onCartChecked(item: FreshCart, position: Int) {
                checkCart(item)
            }

            override fun onRemoveAllFailGoods() {
                removeAllFailGoodsDialog()
            }

            override fun onRemoveFailGoods(item: FreshCart, position: Int) {
            }

            // The passed type is the mode being left, so SELF becomes MERCHANT and anything else
            // becomes SELF. When the store's sendStatus is "close", a toast is shown and the mode
            // stays unchanged.
            override fun onSwitchDeliveryMode(type: EDeliveryType) {
                if (mDeliveryModeBean != null) {
                    if (mDeliveryModeBean?.sendStatus == "close") {
                        YGToast.showToast(mActivity, "暂不支持商家配送")
                        return
                    }
                }
                mDeliveryMode =
                    if (type == EDeliveryType.SELF) EDeliveryType.MERCHANT else EDeliveryType.SELF
                mAdapter.updateDeliveryMode(mDeliveryMode)
            }

        })

    }


    /**
     * 勾选商品
     * type: 0 刷新全部界面 / 1 刷新总计 / 2 刷新购物车列表
     */
    private fun checkCart(item: FreshCart, type: Int = 0) {
        // The checked state is toggled by the helper, and the callback picks which views to
        // reload. The default 0 reloads both the subtotal and the list.
        mShopCartUtil?.checkCart(item.skuId, item.objectId) {
            when (type) {
                0 -> {
                    getSubTotal()
                    getCartList()
                }
                1 -> {
                    getSubTotal()
                }
                2 -> {
                    getCartList()
                }
                else -> {}
            }
        }
    }


    /**
     * 切换sku
     */
    private fun showSwitchSkuDialog(item: FreshCart) {
        // The popup is created once and reused, and its data, cart list and callback are replaced
        // on every call so they refer to the item just tapped.
        if (mGoodsSpecPopup == null) {
            mGoodsSpecPopup = GoodsSpecPopup(mActivity)
        }
        mGoodsSpecPopup?.setData(
                item.spuId,
                item.skuId,
                item.orderType.toString(),
                item.objectId,
                item.activityId
        )
        mGoodsSpecPopup?.setForceRefresh(true)
        mGoodsSpecPopup?.setCountLayoutVisible(View.INVISIBLE)
        //传入购物车商品列表,用于判断更换后的商品是否已在购物车中
        mGoodsSpecPopup?.setCartList(goodsList)
        mGoodsSpecPopup?.setOnSpecCallBack(object : GoodsSpecPopup.OnSpecCallBack {
            override fun onGoodsSpecOK(currentSku: CurSku, buyCount: Int) {
                // With the same SKU chosen again, the quantity is written back unchanged and the
                // buyCount from the popup is ignored.
                if (currentSku.id == item.skuId) {
                    //sku未变,按原数量更新
                    val quantity = item.quantity
                    mShopCartUtil?.updateCart(
                            quantity,
                            currentSku.id,
                            item.objectId
                    ) { getSubTotal();getCartList() }
                } else {
                    //更换后的sku是否已存在于购物车列表
                    val cart = goodsList?.find { it.skuId == currentSku.id }
                    val quantity = cart?.quantity ?: 0
                    var count = 0
                    if (cart != null) {
                        // The cap is the smallest of stock, the per-order maximum and 99999. For
                        // example, stock 50 and max 30 give a cap of 30.
                        val min =
                                min(min(currentSku.stockNum, currentSku.buyMaxNum), 99999L)
                        // Merges the two entries when their sum fits (10 + 15 = 25 ≤ 30 gives 25).
                        // Otherwise it keeps the moved quantity if that already equals the cap.
                        // Otherwise it uses existing + buyCount if that fits, or else just
                        // buyCount; for example, 20 + 15 = 35 exceeds 30, so 15 + 10 = 25 is used.
                        count = if ((item.quantity + quantity) <= min) {
                            item.quantity + quantity
                        } else if (item.quantity.toLong() == min) {
                            item.quantity
                        } else {
                            if (quantity + buyCount <= min) {
                                quantity + buyCount
                            } else {
                                buyCount
                            }
                        }
                        // For batch sizes above one, a count below the minimum is raised to
                        // buyMinNum. A count strictly between the minimum and the cap is rounded
                        // down to a whole batch; for example, batch 4 with count 25 gives 24.
                        if (currentSku.batchNumber > 1) {
                            if (count > 0) {
                                //最小购买数量
                                if (count < currentSku.buyMinNum) {
                                    count = currentSku.buyMinNum.toInt()
                                } else if (count > currentSku.buyMinNum && count < min) {
                                    if (count % currentSku.batchNumber != 0) {
                                        count -= count % currentSku.batchNumber
                                    }
                                }
                            }
                        }

                        // Last guard: any count still outside [buyMinNum, cap] falls back to
                        // buyMinNum.
                        if (count < currentSku.buyMinNum || count > min) {
                            count = currentSku.buyMinNum.toInt()
                        }

                        // The old SKU entry is removed first, and the merged quantity is written
                        // to the existing target entry only from the removal callback, so the two
                        // requests cannot overlap.
                        mShopCartUtil?.removeCart(
                                arrayListOf(item.skuId),
                                arrayListOf(item.objectId)
                        ) {
                            mShopCartUtil?.updateCart(
                                    count,
                                    currentSku.id,
                                    item.objectId
                            ) { getSubTotal();getCartList() }
                        }
                    } else {
                        // When the target SKU is not yet in the cart, the old quantity is kept
                        // only if it fits the new SKU's stock and max, meets its minimum and is a
                        // whole multiple of its batch. Otherwise the popup's buyCount is used.
                        if (item.quantity <= min(currentSku.stockNum, currentSku.buyMaxNum)
                                        && item.quantity >= currentSku.buyMinNum
                                        && item.quantity % currentSku.batchNumber == 0
                        ) {
                            count = item.quantity
                        } else {
                            count = buyCount
                        }
                        // Removing before adding keeps the replaced line from being left in the
                        // cart beside the new one. The add is issued only once removal has
                        // finished.
                        mShopCartUtil?.removeCart(
                                arrayListOf(item.skuId),
                                arrayListOf(item.objectId)
                        ) {
                            mShopCartUtil?.addCart(
                                    count,
                                    currentSku.id,
                                    item.orderType,
                                    item.objectId,
                                    item.activityId,
                                    false
                            ) { getSubTotal();getCartList() }
                        }
                    }
                }
            }

            override fun onSelectSku(currentSku: CurSku, modelType: Int) {
            }

        })
        // The popup is anchored on the refresh layout.
        mGoodsSpecPopup?.show(findViewById<SmartRefreshLayout>(R.id.cart_refresh))
    }

    /**
     * 删除选中商品
     */
    private fun deleteCheckedCartDialog() {
        mDeleteCartDialog.setTitle("提示")
        mDeleteCartDialog.setContent("确认要删除选中商品吗？")
        mDeleteCartDialog.setLeftButtonListener("取消") {
            mDeleteCartDialog.dismiss()
        }
        mDeleteCartDialog.setRightButtonListener("删除") {
            // Collects the checked valid goods into two parallel lists, so position i in skuIds
            // and in spus describes the same cart line.
            if (goodsList != null) {
                if (goodsList!!.size > 0) {
                    val skuIds = java.util.ArrayList<String>()
                    val spus = java.util.ArrayList<String>()
                    goodsList!!.forEach {
                        if (it.isChecked) {
                            skuIds.add(it.skuId)
                            spus.add(it.objectId)
                        }
                    }
                    mShopCartUtil?.removeCart(skuIds, spus) {
                        getSubTotal()
                        getCartList()
                        YGToast.showToast(mActivity, "删除成功")
                    }
                }
            }
            // The dialog closes straight away, without waiting for the removal callback that
            // reloads the views and shows the success toast.
            mDeleteCartDialog.dismiss()
        }
        mDeleteCartDialog.show()
    }

    /**
     * 清空失效商品
     */
    private fun removeAllFailGoodsDialog() {
        mRemoveFailGoodsDialog.setTitle("提示")
        mRemoveFailGoodsDialog.setContent("确认要清空失效商品吗？")
        mRemoveFailGoodsDialog.setLeftButtonListener("取消") {
            mRemoveFailGoodsDialog.dismiss()
        }
        mRemoveFailGoodsDialog.setRightButtonListener("清空") {
            // Every invalid good is removed regardless of its checked state, using the same
            // parallel skuId and objectId lists.
            if (goodsFailList != null) {
                if (goodsFailList!!.size > 0) {
                    val skuIds = java.util.ArrayList<String>()
                    val spuids = java.util.ArrayList<String>()
                    goodsFailList!!.forEach {
                        skuIds.add(it.skuId)
                        spuids.add(it.objectId)
                    }
                    mShopCartUtil?.removeCart(skuIds, spuids) {
                        getSubTotal()
                        getCartList()
                    }
                }
            }
            mRemoveFailGoodsDialog.dismiss()
        }
        mRemoveFailGoodsDialog.show()
    }

    /**
     * 输入购买数量
     */
    private fun showInputCountDialog(item: FreshCart) {
        if (mUpdateCartCountDialog == null) {
            mUpdateCartCountDialog = UpdateCartCountDialog(mActivity)
        }
        // The dialog's upper bound is the smallest of the per-order max, the stock and 99999; for
        // example, max 200 and stock 150 give 150.
        val max = min(min(item.buyMaxNum, item.stockNum), 99999)
        mUpdateCartCountDialog?.setMinNum(item.buyMinNum.toLong())
        mUpdateCartCountDialog?.setMaxNum(max.toLong())
        mUpdateCartCountDialog?.setCount(item.quantity.toLong())
        // The second argument is 1 for buyer role 2 and 0 otherwise.
        mUpdateCartCountDialog?.setBatch(item.batchNumber, if (mBuyRole == 2) 1 else 0)
        mUpdateCartCountDialog?.show()
        // The listener is replaced on each open, so the confirmed quantity is always written to
        // the item that opened the dialog.
        mUpdateCartCountDialog?.setOnSureListener(object : UpdateCartCountDialog.OnSureListener {
            override fun onSure(quantity: Int) {
                mShopCartUtil?.updateCart(quantity, item.skuId, item.objectId) {
                    getSubTotal()
                    getCartList()
                }
            }
        })
    }

    override fun loadData() {
        super.loadData()
        // When logged out, only the empty view is shown and no cart helper is created.
        if (YGUserService.isLogin(mActivity)) {
            // The helper is built and initialised once, on the first logged-in load. Later reloads
            // from onRestart reuse it with the store, role and sub type captured then.
            if (mShopCartUtil == null) {
                mShopCartUtil = ShoppingCartUtil(this)
                mShopCartUtil?.init(mStoreNo, mBuyRole, mSubType)
            }
            // Role 1 refetches while either the address or the delivery mode is missing, and role
            // 2 while the order-limit tips are missing. Other roles fetch nothing extra.
            if (mBuyRole == 1) {
                if (mStoreAddressInfo == null || mDeliveryModeBean == null) {
                    getOtherInfo()
                }
            } else if (mBuyRole == 2) {
                if (mOrderLimitTipBean == null) {
                    getOtherInfo()
                }
            }
            // These run in the same pass as getOtherInfo, and its results arrive through separate
            // callbacks.
            getCartList()
            getSubTotal()
        } else {
            setEmptyView()
        }
    }

    private fun getOtherInfo() {
        when (mBuyRole) {
            1 -> {
                //获取门店地址和配送方式
                mShopCartUtil?.getStoreAddressInfo(mStoreNo) {
                    mStoreAddressInfo = it
                    // The store account from the address info is pushed to the adapter here, and
                    // setCartListData also reads it when it builds the header row.
                    mAdapter.updateStoreInfo(it?.shopMemberAccount)
                }
                mShopCartUtil?.getStoreDeliveryMode(mStoreNo) {
                    mDeliveryModeBean = it
                }
            }
            2 -> {
                //获取提示信息
                mShopCartUtil?.getOrderLimitByBusiness {
                    mOrderLimitTipBean = it
                    // minBuyTips is shown first. notQualifiedTips goes on a new line below any
                    // text already in the tip view, or alone if that view is empty. Either tip
                    // makes the tip layout visible.
                    if (YGUtils.isNotEmpty(it?.minBuyTips)) {
                        findViewById<FrameLayout>(R.id.tip_layout).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_tip).text = it?.minBuyTips
                    }
                    if (YGUtils.isNotEmpty(it?.notQualifiedTips)) {
                        findViewById<TextView>(R.id.tv_tip).text =
                            if (YGUtils.isNotEmpty(findViewById<TextView>(R.id.tv_tip).text.toString())) {
                                findViewById<TextView>(R.id.tv_tip).text.toString() + "\n" + it?.notQualifiedTips
                            } else {
                                it?.notQualifiedTips
                            }
                        findViewById<FrameLayout>(R.id.tip_layout).visibility = View.VISIBLE
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * 判断商品限购
     */
    private fun checkCartListLimit(it: List<FreshCart>?): List<FreshCart>? {
        // When the business is qualified (qualified == 1), each valid good (goodsState "1") with
        // orderLimit 1 has it reset to 0 in place. The same list is returned in every case.
        if (mOrderLimitTipBean != null) {
            if (it != null && it.isNotEmpty()) {
                if (mOrderLimitTipBean?.qualified == 1) {
                    it.forEach {
                        if (it.goodsState == "1") {
                            if (it.orderLimit == 1) {
                                it.orderLimit = 0
                            }
                        }
                    }
                }
                return it
            }
        }
        return it
    }

    internal fun getCartList() {
        // Every list reload goes through checkCartListLimit before rendering.
        mShopCartUtil?.getCartList(true) { setCartListData(checkCartListLimit(it)) }
    }

    private fun checkAllCart(isCheckAll: Boolean) {
        mShopCartUtil?.checkAllCart(isCheckAll) {
            getSubTotal()
            getCartList()
        }
    }

    internal fun getSubTotal() {
        mShopCartUtil?.getSubTotal {
            if (it != null) {
                findViewById<TextView>(R.id.cart_pay_amount).text =
                    NumberUtil.formatMoneyM(it.subtotalPromotion, 18, 14)

                // For example, 3 checked lines label the pay button "结算(3)".
                findViewById<Button>(R.id.cart_pay).text = "结算" + "(" + it.checkedQuantity + ")"

                findViewById<CheckBox>(R.id.cart_check_all).isEnabled = true
                // Check-all shows checked only when something is checked and everything is; for
                // example, 3 of 3 is checked, while 0 of 0 and 2 of 3 are not.
                findViewById<CheckBox>(R.id.cart_check_all).isChecked =
                    it.checkedQuantity > 0 && it.checkedQuantity == it.quantity
            }
        }
    }

    private fun setCartListData(list: List<FreshCart>?) {
        // The three lists are allocated only on the first load, and later loads clear and reuse
        // the same instances.
        if (allGoodsList == null) {
            allGoodsList = java.util.ArrayList()
            goodsFailList = java.util.ArrayList()
            goodsList = java.util.ArrayList()
        }
        goodsList?.clear()
        goodsFailList?.clear()
        allGoodsList = list
        // Reset first, then re-enabled below as soon as any valid item is found checked.
        setRightButtonState(false)

        // The adapter is cleared and notified first, then refilled on the non-empty path through
        // addData.
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        if (list != null && list.isNotEmpty()) {
            list.forEach {
                // Anything other than "0" is treated as valid, including unexpected states.
                if (it.goodsState == "0") {// 0-失效 1-未失效
                    goodsFailList?.add(it)
                } else {
                    goodsList?.add(it)
                }
            }
            findViewById<ConstraintLayout>(R.id.bottom_layout).visibility = View.VISIBLE
        } else {
            // With nothing returned, the empty view replaces the list and the bottom pay bar is
            // hidden.
            setEmptyView()
            mAdapter.notifyDataSetChanged()
        }
        //有效
        if (goodsList != null && goodsList!!.size > 0) {
            //布局
            mAdapter.addData(
                CartListMultiBean(
                    null,
                    1,
                    deliveryMode = mDeliveryMode,
                    storeNo = mStoreNo,
                    storeNoStr = mStoreAddressInfo?.shopMemberAccount,
                    isShowStoreView = mBuyRole == 1
                )
            )
            // The valid section is built as one type-1 header that carries the delivery mode and
            // store data, then one type-2 entry per good, then a type-3 entry.
            goodsList!!.forEach {
                mAdapter.addData(CartListMultiBean(it, 2)) //商品
                if (it.isChecked) {
                    setRightButtonState(true)
                }
            }
            mAdapter.addData(CartListMultiBean(null, 3))
        }
        //失效
        if (goodsFailList != null && goodsFailList!!.size > 0) {
            //布局
            mAdapter.addData(
                CartListMultiBean(
                    null,
                    11,
                    failGoodsCount = goodsFailList!!.size
                )
            )
            // The invalid section mirrors that layout with types 11, 22 and 33, and the 11 header
            // carries the number of invalid goods.
            goodsFailList!!.forEach {
                mAdapter.addData(CartListMultiBean(it, 22)) //商品
            }
            mAdapter.addData(CartListMultiBean(null, 33))
        }
    }

    override fun onLoadMore() {

    }

    private fun setEmptyView() {
        // The empty view is created once and reused afterwards.
        if (!mAdapter.hasEmptyView()) {
            mAdapter.setEmptyView(YGEmptyView(this).apply {
                this.setEmptyStyle(YGEmptyView.EmptyStyle.EMPTY_NO_CART_LIST)
            })
        }
        findViewById<ConstraintLayout>(R.id.bottom_layout).visibility = View.GONE
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.cart_pay -> {
                // Repeated taps within the fast-click window are dropped, so a single payment flow
                // is started per tap.
                if (DoubleClickUtil.isFastClick()) {
                    return
                }
                if (mBuyRole == 1) {
                    // Role 1 passes 1 when the store's delivery is closed and 0 otherwise, along
                    // with the chosen mode and store address. Roles 2 and 3 each have their own
                    // pay path, and any other role does nothing.
                    val isShopClose =
                        if (mDeliveryModeBean != null && mDeliveryModeBean?.sendStatus == "close") 1 else 0
                    mShopCartUtil?.gotoPayByClient(mDeliveryMode, isShopClose, mStoreAddressInfo)
                } else if (mBuyRole == 2) {
                    mShopCartUtil?.gotoPayByBusiness()
                } else if (mBuyRole == 3) {
                    mShopCartUtil?.gotoPayByClientCommon()
                }
            }
            R.id.cart_check_all -> {
                // The checkbox has already toggled when the click arrives, so its new state is
                // sent as the target for all lines.
                checkAllCart(findViewById<CheckBox>(R.id.cart_check_all).isChecked)
            }
            else -> {}
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads the cart after returning from another screen, for example after paying, so
        // quantities and totals are current.
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Forwards the lifecycle to the spec popup if it has been created.
        mGoodsSpecPopup?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mGoodsSpecPopup?.onPause()
    }

    override fun finish() {
        if (YGUserService.isLogin(this)) {
            // The event is posted only while logged in, before the activity closes.
            LiveEventBusUtil.post(EventMessage(300026))
        }
        // The count dialog is dismissed and dropped so it is not left showing on a finishing
        // activity.
        if (mUpdateCartCountDialog != null) {
            mUpdateCartCountDialog?.dismiss()
            mUpdateCartCountDialog = null
        }
        super.finish()
    }

}
