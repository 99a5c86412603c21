package com.eldanor.shopping.ui.activity.productDetails

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.eldanor.framework.base.BaseFragment
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.ProductDetailAdapter
import com.eldanor.shopping.bean.ProductDetailBean
import com.eldanor.shopping.bean.ShopDetailBeanV2
import com.eldanor.shopping.databinding.ProductDetailNew1Binding
import com.eldanor.shopping.ui.activity.productDetails.view.ProductDetailBottomView
import com.eldanor.shopping.ui.dialog.CouponDialog
import com.eldanor.widget.bean.CurSku
import com.eldanor.widget.bean.GoodsInfosBean
import com.eldanor.widget.bean.ReqConfirmOrderBean
import com.eldanor.widget.bean.ShopDetailStoreBean
import com.eldanor.widget.bean.StoreGoodsInfosBean
import com.eldanor.widget.ui.ImageShowActivity
import com.eldanor.widget.views.FreshBottomStatisticsView
import com.eldanor.widget.views.popup.GoodsSpecPopup
import com.google.gson.Gson

/**
 * The goods detail of normal and group goods: the goods named by the intent in ProductDetailAdapter's
 * rows (banner with its buyers, title, comments, detail pictures) over the bottom bar, which adds it to
 * the cart, buys it now (to the confirm-order screen) or, for a group goods, opens a group.
 */
