/*
 * Shows a gift's product detail inside a fragment driven by ProductDetailsViewModel. On lazy load,
 * setBundle reads the ids from the host activity's intent and fills empty ones with defaults, then
 * the detail request is sent. When productDetailV2 emits, the adapter gets two header rows and one
 * row per content image, and the bottom buy bar appears. Scrolling fades the title bar in. Tapping
 * buy, after the double-click and login checks, serializes the loaded detail into a one-store,
 * one-goods list and opens a Flutter route with it.
 */
package com.eldanor.shopping.ui.activity.gift

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseFragment
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.GiftDetailAdapter
import com.eldanor.shopping.bean.GiftDetailBean
import com.eldanor.shopping.bean.ShopDetailBeanV2
import com.eldanor.shopping.databinding.ActivityGiftDetailBinding
import com.eldanor.shopping.ui.activity.productDetails.ProductDetailsViewModel
import com.eldanor.widget.bean.GoodsInfosBean
import com.eldanor.widget.bean.StoreGoodsInfosBean

/**
 * 赠品详情
 */
class GiftDetailFragment : BaseFragment<ProductDetailsViewModel, ActivityGiftDetailBinding>() {

    /**
     * Request parameters, filled by setBundle before the request; Bundle.getString may yield null,
     * which setBundle then replaces with a default.
     */
    private var mOrderType: String? = ""
    private var mSpuId: String? = ""
    private var mSkuId: String? = ""
    private var mObjectId: String? = ""
    private var mActivityId: String? = ""


    override fun layoutId(): Int {
        return R.layout.activity_gift_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The spacer takes the status bar height, and the title bar is that height plus 50dp, so
        // its content sits below the status bar.
        requireView().findViewById<View>(R.id.title_line).layoutParams.height = StatusBarUtil.getStatusBarHeight(mActivity)
        requireView().findViewById<RelativeLayout>(R.id.title_layout).layoutParams.height = StatusBarUtil.getStatusBarHeight(mActivity) + WindowUtil.dip2px(mActivity, 50f)


        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        initRecyclerView()
    }

    private val mAdapter: GiftDetailAdapter by lazy {
        GiftDetailAdapter()
    }

    private fun initRecyclerView() {
        val manager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = mAdapter

        // Runs on every scroll change in the view tree, keeping the title bar's alpha tied to how
        // far the list has moved.
        requireView().findViewById<RecyclerView>(R.id.recycler).viewTreeObserver.addOnScrollChangedListener {

            if (manager.findFirstVisibleItemPosition() == 0) {
                //1)找到顶部的view
                //2)获取该View距离顶部的顶部的距离；
                val distanceY = -requireView().findViewById<RecyclerView>(R.id.recycler).getChildAt(0).top
                //2)计算透明度；
                //3)根据透明度设置view的透明度参数；
                if (distanceY <= 500) {
                    val f = distanceY / 500f
                    requireView().findViewById<RelativeLayout>(R.id.title_layout).alpha = f
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.title_layout).alpha = 1f
                }
            } else {
                requireView().findViewById<RelativeLayout>(R.id.title_layout).alpha = 1f
            }
        }

    }


    /**
     * Called only after detail data arrives, so the buy button shows once there is a bean to send.
     */
    private fun initBottomView() {
        requireView().findViewById<LinearLayout>(R.id.bottom_container).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.buy_tv).setOnClickListener(this)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

        setBundle()
        // setBundle must run first so every id passed here already holds its value or default.
        viewModel.requestDetailV2("$mSpuId", "$mOrderType", "$mObjectId", "$mActivityId", "$mSkuId")
        viewModel.productDetailV2.observe(this, {

            it?.let {

                mAdapter.let { adapter ->
                    adapter.addData(GiftDetailBean(1, it))
                    adapter.addData(GiftDetailBean(2, it))
                    if (it.contentImageList != null) {
                        for (i in 0 until it.contentImageList.size) {
                            // Every element of contentImageList must be a String, or this line
                            // throws.
                            val s = it.contentImageList[i]
                            // Each image row also gets its index, so the third image is added with
                            // i = 2.
                            adapter.addData(GiftDetailBean(3, it, s, i))
                        }
                    }
                }
                initBottomView()
            }


        })

    }


    /**
     * Reads from the activity's intent, not the fragment's arguments. Empty ids default to "0",
     * and orderType defaults to "33".
     */
    private fun setBundle() {
        val extras = activity?.intent?.extras
        mSpuId = extras?.getString("spuId")
        mSkuId = extras?.getString("skuId")
        mOrderType = extras?.getString("orderType")
        mActivityId = extras?.getString("activityId")
        mObjectId = extras?.getString("objectId")
        if (YGUtils.isEmpty(mSpuId)) {
            mSpuId = "0"
        }
        if (YGUtils.isEmpty(mSkuId)) {
            mSkuId = "0"
        }
        if (YGUtils.isEmpty(mOrderType)) {
            mOrderType = "33"
        }
        if (YGUtils.isEmpty(mObjectId)) {
            mObjectId = "0"
        }
        //activityId判空
        if (YGUtils.isEmpty(mActivityId)) {
            mActivityId = "0"
        }

    }


    override fun onClick(v: View?) {
        super.onClick(v)

        // iv_back closes the host activity; buy_tv starts the order flow.
        when (v?.id) {
            R.id.iv_back -> mActivity.finish()
            R.id.buy_tv -> {
                goConfirmOrderPage()
            }
        }

    }


    private fun goConfirmOrderPage() {
        // A rapid repeat tap returns without navigating.
        if (DoubleClickUtil.isFastClick()) {
            return
        }
        // When this returns false, the flow stops here.
        if (!YGUserService.isLoginGotoLogin(mActivity)) {  //登录拦截
            return
        }

        // Nothing happens if the detail has not loaded yet.
        viewModel.productDetailV2.value?.let {

            val mStoreList: MutableList<StoreGoodsInfosBean> by lazy {
                mutableListOf<StoreGoodsInfosBean>()
            }
            val mGoodsList: MutableList<GoodsInfosBean> by lazy {
                mutableListOf<GoodsInfosBean>()
            }

            // The bean is built from the loaded detail; the objectId and activityId values are
            // turned into strings.
            val bean = GoodsInfosBean(
                it.spuId, it.skuId, it.buyMinNum, it.orderType,
                it.objectId.toString() + "", it.activityId.toString() + ""
            )
            mGoodsList.add(bean)
            // Builds a single store entry keyed by storeNo as a string, holding the one goods
            // item.
            mStoreList.add(StoreGoodsInfosBean(it.storeNo.toString() + "", mGoodsList))
            val bundle = Bundle()
            // The list goes to the Flutter page as JSON under the "data" key.
            bundle.putString("data", JsonManager.toJson(mStoreList))

            YGRouterManager.getInstance(mActivity).navigateFlutter("/mine/donate/gift/detail/page", bundle)
        }
    }


}
