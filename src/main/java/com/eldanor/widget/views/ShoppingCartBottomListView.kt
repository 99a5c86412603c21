/*
 * Shows a shopping cart as a bottom sheet: a FrameLayout that inflates a layout holding a dimming
 * mask, a RecyclerView of cart rows and a footer, and slides the cart panel in and out with
 * translationY animations. The host calls initData to pass the view model, the statistics view,
 * the container and an spuId, then shows and hides the sheet with translationYIn and
 * translationYOut. Adapter callbacks go to itemAddAndMinus, which checks stock and purchase
 * limits. goToConfirmOrder groups the checked items in cartList by store, turns them into JSON and
 * hands them to the router. onDestroy dismisses the two dialogs.
 */
package com.eldanor.widget.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.adapter.CategoryCartAdapter
import com.eldanor.widget.bean.CategoryShoppingCart
import com.eldanor.widget.bean.FreshSubtotal
import com.eldanor.widget.bean.GoodsInfosBean
import com.eldanor.widget.bean.ReqConfirmOrderBean
import com.eldanor.widget.bean.StoreGoodsInfosBean
import com.eldanor.widget.views.dialog.CommonDialog
import com.eldanor.widgets.R
import com.eldanor.widgets.databinding.ViewShoppingCartBottomListBinding

/**
 * 购物车底部弹层
 */
