/*
 * Shows a bottom-anchored dialog with three wheels for choosing a year, month and day no later
 * than today, and reports the choice as a year-month-day string. The wheels are set up in the
 * constructor but get no entries until setMinYear runs initData, so setMinYear has to be called
 * before show. selectedYear, selectedMonth and selectedDay hold the choice. Each wheel's listener
 * updates one of them and refreshes the wheels below it: a year change rebuilds months and then
 * days, and a month change rebuilds days. currentYear and currentMonth record today and cap the
 * month and day lists.
 */
package com.eldanor.flutter_native.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.eldanor.flutter_native.R
import com.eldanor.widget.views.dialog.BaseDialog
import com.wen.widgets.wheelview.ArrayWheelAdapter
import com.wen.widgets.wheelview.WheelView
import java.util.Calendar

class BottomDateWheelDialog(context: Context)  {
    private var mContext: Context? = null
    private var mDialog: BaseDialog? = null
    private var yearPicker: WheelView? = null
    private var monthPicker: WheelView? = null
    private var dayPicker: WheelView? = null
    private var mTextView: TextView? = null

    private val mYearList = mutableListOf<String>()
    private val mMonthList = mutableListOf<String>()
    private val mDayList = mutableListOf<String>()

    /**
     * selectedMonth is zero-based like Calendar.MONTH, while the month wheel shows labels starting
     * at 1.
     */
    private var selectedYear = 0
    private var selectedMonth = 0
    private var selectedDay = 0
    /**
     * Set once in initData from the clock, then compared with the selection to cut the month and
     * day lists off at today.
     */
    private var currentYear = 0
    private var currentMonth = 0
    private var mMinYear = 1940

    init {
        mContext = context
        mDialog = BaseDialog
                .Builder(context)
                .setWidth(1f)
                .setGravityStyle(BaseDialog.GravityStyle.BOTTOM)
                .setLayout(R.layout.dialog_bottom_date_wheel)
                .build()
        initViews()
    }

    fun show() {
        mDialog?.show()
    }

    fun dismiss() {
        mDialog?.dismiss()
    }

    private fun initViews() {
        yearPicker = mDialog?.getViewById(R.id.wheel_view) as WheelView?
        yearPicker?.isCyclic = false
        yearPicker?.setLineSpacingMultiplier(2.2f)
        yearPicker?.setTextSize(16f)
        yearPicker?.setDividerType(WheelView.DividerType.ROUND_RECT)
        yearPicker?.setAlphaGradient(true)
        // The index is read back through mYearList, so that list must match the wheel's entries in
        // the same order.
        yearPicker?.setOnItemSelectedListener { index ->
            selectedYear = mYearList[index].toInt()
            updateMonth()
            updateDayPicker()
        }

        monthPicker = mDialog?.getViewById(R.id.wheel_view2) as WheelView?
        monthPicker?.isCyclic = false
        monthPicker?.setLineSpacingMultiplier(2.2f)
        monthPicker?.setTextSize(16f)
        monthPicker?.setDividerType(WheelView.DividerType.ROUND_RECT)
        monthPicker?.setAlphaGradient(true)
        monthPicker?.setOnItemSelectedListener { index ->
            selectedMonth = mMonthList[index].toInt() - 1
            updateDayPicker()
        }

        dayPicker = mDialog?.getViewById(R.id.wheel_view3) as WheelView?
        dayPicker?.isCyclic = false
        dayPicker?.setLineSpacingMultiplier(2.2f)
        dayPicker?.setTextSize(16f)
        dayPicker?.setDividerType(WheelView.DividerType.ROUND_RECT)
        dayPicker?.setAlphaGradient(true)
        dayPicker?.setOnItemSelectedListener { index ->
            selectedDay = mDayList[index].toInt()
        }

        mTextView = mDialog?.getViewById(R.id.tv_title) as TextView?

        setOnCancelClickListener {  }

    }

