/*
 * A LinearLayout that shows an empty-state placeholder made of an image, a message and a divider
 * inflated from a layout resource. Every constructor funnels into the three-argument one, which
 * runs init() to inflate the children and cache references to them. The setters then act on those
 * cached views, and setEmptyStyle bundles image, text, background and sometimes height into preset
 * looks. The height setters edit the view's existing layout params.
 */
package com.eldanor.widget.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.eldanor.lib_util.WindowUtil
import com.eldanor.widgets.R

/**
 * 无内容时显示
 */
class YGEmptyView : LinearLayout {
    /**
     * These stay null until init() finds them; the setters use safe calls, so they do nothing if
     * an id is absent from the layout.
     */
    private var tvEmpty: TextView? = null
    private var ivEmpty: ImageView? = null
    private var divider: View? = null
    private var root: LinearLayout? = null

    private fun init() {
        inflate(context, R.layout.layout_empty, this)
        orientation = VERTICAL
        setBackgroundResource(R.color.white)
        // Gives the view MATCH_PARENT params up front, so setHeightDp and setHeightPx have a
        // params object to edit even before a parent adds the view.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        minimumHeight = WindowUtil.dip2px(context, 200f)
        // root is this view itself, so the height setters change this view's own params, not a
        // child's.
        root = this
        divider = findViewById(R.id.divider)
        ivEmpty = findViewById(R.id.empty_iv)
        tvEmpty = findViewById(R.id.empty_tv)
    }

    /**
     * The value goes to TextView.setTextColor(Int), which reads it as a packed ARGB color.
     */
    fun setTextColor(resource: Int) {
        tvEmpty?.setTextColor(resource)
    }

    fun setImageResource(resource: Int) {
        ivEmpty?.setImageResource(resource)
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setImageVisible(visibility: Int) {
        ivEmpty?.visibility = visibility
    }

    fun setEmptyText(text: String) {
        tvEmpty?.text = text
    }

    /**
     * Each preset changes only some properties, and earlier changes persist; for example, after
     * EMPTY_NO_COMMENT hides the image, applying EMPTY_NO_GOODS sets a new picture but leaves it
     * GONE.
     */
    fun setEmptyStyle(style: EmptyStyle) {
        when (style) {
            EmptyStyle.EMPTY_NO_GOODS -> {
                setImageResource(R.mipmap.ic_no_goods)
                setEmptyText("暂无商品")
            }
            EmptyStyle.EMPTY_NO_GOODS_ROUND -> {
                setImageResource(R.mipmap.ic_no_goods)
                setEmptyText("暂无商品")
                setBackgroundResource(R.drawable.shape_ff_r10)
            }
            EmptyStyle.EMPTY_NO_COMMENT -> {
                setHeightPx(WindowUtil.dip2px(context, 100f))
                setImageVisible(View.GONE)
                setEmptyText("暂无评价哦~")
            }
            EmptyStyle.EMPTY_NO_CART_LIST -> {
                setBackgroundColor(ContextCompat.getColor(context, R.color.color_f7f7f7))
                setImageResource(R.mipmap.ic_no_goods)
                setEmptyText("购物车是空的，快去选购吧~")
            }
            EmptyStyle.EMPTY_NO_ADDRESS_BOOK -> {
                setImageResource(R.mipmap.ic_empty_intensive)
                setEmptyText("暂无手机通讯录好友")
                setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5f5f5))
            }
            EmptyStyle.EMPTY_NO_ADDRESS_BOOK_PERMISSION -> {
                setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5f5f5))
                setImageResource(R.mipmap.ic_empty_intensive)
                setEmptyText("您暂时还未授权手机通讯录")
            }
            EmptyStyle.EMPTY_NO_SEARCH_RESULT -> {
                setEmptyText("抱歉，没有找到商品喔~")
                setImageResource(R.mipmap.ic_map_search_empty)
                setBackgroundResource(R.drawable.shape_ff_r10)
            }
            EmptyStyle.EMPTY_NO_ACTIVITY -> {
                setEmptyText("没有更多活动")
                setImageResource(R.mipmap.ic_no_activity)
            }
            else -> {
            }
        }
    }

    fun setDivider(visibility: Int) {
        divider?.visibility = visibility
    }

    fun setHeightDp(heightDP: Int) {
        // Changes the params object in place without calling requestLayout, so the new height
        // shows only once a layout pass runs.
        val params = root?.layoutParams
        params?.height = WindowUtil.dip2px(context, heightDP.toFloat())
    }

    fun setHeightPx(heightPx: Int) {
        val params = root?.layoutParams
        params?.height = heightPx
    }

    enum class EmptyStyle {
        EMPTY_NO_GOODS,
        EMPTY_NO_GOODS_ROUND,
        EMPTY_NO_COMMENT,
        EMPTY_NO_CART_LIST,
        EMPTY_NO_ADDRESS_BOOK,
        EMPTY_NO_ADDRESS_BOOK_PERMISSION,
        EMPTY_NO_SEARCH_RESULT,
        EMPTY_NO_ACTIVITY
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Every constructor ends here, so init() runs once per instance.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }
}
