/*
 * A paged goods list for one health-living category, with an optional header grid of subcategories
 * and add/minus cart buttons on each item. On the first visible moment, lazyLoad runs initData and
 * then loadData. initData reads the arguments, picks the bottom statistics view from the host
 * activity, subscribes once to the view model's goods list and wires the item listener. loadData
 * then requests a page using the cursor mNext. Each delivered page replaces or appends adapter
 * data, advances mPage and mNext, and re-applies cart quantities through syncToCurrentGoodsList.
 * Cart changes go through the bottom view, whose callback stores the returned cart list and asks
 * the host activity to refresh its cart.
 */
package com.eldanor.home.ui.activity.health_living

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.utils.YGToast
import com.eldanor.home.R
import com.eldanor.home.adapter.HealthLivingCategoryAdapter
import com.eldanor.home.adapter.HealthLivingGoodsAdapter
import com.eldanor.home.bean.FreshGoodsBean
import com.eldanor.home.bean.HealthLivingCategoryItem
import com.eldanor.home.bean.HealthLivingCategoryList
import com.eldanor.home.databinding.HealthLivingFragmentBinding
import com.eldanor.home.ui.popup.HealthLivingCategoryDialog
import com.eldanor.lib_util.WindowUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.bean.CurSku
import com.eldanor.widget.bean.FreshCart
import com.eldanor.widget.views.FreshBottomStatisticsView
import com.eldanor.widget.views.YGEmptyView
import com.eldanor.widget.views.dialog.CommonDialog
import com.eldanor.widget.views.dialog.SingleButtonDialog
import com.eldanor.widget.views.popup.GoodsSpecPopup
import kotlinx.android.synthetic.main.health_living_fragment.*

class HealthLivingFragment : BaseRefreshMoreFragment<HealthLivingViewModel, HealthLivingFragmentBinding>() {

    // Feeds the header grid of subcategories; it is created on first use.
    private val mFreshCategoryAdapter: HealthLivingCategoryAdapter by lazy{HealthLivingCategoryAdapter()}
    private val mFreshGoodsAdapter: HealthLivingGoodsAdapter by lazy{
        HealthLivingGoodsAdapter()
    }
    // One confirmation dialog is reused for every removal, and its sure listener is replaced each
    // time it is shown.
    private val mRemoveCartItemDialog: CommonDialog by lazy{CommonDialog(mActivity)}
    // mGcId1 comes from the "category" argument's id; mGcId2 comes from the "gcId2" argument;
    // mNext is the paging cursor that onRefresh resets to "".
    private var mGcId1: String? = ""
    private var mGcId2: String? = ""
    private var mNext: String? = ""
    private var mGoodsSpecPopup: GoodsSpecPopup? = null
    // Sent with every page request; setSortType changes it and restarts paging.
    private var mSortType: Int = 1
    private var mGcName: String? = ""
    // onActivityCreated can run lazyLoad again after the view is recreated, so this flag keeps the
    // goods-list observer from being registered twice.
    private var mGoodsObserved = false

    // Built on the first "more" click and reused after that.
    lateinit var mCategoryDialog: HealthLivingCategoryDialog

    // Taken from the host activity in initData. If the host is neither activity type it stays
    // null, and every cart call made through it is skipped.
    var mFreshBottomListView: FreshBottomStatisticsView? = null
    private var mHeadList: List<HealthLivingCategoryItem>? = null

    // The latest cart list, used to fill item counts and handed to the spec popup.
    internal var mFreshCartList: List<com.eldanor.widget.bean.FreshCart>? = null
    override fun layoutId(): Int {
        return R.layout.health_living_fragment
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        bindRecyclerView(refreshLayout, recyclerView, LinearLayoutManager(mActivity))
        mRefresh.setEnableFooterFollowWhenNoMoreData(true)
        // Load more stays off until a page reports hasNext.
        mRefresh.setEnableLoadMore(false)

        recyclerView.addItemDecoration(HealthItemDecoration(WindowUtil.dip2px(mActivity,12f)))
        // A recreated view keeps an adapter that is already set, and this check avoids replacing
        // it.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = mFreshGoodsAdapter
        }

