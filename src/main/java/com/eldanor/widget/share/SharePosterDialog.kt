/*
 * Builds a centred share-poster dialog for one product, fills in its prices, name, image, QR code
 * and order-type badge from a ShareResponseBean, and renders the poster's root layout to a bitmap
 * when a button is tapped. The constructor sizes the window to a fraction of the display width and
 * derives the goods image height from that width. setData must run before the save button can act,
 * because the save path returns while mShareParams is null. The save button either writes the
 * bitmap to the album or passes it to the moments callback, depending on sType. The second button
 * passes it to the friend callback.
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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.Permission
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.bean.ShareParams
import com.eldanor.widget.bean.ShareResponseBean
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.utils.YGFileUtils
import com.eldanor.widget.utils.YGImageUtils
import com.eldanor.widgets.R

class SharePosterDialog : Dialog, View.OnClickListener {

    private var onShareListener: OnShareListener? = null
    /**
     * Fraction of the display width that the dialog takes; on a display 1080px wide, 1080 × 0.82 =
     * 885.6, which is truncated to a dialog width of 885px.
     */
    private var width = (0.82).toFloat()
    private var mActivity: Activity? = null
    private var imgWidth = 0

    private var mShareParams: ShareParams? = null

    constructor(context: Activity) : super(context, R.style.commonDialogStyle) {
        mActivity = context
        setContentView(R.layout.share_poster_dialog)
        val win = getWindow()
        win?.setGravity(Gravity.CENTER)
        val point = Point()
        // getSize fills point with the display size in pixels; if the window or display is null
        // the point stays at 0,0 and the dialog width becomes 0.
        val d = win?.windowManager?.defaultDisplay
        d?.getSize(point)
        val dw = point.x * width

        win?.setLayout(dw.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // The goods image height is the dialog width less 30dp; for example, 885px less 90px (if
        // 30dp converts to 90px) gives 795px.
        imgWidth = dw.toInt() - WindowUtil.dip2px(context, 30f)
        initViews()
    }

    private fun initViews() {
        findViewById<Button>(R.id.bt_save).setOnClickListener(this)
        findViewById<Button>(R.id.bt_share_wx_friend).setOnClickListener(this)
        // The cast requires iv_goodsImg to sit directly inside a RelativeLayout; a different
        // parent in the layout would throw ClassCastException here.
        val params = findViewById<ImageView>(R.id.iv_goodsImg).layoutParams as RelativeLayout.LayoutParams
        params.height = imgWidth
    }

    /**
     * Binds the share data to the poster.
     * @param posterType 1 hides the goods image and shows the generic slogan
     */
    fun setData(data: ShareResponseBean?, posterType: Int = 0,orderType:String?) {
        // Without shareParams nothing is bound and mShareParams keeps its earlier value, so a save
        // tap before any successful setData does nothing.
        if(data?.shareParams==null){
            return
        }
        mShareParams = data.shareParams
        var shareParams = data.shareParams
        var welfPrice = data.goodsExt?.welfarePrice
        // A positive welfare price replaces the minimum sale price and changes the tv_dsj label; a
        // zero, negative or missing value falls back to goodsSaleMinPrice, and tv_dsj then keeps
        // whatever text it already had.
        if (welfPrice != null && welfPrice > 0) {
            findViewById<TextView>(R.id.tv_price).text = NumberUtil.formatMoneyM(welfPrice, 20, 14, false)
            findViewById<TextView>(R.id.tv_dsj).text ="券后价:"
        } else {
            findViewById<TextView>(R.id.tv_price).text =
                NumberUtil.formatMoneyM(YGUtils.parseInt(shareParams.goodsSaleMinPrice), 20, 14, false)
        }
        findViewById<TextView>(R.id.tv_price1).text =
            NumberUtil.toPriceCny(YGUtils.parseInt(shareParams.goodsMarketPrice), false)
        YGUtils.setTextFlags(findViewById<TextView>(R.id.tv_price1))
        // Branch 1 also clears the compound drawables of tv_zw, and the goods image is loaded only
        // in the other branch.
        if(posterType==1){
            findViewById<RelativeLayout>(R.id.img_layout).visibility=View.GONE
            findViewById<TextView>(R.id.tv_nickname).text ="折扣好物，买到即赚到！"
            findViewById<TextView>(R.id.tv_zw).text ="   微信扫码领取优惠   "
            findViewById<TextView>(R.id.tv_zw).setCompoundDrawables(null,null,null,null)
        }else{
            GlideUtils.loadRoundImageRadius(
                context,
                shareParams.goodsImageUrl,
                findViewById<ImageView>(R.id.iv_goodsImg),
                8
            )
            // Nicknames longer than 12 characters are cut to 12 followed by three dots, and the
            // cut value is written back into shareParams, which is the same object held in
            // mShareParams; a 15-character name therefore shows only its first 12 characters.
            if(YGUtils.isNotEmpty(shareParams.nickName)&&shareParams.nickName.length>12){
                shareParams.nickName=shareParams.nickName.substring(0,12)+"..."
            }
            // A null nickname contributes an empty string ahead of the appended resource text.
            findViewById<TextView>(R.id.tv_nickname).text = (shareParams.nickName ?: "")+mActivity?.getString(R.string.str_with_yg)
        }
        GlideUtils.loadImage(
            context,
            shareParams.miniQr,
            findViewById<ImageView>(R.id.iv_qr)
        )
      // Order types 3 and 4 set the badge text and background; any other value leaves tv_type
      // unchanged, with the text from the layout or from an earlier setData call.
      if (orderType=="3"){
          findViewById<TextView>(R.id.tv_type).text="单约价"
          findViewById<TextView>(R.id.tv_type).setBackgroundResource(R.drawable.shape_e53_r2)
      }else if(orderType=="4"){
          findViewById<TextView>(R.id.tv_type).text="团约价"
          findViewById<TextView>(R.id.tv_type).setBackgroundResource(R.drawable.shape_e53_r2)
      }
        // When the badge has text, the goods name is prefixed with a run of spaces so that the
        // name leaves room for the badge; otherwise the name is shown as it is.
        if(!YGUtils.isEmpty(findViewById<TextView>(R.id.tv_type).text.toString())){
            findViewById<TextView>(R.id.tv_name).text ="             "+shareParams.goodsName
        }else{
            findViewById<TextView>(R.id.tv_name).text =shareParams.goodsName
        }

        // sType 0 makes bt_save a save-picture button and shows the friend button; 1 only relabels
        // bt_save for moments and leaves the friend button as it was; any other value changes
        // neither.
        when (shareParams.sType) {
            0 -> {
                findViewById<Button>(R.id.bt_save)?.text=mActivity?.getString(R.string.str_save_pic)
                findViewById<Button>(R.id.bt_share_wx_friend)?.visibility=View.VISIBLE
            }
            1 -> {
                findViewById<Button>(R.id.bt_save)?.text=mActivity?.getString(R.string.str_share_wx_circle)
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_save -> {
                mShareParams ?: return
                // Any non-zero result from the permission check ends the handling of this tap, so
                // the user must tap again after granting permission.
                if(Permission.checkReadPermission(mActivity,Permission.storage[0],100)!= 0){
                    return
                    }
                    LiveEventBusUtil.post(EventMessage(300008))
                when (mShareParams?.sType) {
                    0 -> {
                        // The root gets a solid colour background before capture, so the bitmap
                        // includes that background.
                        findViewById<LinearLayout>(R.id.ll_root)
                            .setBackgroundResource(R.color.color_ff)
                        val bitmap = YGImageUtils.saveBitmap(findViewById<LinearLayout>(R.id.ll_root))
                        // The dialog is dismissed only when saveBitmapToAlbum returns a non-empty
                        // result; otherwise it stays open with no message.
                        if(!YGUtils.isEmpty(YGFileUtils.saveBitmapToAlbum(this@SharePosterDialog.context,bitmap)))
                        {
                            YGToast.showToast(this@SharePosterDialog.context, "图片保存成功")
                            dismiss()
                        }
                    }
                    1 -> {
                        findViewById<LinearLayout>(R.id.ll_root)
                            .setBackgroundResource(R.color.color_ff)
                        val bitmap = YGImageUtils.saveBitmap(findViewById<LinearLayout>(R.id.ll_root))
                        // In the sType 1 path this code does not dismiss the dialog after handing
                        // over the bitmap.
                        if (onShareListener != null && onShareListener != null) {
                            onShareListener?.onShareToWXCircle(bitmap)
                        }
                    }
                }
            }

            R.id.bt_share_wx_friend -> {
                // Unlike the save path, this path captures the poster without a permission check
                // and without needing mShareParams.
                findViewById<LinearLayout>(R.id.ll_root).setBackgroundResource(R.color.color_ff)
                val bitmap = YGImageUtils.saveBitmap(findViewById<LinearLayout>(R.id.ll_root))
                if (onShareListener != null && onShareListener != null) {
                    onShareListener?.onShareToWXFriend(bitmap)
                }
            }
        }
    }

    fun setOnShareListener(onShareListener: OnShareListener) {
        this.onShareListener = onShareListener
    }


    /**
     * Both callbacks receive the bitmap captured from ll_root.
     */
    interface OnShareListener {
        fun onShareToWXFriend(bitmap: Bitmap)
        fun onShareToWXCircle(bitmap: Bitmap)
    }
}
