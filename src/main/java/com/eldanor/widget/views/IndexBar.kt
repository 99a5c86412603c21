package com.eldanor.widget.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldanor.widget.bean.BaseIndexPinyinBean

/**
 * The side letter index of a list: tags each row by the first letter of its target ("#" when it
 * is no Latin letter), shows the tags (only those in use when real index is on) and, while pressed,
 * shows the touched tag and scrolls the list to its first row.
 */
class IndexBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var pressedShowTextView: TextView? = null
    private var needRealIndex = false
    private var layoutManager: LinearLayoutManager? = null
    private var sourceDatas: List<BaseIndexPinyinBean> = emptyList()
    private var indexes: List<String> = ALL
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 11 * context.resources.displayMetrics.density
        color = Color.parseColor("#FF666666")
        textAlign = Paint.Align.CENTER
    }

    fun setmPressedShowTextView(view: TextView?): IndexBar = apply { pressedShowTextView = view }

    fun setNeedRealIndex(need: Boolean): IndexBar = apply { needRealIndex = need }

    fun setmLayoutManager(manager: LinearLayoutManager?): IndexBar = apply { layoutManager = manager }

    fun setmSourceDatas(datas: List<BaseIndexPinyinBean>): IndexBar = apply {
        sourceDatas = datas
        for (bean in datas) {
            val first = bean.target?.firstOrNull()?.uppercaseChar()
            bean.baseIndexPinyin = bean.target
            bean.baseIndexTag = if (first != null && first in 'A'..'Z') first.toString() else "#"
        }
        indexes = if (needRealIndex) datas.map { it.baseIndexTag }.distinct() else ALL
    }

    override fun onDraw(canvas: Canvas) {
        if (indexes.isEmpty()) return
        val step = (height - paddingTop - paddingBottom) / indexes.size.toFloat()
        indexes.forEachIndexed { i, tag -> canvas.drawText(tag, width / 2f, paddingTop + step * (i + 0.7f), paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (indexes.isEmpty()) return false
        val i = ((event.y - paddingTop) / (height - paddingTop - paddingBottom) * indexes.size).toInt()
            .coerceIn(0, indexes.size - 1)
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            pressedShowTextView?.visibility = GONE
        } else {
            pressedShowTextView?.visibility = VISIBLE
            pressedShowTextView?.text = indexes[i]
            val position = sourceDatas.indexOfFirst { it.baseIndexTag == indexes[i] }
            if (position >= 0) layoutManager?.scrollToPositionWithOffset(position, 0)
        }
        return true
    }

    private companion object {
        val ALL = ('A'..'Z').map { it.toString() } + "#"
    }
}
