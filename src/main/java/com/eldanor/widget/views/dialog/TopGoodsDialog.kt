/*
 * Shows a full-width product banner pinned to the top of the screen that closes after 30 seconds
 * or on an upward swipe. show() restarts a main-looper Handler message with what 1, whose arrival
 * calls dismiss(). dismiss() removes pending messages, so the next show starts a fresh countdown.
 * setDataAndShow fills the name, image and tag, wires the confirm button to route to the product
 * detail page with the ids in a Bundle, and then shows the dialog.
 */
package com.eldanor.widget.views.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widgets.R
import java.lang.ref.WeakReference
import kotlin.math.abs

class TopGoodsDialog(context: Context) : Dialog(context, R.style.topDialogStyle) {
    companion object {
        /**
         * Auto-dismiss delay in milliseconds: 30 × 1000 = 30000.
         */
        private const val TIME_OUT = 30 * 1000L
    }

    /**
     * startX and startY come from ACTION_DOWN; the offsets are computed at ACTION_UP.
     */
    private var offsetX = 0f
    private var offsetY = 0f
    private var startX = 0f
    private var startY = 0f

    private var mHandler: MyHandler? = null
    init {
        setContentView(R.layout.dialog_top_goods)
        val params = window!!.attributes
        params.gravity = Gravity.TOP
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.attributes = params
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        mHandler = MyHandler(this)

        // Mostly horizontal gestures are ignored; a mostly vertical one dismisses only when it
        // moves up by more than 5 px. For example, down at (50,100) and up at (52,90) gives
        // offsetY -10, so the dialog dismisses. Returning true consumes every event reaching root,
        // which also keeps ACTION_UP arriving after ACTION_DOWN.
        findViewById<ConstraintLayout>(R.id.root).setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                }

                MotionEvent.ACTION_UP -> {
                    offsetX = event.x - startX
                    offsetY = event.y - startY
                    // 由下向上滑动
                    if (abs(offsetX) > abs(offsetY)) {
                        // 左右滑动

                    } else {
                       if (offsetY < -5){
                           // 向上滑动
                           dismiss()
                       }
                    }

                }
            }
            true
        }
    }

    override fun dismiss() {
        super.dismiss()
        mHandler?.removeMessages(1)
        mHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Any pending timeout is removed before a new one is queued, so calling show again restarts
     * the 30 s countdown instead of queuing a second message.
     */
    override fun show() {
        super.show()
        mHandler?.removeMessages(1)
        mHandler?.sendEmptyMessageDelayed(1,TIME_OUT)
    }

    fun setDataAndShow(
        name: String?,
        img:String?,
        spuId:String?,
        skuId:String?,
        orderType:String?,
        activityId:String?,
        objectId:String?,
        topName:String?
    ){
        findViewById<TextView>(R.id.tv_name).text = name
        GlideUtils.loadRoundImageRadius(context,
            img,
            findViewById(R.id.iv_img),
            8,
            200,
            200)
        findViewById<TextView>(R.id.tv_tag).text = topName
        // The listener is replaced on each call, so it routes with the ids from the latest call;
        // null ids are stored as null Bundle values.
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("spuId", spuId)
            bundle.putString("skuId", skuId)
            bundle.putString("orderType",orderType)
            bundle.putString("activityId",activityId)
            bundle.putString("objectId",objectId)
            YGRouterManager.getInstance(context).navigateUrl("/shopping/detail",bundle)
            dismiss()
        }
        show()
    }

    /**
     * The dialog is held weakly, so a pending message does not keep it reachable; when it has been
     * collected, the message does nothing, and any what other than 1 is ignored.
     */
    private class MyHandler(dialog: TopGoodsDialog) : Handler(Looper.getMainLooper()) {
        private val weak = WeakReference(dialog)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    weak.get()?.dismiss()
                }

                else -> {}
            }
        }
    }
}