    private fun initData() {
        val minYear = mMinYear
        val calendar = Calendar.getInstance()
        selectedYear = calendar.get(Calendar.YEAR)
        selectedMonth = calendar.get(Calendar.MONTH)
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH)
        currentYear = selectedYear
        currentMonth = selectedMonth

        // Years run from minYear up to this year inclusive; a minYear later than this year leaves
        // the year wheel empty.
        if (minYear <= selectedYear) {
            for (year in minYear..selectedYear) {
                mYearList.add("$year")
            }
        }
        initYear()
        initMonth()
        initDay()
        // Starts on the last entry, which is this year.
        yearPicker?.currentItem = mYearList.size - 1
        updateMonth()
        updateDayPicker()
    }

    private fun updateMonth() {
        mMonthList.clear()
        if (currentYear == selectedYear) {
            selectedMonth = currentMonth
            // In this year only months up to today's are offered, e.g. currentMonth 4 gives labels
            // 1 to 5.
            for (month in 1..selectedMonth+1) {
                mMonthList.add("$month")
            }
        } else {
            for (month in 1..12) {
                mMonthList.add("$month")
            }
        }
        // The wheel index equals selectedMonth because label n sits at index n-1.
        monthPicker?.currentItem = selectedMonth
    }

    private fun updateDayPicker() {
        val calendar = Calendar.getInstance()
        // Sets the year, the month and day 1, so getActualMaximum measures the chosen month;
        // keeping today's day of month could roll the date into the next month.
        calendar[selectedYear, selectedMonth] = 1
        var maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // In today's own month the list ends at today's day.
        if (selectedYear == currentYear && selectedMonth == currentMonth) {
            maxDays = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        }
        // Clamps a day that no longer exists, e.g. day 31 after switching to a leap-year February
        // (maxDays 29) gives 29 and wheel index 28.
        val curDay = Math.min(selectedDay, maxDays)
        val mDays = maxDays
        mDayList.clear()
        for (day in 1..mDays) {
            mDayList.add("$day")
        }
        selectedDay = curDay
        dayPicker?.currentItem = curDay - 1
    }

    /**
     * 设置标题
     */
    fun setTitle(text: CharSequence?){
        mTextView?.text = text
    }

    /**
     * 日期选择最小年份
     */
    fun setMinYear(minYear:Int = 1940){
        // Stores the bound, then initData fills all three wheels from the clock; the wheels have
        // no entries until this runs.
        mMinYear = minYear
        initData()
    }

    fun setDayPickerVisible(visible:Boolean = true){
        // The OK handler also checks for GONE, and when the wheel is hidden it changes the day
        // part of the result.
        dayPicker?.visibility = if(visible) View.VISIBLE else View.GONE
    }

    private fun initYear() {
        yearPicker?.adapter = ArrayWheelAdapter(mYearList)
    }

    private fun initMonth() {
        monthPicker?.adapter = ArrayWheelAdapter(mMonthList)
    }

    private fun initDay() {
        dayPicker?.adapter = ArrayWheelAdapter(mDayList)
    }

    /**
     * 点击确定
     */
    fun setOnOkClickListener(listener: (String) -> Unit) {
        (mDialog?.getViewById(R.id.tv_ok) as TextView?)?.setOnClickListener {
            // Both parts are zero-padded, e.g. selectedMonth 2 and selectedDay 5 give "03" and
            // "05".
            val monthStr = String.format("%02d", selectedMonth+1)
            var day = String.format("%02d", selectedDay)
            // With the day wheel hidden, the day part is the fixed string "10" instead of
            // selectedDay.
            if(dayPicker != null && dayPicker?.visibility == View.GONE){
                day = "10"
            }
            listener("${selectedYear}-${monthStr}-${day}")
            dismiss()
        }
    }

    /**
     * 取消选择
     */
    private fun setOnCancelClickListener(listener: () -> Unit) {
        (mDialog?.getViewById(R.id.tv_cancel) as TextView?)?.setOnClickListener {
            listener()
            dismiss()
        }
    }

}
