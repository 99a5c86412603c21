package com.eldanor.shopping.ui.activity.productDetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGCountDownTimer
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.ShopDetailBeanV2
import com.eldanor.shopping.databinding.ItemProductDetailTitleSingleBinding

/**
 * 商品详情 拼团商品标题：拼团价、成团人数、单买价、销量、名称与拼团说明。
 * 活动有截止时间时倒计时，到时告诉 OnCountDownTimerListener；onDestroy 停止倒计时。
 */
class HeadTitleViewSingle : FrameLayout {
    private var binding: ItemProductDetailTitleSingleBinding? = null
    private var countDownTimer: YGCountDownTimer? = null
    private var onCountDownTimerListener: OnCountDownTimerListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_product_detail_title_single, null, false)
        addView(binding!!.root)
    }

    fun addData(bean: ShopDetailBeanV2) {
        val binding = binding ?: return
        binding.productSinglePriceTv.text = NumberUtil.formatMoney(bean.activityPrice, 24, 16, false)
        binding.productSingleCountTv.text = "${bean.groupNum}人团"
        binding.marketPriceTv.text = "单买价" + NumberUtil.toPriceCny(bean.salePrice, false)
        binding.productTvSaleNum.text = bean.goodsSaleNumStr
        binding.productTvName.text = bean.goodsName
        binding.productTvDesc.text = bean.goodsDesc
        binding.productTvDesc.visibility = if (YGUtils.isEmpty(bean.goodsDesc)) View.GONE else View.VISIBLE
        binding.groupAppTipsTv.text = bean.groupAppTips
        binding.singleGroupInstructionsLayout.visibility = if (YGUtils.isEmpty(bean.groupAppTips)) View.GONE else View.VISIBLE
        timer(bean)
    }

    private fun timer(bean: ShopDetailBeanV2) {
        cancelTimer()
        val countTime = bean.deadlineTime - bean.currentTime
        if (countTime > 0) {
            countDownTimer = YGCountDownTimer(countTime)
            countDownTimer?.setOnCallListener(object : YGCountDownTimer.OnTimeCallListener {
                override fun onTime(day: Int, hour: Int, minute: Int, second: Int, milliSecond: Int) {
                }

                override fun onFinish() {
                    onCountDownTimerListener?.onCountDownTimerSecondTime()
                }
            })
            countDownTimer?.start()
        }
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun setOnCountDownTimerListener(listener: OnCountDownTimerListener) {
        onCountDownTimerListener = listener
    }

    fun onDestroy() {
        cancelTimer()
        onCountDownTimerListener = null
    }

    interface OnCountDownTimerListener {
        fun onCountDownTimerSecondTime()
    }
}
