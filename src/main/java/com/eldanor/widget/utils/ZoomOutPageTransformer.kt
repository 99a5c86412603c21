/*
 * Scales ViewPager pages by their distance from the centre. The current page is full size, pages
 * one or more widths away are 0.8, and pages in between step linearly. Scaling failures are logged
 * through YGLog rather than thrown.
 */
package com.eldanor.widget.utils

import android.util.Log
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.eldanor.framework.logs.LoganException
import com.eldanor.framework.logs.LoganModel
import com.eldanor.framework.logs.LoganRequest
import com.eldanor.framework.logs.YGLog

class ZoomOutPageTransformer : ViewPager.PageTransformer {
    private var mPosition: Float = 0f
    private val mMaxScale = 1f
    private val mMinScale = 0.8f
    override fun transformPage(page: View, position: Float) {
        mPosition = position

        if (position < -1.0f) {
            // Clamping holds pages beyond a neighbour at the minimum scale.
            mPosition = -1.0f
        } else if (position > 1.0f) {
            mPosition = 1.0f
        }
        // This equals 1 minus the absolute position: 1 at the centre and 0 at the edges.
        val tempScale = if (mPosition < 0) 1 + mPosition else 1 - mPosition

        try {
            val slope = (mMaxScale - mMinScale) / 1
            //按离中心的距离在最小和最大缩放之间线性插值
            val scaleValue = mMinScale + tempScale * slope
            // Example: position 0.5 gives 0.8 + 0.5 × 0.2 = 0.9.
            page.scaleX = scaleValue
            page.scaleY = scaleValue
        } catch (e: Exception) {
            e.printStackTrace()
            val loganModel = LoganModel(Log.INFO)
            val loganException =
                LoganException("邀请好友海报异常", "ViewPager=null")
            loganModel.exception = loganException
            val loganRequest = LoganRequest(
                "",
                "request.headers.toString()", ""
            )
            loganModel.requestInfo = loganRequest
            YGLog.log(loganModel)
        }
    }
}
