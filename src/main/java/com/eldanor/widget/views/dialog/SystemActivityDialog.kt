/*
 * Shows a centered, full-width promotion dialog built from an ActivityDialogBean. The constructor
 * sends clicks on the layout's close, poster and button images to one onClick handler. setData
 * then loads those three images with Glide and shows the dialog only from the poster's load
 * callback. If stayTime is positive, a Timer cancels the dialog after that many seconds on the
 * Activity's UI thread, and any cancel stops that Timer. A click either closes the dialog and
 * posts an event with the link, or opens a non-empty link and posts a different event before
 * closing.
 */
package com.eldanor.widget.views.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.bean.ActivityDialogBean
import com.eldanor.widgets.R
import java.util.Timer
import java.util.TimerTask

/**
 * @des 系统活动弹窗
 */
class SystemActivityDialog(context: Context) : Dialog(context, R.style.commonDialogStyle), View.OnClickListener {
    /**
     * Created on first access; the cancel listener also touches it, so cancelling a dialog that
     * never scheduled a close still creates a Timer and then cancels it.
     */
    private val mDismissTimer by lazy {
        Timer()
    }

    /**
     * Set by setData; until then onClick sees null, so the poster and button only close the dialog
     * and the close image posts a null link.
     */
    private var systemActivity: ActivityDialogBean? = null
    private var cancelImg: ImageView? = null
    private var activityPostImg: ImageView? = null
    private var okImg:ImageView?=null

    init {
        setContentView(R.layout.dialog_system_activity);
        cancelImg = findViewById(R.id.cancel_img)
        activityPostImg = findViewById(R.id.activity_post_img)
        okImg = findViewById(R.id.bt_img)
        cancelImg?.setOnClickListener(this)
        activityPostImg?.setOnClickListener(this)
        okImg?.setOnClickListener(this)
        // The width is the full display width and the height wraps the content; for example, a
        // display 1080 px wide gives a window 1080 px wide.
        window?.setGravity(Gravity.CENTER);
        val point = Point();
        window?.windowManager?.defaultDisplay?.getSize(point)
        val y = FrameLayout.LayoutParams.WRAP_CONTENT
        val x = point.x;
        window?.setLayout(x, y);
        // Outside touches are ignored, but the back key cancels the dialog, which runs the
        // listener below.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setOnCancelListener {
            mDismissTimer.cancel()
        }
    }

    fun setData(context : Context,systemActivity: ActivityDialogBean) {
        this.systemActivity = systemActivity;

        // show() is called here, so the dialog appears only after the poster bitmap is ready; if
        // this load never succeeds, setData does not show it.
        Glide
            .with(context)
            .asBitmap()
            .load(systemActivity.img)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    activityPostImg?.setImageBitmap(resource)
                    show()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })

        // The button image is made visible only once its bitmap arrives.
        Glide
            .with(context)
            .asBitmap()
            .load(systemActivity.btnImg)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    findViewById<ImageView>(R.id.bt_img).visibility = View.VISIBLE
                    okImg?.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })

        Glide
            .with(context)
            .asBitmap()
            .load(systemActivity.closeImg)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    findViewById<ImageView>(R.id.cancel_img)?.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })

        // stayTime is read as seconds; for example, stayTime 5 schedules the close after 5000 ms.
        if (systemActivity.stayTime > 0) {
            mDismissTimer.schedule(object : TimerTask() {
                override fun run() {
                    (context as Activity).runOnUiThread {
                        // Cancelling the dialog first fires the cancel listener, which cancels the
                        // Timer; the next line then cancels this TimerTask, since inside the
                        // lambda this refers to the task.
                        this@SystemActivityDialog.cancel()
                        this.cancel()
                    }
                }
            }, (systemActivity.stayTime * 1000).toLong())
        }
    }

    /**
     * The close image always cancels and posts event 300013, even with an empty link; the poster
     * and button route and post 300006 only for a non-empty link, and then always cancel.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_img -> {
                cancel()
                LiveEventBusUtil.post(EventMessage(300013, obj = systemActivity?.link))
            }
            R.id.activity_post_img,R.id.bt_img -> {
                if (!systemActivity?.link.isNullOrEmpty()) {
                    YGRouterManager.getInstance(context).navigateUrl(systemActivity?.link)
                    LiveEventBusUtil.post(EventMessage(300006, obj = systemActivity?.link))
                }
                cancel()
            }
        }
    }


}
