/*
 * Shows one product's detail page as a list whose two header views, a banner and a title block,
 * sit above a list of goods images. When data is first loaded, ids from the hosting activity's
 * extras go to the view model's load call, and observers copy the returned detail into the headers
 * and the adapter. The detail is also kept in shopDetail, which the buy button reads later. A buy
 * tap turns that detail into a single-item order request and routes it, as JSON, to the
 * confirm-order screen.
 */
package com.eldanor.shopping.ui.activity.productDetails

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.eldanor.framework.base.BaseFragment
import com.eldanor.framework.utils.YGToast
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.ShoppingApplication
import com.eldanor.shopping.adapter.ProDetailImageAdapter
import com.eldanor.shopping.bean.ShopDetailBean
import com.eldanor.shopping.ui.activity.productDetails.view.HeadBannerView
import com.eldanor.shopping.ui.activity.productDetails.view.HeadTitleViewIntensive
import com.eldanor.widget.bean.GoodsInfosBean
import com.eldanor.widget.bean.ReqConfirmOrderBean
import com.eldanor.widget.bean.StoreGoodsInfosBean

import com.app.shopping.databinding.ProductDetailIntensiveBinding
import com.app.shopping.ui.activity.productDetails.helper.DetailHelper
import com.app.common.StringUtils
import lib.common.account.AccountUtils

import kotlinx.android.synthetic.main.product_detail_intensive.*

class ProductDetailFragmentIntensive : BaseFragment<ProductDetailsViewModel, ProductDetailIntensiveBinding>() {

    // Created on first use; the header views below are added to this adapter, so they scroll with
    // the image rows.
    private val mAdapter by lazy { ProDetailImageAdapter() }

    private var headBannerView: HeadBannerView? = null

    private var headTitleView: HeadTitleViewIntensive? = null

    var shopDetail: ShopDetailBean? = null

    var helper: DetailHelper? = null