@Deprecated("")
class ShoppingCartBottomListView : FrameLayout, CategoryCartAdapter.OnCartItemClickListener,
    View.OnClickListener, CommonDialog.OnSureListener {

    /**
     * Stays null until init inflates the layout; the root view is then attached with addView.
     */
    private var mBinding: ViewShoppingCartBottomListBinding? = null
    /**
     * Created lazily on first access, when initRecyclerViewLayoutManager attaches it to cart_rv.
     */
    private val mCategoryCartAdapter: CategoryCartAdapter by lazy { CategoryCartAdapter() }
    /**
     * Confirms emptying the cart; init registers this view as its sure listener, so confirming
     * calls onOK.
     */
    private val mRemoveCartDialog: CommonDialog by lazy { CommonDialog(context) }
    /**
     * Confirms removing a single row; a new sure listener is set on it each time itemAddAndMinus
     * shows it.
     */
    private val mRemoveCartItemDialog : CommonDialog by lazy { CommonDialog(context) }

    private var shoppingCartBottomStatisticsView: ShoppingCartBottomStatisticsView? = null
    private var cartList: List<CategoryShoppingCart>? = null

    /**
     * Scratch collections shared by goToConfirmOrder and confirmOrderParams; both clear them
     * before filling, so they only hold the latest call's result.
     */
    private val mStoreHashSet: HashSet<String> by lazy { hashSetOf<String>() }
    private val mStoreGoodsInfo: ArrayList<StoreGoodsInfosBean> by lazy { arrayListOf<StoreGoodsInfosBean>() }
    private var viewModel: BaseViewModel? = null
    private var contains: ViewGroup? = null
    private var spuId: String? = null


    /**
     * Filled by onOK from every cart row; a skuId that is not a decimal integer makes toLong throw
     * NumberFormatException.
     */
    private var mSkuIds = ArrayList<Long>()
    /**
     * The spu, sku and adapter position of the row last passed to itemAddAndMinus; mPosition
     * starts at -1.
     */
    private var mSpuid = ""
    private var mSkuid = ""
    private var mPosition = -1


    /**
     * Both constructors run init, so the layout is inflated and wired however the view is created.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Inflated with a null parent, so the XML root's layout params are dropped and addView
        // gives it FrameLayout's default MATCH_PARENT params.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_shopping_cart_bottom_list,
            null,
            false
        )

        addView(mBinding?.root)

        // The findViewById calls only succeed after addView has attached the inflated root, so
        // this order is required.
        findViewById<View>(R.id.dialog_mask_view).setOnClickListener(this)
        findViewById<ImageView>(R.id.cart_all_selected_cb).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.cart_delete_layout).setOnClickListener(this)
        mCategoryCartAdapter.setOnCartItemAddMinusListener(this)

        mRemoveCartDialog.setOnSureListener(this)
        // Runs last because it looks up cart_rv inside the attached layout.
        initRecyclerViewLayoutManager()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Tapping the dimmed mask closes the sheet the same way a back press would.
            R.id.dialog_mask_view -> onBackPressed()
            R.id.cart_all_selected_cb -> {
            }
            R.id.cart_delete_layout -> {
                // Sets up the confirmation dialog each time before showing it; its sure button
                // calls back into onOK.
                mRemoveCartDialog.setContent("清空购物车中所有商品？")
                mRemoveCartDialog.setContentGravity()
                mRemoveCartDialog.setSureText("清空")
                mRemoveCartDialog.show()
            }
        }
    }

    override fun onOK() {
        // Cleared first so repeated confirmations do not add duplicate ids.
        mSkuIds.clear()
        if (cartList != null) {
            for (i in 0 until cartList!!.size) {
                mSkuIds.add((cartList!![i].skuId).toLong())
            }

        }
    }


    /**
     * viewModel 视图模型
     * shoppingCartBottomStatisticsView 底部统计视图布局
     * spuId 商品spuId
     */
    fun initData(
        viewModel: BaseViewModel,
        shoppingCartBottomStatisticsView: ShoppingCartBottomStatisticsView,
        contains: ViewGroup,
        spuId: String? = ""
    ) {
        // Keeps the references for later use, then calls getCartList.
        this.viewModel = viewModel
        this.shoppingCartBottomStatisticsView = shoppingCartBottomStatisticsView
        this.contains = contains
        this.spuId = spuId
        getCartList()
    }

    /**
     * 供调用方判断
     */
    fun getCartListData(): List<CategoryShoppingCart>? {
        return cartList
    }

    override fun onCartItemChecked(item: CategoryShoppingCart, position: Int) {

    }

    override fun onCartItemAddMinus(item: CategoryShoppingCart, type: Int, position: Int, view: View) {

        // Stores the adapter position before handling the change.
        mPosition = position
        itemAddAndMinus(item, type)
    }

    /**
     * Takes Any but only acts on CategoryShoppingCart; anything else is ignored.
     */
    private fun itemAddAndMinus(item: Any, type: Int) {
        if (item is CategoryShoppingCart) {
            mSpuid = item.spuId
            mSkuid = item.skuId

            // type 1 means increase and any other value means decrease. Stock is checked before
            // the purchase cap, e.g. quantity 5, stockNum 5, buyMaxNum 3 gives the stock toast,
            // while quantity 3, stockNum 10, buyMaxNum 3 gives the cap toast.
            if (type == 1) {
                //增加
                if (item.quantity >= item.stockNum) {
                    YGToast.showToast(context, "库存不足")
                } else if (item.quantity >= item.buyMaxNum) {
                    YGToast.showToast(context, "已超过最大购买量")
                }
            } else {
                //减少
                if (item.quantity == item.buyMinNum) {//商品数量已为最小购买量

                    // Reached when the quantity already equals buyMinNum (e.g. 1 and 1), so
                    // decreasing further would go below the minimum and removal is confirmed.
                    mRemoveCartItemDialog.setTitle("删除确认")
                    mRemoveCartItemDialog.setContent("确定删除选中商品吗？")
                    mRemoveCartItemDialog.setContentGravity()
                    mRemoveCartItemDialog.setSureText("确定")
                    mRemoveCartItemDialog.show()
                    // Replaces any listener set by an earlier call, so only the latest one reacts
                    // to the sure button.
                    mRemoveCartItemDialog.setOnSureListener(object : CommonDialog.OnSureListener{
                        override fun onOK() {

                        }

                    })

                }
            }


        }


    }


    private fun onBackPressed(): Boolean {
        // Returns true and starts hiding only while the cart panel is VISIBLE; the mask is hidden
        // at once while the panel animates out.
        return if (findViewById<LinearLayout>(R.id.shopping_cart_layout).visibility == VISIBLE) {
            findViewById<View>(R.id.dialog_mask_view).visibility = GONE
            this.translationYOut()
            true
        } else
            false

    }


    /**
     * Does nothing while cartList is null. With five or more rows the panel is capped at 60% of
     * the display height, e.g. 2000 px gives 1200 px; fewer rows wrap content.
     */
    private fun setRecyclerHeight() {
        if (cartList != null) {
            if ((cartList?.size ?: 0) >= 5) {
                // The cast needs an Activity context; any other context throws ClassCastException.
                val display = WindowUtil.getDisplay(context as Activity)
                val height = (display.height * 0.6).toFloat()
                findViewById<LinearLayout>(R.id.shopping_cart_layout).apply {
                    layoutParams.height = height.toInt()
                }
            } else {
                findViewById<LinearLayout>(R.id.shopping_cart_layout).apply {
                    layoutParams.height = LayoutParams.WRAP_CONTENT
                }
            }
        }
    }


    /**
     * 平移动画
     */
    fun translationYIn() {
        findViewById<View>(R.id.dialog_mask_view).visibility = VISIBLE
        findViewById<LinearLayout>(R.id.shopping_cart_layout).visibility = VISIBLE
        setRecyclerHeight()
        // Slides from measuredHeight down to 0, so the panel starts one full height below its
        // resting place; measuredHeight comes from the last measure pass.
        var translationY = ObjectAnimator.ofFloat(
            findViewById<LinearLayout>(R.id.shopping_cart_layout),
            "translationY",
            findViewById<LinearLayout>(R.id.shopping_cart_layout).measuredHeight.toFloat(),
            0f
        )

        translationY.duration = 400
        translationY.start()
    }

    fun translationYOut() {
        findViewById<View>(R.id.dialog_mask_view).visibility = GONE
        // Reverse of translationYIn, using ObjectAnimator's default duration instead of 400 ms.
        var translationY = ObjectAnimator.ofFloat(
            findViewById<LinearLayout>(R.id.shopping_cart_layout),
            "translationY",
            0f,
            findViewById<LinearLayout>(R.id.shopping_cart_layout).measuredHeight.toFloat()
        )
        translationY.start()
        // Added right after start, but the end callback still fires because the animation runs on
        // later frames.
        translationY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // INVISIBLE rather than GONE keeps the panel laid out, so its measuredHeight stays
                // available for the next translationYIn.
                findViewById<LinearLayout>(R.id.shopping_cart_layout).visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
    }


    /**
     * 配置购物车底部信息
     */
    fun setSubTotalData(subTotal: FreshSubtotal) {

        //全选 反选
        if (subTotal.checkedQuantity == subTotal.quantity) {//全选
            // The icon shows all-selected only when every item is checked; the second branch is
            // simply the other case.
            findViewById<ImageView>(R.id.cart_all_selected_cb).setImageResource(R.mipmap.ic_check_select_1)
        } else if (subTotal.checkedQuantity != subTotal.quantity) {//不选全
            findViewById<ImageView>(R.id.cart_all_selected_cb).setImageResource(R.mipmap.ic_check_normal_1)
        }

        // The saving shown is subtotal minus subtotalPromotion, e.g. 30 and 25 give 5 passed to
        // NumberUtil.toPrice; a zero or negative difference shows the fixed zero text.
        if (subTotal.subtotal - subTotal.subtotalPromotion > 0) {
            findViewById<TextView>(R.id.preferential_tv).text =
                "已减" + NumberUtil.toPrice(subTotal.subtotal - subTotal.subtotalPromotion) + "元"
        } else {
            findViewById<TextView>(R.id.preferential_tv).text = "已减0元"
        }


    }

    /**
     * 是否显示
     */
    fun isShowing(): Boolean {
        // Judged by the mask's visibility, not the panel's, so it turns false as soon as hiding
        // starts.
        return findViewById<View>(R.id.dialog_mask_view).visibility == VISIBLE
    }

    fun goToConfirmOrder() {

        // First pass collects each distinct storeNo among checked rows; a HashSet means the store
        // order in the request is not fixed.
        mStoreHashSet.clear()
        if (cartList != null) {
            for (i in 0 until cartList!!.size) {
                if (cartList!![i].isChecked)
                    mStoreHashSet.add(cartList!![i].storeNo)
            }
            mStoreGoodsInfo.clear()
            mStoreHashSet.forEach {
                mStoreGoodsInfo.add(StoreGoodsInfosBean(it, arrayListOf()))
            }

            // Second pass adds each checked row to its store's bucket, filling empty orderType
            // with "2" and empty objectId or activityId with "0"; a non-numeric orderType makes
            // toInt throw.
            for (i in 0 until cartList!!.size) {
                //遍历
                if (cartList!![i].isChecked) {
                    for (j in 0 until mStoreGoodsInfo.size) {
                        if (cartList!![i].storeNo == mStoreGoodsInfo[j].storeNo) {
                            var orderTypeStr = cartList!![i].orderType
                            var objectIdStr = cartList!![i].objectId
                            var activityIdStr = cartList!![i].activityId
                            if(YGUtils.isEmpty(orderTypeStr)){
                                orderTypeStr = "2"
                            }
                            if(YGUtils.isEmpty(objectIdStr)){
                                objectIdStr = "0"
                            }
                            if(YGUtils.isEmpty(activityIdStr)){
                                activityIdStr = "0"
                            }
                            mStoreGoodsInfo[j].goodsInfos.add(
                                GoodsInfosBean(
                                    cartList!![i].spuId,
                                    cartList!![i].skuId,
                                    cartList!![i].quantity,
                                    orderTypeStr!!.toInt(),
                                    objectIdStr!!,
                                    activityIdStr!!
                                )
                            )
                        }
                    }
                }
            }

            // Wraps the grouped stores with the constant 1, and Gson turns the bean into a string
            // stored under the "data" key.
            val bean = ReqConfirmOrderBean(
                1,
                mStoreGoodsInfo
            )
            val bundle = Bundle()
            bundle.putString("data", Gson().toJson(bean))
            YGRouterManager.getInstance(context).navigateUrl("/shopping/confirmOrder", bundle)
            // Safe to clear after navigating because the bundle already holds the JSON string, not
            // the lists.
            mStoreHashSet.clear()
            mStoreGoodsInfo.clear()
        }

    }

    /**
     * Same grouping as goToConfirmOrder, but it returns the shared mStoreGoodsInfo list itself,
     * which the next grouping call clears; null when cartList is null or empty.
     */
    private fun confirmOrderParams(): List<StoreGoodsInfosBean>? {
        if (cartList != null) {
            if (cartList!!.size > 0) {
                mStoreHashSet.clear()
                for (i in 0 until cartList!!.size) {
                    if (cartList!![i].isChecked)
                        mStoreHashSet.add(cartList!![i].storeNo)
                }
                mStoreGoodsInfo.clear()
                mStoreHashSet.forEach {
                    mStoreGoodsInfo.add(StoreGoodsInfosBean(it, arrayListOf()))
                }

                for (i in 0 until cartList!!.size) {
                    //遍历
                    if (cartList!![i].isChecked) {
                        for (j in 0 until mStoreGoodsInfo.size) {
                            if (cartList!![i].storeNo == mStoreGoodsInfo[j].storeNo) {
                                var orderTypeStr = cartList!![i].orderType
                                var objectIdStr = cartList!![i].objectId
                                var activityIdStr = cartList!![i].activityId
                                if(YGUtils.isEmpty(orderTypeStr)){
                                    orderTypeStr = "2"
                                }
                                if(YGUtils.isEmpty(objectIdStr)){
                                    objectIdStr = "0"
                                }
                                if(YGUtils.isEmpty(activityIdStr)){
                                    activityIdStr = "0"
                                }
                                mStoreGoodsInfo[j].goodsInfos.add(
                                    GoodsInfosBean(
                                        cartList!![i].spuId,
                                        cartList!![i].skuId,
                                        cartList!![i].quantity,
                                        orderTypeStr!!.toInt(),
                                        objectIdStr!!,
                                        activityIdStr!!
                                    )
                                )
                            }
                        }
                    }
                }
                return mStoreGoodsInfo
            }

        }
        return null
    }

    private fun initRecyclerViewLayoutManager() {
        // Lays out the cart rows in a vertical list.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.cart_rv).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.cart_rv).adapter = mCategoryCartAdapter
    }

    fun getCartList() {}



    /**
     * 退出清理数据
     */
    fun onDestroy() {
        //销毁弹框
        mRemoveCartDialog.dismiss()
        mRemoveCartItemDialog.dismiss()
    }



}
