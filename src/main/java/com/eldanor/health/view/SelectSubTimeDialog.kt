package com.eldanor.health.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.health.R
import com.eldanor.health.adapter.SelectSubTimeAdapter
import com.eldanor.health.adapter.SubscribeTimeAdapter
import com.eldanor.health.ui.detail.HealthSubscribeDetailViewModel
import com.eldanor.widget.views.dialog.BaseDialog

/**
 * Bottom dialog of the booking detail: the days of the week and the time slots of the chosen day,
 * loaded through the detail screen's view model (getScheduling). OK hands the chosen slot on.
 */
class SelectSubTimeDialog(activity: AppCompatActivity) {

    fun interface OnSelectedListener {
        fun onSelected(date: String, startTime: String, endTime: String, week: String, count: Int, isEnterOK: Boolean)
    }

    private val mDialog: BaseDialog = BaseDialog.Builder(activity)
        .setLayout(R.layout.dialog_select_sub_time)
        .setWidth(1.0f)
        .setGravityStyle(BaseDialog.GravityStyle.BOTTOM)
        .build()
    private val mViewModel = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())
        .get(HealthSubscribeDetailViewModel::class.java)
    private val mWeekAdapter = SubscribeTimeAdapter(1)
    private val mTimeAdapter = SelectSubTimeAdapter()
    private var mListener: OnSelectedListener? = null
    private var mId = ""
    private var mDay = ""

    val isShowing: Boolean get() = mDialog.isShowing

    init {
        mDialog.getView<RecyclerView>(R.id.week_rv).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = mWeekAdapter
        }
        mDialog.getView<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = mTimeAdapter
        }
        mWeekAdapter.setOnItemClickListener { _, _, position ->
            val day = mWeekAdapter.data[position]
            // Only a day open for booking (status 1) loads its slots.
            if (day.status == 1) setData(mId, day.appointmentDay)
        }
        mTimeAdapter.setOnItemClickListener { _, _, position ->
            mTimeAdapter.data.forEachIndexed { i, slot -> slot.isSelected = i == position }
            mTimeAdapter.notifyDataSetChanged()
        }
        mDialog.getView<View>(R.id.iv_close).setOnClickListener { dismiss() }
        mDialog.getView<View>(R.id.tv_ok).setOnClickListener {
            val slot = mTimeAdapter.data.firstOrNull { it.isSelected } ?: return@setOnClickListener
            val week = mWeekAdapter.data.firstOrNull { it.appointmentDay == mDay }?.week ?: ""
            mListener?.onSelected(mDay, slot.start, slot.end, week, 1, true)
            dismiss()
        }
        mViewModel.timeSubRootBean.observe(activity) {
            it.weekInfo?.let { days ->
                days.forEach { day -> day.colorStatus = if (day.appointmentDay == mDay) 1 else 0 }
                mWeekAdapter.setList(days)
            }
            mTimeAdapter.setList(it.scheduling ?: emptyList())
        }
    }

    fun setData(id: String, appointmentDay: String) {
        mId = id
        mDay = appointmentDay
        mViewModel.getScheduling(id, appointmentDay)
    }

    fun setOnSelectedListener(listener: OnSelectedListener) {
        mListener = listener
    }

    fun show() = mDialog.show()

    fun dismiss() = mDialog.dismiss()
}
