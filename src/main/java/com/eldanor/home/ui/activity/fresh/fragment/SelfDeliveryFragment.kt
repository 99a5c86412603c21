/*
 * Shows a store's category column beside a paged goods list, and keeps each goods row's cart
 * quantity in step with a cart held by a FreshBottomStatisticsView taken from the host
 * (FreshActivity or IntensiveFragment2). Loading is lazy: once the view exists and the page is
 * visible, the cart is fetched when logged in, and only then are categories requested. The first
 * category that arrives triggers goods page 1. Every goods response passes through syncGoodsCount,
 * which copies cart quantities onto the beans before the adapter shows them. Add and minus taps go
 * to the bottom view's cart calls, whose callbacks replace mFreshCartList and patch the touched
 * row; cart changes made elsewhere arrive through listener callbacks and the event bus and resync
 * all loaded rows.
 */
package com.eldanor.home.ui.activity.fresh.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.YGToast
import com.eldanor.home.R
import com.eldanor.home.adapter.FreshCategoryAdapter
import com.eldanor.home.adapter.FreshGoodsAdapter
import com.eldanor.home.bean.FreshCategoryBean
import com.eldanor.home.bean.FreshGoodsBean
import com.eldanor.home.databinding.FragmentSelfDeliveryBinding
import com.eldanor.home.ui.activity.fresh.FreshActivity
import com.eldanor.home.ui.activity.fresh.FreshViewModel
import com.eldanor.home.ui.fragment.IntensiveFragment2
import com.eldanor.lib_util.AnimationUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.bean.CurSku
import com.eldanor.widget.bean.FreshCart
import com.eldanor.widget.views.FreshBottomStatisticsView
import com.eldanor.widget.views.YGEmptyView
import com.eldanor.widget.views.dialog.CommonDialog
import com.eldanor.widget.views.popup.GoodsSpecPopup
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.fragment_self_delivery.*
import kotlin.math.min

/**
 * @Description 自营配送
 */
