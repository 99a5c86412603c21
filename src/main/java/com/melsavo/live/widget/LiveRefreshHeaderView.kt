/*
 * A pull-to-refresh header for the SmartRefreshLayout library. On creation it inflates its layout
 * and starts a looping Lottie animation. It then rewrites a status label each time the refresh
 * layout reports a new state. The layout calls onStateChanged while the user drags and while the
 * refresh runs, and calls onFinish to learn how long to keep the header shown once the refresh
 * ends.
 */
package com.melsavo.live.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.melsavo.live.R
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.internal.InternalAbstract

class LiveRefreshHeaderView : InternalAbstract, RefreshHeader {
    private var textView: TextView? = null // 显示消息
    private var svgView: LottieAnimationView? = null

    /**
     * Only a Context is accepted; the attribute set and default style are passed as null and 0.
     */
    constructor(context: Context) : super(context, null, 0){
        initView(context)
    }

    private fun initView(context: Context) {
        View.inflate(context, R.layout.live_refresh_header_view, this)
        svgView = findViewById(R.id.svg_view)
        svgView?.let {
            // The animation JSON and its image folder are read from the app's assets. The
            // animation loops from the moment the view is built, whatever the refresh state.
            it.setImageAssetsFolder("images")
            it.setAnimation("logo_gif.json")
            it.loop(true)
            it.playAnimation()
        }
        textView = findViewById(R.id.tv)
    }
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Any other state, such as None, leaves the label showing its last text.
        when(newState){
            RefreshState.PullDownToRefresh -> {
                textView?.text = "下拉可以刷新"
            }
            RefreshState.ReleaseToRefresh ->{
                textView?.text = "释放立即刷新"
            }
            RefreshState.Refreshing->{
                textView?.text = "刷新中"
            }
            RefreshState.RefreshFinish->{
                textView?.text = "刷新完成"
            }
            else -> {}
        }
    }


    /**
     * The success flag is ignored, so failed and successful refreshes get the same collapse delay.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 500 // 500ms后收起向上滑动
    }
}
