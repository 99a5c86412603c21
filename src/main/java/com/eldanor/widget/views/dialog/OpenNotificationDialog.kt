/*
 * Asks the user to turn on notifications in a centred dialog 70% of the display width, which
 * outside touch or back can dismiss. The OK button opens the notification settings through
 * NotificationUtils and then dismisses; the close icon only dismisses.
 */
package com.eldanor.widget.views.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import com.eldanor.lib_util.NotificationUtils
import com.eldanor.widgets.R

/**
 * 权限弹框
 */
class OpenNotificationDialog(context: Context) : Dialog(context, R.style.commonDialogStyle), View.OnClickListener {
    /**
     * Set from the non-null constructor argument, so the !! in onClick holds.
     */
    private var mContext: Context? = null
    init {
        mContext = context
        setContentView(R.layout.dialog_open_notification)
        window?.setGravity(Gravity.CENTER)
        val point = Point()
        window?.windowManager?.defaultDisplay?.getSize(point)
        val width = point.x
        // For a display 1080 px wide, this gives 756 px.
        window?.setLayout((width * 0.7f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        findViewById<Button>(R.id.bt_ok).setOnClickListener(this);
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this);
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_ok -> {
                NotificationUtils.openNotificationSettingUI(mContext!!)
                dismiss()
            }
            R.id.iv_close -> {
                dismiss()
            }
        }
    }


}