class SelfDeliveryFragment : BaseRefreshMoreFragment<FreshViewModel, FragmentSelfDeliveryBinding>(),
    FreshGoodsAdapter.OnAddMinusFreshListener, FreshBottomStatisticsView.OnFreshChangeListener {

    private val mFreshCategoryAdapter by lazy {
        FreshCategoryAdapter()
    }
    private val mFreshGoodsAdapter by lazy {
        FreshGoodsAdapter()
    }

    /**
     * Stays null until lazyLoad takes it from the host. Every cart call goes through ?., so taps
     * before that point do nothing.
     */
    var mFreshBottomListView: FreshBottomStatisticsView? = null
    /**
     * Created on the first multi-spec tap and reused for later ones.
     */
    private var mGoodsSpecPopup: GoodsSpecPopup? = null
    /**
     * Latest cart snapshot from the bottom view. While it is null (nothing fetched, e.g. logged
     * out), syncGoodsCount leaves row counts untouched.
     */
    private var mFreshCartList: MutableList<FreshCart>? = null
    private var mStoreNo: String? = null
    /**
     * gcId1 of the selected category. Every goods request uses it, including load-more.
     */
    private var mGcId1 = 0

    //移除购物车提示
    private val mRemoveCartItemDialog by lazy {
        CommonDialog(mActivity)
    }

    private var isVisibleToUser = false
    /**
     * Set in onActivityCreated and cleared in onDestroyView, so lazyLoad never touches views that
     * are not there.
     */
    private var isViewPrepared = false // 标识fragment视图已经初始化完毕
    /**
     * Cleared in onDestroyView, so a recreated view loads its data again.
     */
    private var hasLoadData = false // 标识已经触发过懒加载数据

    override fun layoutId(): Int {
        return R.layout.fragment_self_delivery
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mStoreNo = arguments?.getString("storeNo")

        category_rv.layoutManager = LinearLayoutManager(mActivity)
        category_rv.adapter = mFreshCategoryAdapter
        setRecyclerViewAnimation(category_rv)

        setRecyclerViewAnimation(recyclerView)
        bindRecyclerView(refreshLayout, recyclerView, LinearLayoutManager(mActivity))
        recyclerView.adapter = mFreshGoodsAdapter
        mFreshGoodsAdapter.setOnItemAddMinusListener(this)
        // Load-more stays off until a goods response reports more pages than the one just shown.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)

        onLiveBus()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isViewPrepared = true
        // Loads only if the page is already visible; otherwise setUserVisibleHint(true) triggers
        // the load later.
        lazyLoad()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        if (isVisibleToUser) {
            lazyLoad()
        }
    }

    /**
     * Runs its body once per view because of hasLoadData. That includes the observer registration
     * below, so observers are not added twice on the same viewLifecycleOwner.
     */
    private fun lazyLoad() {
        if (!userVisibleHint || !isViewPrepared || hasLoadData) {
            return
        }
        hasLoadData = true
        mPage = 1

        // Any host that is not FreshActivity is cast to IntensiveFragment2 as the parent fragment;
        // in that case the root padding is also cleared.
        if (mActivity is FreshActivity) {
            mFreshBottomListView = (mActivity as FreshActivity).getFreshView()
            mFreshBottomListView?.setOnFreshChangeListener(this)
        } else {
            mFreshBottomListView = (parentFragment as IntensiveFragment2).getFreshView()
            mFreshBottomListView?.setOnFreshChangeListener(this)
            root.setPadding(0, 0, 0, 0)
        }
        // The cart is fetched first so that the first goods page can be synced against it.
        if (YGUserService.isLogin(mActivity)) {
            mFreshBottomListView?.getCartList {
                mFreshCartList = it?.toMutableList()
                viewModel.getWholesaleCategoryList(mStoreNo)
            }
        } else {
            viewModel.getWholesaleCategoryList(mStoreNo)
        }

        viewModel.shopkeeperRecommendCategory.observe(viewLifecycleOwner) {
            // A list that is not empty selects its first category and loads its goods. An empty
            // list hides the column and shows the no-goods empty view.
            if (it.records.size > 0) {
                if (it.showCategory == 2) {
                    category_rv.visibility = View.GONE
                } else {
                    category_rv.visibility = View.VISIBLE
                }
                // Only index 0 is set to checked; the other records keep whatever flag they came
                // with.
                for (i in 0 until it.records.size) {
                    if (i == 0) {
                        it.records[i].isChecked = true
                    }
                }
                mFreshCategoryAdapter.setNewInstance(it.records?.toMutableList())
                //默认请求第一个一级类目下的商品
                mGcId1 = it.records[0].gcId1
                viewModel.getShopIndexGoodList(mStoreNo, mGcId1, mPage)
            } else {
                category_rv.visibility = View.GONE
                if (!mFreshGoodsAdapter.hasEmptyView()) {
                    val emptyView = YGEmptyView(mActivity)
                    emptyView.setEmptyStyle(YGEmptyView.EmptyStyle.EMPTY_NO_GOODS)
                    mFreshGoodsAdapter.setEmptyView(emptyView)
                }
            }
        }
        viewModel.shopkeeperRecommendGoods.observe(viewLifecycleOwner) {
            // Page 1 replaces the adapter data and any later page is appended. A null response or
            // null records is ignored and leaves mPage unchanged.
            if (it != null && it.records != null) {
                syncGoodsCount(it.records)
                if (mPage == 1) {
                    if (it.records.size == 0) {
                        mFreshGoodsAdapter.setNewInstance(it.records)
                        if (!mFreshGoodsAdapter.hasEmptyView()) {
                            val emptyView = YGEmptyView(mActivity)
                            emptyView.setEmptyStyle(YGEmptyView.EmptyStyle.EMPTY_NO_GOODS)
                            mFreshGoodsAdapter.setEmptyView(emptyView)
                        }
                    } else {
                        // Horizontal padding is added only when the category column is hidden, so
                        // the goods list has side margins.
                        if (category_rv.visibility == View.GONE) {
                            val margin = WindowUtil.dip2px(mActivity, 10f)
                            recyclerView.setPadding(margin, 0, margin, 0)
                        }
                        mFreshGoodsAdapter.setNewInstance(it.records)
                    }
                } else {
                    mFreshGoodsAdapter.addData(it.records)
                }
                // Example with totalPage 3: page 1 turns load-more on (3 > 1) and mPage becomes 2;
                // page 3 turns it off (3 > 3 is false) and mPage becomes 4.
                refreshLayout.setEnableLoadMore(it.totalPage > mPage)
                mPage++
            }
        }

        mFreshCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as FreshCategoryBean
            // Tapping the category that is already checked does nothing. Any other tap restarts
            // paging at page 1 for the new gcId1.
            if (!item.isChecked) {
                mPage = 1
                mGcId1 = item.gcId1
                viewModel.shopkeeperRecommendCategory.value?.let {
                    // The flags are rewritten on the LiveData records, so only the tapped position
                    // stays checked, and the adapter is given that same list.
                    val data = viewModel.shopkeeperRecommendCategory.value!!
                    for (i in 0 until data.records.size) {
                        data.records[i].isChecked = position == i
                    }
                    mFreshCategoryAdapter.setList(data.records)
                }
                viewModel.getShopIndexGoodList(mStoreNo, mGcId1, mPage)
            }
        }
    }

    /**
     * 同步商品数量
     */
    private fun syncGoodsCount(data: MutableList<FreshGoodsBean>) {
        // Each good's count is reset and then summed over cart entries with the same spuId and
        // objectId. Entries with goodsState "0" are removed from mFreshCartList instead of
        // counted, so later goods no longer see them. Example: two matching entries with
        // quantities 2 and 3 give count 5.
        if (mFreshCartList != null) {
            if (mFreshCartList!!.size == 0) {
                for (good in data) {
                    good.count = 0
                }
            } else {
                for (good in data) {
                    good.count = 0
                    val iterator = mFreshCartList!!.iterator()
                    while (iterator.hasNext()) {
                        val cart = iterator.next()
                        if (cart.spuId == good.spuId && cart.objectId == good.objectId) {
                            if (cart.goodsState == "0") {
                                iterator.remove()
                            } else {
                                good.count += cart.quantity
                            }
                        }
                    }
                }
                // If dropping those entries left the cart empty, the empty view is set; it shows
                // only while the goods list is empty.
                if (mFreshCartList!!.size == 0) {
                    if (!mFreshGoodsAdapter.hasEmptyView()) {
                        val emptyView = YGEmptyView(mActivity)
                        emptyView.setEmptyStyle(YGEmptyView.EmptyStyle.EMPTY_NO_GOODS)
                        mFreshGoodsAdapter.setEmptyView(emptyView)
                    }
                }
            }
        }
        // Called even when no cart snapshot exists, so the parent's cart badge is refreshed after
        // every sync.
        updateCartCount()
    }

    override fun onLoadMore() {
        // mPage already holds the next page, because the goods observer moves it forward after
        // each response. Load-more stays off until that response turns it on again.
        refreshLayout.setEnableLoadMore(false)
        viewModel.getShopIndexGoodList(mStoreNo, mGcId1, mPage)
        // The loading indicator is closed as soon as the request is sent, not when the response
        // arrives.
        refreshLayout.finishLoadMore()
    }


    override fun addFreshToCart(
        item: FreshGoodsBean,
        position: Int,
        view: View,
        animatorView: ImageView
    ) {

        // Caps the per-item maximum, e.g. buyMaxNum 200000 gives 99999 and buyMaxNum 20 gives 20.
        val maxPurchaseQuantity = min(item.buyMaxNum, 99999)

        if (item.buyMinNum > item.stockNum) {
            //最小购买量大于库存量
            YGToast.showToast(mActivity, "库存不足")
            return
        }

        // Stops adding once the row's count has reached that cap.
        if (item.count == maxPurchaseQuantity) {
            //已加入购物车的商品数量达到最大购买量，停止加入购物车
            YGToast.showToast(mActivity, "最大购买量为${maxPurchaseQuantity}")
            return
        }

        if (item.buyMinNum > item.buyMaxNum) {
            YGToast.showToast(mActivity, "数据异常，最小购买量${item.buyMinNum}大于最大购买量${item.buyMaxNum}")
        } else if (item.stockNum == 0) {
            YGToast.showToast(mActivity, "库存不足")
        } else {
            // The first add puts buyMinNum in the cart and later adds put 1. Example: with
            // buyMinNum 5, the first tap gives count 5 and the next gives 6.
            if (item.count == 0) {
                if (item.buyMinNum > item.stockNum) {
                    YGToast.showToast(mActivity, "库存不足")
                } else {
                    // Multi-spec goods open the spec popup, which adds the chosen sku itself.
                    if (item.isMultiSpec == 1) {
                        showMulPop(item, position, view, animatorView)
                    } else {
                        mFreshBottomListView?.addCart(
                            item.buyMinNum,
                            item.skuId,
                            item.orderType,
                            item.objectId,
                            item.activityId.toString(),
                            null
                        ) {
                            mFreshCartList = it?.toMutableList()
                            // The row's count is updated only in the callback, after the cart call
                            // returns.
                            mFreshGoodsAdapter.data[position].count = item.buyMinNum
                            mFreshGoodsAdapter.notifyItemChanged(position, 1)
                            updateCartCount()
                        }
                        // Starts right after the request is sent, without waiting for the cart
                        // callback.
                        addCartAnimator(animatorView)
                    }
                }

            } else if (item.count == item.stockNum) {
                // A row whose count already equals stockNum cannot be increased.
                YGToast.showToast(mActivity, "库存不足")
            } else {
                if (item.isMultiSpec == 1) {
                    showMulPop(item, position, view, animatorView)
                } else {
                    mFreshBottomListView?.addCart(
                        1, item.skuId, item.orderType, item.objectId,
                        item.activityId.toString(), null
                    ) {
                        mFreshCartList = it?.toMutableList()
                        val temp = mFreshGoodsAdapter.data[position]
                        temp.count += 1
                        mFreshGoodsAdapter.notifyItemChanged(position, 1)
                        updateCartCount()
                    }
                    addCartAnimator(animatorView)
                }
            }
        }
    }

    /**
     * Runs only when logged in and the parent is IntensiveFragment2; under FreshActivity no
     * animation is played.
     */
    private fun addCartAnimator(animatorView: ImageView?) {
        if (animatorView != null) {
            if (YGUserService.isLogin(mActivity)) {
                if (parentFragment != null && parentFragment is IntensiveFragment2) {
                    val intensiveFragment2 = parentFragment as IntensiveFragment2
                    val cartView = intensiveFragment2.getCartView()
                    val parent = intensiveFragment2.root
                    AnimationUtil.addCartAnimation(
                        mActivity,
                        parent,
                        cartView,
                        animatorView
                    )
                }
            }
        }
    }

    /**
     * Asks an IntensiveFragment2 parent to refresh its cart count; with any other parent or host
     * it does nothing.
     */
    private fun updateCartCount() {
        if (parentFragment != null) {
            if (parentFragment is IntensiveFragment2) {
                (parentFragment as IntensiveFragment2).updateCartCount()
            }
        }
    }

    override fun minusFreshFromCart(item: FreshGoodsBean, position: Int, view: View) {
        // Single-spec rows only. Multi-spec rows show a toast, because the cart may hold several
        // skus for that row.
        if (item.isMultiSpec == 0) {
            // At the minimum quantity a decrement would fall below buyMinNum, so the user is asked
            // to confirm before the item is removed entirely.
            if (item.count == item.buyMinNum) {
                mRemoveCartItemDialog.setTitle("删除确认")
                mRemoveCartItemDialog.setContent("确定删除选中商品吗？")
                mRemoveCartItemDialog.setContentGravity()
                mRemoveCartItemDialog.setSureText("确定")
                mRemoveCartItemDialog.show()
                // The listener is set again on the shared lazy dialog for each tap, so it always
                // acts on the latest item and position.
                mRemoveCartItemDialog.setOnSureListener(object : CommonDialog.OnSureListener {
                    override fun onOK() {
                        mFreshBottomListView?.removeCartFresh(
                            arrayListOf(item.skuId),
                            arrayListOf(item.objectId.toString())
                        ) {
                            mFreshCartList = it?.toMutableList()
                            val temp = mFreshGoodsAdapter.data[position]
                            temp.count = 0
                            mFreshGoodsAdapter.notifyItemChanged(position, 1)
                            updateCartCount()
                        }
                    }
                })
            } else {
                // Above the minimum, the cart quantity is set to count - 1, and the row is
                // decremented once the call succeeds.
                mFreshBottomListView?.updateFreshCart(
                    item.skuId,
                    item.objectId.toString(),
                    item.count - 1
                ) {
                    mFreshCartList = it?.toMutableList()
                    val temp = mFreshGoodsAdapter.data[position]
                    temp.count -= 1
                    mFreshGoodsAdapter.notifyItemChanged(position, 1)
                    updateCartCount()
                }
            }
        } else {
            YGToast.showToast(mActivity, getString(R.string.str_mul_sku_minus))
        }
    }

    /**
     * Only zeroes the loaded rows locally; it makes no cart request.
     */
    override fun onClearCartFresh() {
        mFreshGoodsAdapter.data.forEach {
            it.count = 0
        }
        mFreshGoodsAdapter.notifyDataSetChanged()
    }

    override fun onUpdateCartFresh(item: FreshCart) {
        // The passed item is not used; the whole cart is refetched and every loaded row is
        // resynced.
        mFreshBottomListView?.getCartList {
            mFreshCartList = it?.toMutableList()
            syncGoodsCount(mFreshGoodsAdapter.data)
            mFreshGoodsAdapter.notifyDataSetChanged()
        }
    }

    override fun onDeleteCartFresh() {
        refreshFreshCart()
    }

    // 对事件总线进行监听
    private fun onLiveBus() {
        // Bound to the fragment's own lifecycle, not the view's, so it is registered once, from
        // initView.
        LiveEventBus.get(EventMessage::class.java).observe(this) {
            if (it.code == EventCode.UPDATE_FRESH_CART_COUNT) {
                // Cart-count updates are applied only while this page is visible to the user.
                if (isVisibleToUser) {
                    refreshFreshCart()
                }
            } else if (it.code == EventCode.LOGIN_SUCCESS) {
                // After login, the subtotal and cart are fetched and all loaded rows are resynced.
                mFreshBottomListView?.getSubTotal()
                mFreshBottomListView?.getCartList {
                    mFreshCartList = it?.toMutableList()
                    syncGoodsCount(mFreshGoodsAdapter.data)
                    mFreshGoodsAdapter.notifyDataSetChanged()
                }
            } else if (it.code == EventCode.LOGOUT) {   //退出
                // On logout the snapshot and row counts are cleared locally, without a cart
                // request.
                mFreshCartList?.clear()
                mFreshGoodsAdapter.data.forEach {
                    if (it.count != 0) it.count = 0
                }
                mFreshGoodsAdapter.notifyDataSetChanged()
                mFreshBottomListView?.logout()
            } else if (it.code == 300026) {
                // Refreshes the cart whether or not the page is visible, unlike
                // UPDATE_FRESH_CART_COUNT.
                refreshFreshCart()
            }
        }
    }


    /**
     * 刷新生鲜购物车
     */
    fun refreshFreshCart() {
        mFreshBottomListView?.getSubTotal()
        mFreshBottomListView?.getCartList {
            // An empty cart also slides the bottom view out of sight.
            if (it.size == 0) mFreshBottomListView?.translationYOut()
            mFreshCartList = it?.toMutableList()
            syncGoodsCount(mFreshGoodsAdapter.data)
            mFreshGoodsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Switches to another store by clearing both lists and restarting at page 1. The results are
     * shown by the observers that lazyLoad registered, so this has an effect only after lazyLoad
     * has run for the current view.
     */
    fun refresh(
        storeNo: String?
    ) {
        this.mStoreNo = storeNo
        mPage = 1
        mFreshCategoryAdapter.data.clear()
        mFreshGoodsAdapter.data.clear()
        mFreshCategoryAdapter.notifyDataSetChanged()
        mFreshGoodsAdapter.notifyDataSetChanged()
        if (YGUserService.isLogin(mActivity)) {
            mFreshBottomListView?.getSubTotal()
            mFreshBottomListView?.getCartList {
                mFreshCartList = it?.toMutableList()
                viewModel.getWholesaleCategoryList(mStoreNo)
            }
        } else {
            viewModel.getWholesaleCategoryList(mStoreNo)
        }
    }

    /**
     * 多规格商品弹窗
     */
    private fun showMulPop(
        item: FreshGoodsBean,
        position: Int,
        view: View,
        animatorView: ImageView
    ) {
        if (mGoodsSpecPopup == null) {
            mGoodsSpecPopup = GoodsSpecPopup(mActivity)
        }
        mGoodsSpecPopup?.setData(
            item.spuId, item.skuId, item.orderType.toString(),
            item.objectId, item.activityId
        )
        mGoodsSpecPopup?.setForceRefresh(true)
        // The popup receives the current cart snapshot.
        mGoodsSpecPopup?.setCartList(mFreshCartList)
        mGoodsSpecPopup?.setOnSpecCallBack(object : GoodsSpecPopup.OnSpecCallBack {
            override fun onGoodsSpecOK(currentSku: CurSku, buyCount: Int) {
                mFreshBottomListView?.addCart(
                    buyCount, currentSku.id,
                    item.orderType, item.objectId, item.activityId, view
                ) {
                    mFreshCartList = it?.toMutableList()
                    val temp = mFreshGoodsAdapter.data[position]
                    // buyCount is added to the row because a row's count sums every cart entry
                    // that shares its spuId and objectId, whichever sku was chosen.
                    temp.count += buyCount
                    mFreshGoodsAdapter.notifyItemChanged(position, 1)
                    updateCartCount()
                }
                addCartAnimator(animatorView)
            }

            override fun onSelectSku(currentSku: CurSku, modelType: Int) {
            }
        })
        mGoodsSpecPopup?.show(root)
    }

    override fun onResume() {
        super.onResume()
        // Forwards the lifecycle to the popup, if one has been created.
        mGoodsSpecPopup?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mGoodsSpecPopup?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bottom view is released together with this view. The flags below let lazyLoad run
        // again when a new view is created.
        mFreshBottomListView?.onDestroy()
        isViewPrepared = false
        hasLoadData = false
    }
}