    override fun initView(savedInstanceState: Bundle?) {
        //初始化
        smartRefreshLayout.s(false)
        smartRefreshLayout.A = false

        // Both are locals captured by the listener, so the running total restarts at 0 whenever
        // initView runs.
        var fromHeight = 600f
        var fromAlpha = 0
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // accumulated scroll offset, kept within the fade height
                fromAlpha = (fromAlpha + dy).coerceIn(0, fromHeight.toInt())
            }
        })
        bt_buy.setOnClickListener(this)

        recyclerView.layoutManager = LinearLayoutManager(context!!)
        recyclerView.adapter = mAdapter
        //头视图
        if (null == headBannerView) {
            // Inflated with the list as parent only for layout params, since attaching is left to
            // the adapter.
            headBannerView = LayoutInflater.from(mActivity).inflate(
                R.layout.include_shop_detail_banner,
                recyclerView,
                false
            ) as HeadBannerView
            // Added before the title view, so the banner ends up as the topmost header.
            mAdapter.addHeaderView(headBannerView!!)
        }
        if (null == headTitleView) {
            headTitleView = LayoutInflater.from(mActivity).inflate(
                R.layout.include_shop_detail_title_in,
                recyclerView, false
            ) as HeadTitleViewIntensive
            mAdapter.addHeaderView(headTitleView!!)
        }
    }

    override fun layoutId(): Int {
        return R.layout.product_detail_intensive
    }

    override fun lazyLoadData() {

        super.lazyLoadData()

        var orderId: String? = null
        var orderType: String? = null
        var spuId: String? = null
        var objectId: String? = null
        var skuId: String? = null

        // Binds the view model to the layout before any data arrives.
        mBinding?.let {
            it.viewModel = viewModel
        }
        activity?.intent?.extras?.let {
            // The extra named objectId is stored in orderId, and the extra named activityId is
            // stored in objectId; the load call below and its defaults follow that naming.
            orderId = it.getString("objectId")
        }
        activity?.intent?.extras?.let {
            objectId = it.getString("activityId")
        }
        activity?.intent?.extras?.let {
            orderType = it.getString("orderType")
        }
        activity?.intent?.extras?.let {
            spuId = it.getString("spuId")
        }
        activity?.intent?.extras?.let {
            skuId = it.getString("skuId")
        }

        // missing extras fall back to default ids
        if (StringUtils.isEmpty(orderId)) orderId = "0"
        // For example, with no spuId extra, spuId becomes "0" and is still passed to the load
        // call.
        if (StringUtils.isEmpty(objectId)) objectId = "0"
        if (StringUtils.isEmpty(orderType)) orderType = "15"
        if (StringUtils.isEmpty(spuId)) spuId = "0"
        if (StringUtils.isEmpty(skuId)) skuId = "0"

        // After the defaults above every argument is non-null, and any exception thrown by the
        // load call is only logged.
        try {
            viewModel.loadShopDetail(
                spuId!!, orderType!!,
                orderId!!, objectId!!
            )
        } catch (e: Exception) {
            Log.e("Log====", "====空指针异常")
        }


        // Uses the fragment as lifecycle owner and keeps the detail in shopDetail for the buy
        // handler, so a buy tap before this runs does nothing.
        viewModel.shopDetailData.observe(this, androidx.lifecycle.Observer {

            shopDetail = it
            //下单参数
            headBannerView?.loadData(it.bannerUrl)
            mAdapter.setNewData(it.goodsImgUrl)
            mAdapter.notifyDataSetChanged()

            headTitleView?.setData(it)


        })


        viewModel.commentData.observe(this, androidx.lifecycle.Observer {
            // Shows the comment count in parentheses, so 12 is shown as (12).
            headTitleView?.tvScore!!.text = "(${it.goodsCommentResListCount})"

        })

    }


    override fun onClick(v: View?) {
        super.onClick(v)
        // Checks run in this order: click allowed, logged in, detail and title header present, and
        // goods still on sale.
        if (!ShoppingApplication.isClickAllowed(mActivity))
            return
        when (v?.id) {
            R.id.bt_buy -> {

                if (!AccountUtils.checkLogin(mActivity))
                    return

                shopDetail?.let {

                    headTitleView?.let {

                        // A goodsState of 0 shows a toast and stops before any order is built.
                        if (shopDetail!!.goodsState == 0) {
                            YGToast.showToast(mActivity, "商品已下架", Toast.LENGTH_SHORT)
                            return
                        }

                        //初始化各种数，参数设为1
                        if (shopDetail!!.buyMinNum <= 0) {
                            shopDetail!!.buyMinNum = 1
                        }
                        var ssNo = shopDetail!!.storeNo
                        var goods: GoodsInfosBean = GoodsInfosBean(
                            "${shopDetail!!.id}",
                            "${shopDetail!!.defaultSkuId}", shopDetail!!.buyMinNum.toInt(),
                            shopDetail!!.orderType, shopDetail!!.objectId, shopDetail!!.activityId
                        )

                        // The request nests one goods item inside one store entry, using the
                        // detail's default SKU as the only line.
                        var goodsInfosBean: Array<GoodsInfosBean> = arrayOf(goods)
                        var storeGood: StoreGoodsInfosBean =
                            StoreGoodsInfosBean(ssNo, (goodsInfosBean.toMutableList()))
                        val bean = arrayOf(storeGood)
                        val submitOrderReq = ReqConfirmOrderBean(
                            shopDetail!!.orderType, shopDetail!!.activityId,
                            shopDetail!!.objectId, (bean.toMutableList())
                        )

                        // The confirm-order screen receives the request and the store address as
                        // JSON strings, plus the title header's sendType.
                        val bundle = Bundle()
                        bundle.putString("data", Gson().toJson(submitOrderReq))
                        bundle.putString("address", Gson().toJson(shopDetail!!.storeAdress))
                        bundle.putInt("type", headTitleView!!.sendType)

                        YGRouterManager.getInstance(mActivity)
                            .navigateUrl("/shopping/confirmOrder", bundle)

                    }
                }


            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    override fun onPause() {
        super.onPause()
        // Pauses the banner while the page is hidden; onResume restarts it.
        headBannerView?.pause()
    }

    override fun onResume() {
        super.onResume()
        headBannerView?.resume()
    }


}
