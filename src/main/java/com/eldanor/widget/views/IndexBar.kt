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
import com.eldanor.lib_util.YGDataUtils
import com.eldanor.widget.bean.BaseIndexPinyinBean

/**
 * The side letter bar of an indexed list: it tags and sorts the rows by the pinyin of their target,
 * shows their letters, and a touch on a letter scrolls the list to that letter's first row.
 */
class IndexBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val allIndex = ('A'..'Z').map { it.toString() } + "#"
    private var indexDatas: List<String> = allIndex
    private var needRealIndex = false
    private var pressedShowTextView: TextView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var sourceDatas: List<BaseIndexPinyinBean> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    fun setmPressedShowTextView(view: TextView?): IndexBar = apply { pressedShowTextView = view }

    fun setNeedRealIndex(need: Boolean): IndexBar = apply { needRealIndex = need }

    fun setmLayoutManager(manager: LinearLayoutManager?): IndexBar = apply { layoutManager = manager }

    fun <T : BaseIndexPinyinBean> setmSourceDatas(datas: MutableList<T>): IndexBar = apply {
        for (bean in datas) {
            val target = bean.target.orEmpty()
            val pinyin = if (bean.isNeedToPinyin) YGDataUtils.getLetter(target, target.length) else target.uppercase()
            bean.baseIndexPinyin = pinyin
            bean.baseIndexTag = pinyin.firstOrNull()?.takeIf { it in 'A'..'Z' }?.toString() ?: "#"
        }
        datas.sortWith(compareBy<T> { it.baseIndexTag == "#" }.thenBy { it.baseIndexPinyin })
        sourceDatas = datas
        indexDatas = if (needRealIndex) datas.map { it.baseIndexTag }.distinct() else allIndex
    }

    /** The position of the first row under [tag], or -1. */
    fun getPosByTag(tag: String): Int = sourceDatas.indexOfFirst { it.baseIndexTag == tag }

    override fun onDraw(canvas: Canvas) {
        if (indexDatas.isEmpty()) return
        val gap = height.toFloat() / indexDatas.size
        indexDatas.forEachIndexed { i, letter -> canvas.drawText(letter, width / 2f, gap * (i + 0.7f), paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (indexDatas.isEmpty() || height == 0) return true
        val i = (event.y / height * indexDatas.size).toInt().coerceIn(0, indexDatas.size - 1)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                pressedShowTextView?.visibility = VISIBLE
                pressedShowTextView?.text = indexDatas[i]
                val pos = getPosByTag(indexDatas[i])
                if (pos >= 0) layoutManager?.scrollToPositionWithOffset(pos, 0)
            }
            else -> pressedShowTextView?.visibility = GONE
        }
        return true
    }
}
