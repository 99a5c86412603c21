/*
 * Bottom dialog with two lists: days on the left (today and tomorrow) and the time slots for the
 * chosen delivery type on the right. Tapping a day reports its index through OnItemListener.onLeft
 * so the caller can reload slots with setData. Tapping a slot reports the date, the time and a
 * composed display name, then closes the dialog. leftPosition, rightPosition1 and rightPosition2
 * remember the chosen day and the chosen slot for each day, so later setData calls restore the
 * highlight. When today has no slots, setData removes the today entry and fires onNoTodayListener.
 */
package com.eldanor.shopping.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eldanor.lib_util.WindowUtil
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.DeliveryTimeAdapter
import com.eldanor.shopping.adapter.DeliveryTimeLeftAdapter
import com.eldanor.shopping.bean.DeliveryTimeBean
import com.eldanor.widget.bean.EDeliveryType

class DeliveryTimeDialog(context: Context) :
    Dialog(context, R.style.bottomDialogStyle), View.OnClickListener {

    private val mAdapter by lazy { DeliveryTimeLeftAdapter() }
    private val mAdapter1 by lazy { DeliveryTimeAdapter() }

    /**
     * Index of the selected day in the left list.
     */
    private var leftPosition = 0
    /**
     * Slot index chosen under the first day; it starts at 0, so the first slot is highlighted on
     * first use.
     */
    private var rightPosition1 = 0
    /**
     * Slot index chosen under the second day; -1 means no slot is selected there.
     */
    private var rightPosition2: Int = -1
    private var onLeftListener: OnItemListener? = null

    init {
        setContentView(R.layout.dialog_delivery_time)
        val window = window
        val params = window!!.attributes
        window.decorView.setPadding(0, 0, 0, 0)
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The context is cast to Activity, so any other context throws here; a display 2000px high
        // gives a dialog 1000px high.
        params.height =
            WindowUtil.getDisplay(context as Activity).height /2
        window.attributes = params
        this.setCanceledOnTouchOutside(true) //设置在点击Dialog外是否取消Dialog
        this.setCancelable(true)

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter

        findViewById<RecyclerView>(R.id.recyclerView1).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerView1).adapter = mAdapter1

        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.data.size > 1) {
                leftPosition = position
                mAdapter.position = position
                onLeftListener?.onLeft(position)
            }
        }

        mAdapter1.setOnItemClickListener { adapter, view, position ->
            var name = adapter.data[position]
            // The day text prefixes the slot when only one day remains or the second day is
            // selected, e.g. "<day> 10:00"; with today selected the name is the slot text alone.
            if (mAdapter.data.size == 1) {
                name = "${mAdapter.data[mAdapter.position]} $name"
            } else {
                if (leftPosition == 1) {
                    name = "${mAdapter.data[mAdapter.position]} $name"
                }
            }
            onLeftListener?.onRightItem(
                "${mAdapter.data[mAdapter.position]}",
                "${adapter.data[position]}",
                "$name"
            )

            // The slot index is stored under the active day and the other day's index is cleared,
            // so only one day keeps a highlighted slot.
            if (leftPosition == 0) {
                rightPosition1 = position
                rightPosition2 = -1
            } else {
                rightPosition1 = -1
                rightPosition2 = position
            }

            mAdapter1.position = position

            this.dismiss()
        }
    }

    fun setTitle(title: String?) {
        if (!TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.tv_title).setText(title)
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_close) {
            dismiss()
        }
    }

    fun setData(sendType: Int, it: DeliveryTimeBean?) {
        if (it != null) {
            try {
                // The day entries are added only once; later calls reuse them and only replace the
                // right list.
                if (mAdapter.data.size == 0) {
                    mAdapter.addData("${it.dayList?.today}")
                    mAdapter.addData("${it.dayList?.tomorrow}")
                }
                mAdapter.position = leftPosition
                if (sendType == EDeliveryType.SELF.getKey()) {
                    mAdapter1.setNewInstance(it.receiveTime?.toMutableList())
                    // Removal happens only for a non-null empty list while both days are present:
                    // today at index 0 is dropped and selection moves to the remaining day. A null
                    // list leaves the days unchanged.
                    if (it.receiveTime != null && it.receiveTime!!.isEmpty()
                        && mAdapter.data.size == 2
                    ) {
                        mAdapter.data.removeAt(0)
                        leftPosition = 0
                        mAdapter.position = 0
                        mAdapter.notifyDataSetChanged()

                        onLeftListener?.onNoTodayListener()
                    }
                } else if (sendType == EDeliveryType.MERCHANT.getKey()) {
                    mAdapter1.setNewInstance(it.sendTime?.toMutableList())
                    if (it.sendTime != null && it.sendTime!!.isEmpty()
                        && mAdapter.data.size == 2
                    ) {
                        mAdapter.data.removeAt(0)
                        leftPosition = 0
                        mAdapter.position = 0
                        mAdapter.notifyDataSetChanged()

                        onLeftListener?.onNoTodayListener()
                    }
                }

                // The highlight is restored only while both days exist; after today is removed,
                // mAdapter1.position keeps whatever value it had.
                if (mAdapter.data.size == 2) {
                    if (leftPosition == 0) {
                        mAdapter1.position = rightPosition1
                    } else {
                        mAdapter1.position = rightPosition2
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun setOnItemListener(onLeftListener: OnItemListener) {
        this.onLeftListener = onLeftListener
    }

    /**
     * onLeft receives the day index; onRightItem receives the day text, the slot text and the
     * composed name; onNoTodayListener fires after today is removed.
     */
    interface OnItemListener {
        fun onLeft(position: Int)
        fun onRightItem(date: String, time: String, name: String)
        fun onNoTodayListener()
    }
}
