/*
 * Shows a bottom-anchored dialog for one unpaid group-buy order, letting the user close it,
 * continue to payment or cancel the order. The caller builds the dialog, then calls setData with a
 * MemberOrder. setData fills the views and starts a one-second timer that counts down that order's
 * distancetime in place and redraws the remaining time on the UI thread. onClick reads the same
 * order, so the countdown decides when payment and cancel refuse with an expiry toast. Dismissing
 * the dialog stops the timer.
 */
package com.eldanor.shopping.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.DateFormatUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.MemberOrder
import com.eldanor.shopping.databinding.DialogUnfinishSingleGroupBinding
import com.eldanor.shopping.okhttp.ApiServiceShop
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.dialog.CommonDialog
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * 未完成拼团订单弹出框
 */
class UnFinishSingleGroupDialog(context: Context) : Dialog(context, R.style.bottomDialogStyle), View.OnClickListener {

    internal var mContext: Context = context
    /**
     * Lazy, so the confirmation dialog is only built the first time cancel is tapped.
     */
    private val mCancelOrderDialog by lazy { CommonDialog(mContext) }//取消订单弹框
    /**
     * Null until setData runs; while null, the pay and cancel taps do nothing.
     */
    private var mMemberOrder: MemberOrder? = null
    var mViewModel: BaseViewModel? = null
    /**
     * Replaced on each setData call, and cancelled and cleared when the dialog is dismissed.
     */
    private var mVerificationCodeTimer: Timer? = null //定时器
    internal val service: ApiServiceShop by lazy {
        RetrofitClient.createService(ApiServiceShop::class.java)
    }
    init {
        init(context)
    }

    private fun init(context: Context) {
        val binding: DialogUnfinishSingleGroupBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_unfinish_single_group,
                null,
                false
            )
        setContentView(binding.root)
        val window = window!!
        val attributes = window.attributes

        //底部
        attributes.gravity = Gravity.BOTTOM
        //全屏
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT

        //setPadding(0, 0, 0, 0)必须要不然布局设置为全屏也无法达到与屏幕边缘等宽
        window.decorView.setPadding(0, 0, 0, 0)

        // Assigning the attributes back makes the window apply the new gravity and size.
        window.attributes = attributes

        //点击外部消失
        setCanceledOnTouchOutside(true)
        //点击返回按钮消失
        setCancelable(true)

        val ivCancel = findViewById<ImageView>(R.id.un_finish_header_cancel)
        ivCancel.setOnClickListener(this)

        val tvPayName = findViewById<TextView>(R.id.un_finish_content_pay_tv)
        tvPayName.setOnClickListener(this)

        val tvCancel = findViewById<TextView>(R.id.un_finish_content_cancel_tv)
        tvCancel.setOnClickListener(this)

        mViewModel = BaseViewModel()

        //dialog消失时 释放定时器资源
        setOnDismissListener {
            if (mVerificationCodeTimer != null) {
                mVerificationCodeTimer!!.cancel()
                // Clearing the field lets a later setData start a fresh countdown.
                mVerificationCodeTimer = null
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.un_finish_header_cancel -> this.dismiss()
            R.id.un_finish_content_pay_tv -> {
                //点击继续支付
                mMemberOrder?.let {
                    //订单超时了
                    if (it.distancetime<=0){
                      YGToast.showToast(mContext,"订单已过期")
                        dismiss()
                        return
                    }
                    //库存不足
                    if (it.curGoods.activitySaleNum<=0){
                        YGToast.showToast(mContext,"库存不足")
                        dismiss()
                        return
                    }
                    // Each id goes in as a string; because toString is called on a nullable
                    // result, a missing value is sent as the text "null".
                    val param = Bundle()
                    param.putString("type", "0")
                    param.putString("orderId", mMemberOrder?.orderId.toString())
                    param.putString("spuId", mMemberOrder?.curGoods?.spuId.toString())
                    param.putString("skuId", mMemberOrder?.curGoods?.skuId.toString())
                    param.putString("objectId", mMemberOrder?.objectId.toString())
                    param.putString("activityId", mMemberOrder?.curGoods?.activityId.toString())
                    YGRouterManager.getInstance(mContext).navigateUrl("/shopping/cashier", param)
                    dismiss()
                }
            }
            R.id.un_finish_content_cancel_tv ->{
                //点击取消订单
                mMemberOrder?.let {
                    //订单超时了
                    if (it.distancetime<=0){
                        YGToast.showToast(mContext,"订单已过期")
                        dismiss()
                        return
                    }
                    // The cancel request is only sent after the user confirms in this second
                    // dialog.
                    mCancelOrderDialog.setContent("确认取消该订单?")
                    mCancelOrderDialog.setContentGravity()
                    mCancelOrderDialog.setSureText("确认")
                    mCancelOrderDialog.setOnSureListener(object : CommonDialog.OnSureListener {
                        override fun onOK() {
                            val map = HashMap<String, String?>()
                            // The order id is sent under the key "sumId".
                            map["sumId"] = mMemberOrder?.orderId
                            // On success the dialog shows a toast and closes itself.
                            mViewModel!!.launchOnlyResultDialog(block = {
                                service.cancelOrder(
                                    mViewModel!!.getBody(map))
                            }, success = {
                                YGToast.showToast(mContext,"取消成功")
                                dismiss()
                            })
                        }
                    })
                    mCancelOrderDialog.show()
                }
            }
        }
    }

    /**
     * Must be called after construction, since it looks up views in the layout set by init; it
     * cancels any earlier timer so repeated calls never run two countdowns.
     */
    fun setData(memberOrder: MemberOrder){
        mMemberOrder = memberOrder
        GlideUtils.loadRoundImageRadius(mContext,memberOrder.curGoods.imageUrl,findViewById<ImageView>(R.id.un_finish_content_img),8)


        findViewById<TextView>(R.id.un_finish_content_title_tv).setText(memberOrder.curGoods.goodsName)

        findViewById<TextView>(R.id.un_finish_content_desc_tv).setText(memberOrder.curGoods.goodsDesc)
        findViewById<TextView>(R.id.un_finish_content_price_tv).setText("待支付：" + NumberUtil.toPriceCny(memberOrder.payAmount))

        findViewById<TextView>(R.id.un_finish_content_time_tv).setText("剩余" + DateFormatUtil.getPlayTime(memberOrder.distancetime, ""))

        //定时器
        mVerificationCodeTimer?.cancel()
        // First tick after one second, then one per second.
        mVerificationCodeTimer = Timer("", false)
        mVerificationCodeTimer!!.scheduleAtFixedRate(object : TimerTask() {
            // TimerTask runs on the timer's own thread, so view updates are posted to the UI
            // thread; this needs mContext to be an Activity, or the cast throws.
            override fun run() {
               (mContext as Activity).runOnUiThread{
                   //秒数小于1时，修改textView
                   if (memberOrder.distancetime > 0) {
                       // This changes the caller's MemberOrder itself; e.g. with distancetime 3,
                       // after three ticks it is 0 and pay and cancel then report the order as
                       // expired.
                       memberOrder.distancetime -=1
                       findViewById<TextView>(R.id.un_finish_content_time_tv).setText("剩余" + DateFormatUtil.getPlayTime(memberOrder.distancetime, ""))
                   } else {
                       // Once at zero the timer keeps firing and rewrites the zero text every
                       // second until dismissal.
                       findViewById<TextView>(R.id.un_finish_content_time_tv).setText("剩余00小时00分钟00秒")
                   }
               }
            }
        }, 1000, 1000)
    }
}
