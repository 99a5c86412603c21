/*
 * A pull-to-refresh header for the SmartRefresh layout that inflates its own layout into itself
 * and loads an animated GIF into its image slot with Glide. Construction runs initView, which
 * looks up the image view and the root view; setBgColor and setGif then act on those found views.
 * The refresh layout drives the header through onStateChanged, which maps the pull states to label
 * strings, and onFinish, whose return value sets how long the header stays before springing back.
 * startAnimation parses an SVGA asset by name and plays it in a given SVGAImageView.
 */
package com.eldanor.widget.views

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.eldanor.widgets.R
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.internal.InternalAbstract

/**
 * Passes null attributes and style 0 up, so the header can only be built from a Context in code.
 */
class YGRefreshHeaderView(context: Context) : InternalAbstract(context, null, 0), RefreshHeader {

    private val live_666 = "live_666.svga"
    private val live_caishen = "live_caishen.svga"
    private val live_chuanyunjian = "live_chuanyunjian.svga"
    private val live_facai = "live_facai.svga"
    private val live_feiji = "live_feiji.svga"
    private val live_paoche = "live_paoche.svga"
    private val live_huangzuo = "live_huangzuo.svga"
    private val live_shoubiao = "live_shoubiao.svga"
    private val live_huojian = "live_huojian.svga"
    private val live_youlun = "live_youlun.svga"
    private val live_laosilaisi = "live_laosilaisi.svga"
    private val live_lieyanma = "live_lieyanma.svga"
    private val live_meigui = "live_meigui.svga"
    private val live_chengbao = "live_chengbao.svga"
    private val live_pijiu = "live_pijiu.svga"
    private val live_taohua = "live_taohua.svga"
    private val live_youting = "live_youting.svga"
    private val live_zhuanpan = "live_zhuanpan.svga"

    private var svg_view: ImageView? = null
    private var textView: TextView? = null
    private var root: LinearLayout? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflating with this as root attaches the layout's children to this view, which is why
        // the findViewById calls below can find them.
        View.inflate(context, R.layout.yg_refresh_header_view, this)
        svg_view = findViewById(R.id.svg_view)
        root = findViewById(R.id.refresh_head)
        //Glide加载GIF
        svg_view?.let { img ->
            Glide.with(context).asGif().load(R.drawable.ic_load_logo).into(img)
        }
    }

    fun setBgColor(color: Int) {
        root?.setBackgroundColor(color)
    }

    /**
     * Replaces the default logo animation; the resource is requested with asGif, so it is loaded
     * as a GIF.
     */
    fun setGif(resourceId: Int) {
        //Glide加载GIF
        svg_view?.let { img ->
            Glide.with(context).asGif().load(resourceId).into(img)
        }
    }

    /**
     * Only these four states set a label; any other state leaves the current text as it is.
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.PullDownToRefresh -> textView?.text = "下拉可以刷新"
            RefreshState.ReleaseToRefresh -> textView?.text = "释放立即刷新"
            RefreshState.Refreshing -> textView?.text = "刷新中"
            RefreshState.RefreshFinish -> textView?.text = "刷新完成"
            else -> {}
        }
    }

    private fun startAnimation(mContext: Context, svg_img: SVGAImageView, assetsName: String) {
        // A running animation is stopped first so the new drawable does not start on top of the
        // old playback.
        if (svg_img.isAnimating) {
            svg_img.stopAnimation()
        }
        val applicationContext = mContext.applicationContext
        val parser = SVGAParser(applicationContext)
        try {

            // The result arrives in ParseCompletion: on success the view is made visible, given a
            // drawable built from the parsed entity and started; onError does nothing, so the view
            // keeps its previous content.
            parser.parse(assetsName, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svg_img.visibility = View.VISIBLE
                    //开始播放动画
                    val drawable = SVGADrawable(videoItem)
                    svg_img.setImageDrawable(drawable)
                    svg_img.startAnimation()
                }

                override fun onError() {
                }
            })
            // The callback is set after parse is called; onRepeat restarts playback each time a
            // loop ends, and the other events are ignored.
            svg_img.callback = object : SVGACallback {
                override fun onPause() {}

                override fun onFinished() {}

                override fun onRepeat() {
                    svg_img.startAnimation()
                }

                override fun onStep(frame: Int, percentage: Double) {
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown directly by the parse call or the callback setup are caught
            // here and printed; parse failures reported through onError never reach this block.
            e.printStackTrace()
        }
    }

    /**
     * The same delay is returned whether or not the refresh succeeded.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 500
        //延迟500毫秒之后再弹回
    }

}
