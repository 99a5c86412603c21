/*
 * Provides an overlay filter panel with preset date ranges, a single month picked from a wheel
 * dialog, and a custom start and end range, reporting each final choice through one callback as a
 * label plus begin and end date strings. All child views are looked up and wired once in initViews
 * during construction. Preset and month choices invoke the callback, if one is set, and then hide
 * the panel. The custom range is kept in mBeginDate and mEndDate and is reported only when tv_ok
 * is pressed and diffDate accepts it. show, hide and isShowing only set or read this view's own
 * visibility.
 */
package com.eldanor.flutter_native.ui.financial

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.view.BottomDateWheelDialog
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.DateFormatUtil

class DropDownView : FrameLayout {

    private lateinit var mask: View
    private lateinit var tv_all: TextView
    private lateinit var tv_last_month: TextView
    private lateinit var tv_last_half_year: TextView
    private lateinit var tv_last_year: TextView
    private lateinit var tv_month: TextView

    private lateinit var tv_time: TextView
    private lateinit var iv_down: ImageView

    private lateinit var ll_time_area: LinearLayout
    private lateinit var content_view: LinearLayout
    private lateinit var tv_start_time: TextView
    private lateinit var tv_end_time: TextView
    private lateinit var tv_ok: TextView

    /**
     * Receives the label text, then the begin and end dates. The "全部" choice passes empty strings
     * for both dates.
     */
    private var mCallbackListener: ((txt: String, beginDate: String, endDate: String) -> Unit)? = null

    /**
     * Raw date strings as the dialog returns them; the start and end text views show the
     * formatYYMMDD form instead.
     */
    private var mBeginDate: String = ""
    private var mEndDate: String = ""

    /**
     * Only this constructor inflates and wires the layout; the other two delegate to it, so every
     * construction path ends up fully initialised.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
      : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.layout_drop_down, this)
        initViews(this)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    private fun initViews(view: View) {

        mask = view.findViewById(R.id.mask)

        tv_all = view.findViewById(R.id.tv_all)
        tv_last_month = view.findViewById(R.id.tv_last_month)
        tv_last_half_year = view.findViewById(R.id.tv_last_half_year)
        tv_last_year = view.findViewById(R.id.tv_last_year)
        tv_month = view.findViewById(R.id.tv_month)

        tv_time = view.findViewById(R.id.tv_time)
        iv_down = view.findViewById(R.id.iv_down)


        tv_start_time = view.findViewById(R.id.tv_start_time)
        tv_end_time = view.findViewById(R.id.tv_end_time)
        tv_ok = view.findViewById(R.id.tv_ok)
        ll_time_area = view.findViewById(R.id.ll_time_area)
        content_view = view.findViewById(R.id.content_view)

        /**
         * 遮罩
         */
        mask.setOnClickListener {
            // Tapping the mask dismisses the panel without calling the callback.
            hide()
        }

        /**
         * 全部
         */
        tv_all.setOnClickListener {
            mCallbackListener?.invoke("全部", "", "")
            hide()
        }


        /**
         * 上月
         */
        tv_last_month.setOnClickListener {
            // The no-argument form is used here with the fixed label "上月". The half-year and
            // one-year handlers below pass 6 and 12 and use "start-end" as their label.
            val (start, end) = DateFormatUtil.getLastMonthRange()
            Log.i("tag", "====>>>上个月时间：$start  $end")
            mCallbackListener?.invoke("上月", start, end)
            hide()
        }


        /**
         * 最近半年
         */
        tv_last_half_year.setOnClickListener {
            val (startTime, endTime) = DateFormatUtil.getLastMonthRange(6)
            Log.i("tag", "====>>>最近半年时间：$startTime  $endTime")
            mCallbackListener?.invoke("$startTime-$endTime", startTime, endTime)
            hide()
        }


        /**
         * 最近一年
         */
        tv_last_year.setOnClickListener {
            val (startTime, endTime) = DateFormatUtil.getLastMonthRange(12)
            Log.i("tag", "====>>>最近一年时间：$startTime  $endTime")
            mCallbackListener?.invoke("$startTime-$endTime", startTime, endTime)
            hide()
        }


