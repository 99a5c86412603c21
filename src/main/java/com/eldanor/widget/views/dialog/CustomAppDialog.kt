/*
 * Shows a centered promotional dialog whose background image and product card are laid out from
 * design dimensions carried in an AppTemplateBean and scaled to the screen width. The constructor
 * inflates the layout, sizes the window to the full display width and wires the close icon. After
 * that, setDataAndShow must be called with a bean. It derives one scale ratio, resizes the
 * background, insets the product container and image, loads the images through GlideUtils and
 * fills the name and price. It then shows the dialog and only afterwards attaches the background
 * click that routes through goLink and dismisses.
 */
package com.eldanor.widget.views.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.router.parse.YGRouterParse
import com.eldanor.widget.bean.AppTemplateBean
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widgets.R
import kotlin.math.roundToInt

class CustomAppDialog(context: Context) : Dialog(context, R.style.commonDialogStyle),
    View.OnClickListener {

    private var mContext: Context? = null

    init {
        mContext = context
        setContentView(R.layout.dialog_custom_app)
        window?.setGravity(Gravity.CENTER)
        // The context is cast to Activity for the display lookup, so building this dialog with any
        // other kind of context throws a ClassCastException.
        val display = WindowUtil.getDisplay(context as Activity?)
        val width = display.width
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Touches outside the dialog are ignored, but the back key still closes it because it
        // stays cancelable.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {//关闭弹框
                dismiss()
            }
        }
    }

    fun setDataAndShow(bean: AppTemplateBean?) {
        // With a null bean the method returns before anything is laid out, and the dialog is never
        // shown.
        if (bean == null || mContext == null) {
            return
        }

        var width = bean.backgroundImageWidth
        var height = bean.backgroundImageHeight

        // h is the content area's height in design units: the background height less the top and
        // bottom insets.
        var h =
            bean.backgroundImageHeight - bean.contentViewBottom - bean.contentViewTop

        // The available pixel width is the display width minus 30dp. For example, a 1080px display
        // at density 3 gives 1080 - 90 = 990.
        var w =
            WindowUtil.getDisplay(mContext as Activity).width - WindowUtil.dip2px(context, 30f)
        // The height keeps the design aspect ratio. For a 600x800 design and w = 990, this gives
        // 990 * 800 / 600 = 1320.
        var h2 = (w.toFloat() * height.toFloat() / width.toFloat()).roundToInt()
        findViewById<ImageView>(R.id.iv_bg).layoutParams.width = w
        findViewById<ImageView>(R.id.iv_bg).layoutParams.height = h2

        // bl converts design units to pixels. In that example it is 990 / 600 = 1.65, and it is
        // reused for every inset below.
        var bl = w.toFloat() / width.toFloat()
        val layoutParams =
            findViewById<ConstraintLayout>(R.id.cl_goods).layoutParams as ConstraintLayout.LayoutParams
        // Margins are the design insets scaled by the same ratio as the background, then rounded.
        layoutParams.topMargin = (bean.contentViewTop * bl).roundToInt()
        layoutParams.leftMargin = (bean.contentViewLeft * bl).roundToInt()
        layoutParams.rightMargin = (bean.contentViewRight * bl).roundToInt()
        layoutParams.bottomMargin = (bean.contentViewBottom * bl).roundToInt()
        // Assigning the params back makes the view request a new layout, so the changed margins
        // take effect.
        findViewById<ConstraintLayout>(R.id.cl_goods).layoutParams = layoutParams

        // The product image is square, with side = ratio times h rounded, less 18dp.
        findViewById<ImageView>(R.id.iv_img).layoutParams.height =
            (bl * h).roundToInt() - WindowUtil.dip2px(mContext!!, 18f)
        // For example, h = 500 and bl = 1.65 give 825, minus 18dp (54px at density 3), for a 771px
        // side.
        findViewById<ImageView>(R.id.iv_img).layoutParams.width =
            (bl * h).roundToInt() - WindowUtil.dip2px(mContext!!, 18f)

        // measuredHeight is read before show(), so it reflects any earlier measure pass and not
        // the params just set.
        LogUtil.i("======宽度：  " + w + "   " + h2 + "   " + bl + "  " + findViewById<ConstraintLayout>(R.id.cl_goods).measuredHeight)

        // The background is requested at the design dimensions from the bean, not at the computed
        // w and h2.
        GlideUtils.loadImage(
            mContext,
            bean.backgroundImageUrl,
            findViewById(R.id.iv_bg),
            bean.backgroundImageWidth,
            bean.backgroundImageHeight
        )

        val imgUrl = bean.params?.image
        GlideUtils.loadRoundImageRadius(
            mContext,
            imgUrl,
            findViewById(R.id.iv_img),
            WindowUtil.dip2px(mContext!!, 3f)
        )

        findViewById<TextView>(R.id.tv_name).text = bean.params?.name
        // A null price leaves the price text as it was.
        if (bean.params?.price != null) {
            findViewById<TextView>(R.id.tv_price).text =
                NumberUtil.formatMoney(bean.params!!.price, 22, 12)
        }

        // The click handler is attached only after show(), and it captures this bean, so later
        // calls replace it with their own bean.
        show()
        findViewById<ImageView>(R.id.iv_bg).setOnClickListener {
            goLink(mContext!!, bean)
            dismiss()
        }
    }

    private var lastTime = 0L
    override fun show() {
        super.show()
        lastTime = System.currentTimeMillis()
    }

    /**
     * Links that start with "http" (https included) are navigated as they are. Any other link is
     * prefixed with the first entry of YGRouterParse.whitelist.
     */
    private fun goLink(mActivity: Context, bean: AppTemplateBean) {
        if (bean.link.startsWith("http")) {
            YGRouterManager.getInstance(mActivity).navigateUrl(bean.link)
        } else {
            YGRouterManager.getInstance(mActivity)
                .navigateUrl(YGRouterParse.whitelist[0] + bean.link)
        }
    }
}
