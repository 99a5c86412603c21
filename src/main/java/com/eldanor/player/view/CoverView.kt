/*
 * A full-size cover shown over the video, holding a poster image and a centered play button from
 * the cover layout. It is clickable and requests focus when built, so taps land on the cover
 * rather than on views beneath it. Callers set the image and background with setCoverImageUrl,
 * wire the play button with setPlayer, and show or remove the cover with setVisible.
 */
package com.eldanor.player.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.eldanor.player.R

/**
 * 描述:封面
 */
class CoverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    //播放/暂停按钮，封面图片
    private var ivPlayer: ImageView? = null
    private var ivImg: ImageView? = null

    init {
        init()
    }

    private fun init() {
        //加载封面的图片到这个view上
        val layout: View = LayoutInflater.from(context).inflate(R.layout.video_view_cover, null)
        // Inflated without a parent and then added, so the layout root is attached through
        // addView.
        addView(layout)
        //请求焦点
        requestFocus()
        //设置可点击
        isClickable = true
        //中间播放暂停图标
        ivPlayer = layout.findViewById(R.id.cover_player)
        //封面图片
        ivImg = layout.findViewById(R.id.cover_img)
        //设置背景颜色
        setBackgroundColor(Color.parseColor("#FFFFFF"))
    }

    //设置封面，直接传入一个bitmap
    fun setCoverImageUrl(bitmap: Bitmap?, modelType: Int = 0) {
        if (bitmap != null) {//如果传入bitmap有值
            // Mode 0 crops the image to fill the frame on white; any other mode keeps the layout's
            // scale type on black. A null bitmap keeps the previous image but still changes the
            // background.
            if (modelType == 0) {//模型类型为0时
                ivImg?.scaleType = ImageView.ScaleType.CENTER_CROP //居中不变形填充
            }
            ivImg?.setImageBitmap(bitmap)//设置图片到封面上
        }
        if (modelType == 0) {//模型类型为0时白色背景，否则黑色背景
            setBackgroundColor(Color.parseColor("#FFFFFF"))//设置背景颜色
        } else {
            setBackgroundColor(Color.parseColor("#000000"))
        }
    }

    //设置中间播放图标的监听，透传给外部
    fun setPlayer(listener: () -> Unit) {
        // Each call replaces the previous listener, so only the last one registered runs.
        ivPlayer?.setOnClickListener {
            listener.invoke()
        }
    }

    //是否显示
    fun setVisible(isVisible: Boolean) {
        visibility = if (isVisible) VISIBLE else GONE
    }
}
