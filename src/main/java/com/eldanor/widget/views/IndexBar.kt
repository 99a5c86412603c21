package com.eldanor.widget.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldanor.lib_util.YGDataUtils
import com.eldanor.widget.bean.BaseIndexPinyinBean

/**
 * The side letter bar of an indexed list: it tags and sorts the rows by the pinyin of their target,
 * shows their letters (drawn and hit-tested by [YGSideBar]), and a touch on a letter scrolls the
 * list to that letter's first row.
 */
class IndexBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : YGSideBar(context, attrs) {

    private val allIndex = ('A'..'Z').map { it.toString() } + "#"
    private var needRealIndex = false
    private var layoutManager: LinearLayoutManager? = null
    private var sourceDatas: List<BaseIndexPinyinBean> = emptyList()

    init {
        setList(allIndex)
        setOnTouchingLetterChangedListener { tag ->
            val pos = getPosByTag(tag)
            if (pos >= 0) layoutManager?.scrollToPositionWithOffset(pos, 0)
        }
    }

    fun setmPressedShowTextView(view: TextView?): IndexBar = apply { setTextView(view) }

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
        setList(if (needRealIndex) datas.map { it.baseIndexTag }.distinct() else allIndex)
    }

    /** The position of the first row under [tag], or -1. */
    fun getPosByTag(tag: String): Int = sourceDatas.indexOfFirst { it.baseIndexTag == tag }
}
