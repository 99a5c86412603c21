/*
 * Lets the user choose between two after-sales types for one order item before moving on to the
 * submit screen. initData sends the "orderItemId" extra to the view model and observes the detail
 * it returns. When a non-null detail arrives, the code copies several intent extras onto it, fills
 * in the store and goods views, and keeps it in mData. Tapping either row writes afterSalesType 1
 * or 2 into that same object and routes it as a Serializable "data" extra. Taps made before the
 * detail has arrived do nothing.
 */
package com.eldanor.flutter_native.ui.after_sales

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNAfterSalesApplyModel
import com.eldanor.flutter_native.databinding.ActivityAfterSaleTypeBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.lib_util.NumberUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.CircleImageView

@Route(path = "/mine/after_sales/apply/type")
class AfterSalesApplyTypeActivity : BaseActivity<AfterSaleViewModel, ActivityAfterSaleTypeBinding>() {

    /**
     * Assigned only from a non-null observed detail; reading a lateinit before assignment throws,
     * which is why onClick checks isInitialized first.
     */
    private lateinit var mData: FNAfterSalesApplyModel

    override fun layoutId(): Int {
        return R.layout.activity_after_sale_type
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("请选择售后类型")
        // Both rows pass this activity as their listener, so every tap reaches the onClick
        // override below, which tells the rows apart by comparing views.
        findViewById<ConstraintLayout>(R.id.ll_1).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.ll_2).setOnClickListener(this)
    }

    override fun initData() {
        val orderItemId = intent.getStringExtra("orderItemId")

        viewModel.getAfterSalesApplyDetail(orderItemId)
        viewModel.mAfterSalesApplyDetail.observe(this) {
            if (it != null) {
                // Overwrites the fetched values with the order fields from the intent so the
                // submit screen receives both together; allAfterSale becomes 0 when that extra is
                // absent.
                it.orderType = intent.getStringExtra("orderType")
                it.id = intent.getStringExtra("id")
                it.orderItemId = intent.getStringExtra("orderItemId")
                it.allAfterSale = intent.getIntExtra("allAfterSale", 0)
                GlideUtils.loadImage(mActivity, it.storeLogo, findViewById<CircleImageView>(R.id.iv_store_icon))
                findViewById<TextView>(R.id.tv_store_name).text = it.storeName

                GlideUtils.loadImage(mActivity, it.goodsImageUrl, findViewById<ImageView>(R.id.iv_icon))
                findViewById<TextView>(R.id.tv_name).text = it.goodsName
                // A null payAmount is shown as a price of 0 rather than being left blank.
                findViewById<TextView>(R.id.tv_price).text = NumberUtil.toPriceCny(it.payAmount ?: 0)
                findViewById<TextView>(R.id.tv_number).text = "x${it.skuNum}"

                mData = it
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (!::mData.isInitialized) return
        // The clicked view is compared by equality against each row looked up again by id; a view
        // that matches neither row falls through silently.
        when (v) {
            findViewById<ConstraintLayout>(R.id.ll_1) -> {
                // Both branches mutate the same mData instance, so returning here and tapping the
                // other row simply overwrites the type before routing again.
                mData.afterSalesType = 1
                YGRouterManager.getInstance(mActivity).navigateUrl("/mine/after_sales/apply/submit", Bundle().apply {
                    putSerializable("data", mData)
                })
            }
            findViewById<ConstraintLayout>(R.id.ll_2) -> {
                mData.afterSalesType = 2
                YGRouterManager.getInstance(mActivity).navigateUrl("/mine/after_sales/apply/submit", Bundle().apply {
                    putSerializable("data", mData)
                })
            }
        }
    }
}
