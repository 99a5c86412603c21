/*
 * Shows a red packet popup with its amount and a live countdown to its deadline, and either closes
 * it or sends the user to the packet's action URL. setData fills in the amount, writes the first
 * countdown text, and registers a listener with the shared YGHandlerUtil; on each message the
 * listener moves currentTime forward by 1000 ms and redraws the countdown. The listener is kept in
 * mTimeListener so that a repeated setData call, or dismiss, can unregister it. setData calls show
 * itself and is the only place mData is set.
 */
package com.eldanor.shopping.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import java.util.Locale

import androidx.databinding.DataBindingUtil

import com.eldanor.framework.utils.YGHandlerUtil
import com.eldanor.lib_util.DateFormatUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.RedPacketBean
import com.eldanor.shopping.databinding.DialogRedPacketBinding

/**
 * @Description: 红包弹窗
 */
class RedPacketDialog(context: Context) : Dialog(context, R.style.commonDialogStyle75), View.OnClickListener {
    private var mData: RedPacketBean? = null
    private var mContext: Context? = null
    /**
     * Held so that this exact instance can be unregistered later; each setData call creates a new
     * one that captures that call's data object.
     */
    private var mTimeListener: YGHandlerUtil.OnReceiveMessageListener? = null

    init {
        init(context)
        this.mContext = context
    }

    private fun init(context: Context) {
        val dataBindingView =
            DataBindingUtil.inflate<DialogRedPacketBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_red_packet, null, false
            )
        setContentView(dataBindingView.root)
        window?.setGravity(Gravity.CENTER)
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_go).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_cancel -> {
                dismiss()
            }
            R.id.iv_go -> {
                dismiss()
                // The go button closes the dialog and finishes the hosting Activity before it
                // navigates; mData, and so the URL, is null if setData never stored data.
                if (mContext != null && mContext is Activity) {
                    (mContext!! as Activity).finish()
                }
                YGRouterManager.getInstance(context)
                    .navigateUrl(mData?.actionUrl)
            }
        }
    }

    fun setData(data: RedPacketBean) {
        // A value of 0 returns early, leaving mData unchanged and the dialog unshown.
        if (data.isShow() == 0) {
            return
        }
        mData = data
        if (data.freeAmount > 0) {
            try {
                // freeAmount is divided by 100 and rounded to one decimal place. For example, 256
                // gives "2.6", and 300 gives "3.0", which the branch below trims to "3".
                val roundPrice = String.format(Locale.US, "%.1f", data.freeAmount.toDouble() / 100)
                //四舍五入，小数点后保留一位小数，如果前面是整数，则还是显示整数
                if (roundPrice.endsWith(".0")) {
                    findViewById<TextView>(R.id.tv_price).text =
                        roundPrice.substring(0, roundPrice.lastIndexOf("."))
                } else {
                    findViewById<TextView>(R.id.tv_price).text = roundPrice
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        setTime(data)
        // Removing the previous listener first stops repeated setData calls from stacking several
        // tickers on the shared handler.
        mTimeListener?.let { YGHandlerUtil.getInstance().unRegister(it) }
        mTimeListener = YGHandlerUtil.OnReceiveMessageListener {
            // Advances the bean's own clock instead of reading the system time, so the shown
            // countdown moves 1000 ms for each message received.
            data.currentTime = data.currentTime + 1000
            setTime(data)
        }
        YGHandlerUtil.getInstance().register(mTimeListener)
        show()
    }

    override fun dismiss() {
        super.dismiss()
        // Unregistering here stops the ticker however the dialog closes, since cancel also goes
        // through dismiss.
        YGHandlerUtil.getInstance().unRegister(mTimeListener)
    }

    private fun setTime(data: RedPacketBean) {
        // Remaining milliseconds; 1000 or less counts as expired. For example, a deadline of 10000
        // with a current time of 9500 shows the expired text.
        val outTime = data.deadlineTime - data.currentTime
        if (outTime > 1000) {
            val date = DateFormatUtil.onTickByArray(outTime)
            // With fewer than four parts, the text is left unchanged. Element 0 gets a day label
            // only when it is above zero, and elements 1 to 3 each go through YGUtils.dateLong and
            // are joined with colons.
            if (date.size > 3) {
                if (date[0] > 0) {
                    findViewById<TextView>(R.id.tv_time).text =
                        date[0].toString() + "天 " + YGUtils.dateLong(date[1]) + ":" + YGUtils.dateLong(
                            date[2]
                        ) + ":" + YGUtils.dateLong(date[3]) + " 后过期"
                } else {
                    findViewById<TextView>(R.id.tv_time).text =
                        YGUtils.dateLong(date[1]) + ":" + YGUtils.dateLong(date[2]) + ":" + YGUtils.dateLong(
                            date[3]
                        ) + " 后过期"
                }
            }
        } else {
            findViewById<TextView>(R.id.tv_time).text = "红包已过期"
        }
    }
}
