/*
 * Shows a single-purchase product detail screen and turns its buttons and header events into group
 * joins, direct purchases or activity creation. lazyLoadData reads spuId, skuId and activityId
 * from the host activity's intent, falling back to "0". It asks the view model for the detail and
 * member feed, then attaches one observer class per LiveData. Clicks and dialog callbacks go
 * through navigateConfirmOrder, which needs detail to be loaded. Header timer ticks advance the
 * member pager and count down the open group dialog, and onDestroy stops the header timer and its
 * auto-rolling list.
 */
package com.eldanor.shopping.ui.activity.productDetails

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.eldanor.framework.base.BaseFragment
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.ShoppingApplication
import com.eldanor.shopping.adapter.ProDetailImageAdapter
import com.eldanor.shopping.bean.Personal
import com.eldanor.shopping.bean.SingleGroup
import com.eldanor.shopping.bean.SingleShopDetailBean
import com.eldanor.shopping.ui.activity.productDetails.view.HeadBannerView
import com.eldanor.shopping.ui.activity.productDetails.view.HeadTitleViewSingle
import com.eldanor.widget.bean.GoodsInfosBean
import com.eldanor.widget.bean.ReqConfirmOrderBean
import com.eldanor.widget.bean.StoreGoodsInfosBean
import com.eldanor.widget.views.YGAutoRollRecyclerView

import app.core.util.StringUtils
import app.core.util.TimeFormatter
import app.core.shopping.databinding.ProductDetailSingleBinding
import app.core.shopping.helper.DialogHelper
import app.core.shopping.ui.activity.detail.CreateResultObserver
import app.core.shopping.ui.activity.detail.DetailObserver
import app.core.shopping.ui.activity.detail.DetailScrollListener
import app.core.shopping.ui.activity.detail.GroupObserver
import app.core.shopping.ui.activity.detail.MemberDynamicObserver
import app.core.shopping.ui.activity.detail.PriceParityObserver
import app.core.shopping.ui.activity.detail.listener.DetailViewListener
import app.core.shopping.ui.dialog.ParticipateSingleDialog
import app.core.widget.scroller.ViewPagerScroller

import kotlin.jvm.internal.Ref

import kotlinx.android.synthetic.main.product_detail_single.*

