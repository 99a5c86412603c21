/*
 * Shows a store's self-delivery goods as a category column beside a goods list, and lets the user
 * add or remove items through a cart bar owned by the host screen. Loading is lazy: lazyLoad runs
 * once the view is ready and the page is visible, takes the cart bar from the host activity or
 * parent fragment, fetches the cart first when logged in, then requests categories. The category
 * observer selects the first category and requests its goods, and the goods observer copies cart
 * quantities into each goods item through syncGoodsCount and handles paging. Each cart change goes
 * through a cart-bar callback that replaces mFreshCartList and redraws the affected rows, and
 * LiveEventBus messages resync counts on login, logout and cart updates.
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
import com.eldanor.widget.bean.FreshCart
import com.eldanor.widget.views.FreshBottomStatisticsView
import com.eldanor.widget.views.YGEmptyView
import com.eldanor.widget.views.dialog.CommonDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.fragment_self_delivery.*

class RecommendShopOwnerFragment :
    BaseRefreshMoreFragment<FreshViewModel, FragmentSelfDeliveryBinding>(),
    FreshGoodsAdapter.OnAddMinusFreshListener,
    FreshBottomStatisticsView.OnFreshChangeListener {

    private val mFreshCategoryAdapter: FreshCategoryAdapter by lazy {
        FreshCategoryAdapter()
    }
    // Each row's count is kept equal to the matching cart quantity by syncGoodsCount and by the
    // cart callbacks below.
    internal val mFreshGoodsAdapter: FreshGoodsAdapter by lazy { FreshGoodsAdapter() }
    // One dialog instance is reused for every remove confirmation.
    private val mRemoveCartItemDialog: CommonDialog by lazy { CommonDialog(mActivity) }
    // Set only in lazyLoad, from FreshActivity or from the parent IntensiveFragment2; every cart
    // call goes through it, so cart actions before lazyLoad do nothing.
    var mFreshBottomListView: FreshBottomStatisticsView? = null
    // Latest cart contents from the cart bar; while it is null, syncGoodsCount leaves goods counts
    // untouched.
    internal var mFreshCartList: MutableList<FreshCart>? = null
    // gcId1 of the selected category; every goods request, including load-more, uses it.
    private var mGcId1 = 0
    // Read from the storeNo argument here and replaced by refresh.
    private var mStoreNo: String? = null
    override fun layoutId(): Int = R.layout.fragment_self_delivery

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mStoreNo = arguments?.getString("storeNo")
        // Pull-to-refresh stays off; load-more is switched on only by the goods observer when more
        // pages exist.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        category_rv.layoutManager = LinearLayoutManager(mActivity)
        category_rv.adapter = mFreshCategoryAdapter
        setRecyclerViewAnimation(category_rv)
        setRecyclerViewAnimation(recyclerView)
        bindRecyclerView(refreshLayout, recyclerView, LinearLayoutManager(mActivity))
        recyclerView.adapter = mFreshGoodsAdapter
        mFreshGoodsAdapter.setOnItemAddMinusListener(this)
        // onLiveBus observes with viewLifecycleOwner, so this call needs the view to exist
        // already.
        onLiveBus()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Marks the view ready; if userVisibleHint is already true this starts the first load,
        // otherwise setUserVisibleHint starts it later.
        isViewPrepared = true
        lazyLoad()
    }

    private var hasLoadData = false
    private var isVisibleToUser = false
    private var isViewPrepared = false // 界面是否已准备完毕
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        if (isVisibleToUser) {
            lazyLoad()
        }
    }


    private fun lazyLoad() {
        // hasLoadData keeps the observers and listeners below from being registered twice for one
        // view; onDestroyView resets it so a recreated view loads again.
        if (userVisibleHint && isViewPrepared && !hasLoadData) {
            hasLoadData = true
            mPage = 1
            // Under FreshActivity the cart bar comes from the activity; otherwise the parent
            // fragment must be an IntensiveFragment2 or the cast fails.
            if (mActivity is FreshActivity) {
                mFreshBottomListView = (mActivity as FreshActivity).getFreshView2()
                mFreshBottomListView?.setOnFreshChangeListener(this)
            } else {
                mFreshBottomListView =
                    (parentFragment as IntensiveFragment2).getFreshView2()
                mFreshBottomListView?.setOnFreshChangeListener(this)
                root.setPadding(0, 0, 0, 0)
            }
            // When logged in, categories are requested only after the cart list arrives, so
            // mFreshCartList is set before goods come back and syncGoodsCount can copy quantities
            // into them.
            if (YGUserService.isLogin(mActivity)) {
                mFreshBottomListView?.getCartList { list ->
                    mFreshCartList = list?.toMutableList()
                    viewModel.getSelfDeliveryCategoryList(mStoreNo)
                }
            } else {
                viewModel.getSelfDeliveryCategoryList(mStoreNo)
            }
            viewModel.freshCategory.observe(viewLifecycleOwner, { it ->
                if (it.records.size > 0) {
                    // A showCategory of 2 hides the category column; any other value shows it.
                    if (it.showCategory == 2) {
                        category_rv.visibility = View.GONE
                    } else {
                        category_rv.visibility = View.VISIBLE
                    }
                    // Only the first record is marked checked; the others keep whatever checked
                    // state they arrived with.
                    for (i in it.records.indices) {
                        if (i == 0) {
                            it.records[i].isChecked = true
                        }
                    }
                    mFreshCategoryAdapter.setNewInstance(it.records?.toMutableList())
                    // The first category becomes the selection and its goods are requested with
                    // mPage, which lazyLoad and refresh set to 1.
                    mGcId1 = it.records[0].gcId1
                    viewModel.getSelfDeliveryGoodsList(mStoreNo, mGcId1, mPage)
                } else {
                    // With no categories the goods list gets the no-goods empty view and no goods
                    // request is made.
                    category_rv.visibility = View.GONE
                    if (!mFreshGoodsAdapter.hasEmptyView()) {
                        val emptyGoodsView = YGEmptyView(mActivity)
                        emptyGoodsView.setEmptyStyle(YGEmptyView.EmptyStyle.EMPTY_NO_GOODS)
                        mFreshGoodsAdapter.setEmptyView(emptyGoodsView)
                    }
                }
            })
            viewModel.freshGoods.observe(viewLifecycleOwner, { it ->
                if (it?.records != null) {
                    // Counts are synced before the rows are shown, for every page.
                    syncGoodsCount(it.records)
                    if (mPage == 1) {
                        if (it.records.size == 0) {
                            mFreshGoodsAdapter.setNewInstance(it.records)
                            if (!mFreshGoodsAdapter.hasEmptyView()) {
                                val emptyGoodsView = YGEmptyView(mActivity)
                                emptyGoodsView.setEmptyStyle(YGEmptyView.EmptyStyle.EMPTY_NO_GOODS)
                                mFreshGoodsAdapter.setEmptyView(emptyGoodsView)
                            }
                        } else {
                            // With the category column hidden, the goods list gets 10dp side
                            // padding.
                            if (category_rv.visibility == View.GONE) {
                                val dip10 = WindowUtil.dip2px(mActivity, 10f)
                                recyclerView.setPadding(dip10, 0, dip10, 0)
                            }
                            mFreshGoodsAdapter.setNewInstance(it.records)
                        }
                    } else {
                        mFreshGoodsAdapter.addData(it.records)
                    }
                    // Load-more stays on while pages remain, then mPage advances. Example:
                    // totalPage 3 and mPage 1 enables it and sets mPage to 2; the page-3 result
                    // gives 3 > 3, false, which disables it.
                    refreshLayout.setEnableLoadMore(it.totalPage > mPage)
                    mPage++
                }
            })
            mFreshCategoryAdapter.setOnItemClickListener { adapter, _, position ->
                val bean = adapter.data[position] as FreshCategoryBean
                // Tapping the already selected category does nothing, so the goods list is not
                // reloaded.
                if (bean.isChecked) {
                    return@setOnItemClickListener
                }
                mPage = 1
                mGcId1 = bean.gcId1
                if (null != viewModel.freshCategory.value) {
                    // Checked flags are rewritten on the observed records so only the tapped
                    // position is checked, then the records are handed back to the adapter.
                    for (i in viewModel.freshCategory.value!!.records.indices) {
                        viewModel.freshCategory.value!!.records[i].isChecked = position == i
                    }
                    mFreshCategoryAdapter.setList(viewModel.freshCategory.value!!.records)
                }
                // A new category starts again from page 1, so the goods observer replaces the list
                // instead of appending.
                viewModel.getSelfDeliveryGoodsList(mStoreNo, mGcId1, mPage)
            }
        }
    }


    // Sets each goods item's count from the cart entry with the same spuId and objectId, or 0 if
    // there is none. Cart entries whose goodsState is "0" are removed from mFreshCartList and
    // leave the count at 0. Example: a cart entry with matching ids and quantity 3 sets count to
    // 3. A null cart list changes no counts, but updateCartCount runs in every case.
    internal fun syncGoodsCount(data: MutableList<FreshGoodsBean>) {
        if (null != mFreshCartList) {
            if (mFreshCartList!!.size == 0) {
                for (item in data) {
                    item.count = 0
                }
            } else {
                for (item in data) {
                    item.count = 0
                    // The search restarts at the front of the cart for each item and stops at the
                    // first match.
                    val iterator = mFreshCartList!!.iterator()
                    while (iterator.hasNext()) {
                        val cart = iterator.next()
                        if (cart.spuId == item.spuId && cart.objectId == item.objectId) {
                            if (cart.goodsState == "0") {
                                iterator.remove()
                                break
                            }
                            item.count = cart.quantity
                            break
                        }
                    }
                }
                // If removing those entries empties the cart, the no-goods empty view is attached;
                // it shows only while the goods list is empty.
                if (mFreshCartList!!.size == 0) {
                    if (!mFreshGoodsAdapter.hasEmptyView()) {
                        val emptyGoodsView = YGEmptyView(mActivity)
                        emptyGoodsView.setEmptyStyle(YGEmptyView.EmptyStyle.EMPTY_NO_GOODS)
                        mFreshGoodsAdapter.setEmptyView(emptyGoodsView)
                    }
                }
            }
        }
        updateCartCount()
    }


    // finishLoadMore is called at once. mPage only advances when the goods observer receives the
    // result, and load-more stays off until then.
    override fun onLoadMore() {
        refreshLayout.setEnableLoadMore(false)
        // Requests mPage, which the goods observer has already moved past the last loaded page.
        viewModel.getSelfDeliveryGoodsList(mStoreNo, mGcId1, mPage)
        refreshLayout.finishLoadMore()
    }

    override fun addFreshToCart(
        item: FreshGoodsBean, position: Int, view: View, animatorView: ImageView
    ) {
        // Caps the limit at 99999: buyMaxNum 200000 gives 99999, buyMaxNum 5 gives 5, and a row
        // already at that count gets a toast instead of an add.
        val maxCount = item.buyMaxNum.coerceAtMost(99999)
        if (item.buyMinNum > item.stockNum) {
            YGToast.showToast(mActivity, "库存不足")
            return
        } else if (item.count == maxCount) {
            YGToast.showToast(mActivity, "最大购买量为$maxCount")
            return
        }
        // A minimum above the maximum, zero stock, or a count already equal to stock only shows a
        // toast and adds nothing.
        if (item.buyMinNum > item.buyMaxNum) {
            YGToast.showToast(mActivity,
                "数据异常，最小购买量${item.buyMinNum}大于最大购买量${item.buyMaxNum}"
            )
        } else if (item.stockNum == 0) {
            YGToast.showToast(mActivity, "库存不足")
        } else {
            // The first add puts buyMinNum units in the cart at once, and later adds put one unit
            // each. Example: buyMinNum 3 and stock 10 with count 0 sets count to 3, and the next
            // tap sets it to 4.
            if (item.count == 0) {
                if (item.buyMinNum > item.stockNum) {
                    YGToast.showToast(mActivity, "库存不足")
                } else {
                    mFreshBottomListView?.addCart(item.buyMinNum,
                        item.skuId,
                        item.orderType,
                        item.objectId,
                        "${item.activityId}",
                        null){
                        it ->
                        mFreshCartList = it?.toMutableList()
                        // The row changes only inside the cart bar's callback, after
                        // mFreshCartList takes the returned list; payload 1 lets the adapter
                        // rebind the row partially.
                        mFreshGoodsAdapter.data[position].count =
                            item.buyMinNum
                        mFreshGoodsAdapter.notifyItemChanged(position, 1)
                        updateCartCount()
                    }
                    // The fly-to-cart animation starts at once, not after the cart call returns.
                    addCartAnimator(animatorView)
                }
            } else if (item.count == item.stockNum) {
                YGToast.showToast(mActivity, "库存不足")
            } else {
                mFreshBottomListView?.addCart(1,
                    item.skuId,
                    item.orderType,
                    item.objectId,
                    "${item.activityId}",
                    null){
                    it ->
                    mFreshCartList = it?.toMutableList()
                    mFreshGoodsAdapter.data[position].count =
                        mFreshGoodsAdapter.data[position].count + 1
                    mFreshGoodsAdapter.notifyItemChanged(position, 1)
                    updateCartCount()
                }
                addCartAnimator(animatorView)
            }
        }
    }

    override fun minusFreshFromCart(
        item: FreshGoodsBean,
        position: Int, view: View
    ) {
        // At the minimum purchase count, lowering by one would go below buyMinNum, so the item is
        // removed entirely after confirmation and its count set to 0; otherwise the cart quantity
        // drops by one.
        if (item.count == item.buyMinNum) {
            mRemoveCartItemDialog.setTitle("删除确认")
            mRemoveCartItemDialog.setContent("确定删除选中商品吗？")
            mRemoveCartItemDialog.setContentGravity()
            mRemoveCartItemDialog.setSureText("确定")
            mRemoveCartItemDialog.show()
            mRemoveCartItemDialog.setOnSureListener(object :
                CommonDialog.OnSureListener {
                override fun onOK() {
                    mFreshBottomListView?.removeCartFresh(arrayListOf(item.skuId),
                        arrayListOf("${item.objectId}")){
                        it ->
                        mFreshCartList = it?.toMutableList()
                        mFreshGoodsAdapter.data[position].count = 0
                        mFreshGoodsAdapter.notifyItemChanged(position, 1)
                        updateCartCount()
                    }
                }
            })

        } else {
            mFreshBottomListView?.updateFreshCart(
                item.skuId, "${item.objectId}",
                item.count - 1) {
                it ->
                mFreshCartList = it?.toMutableList()
                mFreshGoodsAdapter.data[position].count =
                    mFreshGoodsAdapter.data[position].count - 1
                mFreshGoodsAdapter.notifyItemChanged(position, 1)
                updateCartCount()
            }
        }
    }

    override fun onClearCartFresh() {
        // Only the displayed counts are zeroed; mFreshCartList keeps its entries.
        for (item in mFreshGoodsAdapter.data) {
            item.count = 0
        }
        mFreshGoodsAdapter.notifyDataSetChanged()
    }

    override fun onUpdateCartFresh(item: FreshCart) {
        updateFreshCart(item)
    }

    override fun onDeleteCartFresh() {
        addMinusFreshCart()
    }

    private fun onLiveBus() {
        LiveEventBus.get(EventMessage::class.java).observe(viewLifecycleOwner, {
            when (it.code) {
                EventCode.UPDATE_FRESH_CART_COUNT -> {
                    // Cart-count updates apply only while this page is visible to the user; login
                    // and logout are handled in any case.
                    if (isVisibleToUser) {
                        mFreshBottomListView?.getSubTotal()
                        addMinusFreshCart()
                    }
                }
                EventCode.LOGIN_SUCCESS -> {
                    mFreshBottomListView?.getSubTotal()
                    mFreshBottomListView?.getCartList {
                        mFreshCartList = it?.toMutableList()
                        syncGoodsCount(mFreshGoodsAdapter.data)
                        mFreshGoodsAdapter.notifyDataSetChanged()
                    }
                }
                EventCode.LOGOUT -> {
                    // The cart list is emptied rather than set to null, so later syncGoodsCount
                    // calls zero every count.
                    mFreshCartList?.let { it -> it.clear() }
                    for (item in mFreshGoodsAdapter.data) {
                        if (item.count != 0) {
                            item.count = 0
                        }
                    }
                    mFreshGoodsAdapter.notifyDataSetChanged()
                    mFreshBottomListView?.logout()
                }
                300026 -> {
                    refreshFreshCart()
                }
            }
        })

    }

    private fun updateFreshCart(freshData: FreshCart) {
        for (item in mFreshGoodsAdapter.data) {
            // Matches by skuId and objectId, while syncGoodsCount matches by spuId and objectId;
            // only the first match is updated.
            if (item.skuId == freshData.skuId && freshData.objectId == item.objectId) {
                item.count = freshData.quantity
                break
            }
        }
        mFreshGoodsAdapter.notifyDataSetChanged()
    }

    // 添加、删除商品 更新 购买数量
    private fun addMinusFreshCart() {
        mFreshBottomListView?.getCartList {
            // An empty cart slides the cart bar out before the counts are resynced.
            if (it.size == 0) {
                mFreshBottomListView?.translationYOut()
            }
            mFreshCartList = it?.toMutableList()
            syncGoodsCount(mFreshGoodsAdapter.data)
            mFreshGoodsAdapter.notifyDataSetChanged()
        }
    }

    fun refreshFreshCart() {
        // Same steps as addMinusFreshCart, with the subtotal reloaded first.
        mFreshBottomListView?.getSubTotal()
        mFreshBottomListView?.getCartList {
            if (it.size == 0) {
                mFreshBottomListView?.translationYOut()
            }
            mFreshCartList = it?.toMutableList()
            syncGoodsCount(mFreshGoodsAdapter.data)
            mFreshGoodsAdapter.notifyDataSetChanged()

        }
    }

    // Switches to another store: both lists are cleared and categories reloaded, with the cart
    // fetched first when logged in, as in lazyLoad. Results reach the screen through the observers
    // that lazyLoad registers.
    fun refresh(storeNo: String?) {
        mStoreNo = storeNo
        mPage = 1
        mFreshCategoryAdapter.data.clear()
        mFreshGoodsAdapter.data.clear()
        mFreshGoodsAdapter.notifyDataSetChanged()
        mFreshCategoryAdapter.notifyDataSetChanged()

        if (YGUserService.isLogin(mActivity)) {
            mFreshBottomListView?.getSubTotal()
            mFreshBottomListView?.getCartList {
                mFreshCartList = it?.toMutableList()
                viewModel.getSelfDeliveryCategoryList(mStoreNo)
            }
        } else {
            viewModel.getSelfDeliveryCategoryList(mStoreNo)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cart bar is cleaned up whenever this view goes, and resetting both flags lets a
        // recreated view run lazyLoad again.
        mFreshBottomListView?.onDestroy()
        hasLoadData = false
        isViewPrepared = false
    }

    internal fun updateCartCount() {
        // The cart count is passed on only to an IntensiveFragment2 parent; under FreshActivity
        // this does nothing.
        if (null != parentFragment && parentFragment is IntensiveFragment2) {
            (parentFragment as IntensiveFragment2).updateCartCount()
        }
    }

    private fun addCartAnimator(animatorView: ImageView?) {
        // Animates only when logged in and hosted in an IntensiveFragment2, moving animatorView
        // toward that parent's cart view.
        if (null != animatorView && YGUserService.isLogin(mActivity)
            && null != parentFragment && parentFragment is IntensiveFragment2) {
            val end = (parentFragment as IntensiveFragment2).getCartView()
            AnimationUtil.addCartAnimation(mActivity, (parentFragment as IntensiveFragment2).root,
                end,
                animatorView)
        }
    }
}
