/*
 * Shows a centered dialog that pairs a scaled background image with a title, HTML content in a
 * WebView and a confirm button. The constructor inflates the layout, sizes the window to the
 * display width and wires the close icon. setDataAndShow must then be called with an
 * AppTemplateBean. It scales a fixed 280x356 design frame to the screen and offsets the title by
 * the scaled top inset. It loads the background and the HTML, shows the dialog, and then makes the
 * button route to bean.link and dismiss.
 */
package com.eldanor.widget.views.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.router.parse.YGRouterParse
import com.eldanor.widget.bean.AppTemplateBean
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widgets.R
import kotlin.math.roundToInt

class FiveStoreDialog(context: Context) : Dialog(context, R.style.commonDialogStyle),
    View.OnClickListener {

    private var mContext: Context? = null

    init {
        mContext = context
        setContentView(R.layout.dialog_five_store)
        window?.setGravity(Gravity.CENTER)
        // The context is cast to Activity, so any other kind of context throws a
        // ClassCastException here.
        val display = WindowUtil.getDisplay(context as Activity?)
        val width = display.width
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Outside touches are ignored, but the back key still closes the dialog.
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
        // With a null bean nothing is laid out or shown.
        if (bean == null || mContext == null) {
            return
        }

        // The design frame is fixed at 280 by 356, whatever background size the bean carries.
        var width = 280
        var height = 356

        // The width is the display width minus 90dp. For example, 1080px at density 3 gives 1080 -
        // 270 = 810.
        var w =
            WindowUtil.getDisplay(mContext as Activity).width - WindowUtil.dip2px(context, 90f)
        // This keeps the 280:356 ratio. With w = 810, 810 * 356 / 280 = 1029.86, which rounds to
        // 1030.
        var h2 = (w.toFloat() * height.toFloat() / width.toFloat()).roundToInt()
        findViewById<ImageView>(R.id.iv_bg).layoutParams.width = w
        findViewById<ImageView>(R.id.iv_bg).layoutParams.height = h2

        // The ratio here is 810 / 280 ≈ 2.893, so a contentViewTop of 40 becomes 115.7, rounded to
        // a 116px top margin.
        var bl = w.toFloat() / width.toFloat()
        val layoutParams =
            findViewById<TextView>(R.id.tv_title).layoutParams as ConstraintLayout.LayoutParams
        // The title's top inset is scaled by the same ratio as the background, then rounded.
        layoutParams.topMargin = (bean.contentViewTop * bl).roundToInt()
        findViewById<TextView>(R.id.tv_title).layoutParams = layoutParams

        LogUtil.i("======宽度：  " + w + "   " + h2 + "   " + bl + "  " + bean.contentViewTop)

        // Unlike the background in CustomAppDialog, this image is requested at the computed pixel
        // size w by h2.
        GlideUtils.loadImage(
            mContext,
            bean.backgroundImageUrl,
            findViewById(R.id.iv_bg),
            w,
            h2
        )

        findViewById<TextView>(R.id.tv_title).text = bean.templateTitle

        val settings = findViewById<WebView>(R.id.webView).settings
        //支持js
        settings.javaScriptEnabled = true
        // LOAD_NO_CACHE makes the WebView fetch resources from the network instead of its cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        val s = bean.params?.content
        LogUtil.i("======数据： " + s)
        // The content is loaded as HTML with a null base URL, so relative links or resources
        // inside it have no origin to resolve against.
        findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, "" + s, "text/html",
            "UTF-8", null);

        findViewById<TextView>(R.id.tv_go).text = bean.confirmBtnText

        // The button handler is attached after show() and captures this bean's link, so each call
        // installs a handler for its own bean.
        show()
        findViewById<TextView>(R.id.tv_go).setOnClickListener {
            goLink(mContext!!, bean.link)
            dismiss()
        }
    }

    private var lastTime = 0L
    override fun show() {
        super.show()
        lastTime = System.currentTimeMillis()
    }

    /**
     * URLs that start with "http" are navigated as they are. Any other URL is prefixed with the
     * first entry of YGRouterParse.whitelist.
     */
    private fun goLink(mActivity: Context, url: String) {
        if (url.startsWith("http")) {
            YGRouterManager.getInstance(mActivity).navigateUrl(url)
        } else {
            YGRouterManager.getInstance(mActivity)
                .navigateUrl(YGRouterParse.whitelist[0] + url)
        }

    }
}
