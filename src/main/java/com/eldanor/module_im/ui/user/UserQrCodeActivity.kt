/*
 * Shows a person's or group's QR card. initData reads the type, name, icon and qrCode extras,
 * sizes the QR view, and loads the avatar with Glide. Glide's callbacks then generate the QR
 * bitmap and hide the progress bar. The toolbar's right button opens the bottom menu only after
 * that progress bar is gone, so sharing and saving always act on a finished card. Saving and the
 * community share both capture the whole root layout as one bitmap and write it to the album
 * through YGFileUtils.
 */
package com.eldanor.module_im.ui.user

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.utils.OssImgUtil
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.Permission
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ActivityChatUserInfoBinding
import com.eldanor.module_im.model.IMChatViewMode
import com.eldanor.module_im.ui.group.StartChatActivity
import com.eldanor.push.share.ShareService
import com.eldanor.widget.bean.EShare
import com.eldanor.widget.bean.ShareResponseBean
import com.eldanor.widget.share.SharePopup
import com.eldanor.widget.utils.YGFileUtils
import com.eldanor.widget.utils.YGImageUtils
import com.eldanor.widget.views.dialog.BottomDialog
import com.eldanor.widget.views.dialog.PermissionTipDialog
import com.umeng.socialize.bean.SHARE_MEDIA

import io.rong.message.ImageMessage

/**
 * Opened through an ARouter path. Callers pass the string extras type ("0" for a person, "1" for a
 * group), name, icon and qrCode.
 */
@Route(path = "/im/qrCodeInfo")
class UserQrCodeActivity : BaseActivity<IMChatViewMode, ActivityChatUserInfoBinding>() {

    var userId = ""
    var groupId = ""

    /**
     * Built on the first menu tap and reused for later taps.
     */
    private var bottomDialog: BottomDialog? = null
    /**
     * Replaced on each showPermissionTipDialog call. It is dismissed from the permission callback,
     * onRequestPermissionsResult and onResume, whichever runs first.
     */
    var mPermissionTipDialog: PermissionTipDialog? = null

    override fun layoutId(): Int {
        return R.layout.activity_user_qr_code
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        // Only "0" and "1" set a title and tip. When the QR is drawn, any value other than "0"
        // takes the plain-code branch.
        val type = intent.getStringExtra("type")
        val name = intent.getStringExtra("name")
        val icon = intent.getStringExtra("icon")
        val qrCode = intent.getStringExtra("qrCode")
        if (type == "0") {
            setToolBar("二维码名片")
            findViewById<TextView>(R.id.tv_tip).text = "打开“示例”APP，点击“聊天”板块中的“+”，扫码加我为好友"
        } else if (type == "1") {
            setToolBar("群二维码名片")
            findViewById<TextView>(R.id.tv_tip).text = "打开“示例”APP，点击“聊天”板块中的“+”，扫码加入群聊"
        }

        // The QR view is a square of screen width minus 120dp. For example, a 1080px display where
        // 120dp converts to 360px gives a 720px square.
        val measureWidth =
            WindowUtil.getDisplay(mActivity!!).width - WindowUtil.dip2px(mActivity!!, 120f)
        findViewById<ImageView>(R.id.iv_qr).layoutParams.width = measureWidth
        findViewById<ImageView>(R.id.iv_qr).layoutParams.height = measureWidth

        // The avatar URL is requested at 150x150 and center-cropped. QR creation lives in the
        // callbacks, so the code appears only once the load finishes or fails.
        Glide.with(mActivity!!)
            .asBitmap()
            .load(OssImgUtil.getImgUrl(icon, 150, 150))
            .override(150, 150)
            .placeholder(R.drawable.ic_default_rectangle)
            .error(R.drawable.ic_default_rectangle)
            .apply(RequestOptions().transform(CenterCrop()))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The QR code is drawn here once the avatar loads. If the avatar load fails,
                    // onLoadFailed draws the plain code instead.
                    val roundCorner = YGUtils.setRoundCornerBitmap(
                        resource,
                        YGUtils.dp2px(mActivity!!, 6f)
                    )
                    // If rounding returns null, nothing is drawn and the progress bar stays
                    // visible, which keeps the toolbar menu locked.
                    if (roundCorner != null) {
                        findViewById<ImageView>(R.id.iv_img).setImageBitmap(roundCorner)
                        val createQRImage =
                            YGUtils.createQRImage(qrCode, 500, 500)
                        if (type == "0") {
                            // A personal card overlays the rounded avatar on the code. A group
                            // card shows the plain code.
                            val addLogo = YGUtils.addLogo(createQRImage, roundCorner)
                            if (addLogo != null) {
                                findViewById<ImageView>(R.id.iv_qr).setImageBitmap(addLogo)
                                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                            }
                        } else {
                            if (createQRImage != null) {
                                findViewById<ImageView>(R.id.iv_qr).setImageBitmap(createQRImage)
                                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                            }
                        }
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    findViewById<ImageView>(R.id.iv_img).setImageDrawable(errorDrawable)
                    // The failure path ignores type and always draws the plain code, even for a
                    // personal card.
                    val createQRImage = YGUtils.createQRImage(qrCode, 500, 500)
                    if (createQRImage != null) {
                        findViewById<ImageView>(R.id.iv_qr).setImageBitmap(createQRImage)
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    }
                }

                // Left empty, so the ImageViews keep their bitmaps when Glide clears this target.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
        findViewById<TextView>(R.id.tv_name).text = name
        setRightNavigationImg(R.mipmap.ic_more)
        StatusBarUtil.setColorNoTranslucent(mActivity!!, ContextCompat.getColor(mActivity!!, R.color.color_f5))
        StatusBarUtil.setLightMode(mActivity!!)
        mToolbar?.setBgColor(R.color.color_f5)
        // The progress bar's visibility serves as the ready flag. Taps before the code is drawn
        // are ignored.
        mToolbar?.setRightTitleClickListener { v: View? ->
            if (findViewById<ProgressBar>(R.id.progressBar).visibility == View.GONE)
                showBottomDialog()
        }
    }

