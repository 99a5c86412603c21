/*
 * Shows a reward amount in a dialog that is centered and as wide as the screen. setData stores the
 * amount, writes it into the text view and shows the dialog, so one call both fills and opens it.
 * The bottom button runs the optional callback, navigates through the router and then dismisses.
 * The close image only dismisses.
 */
package com.eldanor.yeahgo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.eldanor.lib_util.NumberUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.yeahgo.R

class ConsumerRewardDialog(context: Context) : Dialog(context, R.style.commonDialogStyle),
    View.OnClickListener {
    private var ivBg: ImageView?=null
    private var tvAmount: TextView?=null
    private var ivClose: ImageView?=null
    private var ivBottomBtn: ImageView?=null

    private var onBottomBtnClickListener: (() -> Unit)? = null
    private var mAmount = 0L

    fun setData(amount: Long) {
        mAmount = amount

        // The amount is formatted by NumberUtil.toPrice with false as its second argument.
        // tvAmount is looked up during construction, so this works on any instance.
        tvAmount?.text = "" + NumberUtil.toPrice(amount, false)

        show()
    }

    fun setOnBottomBtnClickListener(listener: () -> Unit) {
        onBottomBtnClickListener = listener
    }

    /**
     * Property initializers above run before this block, so every view field is null until
     * initView assigns it.
     */
    init {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_consumer_reward)
        ivBg = findViewById(R.id.iv_bg)
        tvAmount = findViewById(R.id.tv_amount)
        ivClose = findViewById(R.id.iv_close)
        ivBottomBtn = findViewById(R.id.iv_bottom_btn)

        ivClose?.setOnClickListener(this)
        ivBottomBtn?.setOnClickListener(this)
        window?.setGravity(Gravity.CENTER)
        val display = Point()
        // The window width comes from the default display. The dialog spans the screen width while
        // its height wraps the layout's content.
        window?.windowManager?.defaultDisplay?.getSize(display)
        val width = display.x
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        // An outside touch leaves the dialog open, but setCancelable(true) still lets the back key
        // cancel it.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> dismiss()
            R.id.iv_bottom_btn -> {
                // The callback runs before navigation and dismissal, so it sees the dialog still
                // open.
                onBottomBtnClickListener?.invoke()
                YGRouterManager.getInstance(context).navigateUrl("/store/member/accounts")
                dismiss()
            }
        }
    }
}
