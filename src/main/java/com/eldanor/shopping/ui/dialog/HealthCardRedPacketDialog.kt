/*
 * Centered red-packet dialog. Its title, text, tip and two button labels come from the
 * RedPacketBean passed to setData, which returns the dialog for chaining. Each button sends its
 * action URL from that bean to YGRouterManager. The left button also closes the dialog when the
 * right button is hidden; the right button never closes it. The dialog is 90% of the display
 * width, and its background keeps a width-to-height ratio of 1.11.
 */
package com.eldanor.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.RedPacketBean
import com.eldanor.shopping.databinding.DialogRedPacketHealthCardBinding

class HealthCardRedPacketDialog(context: Context) :
    Dialog(context, R.style.commonDialogStyle), View.OnClickListener {

    private var mData: RedPacketBean? = null

    private var mContext: Context? = null

    init {
        init(context)
        // init does not read mContext; the value stored here is used later by the button clicks.
        this.mContext = context
    }

    private fun init(context: Context) {
        val binding = DataBindingUtil.inflate<DialogRedPacketHealthCardBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_red_packet_health_card,
            null,
            false
        )
        setContentView(binding.root)
        val window = window
        val params = window!!.attributes
        params.gravity = Gravity.CENTER
        val point = Point()
        // Example: a display 1080px wide gives a width of 972px, and the background height becomes
        // 972 / 1.11, truncated to 875px.
        this.window?.windowManager?.defaultDisplay?.getSize(point)
        val width = (point.x * 0.9f).toInt()
        this.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        this.setCancelable(true)
        // The back key closes the dialog, but taps outside it do not.
        this.setCanceledOnTouchOutside(false)

        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener(this)
        findViewById<Button>(R.id.bt_left).setOnClickListener(this)
        findViewById<Button>(R.id.bt_right).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_bg).layoutParams.width = width
        findViewById<ConstraintLayout>(R.id.cl_bg).layoutParams.height = (width / 1.11f).toInt()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.iv_cancel) {
            this.dismiss()
        } else if (id == R.id.bt_left) {
            // Before setData is called, mData is null and the URL passed is null.
            YGRouterManager.getInstance(mContext).navigateUrl(mData?.leftBtnActionUrl)
            // In the single-button layout the left tap also closes the dialog; with both buttons
            // shown it stays open.
            if (!getRightButtonVisible()) {
                this.dismiss()
            }
        } else if (id == R.id.bt_right) {
            YGRouterManager.getInstance(mContext).navigateUrl(mData?.rightBtnActionUrl)
        }
    }

    fun setData(data: RedPacketBean): HealthCardRedPacketDialog {
        mData = data
        findViewById<TextView>(R.id.tv_title)?.setText(data.title)
        findViewById<TextView>(R.id.tv_desc)?.setText(data.content)
        findViewById<TextView>(R.id.tv_tip)?.setText(data.tips)

        findViewById<Button>(R.id.bt_left)?.setText(data.leftBtnTitle)
        findViewById<Button>(R.id.bt_right)?.setText(data.rightBtnTitle)
        // The right button is shown only when YGUtils.isNotEmpty accepts its title, and this
        // visibility decides the left button's close behaviour.
        findViewById<Button>(R.id.bt_right)?.visibility =
            if (YGUtils.isNotEmpty(data.rightBtnTitle)) View.VISIBLE else View.GONE

        return this
    }

    /**
     * Returns false when the button view cannot be found.
     */
    private fun getRightButtonVisible(): Boolean {
        if (findViewById<Button>(R.id.bt_right) != null) {
            return findViewById<Button>(R.id.bt_right).isVisible
        }
        return false
    }
}
