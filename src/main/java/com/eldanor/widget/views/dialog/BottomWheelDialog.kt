/*
 * Shows a list of strings on a non-cyclic wheel inside a full-width, bottom-gravity BaseDialog and
 * reports the chosen index when OK is tapped. The wheel's selection listener stores the index in
 * mIndex, which the OK handler passes to the caller before dismissing. Cancel only dismisses.
 */
package com.eldanor.widget.views.dialog

import android.content.Context
import android.util.Log
import android.widget.TextView
import com.eldanor.widgets.R
import com.wen.widgets.wheelview.ArrayWheelAdapter
import com.wen.widgets.wheelview.WheelView

class BottomWheelDialog(context: Context) {

    private val mContext = context

    private var mWheelView: WheelView? = null
    private var mTextView: TextView? = null

    /**
     * Starts at 0 and changes only when the wheel reports a selection, so OK without scrolling
     * reports 0; setData does not reset it.
     */
    private var mIndex = 0

    private var mDialog: BaseDialog? = null

    private var mList: List<String>? = null

    init {
        mDialog = BaseDialog.Builder(context)
            .setWidth(1f)
            .setGravityStyle(BaseDialog.GravityStyle.BOTTOM)
            .setLayout(R.layout.dialog_bottom_wheel)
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
        mWheelView  = mDialog?.getViewById(R.id.wheel_view)
        mWheelView?.setCyclic(false)
        mWheelView?.setLineSpacingMultiplier(2.2f) // 设置间距
        mWheelView?.setTextSize(18f) // 设置字体大小
        mWheelView?.setAlphaGradient(true)
        mWheelView?.setOnItemSelectedListener { index: Int ->
            mIndex = index
            Log.i("=====", "=====$mIndex")
        }

        mTextView = mDialog?.getViewById(R.id.tv_title)
        // An empty handler, so Cancel dismisses without notifying anyone.
        setOnCancelClickListener {
        }
    }

    fun setTitle(text: CharSequence?) {
        mTextView?.text = text
    }

    fun setData(list: List<String>?) {
        this.mList = list
        // A null list is stored but leaves any earlier adapter on the wheel.
        if (list != null) {
            val arrayWheelAdapter: ArrayWheelAdapter<String> = ArrayWheelAdapter(list)
            mWheelView?.setAdapter(arrayWheelAdapter)
        }
    }

    fun getData() = mList

    fun setOnOkClickListener(listener: (Int) -> Unit) {
        mDialog?.getViewById<TextView>(R.id.tv_ok)?.setOnClickListener {
            // mIndex is read at click time, so the listener receives the last selected index and
            // the dialog closes after it returns.
            listener(mIndex)
            dismiss()
        }
    }
    private fun setOnCancelClickListener(listener: () -> Unit) {
        mDialog?.getViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            listener()
            dismiss()
        }
    }

}
