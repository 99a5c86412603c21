/*
 * Shows a centered, cancelable share-card dialog. When its save button is tapped, it records a
 * tracking event, renders the card layout to a bitmap, shares that image to
 * SHARE_MEDIA.WEIXIN_CIRCLE and then closes. The constructor sets the layout, the width and, for
 * logged-in users, a nickname line. setData is called afterward to load the product thumbnail and
 * the QR image from shareParams.miniQr into the card.
 */
package com.eldanor.web.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.eldanor.framework.bean.User
import com.eldanor.push.buriedPoint.EBuriedPoint
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.push.share.ShareService
import com.eldanor.router.service.user.YGUserService
import com.eldanor.web.R
import com.eldanor.widget.bean.ShareResponseBean
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.utils.YGImageUtils
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareSingleListDialog(context: Context, activityTitle: String?) :
    Dialog(context, R.style.commonDialogStyle), View.OnClickListener {
    private var mContext: Context? = null
    private var mActivityTitle: String? = null

    init {
        mContext = context
        mActivityTitle = activityTitle
        setContentView(R.layout.dialog_single_list)
        val window = window
        window?.setGravity(Gravity.CENTER)

        //宽度设置
        val size = Point()
        window?.getWindowManager()?.getDefaultDisplay()?.getSize(size)
        // Width is taken from the width property as a fraction of the display width. For example,
        // a 1080-pixel display gives (1080 * 0.82).toInt() = 885 pixels, and the height wraps its
        // content.
        window?.setLayout((size.x * width).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

        setCanceledOnTouchOutside(true)
        setCancelable(true)

        // The nickname text is set only for a logged-in user, so otherwise the layout's own text
        // stays.
        if (YGUserService.isLogin(mContext!!)) {
            val user: User? = YGUserService.getUser(mContext!!)
            findViewById<TextView>(R.id.tv_nickname).setText(user?.nickName.toString() + "邀您一起约购！")
        }
        findViewById<Button>(R.id.bt_save).setOnClickListener(this)
    }

    fun setData(data: ShareResponseBean?) {
        // A null bean leaves both images as they were.
        if (data == null) {
            return
        }
        Glide.with(mContext!!).load(data.thumbData).into(findViewById<ImageView>(R.id.iv_goodsImg))
        GlideUtils.loadImage(mContext, data.shareParams?.miniQr, findViewById<ImageView>(R.id.iv_qr))
    }

    private val width: Float
        get() = 0.82f

    override fun onClick(v: View?) {
        val viewId = v?.getId()
        if (viewId == R.id.bt_save) {
            val buriedPointData: MutableMap<String, String> = HashMap<String, String>()
            // A null activity title is sent as an empty commodity_id.
            buriedPointData.put("commodity_id", mActivityTitle.orEmpty())
            buriedPointData.put("share_type", "朋友圈")
            YGBuriedPoint.setBuriedPointData(EBuriedPoint.SHARE_METHOD_ACTIVITY, buriedPointData)
            // The shared image is whatever ll_root shows at tap time, so images still loading
            // asynchronously through Glide are not yet in it.
            val bitmap = YGImageUtils.saveBitmap(findViewById<LinearLayout>(R.id.ll_root))
            ShareService.shareImgBitmap(mContext as Activity, SHARE_MEDIA.WEIXIN_CIRCLE, bitmap)
            dismiss()
        }
    }
}
