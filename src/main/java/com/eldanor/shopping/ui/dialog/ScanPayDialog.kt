/*
 * Shows a promotion image popup that appears only after its bitmap has loaded, and routes a tap on
 * the image either to its action URL or to login. setData stores the bean and starts a Glide load
 * into a CustomTarget; onResourceReady then decides whether to show the dialog, so it stays hidden
 * if the load never completes. Clicks read the stored mData, so setData has to run before the
 * dialog can be shown and tapped.
 */
package com.eldanor.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.ScanPayDialogBean

class ScanPayDialog(context: Context) : Dialog(context, R.style.commonDialogStyle),
    View.OnClickListener {
    private var mData: ScanPayDialogBean? = null
    /**
     * Nullable because findViewById returns null when the layout lacks the id.
     */
    private val cancelImg: ImageView?
    private val activityPostImg: ImageView?
    private val okImg: ImageView? = null

    init {
        setContentView(R.layout.dialog_scan_pay)
        cancelImg = findViewById(R.id.cancel_img)
        activityPostImg = findViewById(R.id.activity_post_img)
        if (cancelImg != null) {
            cancelImg.setOnClickListener(this)
        }
        if (activityPostImg != null) {
            activityPostImg.setOnClickListener(this)
        }
        okImg?.setOnClickListener(this)
        window?.setGravity(Gravity.CENTER)
        val point = Point()
        window?.windowManager?.defaultDisplay?.getSize(point)
        // The dialog width is 80% of the display width; for example, 1080 px gives 864.
        val width = point.x * 0.8f
        window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        setOnCancelListener {

        }
    }

    fun setData(context: Context, data: ScanPayDialogBean) {
        mData = data
        Glide.with(context)
            .asBitmap()
            .load(data.image)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    activityPostImg?.setImageBitmap(resource)

                    //2-到时间显示
                    var showAble = true
                    // A timeType of 2 limits showing to the popStartTime to popEndTime window,
                    // both ends inclusive, compared against System.currentTimeMillis. Any other
                    // type shows the dialog as soon as the image is set.
                    if (data.timeType == 2) {
                        val curTime = System.currentTimeMillis()
                        //在活动范围内显示
                        if (curTime < data.popStartTime || curTime > data.popEndTime) {
                            showAble = false
                        }
                    }

                    if (showAble) {
                        show()
                    }
                }
            })
        // INVISIBLE hides the close button but keeps its space in the layout. The back key still
        // closes the dialog because it is cancelable.
        if (!data.closeBtn) {
            cancelImg?.visibility = View.INVISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_img -> {
                dismiss()
            }
            R.id.activity_post_img, R.id.bt_img -> {
                // Logged-out users go to the login route instead, with the target URL and a
                // follow-up route carried in the bundle.
                if (YGUserService.isLogin(context)) {
                    YGRouterManager.getInstance(context).navigateUrl(mData?.actionUrl)
                } else {
                    //跳转到登录页面
                    val bundle = Bundle()
                    bundle.putString("url", mData?.actionUrl)
                    bundle.putString("navigateRouter", "/web/index")
                    YGRouterManager.getInstance(context).navigateUrl(
                        "/login/index",
                        bundle
                    )
                }
                // Runs after navigation in both branches.
                dismiss()
            }
        }
    }
}
