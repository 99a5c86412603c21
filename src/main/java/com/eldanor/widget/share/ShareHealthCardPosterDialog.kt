/*
 * Wraps a BaseDialog that shows a share poster with a nickname, a QR code, a cover image and one
 * action button. The constructor builds the dialog at 0.82 of the screen width and sizes the cover
 * image from that width. setData fills the views and picks the button label from sType. Clicking
 * the button captures llRoot as a bitmap and then either saves it to the album (sType 0) or passes
 * it to the OnShareListener (sType 1). The expected order is: construct, setData, optionally
 * setOnShareListener, then show.
 */
package com.eldanor.widget.share

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.Permission
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.bean.ShareParams
import com.eldanor.widget.bean.ShareResponseBean
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.utils.YGFileUtils
import com.eldanor.widget.utils.YGImageUtils
import com.eldanor.widget.views.dialog.BaseDialog
import com.eldanor.widgets.R

/**
 * 分享海报弹框
 */
class ShareHealthCardPosterDialog(activity: Activity?) : View.OnClickListener {

    /**
     * Used for resources, display metrics, permission checks and album saving, so it must be set
     * before initViews runs.
     */
    private var mActivity: Activity? = null
    private var mDialog: BaseDialog? = null
    /** 缩放比例  */
    private var width = 0.82f
    private var ivQR: ImageView? = null
    private var ivImage: ImageView? = null
    private var tvName: TextView? = null
    private var mShareParams: ShareParams? = null
    /**
     * Pixel width for the cover image; it is zero until initViews computes it.
     */
    private var imageWidth = 0
    private var btSave: Button? = null
    private var llRoot: LinearLayout? = null


    init {
        mActivity = activity;
        mDialog = BaseDialog.Builder(activity).setLayout(R.layout.share_poster_health_dialog)
            .setWidth(width).build()
        initViews()
    }

    private fun initViews() {
        // imageWidth is 82% of the display width minus 40dp, truncated by toInt. For example, a
        // 1080px display at density 3 gives 885.6 − 120 = 765.6, which becomes 765.
        btSave = mDialog?.getViewById(R.id.bt_save) as Button?
        llRoot = mDialog?.getViewById(R.id.ll_root) as LinearLayout?
        imageWidth =
            (WindowUtil.getDisplay(mActivity).width * width - WindowUtil.dip2px(
                mActivity,
                40f
            )).toInt()
        ivQR = mDialog?.getViewById(R.id.iv_qr) as ImageView?
        ivImage = mDialog?.getViewById(R.id.iv_goodsImg) as ImageView?
        tvName = mDialog?.getViewById(R.id.tv_nickname) as TextView?
        btSave?.setOnClickListener(this)
        llRoot?.setOnClickListener(this)
        // This local copy shadows the field. The height is four fifths of the width with integer
        // division, so 765 gives 3060 / 5 = 612.
        val imageWidth = imageWidth
        val imageHeight = imageWidth * 4 / 5
        // If the ImageView has no layout params yet, neither dimension is applied.
        ivImage?.layoutParams?.width = imageWidth
        ivImage?.layoutParams?.height = imageHeight
    }

    fun show() {
        if (mDialog != null) {
            mDialog!!.show()
        }
    }

    fun setData(bean: ShareResponseBean?) {
        // A null bean leaves every view untouched.
        if (bean == null) {
            return
        }
        mShareParams = bean.shareParams
        var coverImg: String? = ""
        if (mShareParams != null) {

            var nickName: String? = mShareParams?.nickName
            // Names longer than 12 characters are cut to their first 12 characters plus "...", so
            // a 13-character name becomes 12 characters followed by the ellipsis.
            if (!YGUtils.isEmpty(nickName) && nickName!!.length > 12) {
                nickName = nickName.substring(0, 12) + "..."
            }
            // A null nickname yields an empty prefix, so only the appended string resource is
            // shown.
            tvName?.text = (nickName ?: "") + mActivity?.getString(R.string.str_with_yg)
            // The QR code is loaded only when shareParams exists, but the cover below is loaded in
            // either case.
            GlideUtils.loadImage(mActivity, mShareParams!!.miniQr, ivQR)
        }
        // imageWidth is passed as both size arguments of the cover request.
        coverImg = bean?.thumbData
        GlideUtils.loadImage(
            mActivity, coverImg, ivImage, imageWidth, imageWidth
        )
        // For a null sType or any value other than 0 or 1, the button keeps the text from the
        // layout.
        when (mShareParams?.sType) {
            0 -> btSave?.text = mActivity?.getString(R.string.str_save_pic)
            1 -> btSave?.text = mActivity?.getString(R.string.str_share_wx_circle)
        }
    }

    fun dismiss() {
        if (mDialog != null) {
            mDialog!!.dismiss()
        }

    }

    override fun onClick(v: View?) {
        // Only the save button is handled; any other clicked view falls through with no action.
        when (v?.id) {
            R.id.bt_save -> {
                // Without a prior setData there is no sType, so the click does nothing.
                if (mShareParams == null) {
                    return
                }
                // Any non-zero result from the permission check stops the click without saving,
                // and request code 100 is passed along with the first storage permission.
                if (Permission.checkReadPermission(
                        mActivity,
                        Permission.storage[0],
                        100
                    ) != 0
                ) {
                    return
                }
                when (mShareParams?.sType) {
                    0 -> {
                        // The background is applied to llRoot right before it is captured, so the
                        // resulting bitmap includes it.
                        llRoot?.setBackgroundResource(R.color.color_ff)
                        val saveImage = YGImageUtils.saveBitmap(llRoot)

                        // The toast and dismissal happen only when saveBitmapToAlbum returns a
                        // non-empty result; otherwise the dialog stays open without feedback.
                        if (!YGUtils.isEmpty(
                                YGFileUtils.saveBitmapToAlbum(
                                    mActivity,
                                    saveImage
                                )
                            )
                        ) {
                            YGToast.showToast(mActivity, "图片保存成功")
                            dismiss()
                        }
                    }
                    1 -> {//朋友圈
                        llRoot?.setBackgroundResource(R.color.color_ff)
                        val saveImage =
                            YGImageUtils.saveBitmap(llRoot)
                        // If no listener was set, the bitmap is captured but not delivered. The
                        // dialog is not dismissed in this branch either way.
                        onShareListener?.onShareWXCircle(saveImage)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     *  分享回调
     */
    private var onShareListener: OnShareListener? = null


    /**
     * 分享对外接口
     */
    interface OnShareListener {

        fun onShareWXCircle(bitmap: Bitmap)

    }

    /**
     * 分享回调 set
     */
    fun setOnShareListener(onShareListener: OnShareListener) {

        // Must be called before the button is tapped, because onClick reads the field at click
        // time.
        this.onShareListener = onShareListener
    }


}
