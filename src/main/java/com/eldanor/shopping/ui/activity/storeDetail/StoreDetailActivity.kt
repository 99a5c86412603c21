/*
 * Shows one store's header (logo, name, goods count, chat button) above a two-column grid of the
 * store's goods, loaded page by page through the view model. initData reads storeNo from the
 * intent, requests the store detail and the first goods page, and observes both results. The goods
 * observer replaces or appends rows depending on mPage, then advances mPage and turns load-more on
 * while pages remain. The sort controls reset mPage to 1 and request again with a new sortOrder.
 * onLoadMore repeats the request with the current sortOrder and the already advanced mPage.
 */
package com.eldanor.shopping.ui.activity.storeDetail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.utils.YGToast
import com.eldanor.module_im.IMUtils
import com.eldanor.router.service.user.YGUserService
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.StoreGoodsAdapter
import com.eldanor.shopping.bean.StoreDetail
import com.eldanor.shopping.bean.StoreGoods


import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.databinding.ActivityStoreDetailBinding
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.utils.SpaceItemDecoration

@Route(path = "/shopping/storeDetail")
class StoreDetailActivity : BaseRefreshMoreActivity<StoreDetailViewModel, ActivityStoreDetailBinding>(),
    View.OnClickListener {

    /**
     * Taken from the "storeNo" intent extra and passed unchanged to every detail and goods
     * request; it stays null if the extra is missing.
     */
    private var storeNo: String? = null

    private var sortState: Int = 0//0 什么都不点击 1 销量升序  2 销量降序  3 价格升序 4 价格降序
    /**
     * The sort key sent with each goods request; the empty string is used for the unsorted
     * "comprehensive" order and is the starting value.
     */
    private var sortOrder: String = ""

    /**
     * A single adapter instance, attached to the RecyclerView in initView and filled by the goods
     * observer in initData.
     */
    private val storeGoodsAdapter: StoreGoodsAdapter by lazy { StoreGoodsAdapter() }

    override fun initData() {
        mBinding?.apply {
            // Exposes the view model to the layout's data binding variables.
            viewModel = this@StoreDetailActivity.viewModel
        }
        val bundle = intent.extras
        bundle?.apply {
            storeNo = getString("storeNo")
        }

        viewModel.getStoreDetail(storeNo)

        // The logo is drawn with a corner radius of 8. The goods count is shown only when
        // saleGoodsTotal is above zero; otherwise it is made INVISIBLE, so it keeps its space in
        // the layout.
        viewModel.storeDetail.observe(this, Observer {
            val data = it as StoreDetail
            GlideUtils.loadRoundImageRadius(this, data.storeLogo, findViewById(R.id.store_logo_img), 8)
            findViewById<TextView>(R.id.store_name_tv).text = data.storeName
            if (data.saleGoodsTotal > 0) {
                findViewById<TextView>(R.id.store_goods_count_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.store_goods_count_tv).text =
                    StringBuilder().append("商品  ").append(data.saleGoodsTotal).toString()
            } else {
                findViewById<TextView>(R.id.store_goods_count_tv).visibility = View.INVISIBLE
            }

            // Hides the chat button when the logged-in user's id equals the store's memberId, so
            // owners cannot message their own store.
            if (YGUserService.getUser(mActivity) != null && data.memberId == YGUserService.getUser(mActivity)!!.id
            ) {
                findViewById<TextView>(R.id.send_message_tv).visibility = View.GONE
            }
        })

        // The first request uses the empty sortOrder and the current mPage; the result arrives
        // through the storeGoods observer below.
        viewModel.getStoreGoods(storeNo,sortOrder,mPage)
        viewModel.storeGoods.observe(this, Observer {
            val data = it as StoreGoods
            // Page 1 replaces the list, for example after a sort change, while later pages are
            // appended. Example: with totalPage 3, loading page 1 sets mPage to 2, so load-more is
            // enabled; loading page 3 sets mPage to 4, so load-more is disabled.
            if (mPage == 1) {
                storeGoodsAdapter.setNewInstance(data.records.toMutableList())
            } else {
                storeGoodsAdapter.addData(data.records)
            }
            mPage++
            if (mPage <= data.totalPage) {
                mRefresh.setEnableLoadMore(true)
            } else {
                mRefresh.setEnableLoadMore(false)
            }
        })
    }

    override fun initView(bundle: Bundle?) {
        setToolBar("店铺首页", true)
        mToolbar?.setMainTitleColor(ContextCompat.getColor(this, R.color.color_333))
        mToolbar?.setRightTitleDrawable(R.mipmap.ic_product_share)
        mToolbar?.setRightTitleClickListener(this)
        mToolbar?.findViewById<View>(R.id.txt_right_title)?.visibility = View.GONE
        // A two-column grid with 7dp spacing between items, converted to pixels.
        val layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.store_goods_rv).addItemDecoration(
            SpaceItemDecoration(YGUtils.dp2px(this, 7f), 0)
        )
        bindRecyclerView(
            findViewById(R.id.refreshLayout),
            findViewById(R.id.store_goods_rv),
            layoutManager,
            storeGoodsAdapter as BaseQuickAdapter<*, BaseViewHolder>
        )
        // Pull-to-refresh stays off, and load-more stays off until the goods observer finds that
        // more pages remain.
        mRefresh.setEnableRefresh(false)
        mRefresh.setEnableLoadMore(false)
        mRefresh.setEnableAutoLoadMore(true)
        findViewById<TextView>(R.id.send_message_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.comprehensive_tv).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.sale_layout).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.price_layout).setOnClickListener(this)

    }

    override fun layoutId(): Int {
        return R.layout.activity_store_detail
    }

    override fun onLoadMore() {
        // mPage already points at the next page, because the observer incremented it after the
        // last load.
        viewModel.getStoreGoods(storeNo,sortOrder,mPage)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txt_right_title -> {
                //分享
                YGToast.showToast(this, "正在开发中...", 0)
            }
            R.id.send_message_tv -> {
                // Opens a private chat with the store owner using the cached store detail; nothing
                // happens if the detail has not loaded yet. If not logged in to IM, it only
                // attempts to reconnect.
                if (IMUtils.isLogin) {
                    viewModel.storeDetail.value?.let {
                        IMUtils.startPrivateChat(this, it.memberId, it.storeName)
                    }
                } else {
                    IMUtils.reConnect(this)
                }
            }
            R.id.comprehensive_tv -> {
                //综合
                if (sortState == 0) {
                    // If the default order is already active, nothing is reloaded.
                    return
                }
                // Resetting the page to 1 makes the observer replace the list instead of appending
                // to it, and clearing the no-more-data flag lets paging start again from the top.
                mPage = 1
                mRefresh.setNoMoreData(false)
                findViewById<RecyclerView>(R.id.store_goods_rv).scrollToPosition(0)
                findViewById<TextView>(R.id.comprehensive_tv).setTextColor(
                    resources.getColor(R.color.color_e53)
                )
                findViewById<TextView>(R.id.sale_tv).setTextColor(resources.getColor(R.color.color_999))
                findViewById<ImageView>(R.id.sale_img).setImageResource(R.mipmap.ic_sort_normal)
                findViewById<TextView>(R.id.price_tv).setTextColor(resources.getColor(R.color.color_999))
                findViewById<ImageView>(R.id.price_img).setImageResource(R.mipmap.ic_sort_normal)

                sortState = 0
                sortOrder = ""
                viewModel.getStoreGoods(storeNo, sortOrder, mPage)
            }
            R.id.sale_layout -> {
                mPage = 1
                mRefresh.setNoMoreData(false)
                findViewById<RecyclerView>(R.id.store_goods_rv).scrollToPosition(0)
                findViewById<TextView>(R.id.comprehensive_tv).setTextColor(
                    resources.getColor(R.color.color_999)
                )
                findViewById<TextView>(R.id.sale_tv).setTextColor(resources.getColor(R.color.color_e53))
                findViewById<TextView>(R.id.price_tv).setTextColor(resources.getColor(R.color.color_999))
                findViewById<ImageView>(R.id.price_img).setImageResource(R.mipmap.ic_sort_normal)

                // Clicking sales from state 1 switches to descending (state 2). Clicking it from
                // any other state, including 2, selects ascending (state 1), so repeated clicks
                // alternate between ascending and descending.
                if (sortState == 1) {
                    findViewById<ImageView>(R.id.sale_img).setImageResource(R.mipmap.ic_sort_desc)
                    sortState = 2
                    sortOrder = "goodsSaleNum_DESC"
                    viewModel.getStoreGoods(storeNo, sortOrder, mPage)
                } else {
                    findViewById<ImageView>(R.id.sale_img).setImageResource(R.mipmap.ic_sort_asce)
                    sortState = 1
                    sortOrder = "goodsSaleNum_ASC"
                    viewModel.getStoreGoods(storeNo, sortOrder, mPage)
                }
            }
            R.id.price_layout -> {
                mPage = 1
                mRefresh.setNoMoreData(false)
                findViewById<RecyclerView>(R.id.store_goods_rv).scrollToPosition(0)
                findViewById<TextView>(R.id.comprehensive_tv).setTextColor(
                    resources.getColor(R.color.color_999)
                )
                findViewById<TextView>(R.id.price_tv).setTextColor(resources.getColor(R.color.color_e53))
                findViewById<TextView>(R.id.sale_tv).setTextColor(resources.getColor(R.color.color_999))
                findViewById<ImageView>(R.id.sale_img).setImageResource(R.mipmap.ic_sort_normal)

                // Works the same way as sales: clicking from state 3 switches to descending price
                // (state 4), and clicking from any other state selects ascending (state 3), while
                // the sales arrow is reset to its neutral icon.
                if (sortState == 3) {
                    findViewById<ImageView>(R.id.price_img).setImageResource(R.mipmap.ic_sort_desc)
                    sortState = 4
                    sortOrder = "goodsSaleMinPrice_DESC"
                    viewModel.getStoreGoods(storeNo, sortOrder, mPage)
                } else {
                    findViewById<ImageView>(R.id.price_img).setImageResource(R.mipmap.ic_sort_asce)
                    sortState = 3
                    sortOrder = "goodsSaleMinPrice_ASC"
                    viewModel.getStoreGoods(storeNo, sortOrder, mPage)
                }
            }
        }
    }
}
