/*
 * Shows the confirm-order screen for a health-card style order, with a footer of store details,
 * store images, a purchase declaration and agreement links. Payment is blocked until the agreement
 * box is checked. addFooter inflates the footer once and asks the view model for store status and
 * agreements only when those LiveData values are still empty. The observers set up in lazyLoadData
 * then fill the footer as results arrive. Order type 34 picks the service-station store number and
 * the LOVE_ACTIVITY_RULE agreement, and any other type picks the gift-package store and
 * STORE_ACTIVITY_RULE. Every footer write goes through footerBinding with safe calls, so updates
 * made before addFooter runs are skipped.
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eldanor.framework.config.YGAppConfig
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.HealthImgListAdapter
import com.eldanor.shopping.databinding.ItemConfirmOrderFooterHealthCardBinding
import com.eldanor.shopping.databinding.OrderConfirmFragmentBinding
import com.eldanor.widget.bean.MyStoreStatusBean
import com.eldanor.widget.utils.YGLinkClickSpannable
import com.eldanor.widget.views.popup.YGLinkedMovementMethod

class ConfirmOrderHealthCardFragment : ConfirmOrderFragment<ConfirmOrderViewModel, OrderConfirmFragmentBinding>(){

    private  var footerBinding: ItemConfirmOrderFooterHealthCardBinding? = null

    /**
     * Default used when the fragment has no arguments. Only 34 is ever compared, so every other
     * value takes the store-provider branch.
     */
    private var mOrderType = 32
    /**
     * One lazily created adapter is reused, so later store updates only replace its data.
     */
    private val mHealthImgListAdapter by lazy { HealthImgListAdapter() }

    /**
     * Toast text shown when pay is tapped while a visible agreement is unchecked.
     */
    private var mAgreementText = "请先阅读并同意协议"

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Bundle.getInt returns 0 when the key is missing, so arguments without orderType give 0,
        // not the default 32.
        if (arguments != null) mOrderType = requireNotNull(arguments)!!.getInt("orderType")

        // The declaration section is shown only for a non-empty declarationStr, and this observer
        // never hides it again.
        viewModel.confirmOrderList.observe(this, Observer {
            if (it != null && YGUtils.isNotEmpty(it.declarationStr)){
                footerBinding?.llHealthLayout?.visibility = View.VISIBLE
                footerBinding?.tvHealthBuyDesc?.text = it.declarationStr
            }

        })
        viewModel.orderAmountBean.observe(this, Observer {
            footerBinding?.orderFooterTvAmount?.text = NumberUtil.toPriceCny(it.totalAmount)
            footerBinding?.orderFooterTvFreight?.text = it?.shipping
        })

        // Each title becomes one link span, from its 《 through its 》. For example, "同意《协议》" gives
        // startIndex 2 and endIndex 6, because 》 sits at index 5 and one is added. Titles are
        // appended with no separator, and a null or empty list leaves the layout unchanged.
        viewModel.mAgreementListBean.observe(this, Observer {
            if (it != null && it.size > 0){
                requireView().findViewById<ConstraintLayout>(R.id.agreement_layout).visibility = View.VISIBLE
                try {
                    val ssb = SpannableStringBuilder()
                    for(bean in it){
                        if (bean.title != null && YGUtils.isNotEmpty(bean.title)) {
                            val startIndex: Int = bean.title!!.indexOf("《")
                            val endIndex: Int = bean.title!!.indexOf("》") + 1
                            ssb.append(YGLinkClickSpannable(mActivity, bean.title,
                                startIndex, endIndex) {
                                    YGRouterManager.getInstance(mActivity).navigateUrl(bean.url)
                                }
                            )
                        }
                    }
                    requireView().findViewById<TextView>(R.id.tv_agreement)?.text = ssb
                    requireView().findViewById<TextView>(R.id.tv_agreement)?.movementMethod = YGLinkedMovementMethod.getInstance()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // Null values are passed through here and ignored in bindFooterData.
        viewModel.mStoreStatusBean.observe(this, Observer {
            bindFooterData(it)
        })

    }

    /**
     * Labels the four store fields with the same station or provider word and shows the store's
     * images. An empty or missing image list hides the row.
     */
    private fun bindFooterData(bean: MyStoreStatusBean?) {
        if (bean != null){
            footerBinding?.llStoreLayout?.visibility = View.VISIBLE

            // order type 34 is a service station, anything else a service provider
            val type = if (mOrderType == 34) "服务站" else "服务商"
            footerBinding?.tvHealthStoreNo?.text = "赠送的服务仅限在${type}：${bean.shopMemberAccount}中使用"
            footerBinding?.tvHealthName?.text = "${type}姓名：${bean.realname}"
            footerBinding?.tvHealthPhone?.text = "${type}电话：${bean.phone}"
            footerBinding?.tvHealthAddress?.text = "${type}地址：${bean.fullAddress}"

            if (bean.imageList != null && bean.imageList!!.size > 0){
                footerBinding?.recyclerHealth?.visibility = View.VISIBLE
                // The layout manager and adapter are attached only once, and each later call just
                // swaps the list through setNewInstance.
                if (footerBinding?.recyclerHealth?.layoutManager == null){
                    footerBinding?.recyclerHealth?.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                }
                if (footerBinding?.recyclerHealth?.adapter == null) footerBinding?.recyclerHealth?.adapter = mHealthImgListAdapter
                mHealthImgListAdapter.setNewInstance(bean.imageList?.toMutableList())
            }else{
                footerBinding?.recyclerHealth?.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.order_tvPay ->{
                // DoubleClickUtil decides, with a 1000 ms window, whether this tap is ignored.
                if (DoubleClickUtil.isFastClick(1000)) return

                // The check applies only while the agreement layout is visible, which happens once
                // a non-empty agreement list has arrived.
                if (requireView().findViewById<ConstraintLayout>(R.id.agreement_layout).visibility == View.VISIBLE && requireView().findViewById<CheckBox>(R.id.cb_agreement).isChecked == false){
                    YGToast.showToast(mActivity, mAgreementText)
                    return
                }

                gotoPay()
            }
        }
    }

    override fun addFooter() {
        if (footerBinding == null) {
            // shopListRv is given as the parent only for layout params and attachToParent is
            // false, because mAdapter adds the root as a footer itself.
            footerBinding = DataBindingUtil.inflate(LayoutInflater.from(context)
                    , R.layout.item_confirm_order_footer_health_card, requireView().findViewById<RecyclerView>(R.id.shopListRv), false)
            mAdapter.addFooterView(footerBinding?.root!!)
        }

        // Each fetch is skipped once its LiveData holds a value, so calling addFooter again does
        // not send the request again.
        if (viewModel.mStoreStatusBean.value == null){
            if (mOrderType == 34){
                viewModel.getBaseStoreStatus(YGAppConfig.SERVICE_STATION_STORE_NO, ext = "img")
            }else{
                viewModel.getBaseStoreStatus(YGAppConfig.GIFT_PACKAGE_STORE_NO, ext = "img")
            }
        }

        if (viewModel.mAgreementListBean.value == null){
            val type = if (mOrderType == 34){
                    "LOVE_ACTIVITY_RULE"
                }else{
                    "STORE_ACTIVITY_RULE"
                }
            viewModel.getBaseAgreement(type)
        }

    }

    companion object{
        /**
         * Stores orderType in the arguments, where lazyLoadData reads it back.
         */
        fun getInstance(orderType: Int): ConfirmOrderHealthCardFragment{
            val fragment = ConfirmOrderHealthCardFragment()

            val bundle = Bundle()
            bundle.putInt("orderType", orderType)
            fragment.arguments = bundle

            return fragment
        }
    }

}
