/*
 * Shows a coupon popup whose poster, action button and close icon are all bitmaps fetched with
 * Glide from an ActivityDialogBean. The constructor sets up the views and window. setData then
 * stores the bean, starts the three image loads and, when stayTime is positive, schedules a timer
 * task that cancels the dialog. Only the poster load's callback calls show(), so nothing appears
 * until that image arrives. Every cancel path stops the shared timer through the cancel listener.
 */
package com.eldanor.widget.views.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.bean.ActivityDialogBean
import com.eldanor.widgets.R
import java.util.Timer
import java.util.TimerTask

class NewUserCouponDialog(context: Context) :Dialog(context, R.style.commonDialogStyle), View.OnClickListener {

    // 自动取消Dialog
    private val mDismissTimer: Timer by lazy { Timer() }

    /**
     * Null until setData runs; onClick reads it with safe calls, so a click before then passes a
     * null link.
     */
    private var systemActivity: ActivityDialogBean? = null
    private var cancelImg: ImageView? = null
    private var activityPostImg: ImageView? = null
    private var okImg: ImageView? = null

    init {
        setContentView(R.layout.dialog_new_user_coupon)
        cancelImg = findViewById(R.id.cancel_img)
        activityPostImg = findViewById(R.id.activity_post_img)
        okImg = findViewById(R.id.bt_img)
        cancelImg?.setOnClickListener(this)
        activityPostImg?.setOnClickListener(this)
        okImg?.setOnClickListener(this)

        val window = window
        window?.setGravity(Gravity.CENTER)
        val point = Point()
        window?.windowManager?.defaultDisplay?.getSize(point)
        val width = point.x
        // The width is the full display width in pixels, taken from point.x, and the height
        // follows the content.
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        setCanceledOnTouchOutside(false)
        setCancelable(true)
        // A back press or any cancel() ends here and stops the timer. A cancelled Timer rejects
        // new tasks, so calling setData again with a positive stayTime after a cancel throws
        // IllegalStateException.
        setOnCancelListener { dialog ->
            mDismissTimer.cancel()
        }
    }

    fun setData(context: Context, systemActivity: ActivityDialogBean){
        this.systemActivity = systemActivity
        Glide.with(context).asBitmap().load(systemActivity.img).into(
            object : CustomTarget<Bitmap>(){
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    activityPostImg?.setImageBitmap(resource)
                    // show() is called only from this callback. If the poster load fails, the
                    // dialog stays hidden, but an already scheduled timer still fires.
                    show()
                }
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
        )
        Glide.with(context).asBitmap().load(systemActivity.btnImg).into(
            object : CustomTarget<Bitmap>(){
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    findViewById<ImageView>(R.id.bt_img).visibility = View.VISIBLE
                    okImg?.setImageBitmap(resource)
                }
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
        )

        Glide.with(context).asBitmap().load(systemActivity.closeImg).into(
            object : CustomTarget<Bitmap>(){
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    findViewById<ImageView>(R.id.cancel_img)?.setImageBitmap(resource)
                }
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
        )

        // (倒计时大于0则取消窗口) 自动取消Dialog
        if (systemActivity.stayTime > 0){
            // stayTime is in seconds, so 5 becomes a 5000 ms delay. The context must be an
            // Activity, or the cast throws when the task runs.
            mDismissTimer.schedule(object : TimerTask() {
                override fun run() {
                    (context as Activity).runOnUiThread {
                        this@NewUserCouponDialog.cancel()
                        // Inside this lambda, this refers to the TimerTask, so this line cancels
                        // the task itself.
                        this.cancel()
                    }
                }
            }, systemActivity.stayTime * 1000L)
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_img ->{
                cancel()
            }
            R.id.activity_post_img,R.id.bt_img -> {
                // A logged-in user navigates only when the link is non-empty. Otherwise the login
                // route opens with the link and a web route in the bundle.
                if (YGUserService.isLogin(context)){
                    if(systemActivity?.link!=null && systemActivity?.link!!.isNotEmpty()){
                        YGRouterManager.getInstance(context).navigateUrl(systemActivity?.link)
                    }
                }else{
                    val bundle = Bundle()
                    bundle.putString("url",systemActivity?.link)
                    bundle.putString("navigateRouter","/web/index")
                    YGRouterManager.getInstance(context).navigateUrl("/login/index",bundle)
                }
                // Posted on both branches, even when no navigation happened, before the dialog
                // cancels.
                LiveEventBusUtil.post(EventMessage(300007))
                cancel()
            }
        }
    }
}