class ProductDetailFragmentSingle : BaseFragment<ProductDetailsSingleViewModel, ProductDetailSingleBinding>(),
    View.OnClickListener, HeadTitleViewSingle.OnTimeListener, ParticipateSingleDialog.OnSingleGroupListener,
    HeadTitleViewSingle.OnPersonalClickListener {

    private var singleShopDetail: SingleShopDetailBean? = null

    private var dialogHelper: DialogHelper? = null
    private var headTitleView: HeadTitleViewSingle? = null
    private var headBannerView: HeadBannerView? = null

    private var viewListener: DetailViewListener? = null


    // Created on first access in initView and set as the RecyclerView's adapter.
    private val mBannerAdapter by lazy {
        ProDetailImageAdapter()
    }

    // Reused across navigations; navigateConfirmOrder clears it first so store entries from an
    // earlier order never carry over.
    private val mStoreGoodsList by lazy {
        ArrayList<StoreGoodsInfosBean>()
    }

    // l is a count of seconds split into zero-padded fields. For example, 3725 gives s = 3725 % 60
    // = 5 → "05", m = 62 → 62 % 60 = 2 → "02", h = 62 / 60 = 1 → "01". Hours are not wrapped, so
    // 100 hours shows "100".
    override fun onCountDownTick(l: Long) {
        if (count_down_view != null) {
            val c = count_down_view
            if (l > 0) {
                if (l % 60 < 10)
                    c.findViewById<TextView>(com.eldanor.widgets.R.id.tv_s).text = "0" + l % 60
                else
                    c.findViewById<TextView>(com.eldanor.widgets.R.id.tv_s).text = "" + l % 60
                val m = (l / 60).toInt()
                // The minute and hour fields are written on every tick, showing "00" once their
                // value reaches zero.
                if (m >= 0) {
                    if (m % 60 < 10)
                        c.findViewById<TextView>(com.eldanor.widgets.R.id.tv_m).text = "0" + m % 60
                    else
                        c.findViewById<TextView>(com.eldanor.widgets.R.id.tv_m).text = "" + m % 60
                }
                val h = m / 60
                if (h >= 0) {
                    if (h < 10)
                        c.findViewById<TextView>(com.eldanor.widgets.R.id.tv_h).text = "0$h"
                    else
                        c.findViewById<TextView>(com.eldanor.widgets.R.id.tv_h).text = "" + h
                }
            } else {
                // Zero or negative input blanks all three fields to "00" instead of showing
                // negative values.
                c.findViewById<TextView>(com.eldanor.widgets.R.id.tv_h).text = "00"
                c.findViewById<TextView>(com.eldanor.widgets.R.id.tv_m).text = "00"
                c.findViewById<TextView>(com.eldanor.widgets.R.id.tv_s).text = "00"
            }

        }
    }

    // Created on first access with mActivity; initView touches it first when it registers this
    // fragment as the group listener.
    private val mParticipateSingleDialog by lazy {
        ParticipateSingleDialog(mActivity)
    }
    // Counts onTimerTick calls so the member pager advances once every five ticks.
    private var tickCount = 0L
    override fun initView(savedInstanceState: Bundle?) {
        smartRefreshLayout.s(false)
        smartRefreshLayout.A = false
        spell_list_tv.setOnClickListener(this)
        single_buy_tv.setOnClickListener(this)
        single_activity_tv.setOnClickListener(this)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = mBannerAdapter
        // If the reflection fails, the exception is only printed and the pager keeps its default
        // scroller.
        try {
            // 自定义 mScroller
            val f = ViewPager::class.java.getDeclaredField("mScroller")
            f.isAccessible = true
            // Scrolling uses an AccelerateInterpolator, so page changes speed up as they move.
            val scroller = ViewPagerScroller(
                member_dynamic_viewpager.context,
                AccelerateInterpolator()
            )
            f.set(member_dynamic_viewpager, scroller)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A mutable int box passed to DetailScrollListener together with this fragment, so the
        // listener can keep a running value across scroll callbacks.
        val curDistance = Ref.IntRef()
        recyclerView.addOnScrollListener(DetailScrollListener(this, curDistance, 600f))

        /*设置参团人数弹窗监听*/
        mParticipateSingleDialog.onSingleGroupListener = this
    }

    // Does the same as the spell_list_tv click, but for the person tapped in the header rather
    // than the first in the list.
    override fun onJoinGroup(personal: Personal) {
        mParticipateSingleDialog.show()
        viewModel.loadGroup(personal.groupId)
    }

    // For example, ticks 5, 10 and 15 each move the member pager forward one page.
    override fun onTimerTick() {
        tickCount++
        if (tickCount % 5 == 0L) {
            if (member_dynamic_viewpager != null) {
                member_dynamic_viewpager.currentItem = member_dynamic_viewpager.currentItem + 1
            }
        }

        // Runs only while the dialog holds a singleGroup. Each tick takes one off that bean's
        // distancetime in place and shows the remaining time with the "后结束" suffix. Once it
        // reaches zero, the fixed ended text is shown.
        mParticipateSingleDialog.let {
            if (it.singleGroup != null) {
                if (it.singleGroup!!.distancetime > 0) {
                    it.singleGroup!!.distancetime--
                    it.findViewById<TextView>(R.id.distance_time_tv).text =
                        TimeFormatter.formatTime(it.singleGroup!!.distancetime, ":") + "后结束"
                } else {
                    it.findViewById<TextView>(R.id.distance_time_tv).text = "00:00:00已结束"
                }
            }
        }
    }

    // Order type 3 carries the chosen group's id as crowId.
    override fun onSingleGroupChanged(singleGroup: SingleGroup) {
        navigateConfirmOrder(3, singleGroup.groupId.toString())
    }

    override fun layoutId(): Int = R.layout.product_detail_single

    override fun lazyLoadData() {
        super.lazyLoadData()
        mBinding?.let { viewModel }

        // 接收参数
        try {
            // orEmpty turns a missing extra into an empty string, which the checks below then
            // replace with "0".
            spuId = activity?.intent?.extras?.getString("spuId").orEmpty()
            skuId = activity?.intent?.extras?.getString("skuId").orEmpty()
            activityId = activity?.intent?.extras?.getString("activityId").orEmpty()
        } catch (e: Exception) {
            Log.e("Log====", "====productDetail single 空指针异常")
        }
        if (StringUtils.isEmpty(spuId)) {
            spuId = "0"
        }
        if (StringUtils.isEmpty(skuId)) {
            skuId = "0"
        }
        if (StringUtils.isEmpty(activityId)) {
            activityId = "0"
        }
        // The requests start before the observers are attached. LiveData still hands its latest
        // value to an observer when it is added, so a fast response is not lost.
        viewModel.apply{
            requestDetail(spuId, skuId, activityId)

            memberDynamic(spuId, skuId)

            detail.observe(this@ProductDetailFragmentSingle, DetailObserver(this@ProductDetailFragmentSingle))
            group.observe(this@ProductDetailFragmentSingle, GroupObserver(this@ProductDetailFragmentSingle))
            memberDynamic.observe(this@ProductDetailFragmentSingle, MemberDynamicObserver(this@ProductDetailFragmentSingle))
            priceParity.observe(this@ProductDetailFragmentSingle, PriceParityObserver(this@ProductDetailFragmentSingle))

            createResult.observe(this@ProductDetailFragmentSingle, CreateResultObserver(this@ProductDetailFragmentSingle))
        }
    }

    /**
     *  底部参团，购买按钮点击事件
     */
    override fun onClick(v: View?) {
        // All three buttons are ignored when checkLogin returns false.
        if (!ShoppingApplication.checkLogin(mActivity)) {
            return
        }
        when (v?.id) {
            R.id.spell_list_tv -> {   //参团
                // This joins the group of the first entry in personalList. Nothing happens until
                // detail is loaded and the list is non-empty.
                val detail = viewModel.detail.value ?: return
                val personal = detail.personalList.firstOrNull() ?: return
                mParticipateSingleDialog.show()
                viewModel.loadGroup(personal.groupId)
            }
            // Order type 1 (direct purchase) passes an empty group id.
            R.id.single_buy_tv -> {  //购买
                navigateConfirmOrder(1, "")
            }
            // The result comes back through createResult, watched by CreateResultObserver.
            R.id.single_activity_tv->{
                viewModel.createSingle(spuId, skuId, activityId)
            }
        }
    }

    // Filled in lazyLoadData; a click handled before that sends empty strings.
    private var spuId: String = ""
    private var skuId: String = ""
    private var activityId: String = ""

    // Checks login again because onSingleGroupChanged reaches this method without going through
    // onClick.
    private fun navigateConfirmOrder( orderType: Int, crowId: String ){
        if (!ShoppingApplication.checkLogin(mActivity)) {
            return
        }
        // With no detail loaded there is no curGoods to give the store number or activity type, so
        // the call does nothing.
        if(viewModel.detail.value==null){
            return
        }

        mStoreGoodsList.clear()
        //状态 1.单购 3.指定拼团
        val status = orderType;
        var skuBean = mutableListOf<GoodsInfosBean>();
        // Builds one goods entry from the current ids, status, crowId and activityId, grouped
        // under the current goods' store number.
        skuBean.add(GoodsInfosBean(spuId, skuId, 1, status, crowId,activityId));
        mStoreGoodsList.add(StoreGoodsInfosBean(viewModel.detail.value!!.curGoods.storeNo, skuBean));

        // crowId fills two constructor positions. The request is sent to the confirm-order route
        // as Gson JSON under the "data" key.
        val confirmOrder = ReqConfirmOrderBean(status,activityId,crowId,mStoreGoodsList,crowId,viewModel.detail.value!!.curGoods.activityType)
        val bundle = Bundle()
        bundle.putString("data", Gson().toJson(confirmOrder))
        YGRouterManager.getInstance(mActivity).navigateUrl("/shopping/confirmOrder", bundle)
    }

    // When a header view is set, its timer is cancelled and cleared. The single_rv auto-roll list
    // is also stopped and its pending autoRollTask removed, so no callbacks reach views after
    // destruction.
    override fun onDestroy() {
        headTitleView?.let {
            it.timer?.let { l ->
                l.cancel()
                it.timer = (null)
            }
            if (it.findViewById<YGAutoRollRecyclerView>(R.id.single_rv) != null) {
                val rv = it.findViewById<YGAutoRollRecyclerView>(R.id.single_rv)
                rv.running = false
                rv.removeCallbacks(rv.autoRollTask)
            }
        }
        // The header reference is dropped before super.onDestroy.
        headTitleView = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