    private fun showBottomDialog() {
        if (bottomDialog == null) {
            // 列表数据
            val list: MutableList<String> = mutableListOf("分享二维码", "保存二维码到手机")

            //弹窗 是否显示取消按钮
            bottomDialog = BottomDialog(mActivity!!, list, true)
        }
        // The item listener is attached again on every show. Its position 0 shares and position 1
        // saves, matching the order of the list.
        bottomDialog?.show()
        //弹窗 item点击监听
        bottomDialog?.setOnIndexItemClickListener(object : BottomDialog.OnIndexItemClickListener {
            override fun onIndexItem(position: Int) {
                // Dismissing first keeps the permission prompt, share popup and toasts from
                // appearing under the menu.
                bottomDialog?.dismiss()
                when (position) {
                    0 -> { //分享
                        showShare()
                    }
                    1 -> { //保存图片
                        // The tip dialog appears only while storage permission is missing,
                        // explaining the system request that checkReadPermission may raise with
                        // request code 100.
                        if (!Permission.checkPermission(mActivity!!, Permission.storage)) {
                            showPermissionTipDialog()
                        }
                        val readPermission =
                            Permission.checkReadPermission(
                                mActivity!!,
                                Permission.storage[0],
                                100
                            ) {
                                // 关闭权限提示弹窗
                                mPermissionTipDialog?.dismiss()
                            }
                        // Any result other than 0 stops here, so the image is saved only on a
                        // later tap that passes the check.
                        if (readPermission != 0) {
                            return
                        }

                        // Capturing the root layout makes the saved image hold the avatar, name,
                        // code and tip together.
                        val view = YGImageUtils.getViewBitmap(findViewById<ConstraintLayout>(R.id.root))
                        val path = YGFileUtils.saveBitmapToAlbum(
                            mActivity!!,
                            view
                        );
                        // An empty path from saveBitmapToAlbum is treated as a failed save.
                        if (!YGUtils.isEmpty(path)) {
                            YGToast.showToast(mActivity!!, "保存成功")
                        } else {
                            YGToast.showToast(mActivity!!, "保存失败")
                        }
                    }
                }
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Whatever the user chose, the tip has done its job once the system answers.
        mPermissionTipDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // This also closes the tip when the user returns to the activity without a permission
        // result arriving.
        mPermissionTipDialog?.dismiss()
    }

    private fun showPermissionTipDialog() {
        // The dialog uses the CAMERA_AND_FILE content even though only storage is checked here.
        mPermissionTipDialog = PermissionTipDialog(this!!).apply {
            setContentEnum(PermissionTipDialog.EContent.CAMERA_AND_FILE)
        }
        mPermissionTipDialog?.show()
    }

    //分享
    private var mSharePopup: SharePopup? = null
    /**
     * The popup and its listener are created once. Later calls only show the existing popup.
     */
    private fun showShare() {
        if (mSharePopup == null) {
            mSharePopup = SharePopup(
                this,
                EShare.WECHAT,
                EShare.COMMUNITY
            )
            mSharePopup!!.setOnShareListener { shareResponseBean: ShareResponseBean?, type: EShare ->
                val viewBitmap =
                    YGImageUtils.getViewBitmap(findViewById<ConstraintLayout>(R.id.root))
                when (type) {
                    EShare.WECHAT -> {
                        // The same bitmap is passed for both image arguments of shareImgBitmap.
                        ShareService.shareImgBitmap(
                            mActivity!!,
                            SHARE_MEDIA.WEIXIN,
                            viewBitmap,
                            viewBitmap
                        )
                    }
                    // The popup is built with only WECHAT and COMMUNITY, so this branch and the
                    // else branch do nothing.
                    EShare.WECHAT_CIRCLE -> {
                    }
                    EShare.COMMUNITY -> {
                        // Unlike the save path, no tip dialog is shown here. A nonzero result ends
                        // this share attempt.
                        val readPermission =
                            Permission.checkReadPermission(
                                mActivity!!,
                                Permission.storage[0],
                                100
                            )
                        if (readPermission != 0) {
                            return@setOnShareListener
                        }
                        // Sharing into chat goes through the album: the saved file's path becomes
                        // the ImageMessage's localUri, which StartChatActivity.start receives.
                        val path = YGFileUtils.saveBitmapToAlbum(mActivity!!, viewBitmap)
                        if (!YGUtils.isEmpty(path)) {
                            val imageMessage = ImageMessage()
                            imageMessage.localUri = Uri.parse(path)
                            StartChatActivity.start(mActivity!!, imageMessage)
                        } else {
                            YGToast.showToast(
                                mActivity!!,
                                "分享失败"
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        mSharePopup?.show()
    }

}