        /**
         * 按月筛选
         */
        tv_month.setOnClickListener {
            val datePickerDialog =
                BottomDateWheelDialog(context)
            datePickerDialog.apply {
                setTitle("选择时间")
                // The day wheel is hidden so only a year (2020 or later) and a month are chosen;
                // getMonthStartAndEnd then expands the choice to that month's first and last
                // dates.
                setMinYear(2020)
                setDayPickerVisible(false)
            }.show()

            datePickerDialog.setOnOkClickListener {
                val range = DateFormatUtil.getMonthStartAndEnd(it)
                // The label is built from the first two dash-separated parts of the range start,
                // so a year-month-day start becomes year-month. A start with fewer than two parts
                // would throw here.
                val txt = range.first.split("-")
                val startTxt = txt[0] + "-" + txt[1]
                mCallbackListener?.invoke(startTxt, range.first, range.second)
                hide()

                Log.i("tag", "====>>>按月时间：${range.first}  ${range.second}")
            }

        }


        /**
         * 按时间段筛选
         */
        tv_time.setOnClickListener {
            // Only toggles the custom range area and its arrow together; nothing is reported until
            // tv_ok is pressed.
            if (ll_time_area.visibility == View.VISIBLE) {
                ll_time_area.visibility = View.GONE
                iv_down.visibility = View.GONE
            } else {
                ll_time_area.visibility = View.VISIBLE
                iv_down.visibility = View.VISIBLE
            }
        }


        /**
         * 开始时间
         */
        tv_start_time.setOnClickListener {
            val datePickerDialog =
                BottomDateWheelDialog(context)
            datePickerDialog.apply {
                setTitle("选择时间")
                setMinYear(2020)
            }.show()

            datePickerDialog.setOnOkClickListener {
                // The choice is only stored and displayed; it reaches the callback when tv_ok is
                // pressed.
                mBeginDate = it
                tv_start_time.text = DateFormatUtil.formatYYMMDD(it)
            }

        }


        /**
         * 结束时间
         */
        tv_end_time.setOnClickListener {
            val datePickerDialog =
                BottomDateWheelDialog(context)
            datePickerDialog.apply {
                setTitle("选择时间")
                setMinYear(2020)
            }.show()

            datePickerDialog.setOnOkClickListener {
                mEndDate = it
                tv_end_time.text = DateFormatUtil.formatYYMMDD(it)
            }
        }


        tv_ok.setOnClickListener {
            // A false result from diffDate is treated as an invalid range. The panel stays open
            // with both dates kept so the user can adjust them.
            if (!DateFormatUtil.diffDate(mBeginDate, mEndDate)) {
                YGToast.showToast(context, "结束时间小于开始时间，请重新选择时段")
                return@setOnClickListener
            }
            Log.i("tag", "====>>>按时间段：$mBeginDate  $mEndDate")
            mCallbackListener?.invoke("$mBeginDate-$mEndDate", mBeginDate, mEndDate)
            hide()
        }


        // Both ends start at the same value so that pressing tv_ok works before either picker is
        // opened.
        val toDayOfMonth = DateFormatUtil.getToDayOfMonthLegacy()
        mBeginDate = toDayOfMonth
        mEndDate = toDayOfMonth

        val format = DateFormatUtil.formatYYMMDD(toDayOfMonth)
        tv_start_time.text = format
        tv_end_time.text = format
    }


    /**
     * 显示我们自定义View
     */
    fun show() {
        this.visibility = View.VISIBLE
    }

    /**
     * 隐藏我们自定义View
     */
    fun hide() {
        // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
        this.visibility = View.GONE
    }

    /**
     * Only VISIBLE counts as showing; an INVISIBLE panel reports false.
     */
    fun isShowing(): Boolean {
        return this.visibility == View.VISIBLE
    }

    fun setCallbackListener(callback: ((txt: String, beginDate: String, endDate: String) -> Unit)) {
        mCallbackListener = callback
    }
}
