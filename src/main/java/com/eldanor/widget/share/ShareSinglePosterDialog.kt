/*
 * Shows a centered poster dialog, 80% of the display wide, with a product image, price, name,
 * logos and a QR code. It then either saves a snapshot of the poster card to the album or passes
 * that snapshot to a listener. The constructor sets the window width, and initViews scales the
 * child views from that width. setData fills the views and stores the share type that onClick
 * later switches on. Until setData runs, mType is 0, so a save click takes the album path.
 */
package com.eldanor.widget.share

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.Permission
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.bean.ShareResponseBean
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.utils.YGFileUtils
import com.eldanor.widget.utils.YGImageUtils
import com.eldanor.widgets.R

/**
 * 绘制分享单个海报
 */
class ShareSinglePosterDialog(context: Activity):
    Dialog(context, R.style.commonDialogStyle), View.OnClickListener {

    private var mActivity: Activity? = null
    /**
     * Fraction of the display width used as the dialog width.
     */
    private var width = 0.8f//宽度比例
    private var imgWidth = 0
    private var mType = 0
    private var onShareListener:OnShareListener? = null

    init {
        mActivity = context
        setContentView(R.layout.share_single_poster_dialog)
        var gravity = Gravity.CENTER
        window?.setGravity(gravity)
        var point = Point()
        window?.windowManager?.defaultDisplay?.getSize(point)
        var w = (point.x * width).toInt()
        window?.setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)//点击外部区域可关闭弹窗
        setCancelable(true)//可返回关闭
        // The main image height is set to this same value, so the image area is square at the
        // dialog's full width.
        imgWidth = w

        // Must run after imgWidth is set, because every size in initViews is derived from it.
        initViews()
    }

    /**
     * 初始化控件
     */
    private fun initViews() {
        findViewById<Button>(R.id.bt_save)?.setOnClickListener(this)
        findViewById<Button>(R.id.bt_close)?.setOnClickListener(this)

        //以230为基准宽度按比例缩放
        findViewById<ImageView>(R.id.iv_img)?.layoutParams?.height = imgWidth
        // Example: on a 1080 px display w is 864, so d is about 3.757. That makes logo1 112×112,
        // logo2 338×112 and the QR code 225×225.
        var d = imgWidth.toFloat() / 230f
        findViewById<ImageView>(R.id.iv_logo1)?.layoutParams?.width = (30 * d).toInt()
        findViewById<ImageView>(R.id.iv_logo1)?.layoutParams?.height = (30 * d).toInt()
        findViewById<ImageView>(R.id.iv_logo2)?.layoutParams?.width = (90 * d).toInt()
        findViewById<ImageView>(R.id.iv_logo2)?.layoutParams?.height = (30 * d).toInt()

        findViewById<ImageView>(R.id.iv_qr)?.layoutParams?.width = (60 * d).toInt()
        findViewById<ImageView>(R.id.iv_qr)?.layoutParams?.height = (60 * d).toInt()
    }

    /**
     * 设置数据
     */
    fun setData(bean: ShareResponseBean?) {
        if (bean?.shareParams != null) {
            // Integer.parseInt throws NumberFormatException if goodsSaleMinPrice is null or not an
            // integer string, which ends setData before the other views are filled.
            findViewById<TextView>(R.id.tv_price)?.text = "${bean.priceTitle}${NumberUtil.toPriceCny(Integer.parseInt(bean.shareParams.goodsSaleMinPrice), false)}"
            findViewById<TextView>(R.id.tv_name)?.text = bean.shareParams.goodsName
            // The description is only replaced when distanceNum is positive; otherwise the
            // layout's own text stays.
            if((bean.shareParams.distanceNum ?: 0) > 0)findViewById<TextView>(R.id.tv_desc)?.text = "仅差${bean.shareParams.distanceNum}人成团，赶快邀请好友参与吧"
            GlideUtils.loadImage(context, bean.shareParams.goodsImageUrl, findViewById<ImageView>(R.id.iv_img))
            GlideUtils.loadImage(context, bean.shareParams.miniQr, findViewById<ImageView>(R.id.iv_qr))
            mType = bean.shareParams.sType ?: 0
            // For any sType other than 0 or 1, the button keeps its layout text, and onClick falls
            // into the empty else branch.
            when(bean.shareParams.sType) {
                0 -> findViewById<Button>(R.id.bt_save)?.text = mActivity?.getString(R.string.str_save_pic)//保存图片
                1 -> findViewById<Button>(R.id.bt_save)?.text = mActivity?.getString(R.string.str_share_wx_circle)//分享微信朋友圈
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.bt_save -> {
                // A nonzero result from the permission check ends this click with nothing saved,
                // so the user has to tap again.
                mActivity?.let { if (Permission.checkReadPermission(it, Permission.storage[0], 100) != 0) return }
                // Corners are flattened before the snapshot so the bitmap is rectangular; the
                // radius is not restored afterwards.
                findViewById<CardView>(R.id.cardView)?.radius = 0f
                when(mType) {
                    0 -> {
                        var b = YGImageUtils.saveBitmap(findViewById<CardView>(R.id.cardView))
                        var path = YGFileUtils.saveBitmapToAlbum(context, b)
                        // If the returned path is empty, the dialog stays open and no toast is
                        // shown.
                        if(!YGUtils.isEmpty(path)) {//保存本地成功
                            LogUtil.i("====图片保存：  $path")
                            YGToast.showToast(context, "图片保存成功")
                            dismiss()
                        }
                    }
                    1 -> {
                        var b = YGImageUtils.saveBitmap(findViewById<CardView>(R.id.cardView))
                        // The dialog is not dismissed here; closing it is left to the listener.
                        onShareListener?.onShare(b)
                    }
                    else -> {}
                }
            }
            R.id.bt_close -> {
                dismiss()
            }
        }
    }

    fun setOnShareListener(onShareListener: OnShareListener) {
        this.onShareListener = onShareListener
    }

    interface OnShareListener {
        /**
         * 分享微信朋友圈
         */
        fun onShare(bitmap: Bitmap)
    }
}
