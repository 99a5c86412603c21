/*
 * Shows a non-cancelable, centered share dialog that is 88% of the screen width, with share
 * buttons and a horizontal list. Tapping any registered view closes the dialog first. For the five
 * share options it then calls the matching ShareListener method, while the close icon only
 * dismisses. With a null listener every tap is just a close.
 */
package com.eldanor.shopping.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.ParticipateSingleDialogAdapter

import com.eldanor.shopping.databinding.DialogCashierShareBinding
import com.eldanor.framework.utils.StringUtils
import com.eldanor.widget.utils.SpaceItemDecoration

/**
 * 收银台分享dialog
 */
class CashierShareDialog(context: Context) : Dialog(
    context, R.style.commonDialogStyle
), View.OnClickListener {
    var listener: ShareListener? = null
    private val mAdapter: ParticipateSingleDialogAdapter by lazy {
        ParticipateSingleDialogAdapter()
    }
    var mContext: Context? = context
    init {

        val contentView = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_cashier_share,
                null,
                false
        ) as DialogCashierShareBinding
        setContentView(contentView.root)
        window?.setGravity(Gravity.CENTER)
        // The context must be an Activity, or this cast throws; its window manager supplies the
        // display width.
        val activity = context as Activity
        val outMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(outMetrics)
        // Width is 88% of the display width, truncated: a 1080 px wide screen gives 950 px.
        val lp = ((outMetrics.widthPixels * 0.88).toInt())
        window?.setLayout(lp, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Neither back nor an outside touch closes the dialog, so it ends only through the clicks
        // handled in onClick.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_wechat).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_qq).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_yg).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_poster).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_circle).setOnClickListener(this)
        val ctx = mContext!!
        // List items are spaced 6 dp apart, converted to pixels for this context.
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(SpaceItemDecoration(StringUtils.dp2px(ctx, 6f), 0))
        val layoutManager = LinearLayoutManager(ctx)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * The dialog is dismissed before dispatch, so it is already closed when a listener callback
     * runs; the close icon has no branch and only dismisses.
     */
    override fun onClick(v: View?) {
        super.dismiss()
        when (v?.id) {
            R.id.tv_wechat -> {
                listener?.onWechatShare()
            }
            R.id.tv_qq -> {
                listener?.onQqShare()
            }
            R.id.tv_circle -> {
                listener?.onCircleShare()
            }
            R.id.tv_yg -> {
                listener?.onYgShare()
            }
            R.id.tv_poster -> {
                listener?.onPosterShare()
            }
        }
    }

    override fun show() {
        super.show()
    }

    /**
     * Callbacks for the five share options, one for each button id handled in onClick.
     */
    interface ShareListener {
        fun onWechatShare()
        fun onCircleShare()
        fun onQqShare()
        fun onYgShare()
        fun onPosterShare()
    }
}
