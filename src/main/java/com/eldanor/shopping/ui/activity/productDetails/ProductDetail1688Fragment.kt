/*
 * Shows a product detail page: it reads product ids from the host activity's intent extras, fills
 * in defaults, asks ProductDetailsViewModel for the goods detail and hands its shopDetail,
 * specData and loadState LiveData to separate observer classes. A RecyclerView shows a banner
 * header and a price-title header above the image rows. The store, customer-service and buy taps
 * do nothing until shopDetail holds a value. Buying either orders one piece directly or goes
 * through a spec popup, and both paths end in navigateToConfirmOrder, which routes to the
 * confirm-order page with the order as JSON.
 */
package com.eldanor.shopping.ui.activity.productDetails

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.eldanor.framework.base.BaseFragment
import com.eldanor.framework.logs.YGLog
import com.eldanor.module_im.IMUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.ShoppingApplication
import com.eldanor.shopping.adapter.ProDetailImageAdapter
import com.eldanor.shopping.ui.activity.productDetails.view.HeadBannerView
import com.eldanor.shopping.ui.activity.productDetails.view.HeadTitleViewIntensive
import com.eldanor.widget.bean.CurSku
import com.eldanor.widget.bean.GoodsInfosBean
import com.eldanor.widget.bean.ReqConfirmOrderBean
import com.eldanor.widget.bean.StoreGoodsInfosBean
import com.eldanor.widget.views.popup.GoodsSpecPopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.rong.imlib.model.Conversation
import app.core.utils.StringUtils
import app.core.event.click.ClickUtils
import app.core.shopping.databinding.ProductDetail1688Binding
import app.core.shopping.ui.activity.productdetails.LoadStateObserver
import app.core.shopping.ui.activity.productdetails.ProductScrollListener
import app.core.shopping.ui.activity.productdetails.ShopDetailObserver
import app.core.shopping.ui.activity.productdetails.SpecDataObserver
import app.core.shopping.ui.activity.productdetails.helper.ProductDetailHelper
import kotlin.jvm.internal.Ref

//意向性详情页面
class ProductDetail1688Fragment : BaseFragment<ProductDetailsViewModel, ProductDetail1688Binding>() {
    private var spuId: String? = null//商品Id
    /**
     * The spec popup's callback overwrites this with the chosen sku before ordering, so the next
     * popup opens on that sku.
     */
    private var skuId: String? = null//规格id
    /**
     * Both this and objectId become "0" when missing, and both are passed on to the detail
     * request, the chat message and the confirm-order request.
     */
    var activityId: String? = null//活动Id
    var objectId: String? = null//推荐再买
    private lateinit var headBannerView: HeadBannerView//头部轮播图
    private lateinit var headTitleView: HeadTitleViewIntensive//头部价格标题
    private var goodsSpecPopup: GoodsSpecPopup? = null//选规格弹窗
    private var helper: ProductDetailHelper? = null
    private var count: Int? = 0 //1:直接购买1件 2：直接接着第一件商品已经加购的数量  默认：count=0
    /**
     * The starting 1 is overwritten in lazyLoadData: a missing or non-numeric "orderType" extra
     * gives 11. It is sent as a string to getGoodDetail and the popup, and as an Int in the order
     * beans.
     */
    private var orderType: Int? = 1 //11:商城，21：活动（促销、秒杀），33：优惠券，63：礼包，43：拼团

    /**
     * It lives as long as the fragment, so the headers added to it in initView stay attached
     * across view recreation.
     */
    private val adapter: ProDetailImageAdapter by lazy {
        ProDetailImageAdapter()
    }
    /**
     * It is reused on every order and cleared first, so each confirm-order request carries exactly
     * one store entry.
     */
    private val storeGoodsList: MutableList<StoreGoodsInfosBean> by lazy {
        arrayListOf()
    }

    override fun layoutId(): Int {
        return R.layout.product_detail_1688
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).s(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).A = false