class ProductDetailFragment : BaseFragment<ProductDetailsViewModel, ProductDetailNew1Binding>(),
    ProductDetailBottomView.OnBottomViewListener, ProductDetailAdapter.OnCallListener,
    ProductDetailAdapter.OnCountDownTimerAdapterListener {

    var shopDetailBean: ShopDetailBeanV2? = null
    val mShopDetailBean: ShopDetailBeanV2? get() = shopDetailBean
    val mShopStoreInfoBean: ShopDetailStoreBean? get() = viewModel.storeInfo.value
    private var bottomView: ProductDetailBottomView? = null
    private var mAdapter: ProductDetailAdapter? = null
    private var couponDialog: CouponDialog? = null
    private var specPopup: GoodsSpecPopup? = null

    override fun layoutId(): Int = R.layout.product_detail_new_1

    override fun initView(savedInstanceState: Bundle?) {
        bottomView = requireView().findViewById(R.id.bottom_view)
        bottomView?.setonBottomCallbackListener(this)
        mAdapter = ProductDetailAdapter(mActivity, FreshBottomStatisticsView(mActivity))
        mAdapter?.setOnCallListener(this)
        mAdapter?.setOnCountDownTimerAdapterListener(this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mAdapter
        }
        viewModel.productDetailV2.observe(this) { bean ->
            shopDetailBean = bean
            val rows = arrayListOf(
                ProductDetailBean(ProductDetailAdapter.TYPE_BANNER, banners = bean.imageList.toMutableList(), detailBean = bean),
                ProductDetailBean(if (bean.orderType == 3) ProductDetailAdapter.TYPE_TITLE_SINGLE else ProductDetailAdapter.TYPE_TITLE_SECOND, detailBean = bean),
                ProductDetailBean(ProductDetailAdapter.TYPE_COMMENT, detailBean = bean)
            )
            bean.contentImageList?.forEachIndexed { i, image ->
                rows.add(ProductDetailBean(ProductDetailAdapter.TYPE_IMAGE, image = image, imagePosition = i))
            }
            mAdapter?.setData(rows)
            bottomView?.init(bean.orderType.toString(), bean)
            bottomView?.setShopDetailBean(bean)
            bottomView?.setCartCount()
            if (!bean.storeNo.isNullOrEmpty()) {
                viewModel.getStoreInfo(bean.orderType.toString(), bean.storeNo!!, bean.objectId ?: "")
            }
            viewModel.getCommentCount(bean.storeNo ?: "", bean.spuId, if (bean.orderType == 5 || bean.orderType == 6) "2" else "1")
            viewModel.getGoodsVirtualUser(bean.orderType.toString(), bean.saleNum.toString(), bean.spuId,
                bean.objectId ?: "", bean.activityId ?: "", bean.skuId)
        }
        viewModel.storeInfo.observe(this) { bottomView?.setStoreInfo(it) }
        viewModel.commentList.observe(this) { mAdapter?.updateComment(shopDetailBean, it, null, 0) }
        viewModel.virtualUser.observe(this) { mAdapter?.updateVirtualUser(it.records?.toMutableList()) }
        viewModel.couponList.observe(this) {
            couponDialog = CouponDialog(mActivity).apply {
                setData(it)
                setOnGetCouponListener(CouponClickHandler(this@ProductDetailFragment))
                show()
            }
        }
        viewModel.couponSent.observe(this) { couponDialog?.updateData() }
        // 开团成功: the confirm order of the new group, at its group price
        viewModel.createSingleBean.observe(this) { if (!it.groupId.isNullOrEmpty()) confirmOrder(it.groupId) }
    }

    override fun lazyLoadData() {
        val extras = activity?.intent?.extras
        viewModel.requestDetailV2(
            extras?.getString("spuId") ?: "", extras?.getString("orderType") ?: "",
            extras?.getString("objectId") ?: "", extras?.getString("activityId") ?: "",
            extras?.getString("skuId") ?: "", extras?.getString("shareId"), extras?.getString("shareStoreNo"),
            extras?.getString("source")
        )
        if (YGUserService.isLogin(mActivity)) viewModel.getUserCenter()
    }

    override fun onAddCart() {
        val bean = shopDetailBean ?: return
        bottomView?.addCartList(
            bean.buyMinNum, bean.skuId, bean.orderType, bean.objectId, bean.activityId,
            bean.buyMinNum, bean.buyMaxNum, bean.stockNum
        )
    }

    /** Buy now: one store entry holding this goods at its least quantity, to the confirm-order screen. */
    override fun onBuy() = confirmOrder(shopDetailBean?.objectId ?: "")

    private fun confirmOrder(objectId: String) {
        val bean = shopDetailBean ?: return
        val goods = mutableListOf(GoodsInfosBean(bean.spuId, bean.skuId, bean.buyMinNum, bean.orderType,
            objectId, bean.activityId ?: ""))
        val order = ReqConfirmOrderBean(bean.orderType, mutableListOf(StoreGoodsInfosBean(bean.storeNo ?: "", goods)))
        val bundle = Bundle()
        bundle.putString("data", Gson().toJson(order))
        bundle.putString("orderType", bean.orderType.toString())
        YGRouterManager.getInstance(mActivity).navigateUrl("/shopping/confirmOrder", bundle)
    }

    /** A sample order is bought as the goods itself, at its least quantity. */
    fun isSampleOrder() = onBuy()

    /** 0 单独购买: the goods alone; 1 我要开团: a new group of the goods, then its order. */
    override fun onSingleBuy(type: Int) {
        val bean = shopDetailBean ?: return
        if (type == 1) viewModel.createSingle(bean.activityId ?: "", bean.spuId, bean.skuId) else confirmOrder("0")
    }

    override fun onShareToBonus() {
        (activity as? ProductDetailsActivity)?.shareGoods()
    }

    override fun onCollect() {
    }

    /** The spec row: the spec picker, whose chosen sku goes into the cart at the chosen quantity. */
    override fun onSpec() {
        val bean = shopDetailBean ?: return
        val popup = specPopup ?: GoodsSpecPopup(mActivity).also { specPopup = it }
        popup.setData(bean.spuId, bean.skuId, bean.orderType.toString(), bean.objectId, bean.activityId)
        popup.setOnSpecCallBack(object : GoodsSpecPopup.OnSpecCallBack {
            override fun onGoodsSpecOK(currentSku: CurSku, buyCount: Int) {
                bottomView?.addCartList(buyCount, currentSku.id, bean.orderType, bean.objectId, bean.activityId,
                    currentSku.buyMinNum.toInt(), currentSku.buyMaxNum.toInt(), currentSku.stockNum.toInt())
            }

            override fun onSelectSku(currentSku: CurSku, modelType: Int) {
            }
        })
        popup.show(requireView())
    }

    override fun onCoupon() {
        val bean = shopDetailBean ?: return
        viewModel.getGoodsCouponList(bean.spuId, bean.skuId)
    }

    override fun onImage(position: Int) {
        ImageShowActivity.startActivity(mActivity, shopDetailBean?.contentImageList?.let { ArrayList(it) }, position)
    }

    /** The activity's time is up: the goods again, as it now stands. */
    override fun onCountDownTimerSecondTime() = lazyLoadData()

    fun getBuriedPoint(bean: ShopDetailBeanV2?): Map<String, Any?> =
        mapOf("goods_id" to bean?.spuId, "goods_name" to bean?.goodsName, "order_type" to bean?.orderType)

    fun refreshFreshCart() {
        bottomView?.setCartCount()
    }

    override fun onPause() {
        super.onPause()
        mAdapter?.stop()
    }

    override fun onResume() {
        super.onResume()
        mAdapter?.onResume()
    }

    override fun onDestroy() {
        mAdapter?.destroy()
        super.onDestroy()
    }
}