        emptyView.setEmptyStyle(YGEmptyView.EmptyStyle.EMPTY_NO_GOODS_ROUND)
    }
    private fun initData() {
        try{
            // Missing arguments or a failed cast are caught here. A null category leaves mGcId1,
            // mHeadList and mGcName null.
            mGcId2 = arguments?.getString("gcId2", "")

            var category = arguments?.getSerializable("category") as HealthLivingCategoryList?
            mGcId1 = category?.id
            mHeadList = category?.items
            mGcName = category?.categoryName

        }catch(e: Exception){
            e.printStackTrace()
        }

        if(activity is HealthLivingActivity){
            mFreshBottomListView = (activity as HealthLivingActivity).getBottomView()
        }
        else if(activity is HealthLivingListActivity) {
            mFreshBottomListView = (activity as HealthLivingListActivity).getBottomView()
        }

        if (!mGoodsObserved) {
        mGoodsObserved = true
        viewModel.goodsList.observe(this, Observer {
            if(it?.records != null){
                // Page 1 replaces the data and shows the empty view only when there are no
                // records; later pages append.
                if(this.mPage == 1){
                    mFreshGoodsAdapter.setNewInstance(it.records)
                    if(it.records.size > 0){
                        emptyView.visibility = View.GONE
                    }else{
                        emptyView.visibility = View.VISIBLE
                    }
                }else {
                    mFreshGoodsAdapter.addData(it.records)
                }

                // mPage grows after every non-null response, so the next loadData asks for page 2
                // when the first page had hasNext.
                mRefresh.setEnableLoadMore(it.hasNext)
                this.mNext = it.next
                this.mPage++
                syncToCurrentGoodsList()
            }else{
                // With null records, the empty view shows only when the first page left the
                // adapter empty.
                if(this.mPage == 1 && mFreshGoodsAdapter.data.size == 0){
                    emptyView.visibility = View.VISIBLE
                }else{
                    emptyView.visibility = View.GONE
                }

            }


        })
        }

        // Set on every initData run, and each run replaces the previous listener.
        mFreshGoodsAdapter.setOnItemAddMinusListener(object: HealthLivingGoodsAdapter.OnAddMinusFreshListener{
            override fun addFreshToCart(item: FreshGoodsBean, position: Int, view: View) {
               addCart(item, view)
            }

            override fun minusFreshFromCart(item: FreshGoodsBean, position: Int, view: View) {
                minusCart(item)
            }

        })

        addHeadView(mHeadList)
    }

    private fun addHeadView(list: List<HealthLivingCategoryItem>?) {
        // The header check keeps repeated initData runs from stacking headers, and an empty list
        // adds no header at all.
        if(list != null && list.size > 0 && mFreshGoodsAdapter.headerLayoutCount ==0) {
            val headView: View = LayoutInflater.from(mActivity).inflate(R.layout.health_living_head_layout, recyclerView, false)
            mFreshGoodsAdapter.addHeaderView(headView)
            var contentView = headView.findViewById<RecyclerView>(R.id.flexbox)
            // Five columns, so up to ten cells fill two rows.
            contentView.layoutManager = GridLayoutManager(mActivity, 5)
            contentView.adapter = mFreshCategoryAdapter
            var mCategoryList: MutableList<HealthLivingCategoryItem> = ArrayList()
            mCategoryList.addAll(list)

            // 超过10个时只显示前9个，最后一个为"更多分类"入口
            if(mCategoryList.size > 10){
                // Example: 12 subcategories keep the first 9 plus the "more" cell, making 10.
                // Exactly 10 subcategories are all shown unchanged.
                mCategoryList = mCategoryList.subList(0,9)
                var labelItem = HealthLivingCategoryItem("", "更多分类","")
                mCategoryList.add(labelItem)
            }

            mFreshCategoryAdapter.setNewInstance(mCategoryList)
            mFreshCategoryAdapter.setOnItemCallListener(object: DialogItemCallListener<HealthLivingCategoryItem> {
                override fun onItem(t: HealthLivingCategoryItem, position: Int) {
                    gotoListUI(t)
                }
                override fun onMore() {
                    if(!::mCategoryDialog.isInitialized) {
                        // The dialog gets the full list, so it includes the entries cut from the
                        // grid.
                        mCategoryDialog = HealthLivingCategoryDialog(mActivity, mGcName,list?.toMutableList())
                        mCategoryDialog.setOnItemCallListener { item->
                            gotoListUI(item)
                            mCategoryDialog.dismiss()
                        }
                    }
                    mCategoryDialog.show()
                }
            })

        }
    }

    // The top-level id goes as gcId, and the clicked subcategory supplies gcId2 and gcName2.
    internal fun gotoListUI(it: HealthLivingCategoryItem){
        val bundle = Bundle()
        bundle.putString("gcId", mGcId1)
        bundle.putString("gcId2", it.id)
        bundle.putString("gcName2", it.categoryName)
        YGRouterManager.getInstance(this.mActivity).navigateUrl("/home/healthLivingList", bundle)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Marks the data as not yet loaded. It loads now if already visible, otherwise on the
        // first setUserVisibleHint(true).
        firstLoad = true
        if(userVisibleHint) {
            lazyLoad()
            firstLoad = false
        }
    }

    // It is true only between onActivityCreated and the first load, and is cleared on view
    // destruction so hint changes without a view do not load.
    private var firstLoad = false
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(firstLoad && isVisibleToUser) {
            lazyLoad()
            firstLoad = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        firstLoad = false
    }

    fun setFreshCartList(freshCartList: List<com.eldanor.widget.bean.FreshCart>?) {
        this.mFreshCartList = freshCartList
        syncToCurrentGoodsList()
    }

    // With a non-empty cart, all counts are first zeroed and then rebuilt, and only cart entries
    // whose goodsState is "1" count. Multi-spec goods add up every cart entry with the same spuId;
    // for example, entries of 2 and 3 give 5. Single-spec goods need both spuId and objectId to
    // match, take that quantity, and stop at the first matching item. A null or empty cart zeroes
    // every count.
    private fun syncToCurrentGoodsList() {
        if (mFreshCartList != null) {
            if (mFreshCartList!!.size > 0) {
                for (bean in mFreshGoodsAdapter.data) {
                    bean.count = 0
                }
                for (cartBean in mFreshCartList!!) {
                    for (bean in mFreshGoodsAdapter.data) {
                        if(cartBean.goodsState == "1") {
                            //多规格统计同一个spuId下数量
                            if (bean.isMultiSpec == 1) {
                                if (cartBean.spuId == bean.spuId) {
                                    bean.count = bean.count + cartBean.quantity
                                }
                            } else {
                                if (cartBean.spuId == bean.spuId && cartBean.objectId == bean.objectId) {
                                    bean.count = cartBean.quantity
                                    break
                                }
                            }
                        }
                    }
                }
                // Many counts can change, so the whole list is refreshed. The return skips the
                // reset below.
                mFreshGoodsAdapter.notifyDataSetChanged()
                return
            }
        }

        for (bean in mFreshGoodsAdapter.data) {
            bean.count = 0
        }
        mFreshGoodsAdapter.notifyDataSetChanged()
    }

    private fun minusCart(item: FreshGoodsBean) {
        // Goods with goodsState "0" ignore the minus button.
        if("0" == item.goodsState.toString()){
            return
        }
        if (item.isMultiSpec == 0) {
            // At the minimum quantity, the user must confirm a full removal, because decrementing
            // would go below buyMinNum. For example, buyMinNum 3 and count 3 open the dialog.
            if (item.count == item.buyMinNum) {
                mRemoveCartItemDialog.setTitle("删除确认")
                mRemoveCartItemDialog.setContent("确定删除选中商品吗？")
                mRemoveCartItemDialog.setContentGravity()
                mRemoveCartItemDialog.setSureText("确定")
                mRemoveCartItemDialog.show()
                mRemoveCartItemDialog.setOnSureListener(object: CommonDialog.OnSureListener {
                    override fun onOK() {
                        mFreshBottomListView?.removeCartFresh(arrayListOf(item.skuId), arrayListOf(item.objectId.toString())) {
                            mFreshCartList = it
                            notifyItemChanged()
                        }
                    }

                })

            } else {
                // Decrements by one batch: count 5 with batchNumber 2 is sent as 3.
                mFreshBottomListView?.updateFreshCart(
                    item.skuId,
                    item.objectId.toString(),
                    item.count - item.batchNumber
                ) {
                    mFreshCartList = it
                    notifyItemChanged()
                }
            }
        } else {
            // Multi-spec goods cannot be decremented from the list and only show a toast.
            YGToast.showToast(mActivity, getString(R.string.str_mul_sku_minus))
        }
    }

    private fun addCart(item: FreshGoodsBean, view: View) {

        if("0" == item.goodsState.toString()){
            return
        }

        // The restricted-area check is done here only for single-spec goods. Multi-spec goods are
        // checked per chosen SKU in the spec popup.
        if (item.inRefuseArea == 1 && item.isMultiSpec == 0) {
            showRefuseAreaDialog(item.inRefuseAreaTips)
            return
        }


        mFreshBottomListView?.let {
            // A false result from checkOrderLimit stops the add.
            if (!it.checkOrderLimit(item.orderLimit)) {
                return
            }
        }

        //单次购买数量上限为99999
        val orderMaxNum = 99999
        // The limit is capped, so a buyMaxNum of 200000 becomes 99999.
        val buyMaxNum = Math.min(item.buyMaxNum, orderMaxNum)

        if (item.buyMinNum > item.stockNum) {
            YGToast.showToast(mActivity, "库存不足")
        } else if (item.count >= buyMaxNum || (item.count > 0 && item.count + item.batchNumber > buyMaxNum)) {
            YGToast.showToast(mActivity, "最大购买量为" + buyMaxNum)
        } else {
            // This compares the uncapped buyMaxNum.
            if (item.buyMinNum > item.buyMaxNum) {
                YGToast.showToast(mActivity, "数据异常，最小购买量" + item.buyMinNum + "大于最大购买量" + item.buyMaxNum)
            } else if (item.stockNum == 0) {
                YGToast.showToast(mActivity, "库存不足")
            } else {
                // The first add uses buyMinNum and later adds use batchNumber. For example, stock
                // 10, count 8 and batch 3 give 11, so the add is refused for stock.
                if (item.count == 0) {
                    if (item.buyMinNum > item.stockNum) {
                        YGToast.showToast(mActivity, "库存不足")
                    } else {
                        addItemCart(item, view, item.buyMinNum)
                    }
                } else if (item.count >= item.stockNum || item.count + item.batchNumber > item.stockNum) {
                    YGToast.showToast(mActivity, "库存不足")
                } else {
                    addItemCart(item, view, item.batchNumber)
                }
            }
        }
    }

    private fun addItemCart(item: FreshGoodsBean, view: View, count: Int) {
        // Multi-spec goods open the spec popup, and the computed count is not used.
        if (item.isMultiSpec == 1) {
            showMulPop(item, view)
        } else {
            mFreshBottomListView?.addCart(
                count,
                item.skuId,
                item.orderType,
                item.objectId,
                item.activityId.toString(),
                view
            ) {
                // The bottom view returns the updated cart, which is stored before the host is
                // asked to refresh.
                mFreshCartList = it
                notifyItemChanged()
            }
        }
    }

    // Asks the host activity to refresh its cart and does not touch the adapter directly.
    internal fun notifyItemChanged(){
        if (activity is HealthLivingActivity) {
            (activity as HealthLivingActivity).refreshCartList()
        }else if(activity is HealthLivingListActivity){
            (activity as HealthLivingListActivity).refreshCartList()
        }
    }
    private fun showMulPop(item: FreshGoodsBean, view: View) {
        // The popup is created once. Its data, cart list and callback are reset on every open.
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
        mGoodsSpecPopup?.setCartList(mFreshCartList?.toMutableList())
        mGoodsSpecPopup?.setOnSpecCallBack(object : GoodsSpecPopup.OnSpecCallBack {
            override fun onSelectSku(currentSku: CurSku, modelType: Int) {

            }

            override fun onGoodsSpecOK(currentSku: CurSku, buyCount: Int) {
                // The restricted-area check is applied to the SKU chosen in the popup.
                if (currentSku.inRefuseArea == 1) {
                    showRefuseAreaDialog(currentSku.inRefuseAreaTips)
                    return
                }
                // The chosen SKU id and buyCount come from the popup, while orderType, objectId
                // and activityId come from the list item.
                mFreshBottomListView?.addCart(
                    buyCount,
                    currentSku.id,
                    item.orderType,
                    item.objectId,
                    item.activityId.toString(),
                    view
                ) {
                    mFreshCartList = it
                    notifyItemChanged()
                }
            }
        })
        mGoodsSpecPopup?.show(refreshLayout)
    }

    override fun loadData() {
        // 获取有效的商品列表
        mFreshCartList = mFreshBottomListView?.getEffectiveList()
        viewModel.getSpuListByHealthLiving(mNext, mGcId1, mGcId2, mSortType)
    }

    private fun lazyLoad() {
        initData()
        loadData()
    }


    // Restarts at page 1 with an empty cursor. The refresh indicator closes after 200 ms whether
    // or not the response has arrived.
    override fun onRefresh() {
        mNext = ""
        mPage = 1
        loadData()
        mRefresh.finishRefresh(200)
    }

    // Keeps mNext and mPage, so the request continues from the stored cursor.
    override fun onLoadMore() {
        mRefresh.finishLoadMore(200)
        loadData()
    }


    fun setSortType(sortType: Int){
        mSortType = sortType
        onRefresh()
    }


    override fun onResume() {
        super.onResume()
        // Forwards the fragment's resume and pause to the popup, if one exists.
        mGoodsSpecPopup?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mGoodsSpecPopup?.onPause()
    }

    private fun showRefuseAreaDialog(content: String?) {
        // A new dialog is built for every notice.
        val mSingleButtonDialog = SingleButtonDialog(mActivity)
        mSingleButtonDialog.setTitle("提示")
        mSingleButtonDialog.setContent(content)
        mSingleButtonDialog.setButton("知道了")
        mSingleButtonDialog.setButtonListener {
            mSingleButtonDialog.dismiss()
        }
        mSingleButtonDialog.show()
    }

    companion object{
        /**
         * The argument keys here must match the ones initData reads: "category" and "gcId2".
         */
        fun newInstance(category: HealthLivingCategoryList?, gcId2: String? = ""): HealthLivingFragment {
            val fragment =
                HealthLivingFragment()
            val bundle = Bundle()
            bundle.putSerializable("category", category)
            bundle.putString("gcId2", gcId2)
            fragment.arguments = bundle
            return fragment
        }
    }}
