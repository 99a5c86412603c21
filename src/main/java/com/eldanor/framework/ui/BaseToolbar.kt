/*
 * Extends the AppCompat Toolbar with a custom layout inflated into itself, then drives its left
 * image, centre title, right text view and divider line through small setters. The init block
 * inflates R.layout.layout_common_toolbar and caches the child views by id, and every setter
 * afterwards works on those cached references through safe calls, so a view missing from the
 * layout turns its setters into no-ops. setRightTitleText, setRightTitleDrawable and the
 * rightTitle getter also make the right view visible; the other setters leave visibility alone.
 */
package com.eldanor.framework.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.eldanor.framework.R

class BaseToolbar @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Child view with id base_toolbar inside the inflated layout, separate from this Toolbar
     * itself; setBgColor paints this child, not the outer view.
     */
    private var toolbar: Toolbar? = null
    /**
     * Holds an ImageView; only setLeftTitleClickListener uses it.
     */
    private var mTxtLeftTitle: ImageView? = null
    private var mTxtMiddleTitle: TextView? = null
    private var mTxtRightTitle: TextView? = null
    private var titleLine: View? = null

    /**
     * 获取右侧标题View 用于扩展
     */
    val rightTitle: TextView?
        get() {
            // Reading this property has a side effect: it makes the right view visible even when
            // the caller only wants to inspect or configure it.
            mTxtRightTitle?.visibility = View.VISIBLE
            return mTxtRightTitle
        }
    /**
     * This block must stay below the field declarations, because property initializers and init
     * blocks run in source order; placed above them, the null initializers would reset the views
     * found here.
     */
    init {
        init(context)
    }

    /**
     * Inflating with this as the root attaches the layout's views as children of this Toolbar,
     * which is why the findViewById calls on this can locate them.
     */
    private fun init(context: Context) {
        // 加载Toolbar布局
        LayoutInflater.from(context).inflate(R.layout.layout_common_toolbar, this)
        // Toolbar中常用的控件
        mTxtLeftTitle = findViewById(R.id.left_title_img)
        mTxtMiddleTitle = findViewById(R.id.txt_main_title)
        mTxtRightTitle = findViewById(R.id.txt_right_title)
        titleLine = findViewById(R.id.title_line)
        toolbar = findViewById(R.id.base_toolbar)
    }

    /**
     * 设置中间标题
     *
     * @param text
     * @param isBold true字体加粗 false普通 默认为false
     */
    fun setMainTitle(text: CharSequence?, isBold: Boolean = false) {
        // Replaces any built-in Toolbar title with a blank one so only the centred TextView reads
        // as the title.
        title = " "
        mTxtMiddleTitle?.visibility = View.VISIBLE
        mTxtMiddleTitle?.text = text
        // Only switches to bold; passing false never resets a title that an earlier call made
        // bold.
        if (isBold) {
            mTxtMiddleTitle?.setTypeface(Typeface.DEFAULT_BOLD)
        }
    }

    /**
     * 设置中间标题颜色
     *
     * @param color
     */
    fun setMainTitleColor(color: Int) {
        mTxtMiddleTitle?.setTextColor(color)
    }

    /**
     * 设置中间标题大小
     *
     * @param fontSize 字体大小，会乘以屏幕密度
     */
    fun setMainTitleSize(fontSize: Float? = 18f) {
        if (fontSize != null) {
            // The size is set in pixels, multiplied by density once: 18f on a density of 3.0
            // gives 54 px. A null size leaves the text unchanged.
            mTxtMiddleTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize * resources.displayMetrics.density)
        }
    }

    fun setLeftTitleClickListener(onClickListener: OnClickListener) {
        mTxtLeftTitle?.setOnClickListener(onClickListener)
    }

    /**
     * 设置右侧标题文字
     *
     * @param text 文字
     */
    fun setRightTitleText(text: String?) {
        mTxtRightTitle?.visibility = View.VISIBLE
        mTxtRightTitle?.text = text
    }

    /**
     * 设置右侧文字颜色
     *
     * @param color 颜色值
     */
    fun setRightTitleColor(color: Int) {
        mTxtRightTitle?.setTextColor(color)
    }

    /**
     * 设置右侧按钮是否可点击
     *
     * @param enable
     */
    fun setRightTitleEnable(enable: Boolean) {
        mTxtRightTitle?.isEnabled = enable
    }

    /**
     * 设置右侧文字背景
     *
     * @param res 背景资源
     */
    fun setRightBgColor(res: Int) {
        mTxtRightTitle?.setBackgroundResource(res)
    }

    /**
     * 设置背景
     *
     */
    fun setBgColor(color: Int) {
        // Treats color as a color resource id and resolves it with ContextCompat, unlike
        // setMainTitleColor and setRightTitleColor, which take an already resolved color value.
        toolbar?.setBackgroundColor(ContextCompat.getColor(context,color))
    }
    /**
     * 设置右侧图标
     *
     * @param res 图标
     */
    fun setRightTitleDrawable(res: Int) {
        val drawable = ContextCompat.getDrawable(context, res)
        // setCompoundDrawables needs explicit bounds, so they come from the drawable's minimum
        // size; if getDrawable returns null, bounds are skipped and the right slot is cleared.
        drawable?.setBounds(
            0, 0, drawable.minimumWidth,
            drawable.minimumHeight
        )
        mTxtRightTitle?.setCompoundDrawables(null, null, drawable, null)
        mTxtRightTitle?.visibility = View.VISIBLE
    }
    /**
     * 设置右侧标题左边的图标
     *
     * @param res 图标
     */
    fun setRightTitleLeftDrawable(res: Int) {
        val drawable = ContextCompat.getDrawable(context, res)
        drawable?.setBounds(
            0, 0, drawable.minimumWidth,
            drawable.minimumHeight
        )
        // Replaces all four compound drawables, so it removes an icon set by setRightTitleDrawable
        // and vice versa; unlike that method it does not change visibility.
        mTxtRightTitle?.setCompoundDrawables(drawable, null, null, null)
    }


    /**
     * 设置右侧图标与文字的间距
     *
     * @param drawablePadding 像素
     */
    fun setRightNavigationImgPadding(drawablePadding: Int) {
        mTxtRightTitle?.compoundDrawablePadding = drawablePadding
    }

    fun setRightTitleClickListener(onClickListener: OnClickListener?) {
        mTxtRightTitle?.setOnClickListener(onClickListener)
    }

    /**
     * 设置下划线是否显示
     */
    fun setLineVisible(visible: Int) {
        // Takes a View visibility constant such as View.VISIBLE or View.GONE, not a boolean.
        titleLine?.visibility = visible
    }

    /**
     * 获取中间文字内容
     */
    fun getCenterText(): String? {
        // Returns null when the centre view is absent; otherwise a copy of its current text as a
        // String.
        return mTxtMiddleTitle?.text?.toString()
    }
}