        requireView().findViewById<FrameLayout>(R.id.store_layout).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.customer_service_layout).setOnClickListener(
            this)
        requireView().findViewById<TextView>(R.id.buy_tv).setOnClickListener(this)

        // The listener gets a mutable holder starting at 0 instead of a copied Int, so the scroll
        // offset it keeps can change between callbacks.
        val scrollY = Ref.IntRef()
        scrollY.element = 0
        requireView().findViewById<RecyclerView>(R.id.product_recycler).addOnScrollListener(ProductScrollListener(
            this,
            scrollY,
            600f))

        // The layout manager is set before the adapter is attached in the next block.
        requireView().findViewById<RecyclerView>(R.id.product_recycler).let {
            it.layoutManager = LinearLayoutManager(requireContext())
        }
        requireView().findViewById<RecyclerView>(R.id.product_recycler).let { rv ->
            rv.adapter = adapter
            //头部banner
            if (!::headBannerView.isInitialized) {
                // It is inflated against the list with attachToRoot false, because the adapter
                // places it as a header. The isInitialized guard keeps a recreated view from
                // adding a second copy.
                headBannerView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.include_shop_detail_banner,
                        requireView().findViewById<RecyclerView>(R.id.product_recycler),
                        false) as HeadBannerView
                adapter.addHeaderView(headBannerView)
            }
            //头部价格标题
            if (!::headTitleView.isInitialized) {
                headTitleView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.include_shop_detail_title_in,
                        requireView().findViewById<RecyclerView>(R.id.product_recycler),
                        false) as HeadTitleViewIntensive
                // It is added after the banner, so the price title appears under it.
                adapter.addHeaderView(headTitleView)
                headTitleView.setSendTypeVisibility(View.GONE)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mBinding?.apply {
            viewModel
        }
        // The extras are read from the activity's intent, not from the fragment's arguments.
        viewModel.run {
            // If any read throws, the fields read before it keep their new values and the rest
            // keep their old ones. A non-numeric orderType gives null, which is reset to 11 below.
            try {
                spuId = activity?.intent?.extras?.getString("spuId")
                activityId = activity?.intent?.extras?.getString("activityId")
                skuId = activity?.intent?.extras?.getString("skuId")
                objectId = activity?.intent?.extras?.getString("objectId")
                count = activity?.intent?.extras?.getInt("count", 0)
                orderType = activity?.intent?.extras?.getString("orderType")?.toIntOrNull()
            } catch (e: Exception) {
                Log.e("Log====", "====productDetail 16空指针异常")
            }
            //如果参数少传,默认值处理
            if (StringUtils.isEmpty(spuId)) {
                // Missing ids fall back to "0", so the request below and the later order beans
                // always get a value.
                spuId = "0"
            }
            if (StringUtils.isEmpty(skuId)) {
                skuId = "0"
            }
            if (orderType == null) {
                orderType = 11
            }
            if (StringUtils.isEmpty(objectId)) {
                objectId = "0"
            }
            if (StringUtils.isEmpty(activityId)) {
                activityId = "0"
            }
            if (count == null) {
                count = 0
            }
            //请求商品详情
            if (!StringUtils.isEmpty(spuId)) {
                // orderType is passed as text, for example 11 becomes "11".
                getGoodDetail(spuId!!, orderType.toString(), objectId!!, activityId!!)
            } else {
                YGLog.w("商品spuId错误", 4)
            }
            // The observers are registered after the request is started. LiveData gives each
            // observer the latest value, so a result that arrives first is still delivered.
            shopDetail.observe(this@ProductDetail1688Fragment, ShopDetailObserver(this@ProductDetail1688Fragment))
            specData.observe(this@ProductDetail1688Fragment, SpecDataObserver(this@ProductDetail1688Fragment))
            loadState.observe(this@ProductDetail1688Fragment, LoadStateObserver(this@ProductDetail1688Fragment))
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.store_layout -> {//店铺
                // It opens the store page for the loaded goods' storeNo.
                if (viewModel.shopDetail.value != null) {
                    val bundle = Bundle()
                    bundle.putString("storeNo", viewModel.shopDetail.value!!.storeNo)
                    YGRouterManager.from(mActivity).navigateUrl("/shopping/storeDetail", bundle)
                }
            }
            R.id.customer_service_layout -> {//客服
                if ((viewModel?.shopDetail?.value != null)) {
                    // When IM is not connected the tap does nothing. When it is, a private chat
                    // with the store's memberId is opened, and then a goods card with the ids,
                    // names, prices and current sku is sent.
                    if (IMUtils.isConnected) {
                        IMUtils.startConversation(
                            mActivity,
                            Conversation.ConversationType.PRIVATE, viewModel?.shopDetail?.value!!.memberId,
                            viewModel?.shopDetail?.value!!.storeName
                        )
                        IMUtils.sendGoodsMessage(
                            viewModel?.shopDetail?.value!!.goodsName, viewModel?.shopDetail?.value!!.goodsDesc,
                            viewModel?.shopDetail?.value!!.goodsImageUrl, viewModel?.shopDetail?.value!!.id.toString(),
                            viewModel?.shopDetail?.value!!.goodsMarketPrice.toString(),
                            viewModel?.shopDetail?.value!!.goodsSaleMinPrice.toString(),
                            viewModel?.shopDetail?.value!!.storeName, skuId!!, orderType.toString(),
                            objectId.toString(), activityId.toString(),
                            "",
                            Conversation.ConversationType.PRIVATE,
                            (viewModel?.shopDetail?.value!!.memberId)

                        )
                    }
                }
            }
            R.id.buy_tv -> {//立即购买
                // A user who is not logged in is stopped before the click time is recorded.
                if (!ShoppingApplication.checkLogin(mActivity)) {
                    return
                }
                // ignore a second click within 600 ms
                val currentTimeMillis = System.currentTimeMillis()
                // The last click time is shared through ClickUtils and updated even for ignored
                // clicks. Taps at 1000, 1500 and 2000 ms are each 500 ms apart, so only the first
                // one goes through.
                val isFastClick = currentTimeMillis - ClickUtils.lastClickTime <= 600L
                ClickUtils.lastClickTime = currentTimeMillis
                if (isFastClick) {
                    return
                }

                if ((viewModel?.shopDetail?.value != null)) {
                    // Single-spec goods (isMultiSpec == 0) skip spec selection and order one
                    // piece. Otherwise the spec popup, made on the first such tap, is shown, and
                    // the sku and count picked in it are ordered.
                    if (viewModel.shopDetail.value!!.isMultiSpec == 0) {
                        navigateToConfirmOrder(1)
                    } else {
                        // Later taps reuse the popup, refreshing its data and replacing its
                        // callback.
                        val popup = goodsSpecPopup ?: GoodsSpecPopup(mActivity).also { goodsSpecPopup = it }
                        popup.setData(spuId!!, skuId!!, orderType.toString(), objectId, activityId)
                        popup.setOnSpecCallBack(object : GoodsSpecPopup.OnSpecCallBack {
                            override fun onGoodsSpecOK(currentSku: CurSku, buyCount: Int) {
                                // The chosen sku is stored before navigating, because
                                // navigateToConfirmOrder reads skuId.
                                skuId = currentSku.id
                                navigateToConfirmOrder(buyCount)
                            }

                            override fun onSelectSku(currentSku: CurSku, modelType: Int) {
                            }
                        })
                        popup.show(requireView())
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if (::headBannerView.isInitialized) {
            // It stops the banner turning while the page is paused. The guard covers a pause
            // before initView has made the banner.
            headBannerView.stopTurning()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::headBannerView.isInitialized) {
            // It restarts the banner on resume, the counterpart of onPause.
            headBannerView.startTurning()
        }
    }

    /**
     * 跳转确认订单
     */
    fun navigateToConfirmOrder(buy_num: Int) {
        // Login and shopDetail are checked again here because the popup callback calls this
        // directly.
        if (!ShoppingApplication.checkLogin(mActivity)) {
            return
        }
        if ((viewModel?.shopDetail?.value == null)) {
            return
        }
        // Without this clear, each repeated purchase would add another store entry.
        storeGoodsList.clear()
        var mutableList: MutableList<GoodsInfosBean> = mutableListOf()
        mutableList.apply {
            // It builds one goods line for the current spu and sku with the requested quantity,
            // for example buy_num 1 from a single-spec tap or the popup's count.
            this.add(GoodsInfosBean(
                spuId!!,
                skuId!!,//sku的Id
                buy_num,
                orderType!!,
                objectId!!,
                activityId!!
            ))
        }

        // The goods line is grouped under the loaded store's storeNo.
        val dependentOrderBean = StoreGoodsInfosBean(
            viewModel?.shopDetail?.value!!.storeNo,
            mutableList
        )
        storeGoodsList?.add(dependentOrderBean)

        // The request carries orderType, activityId, objectId and the one-store list, and ends
        // with two empty strings.
        val confirmOrderParamsBean = ReqConfirmOrderBean(
            orderType!!,
            activityId,
            objectId,
            storeGoodsList!!,
            "", ""
        )
        val bundle: Bundle = Bundle().apply {
            // Gson serializes the request into the "data" string extra that the confirm-order
            // route receives.
            this.putString("data", Gson().toJson(confirmOrderParamsBean))
        }

        YGRouterManager.from(mActivity).navigateUrl("/shopping/confirmOrder", bundle)
    }
}
