package com.eldanor.shopping.ui.activity.productDetails

import android.os.Bundle
import android.widget.TextView
import com.eldanor.framework.base.BaseFragment
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.ShopDetailBeanV2
import com.eldanor.shopping.databinding.ProductDetailNew1Binding
import com.eldanor.shopping.ui.activity.productDetails.view.ProductDetailBottomView
import com.eldanor.widget.bean.GoodsInfosBean
import com.eldanor.widget.bean.ReqConfirmOrderBean
import com.eldanor.widget.bean.ShopDetailStoreBean
import com.eldanor.widget.bean.StoreGoodsInfosBean
import com.google.gson.Gson

/**
 * The goods detail of normal goods: loads the goods named by the intent, shows its name and price,
 * and its bottom bar adds it to the cart or buys it now (to the confirm-order screen).
 */
class ProductDetailFragment : BaseFragment<ProductDetailsViewModel, ProductDetailNew1Binding>(),
    ProductDetailBottomView.OnBottomViewListener {

    var shopDetailBean: ShopDetailBeanV2? = null
    val mShopDetailBean: ShopDetailBeanV2? get() = shopDetailBean
    val mShopStoreInfoBean: ShopDetailStoreBean? get() = viewModel.storeInfo.value
    private var bottomView: ProductDetailBottomView? = null

    override fun layoutId(): Int = R.layout.product_detail_new_1

    override fun initView(savedInstanceState: Bundle?) {
        bottomView = requireView().findViewById(R.id.bottom_view)
        bottomView?.setonBottomCallbackListener(this)
        viewModel.productDetailV2.observe(this) { bean ->
            shopDetailBean = bean
            requireView().findViewById<TextView>(R.id.tv_goods_name).text = bean.goodsName
            requireView().findViewById<TextView>(R.id.tv_goods_price).text = String.format("¥%.2f", bean.salePrice / 100.0)
            bottomView?.init(bean.orderType.toString(), bean)
            bottomView?.setShopDetailBean(bean)
            bottomView?.setCartCount()
            if (!bean.storeNo.isNullOrEmpty()) {
                viewModel.getStoreInfo(bean.orderType.toString(), bean.storeNo!!, bean.objectId ?: "")
            }
        }
        viewModel.storeInfo.observe(this) { bottomView?.setStoreInfo(it) }
    }

    override fun lazyLoadData() {
        val extras = activity?.intent?.extras
        viewModel.requestDetailV2(
            extras?.getString("spuId") ?: "", extras?.getString("orderType") ?: "",
            extras?.getString("objectId") ?: "", extras?.getString("activityId") ?: "",
            extras?.getString("skuId") ?: "", extras?.getString("shareId"), extras?.getString("shareStoreNo"),
            extras?.getString("source")
        )
    }

    override fun onAddCart() {
        val bean = shopDetailBean ?: return
        bottomView?.addCartList(
            bean.buyMinNum, bean.skuId, bean.orderType, bean.objectId, bean.activityId,
            bean.buyMinNum, bean.buyMaxNum, bean.stockNum
        )
    }

    /** Buy now: one store entry holding this goods at its least quantity, to the confirm-order screen. */
    override fun onBuy() {
        val bean = shopDetailBean ?: return
        val goods = mutableListOf(GoodsInfosBean(bean.spuId, bean.skuId, bean.buyMinNum, bean.orderType,
            bean.objectId ?: "", bean.activityId ?: ""))
        val order = ReqConfirmOrderBean(bean.orderType, mutableListOf(StoreGoodsInfosBean(bean.storeNo ?: "", goods)))
        val bundle = Bundle()
        bundle.putString("data", Gson().toJson(order))
        bundle.putString("orderType", bean.orderType.toString())
        YGRouterManager.getInstance(mActivity).navigateUrl("/shopping/confirmOrder", bundle)
    }

    /** A sample order is bought as the goods itself, at its least quantity. */
    fun isSampleOrder() = onBuy()

    override fun onSingleBuy(type: Int) = onBuy()

    override fun onShareToBonus() {
        (activity as? ProductDetailsActivity)?.shareGoods()
    }

    override fun onCollect() {
    }

    fun getBuriedPoint(bean: ShopDetailBeanV2?): Map<String, Any?> =
        mapOf("goods_id" to bean?.spuId, "goods_name" to bean?.goodsName, "order_type" to bean?.orderType)

    fun refreshFreshCart() {
        bottomView?.setCartCount()
    }
}
