/*
 * Shows sales copy and a product poster built from a ShareResponseBean, which arrives as JSON in
 * the "data" intent extra, and lets the user copy the text, save the poster or share both. The
 * copy list comes from goodsExt.shareContent and the poster fields come from shareParams. Share,
 * copy and save all open one dialog and differ only by a mode number: 0 does both, 1 copies text,
 * 2 saves the poster. Modes 0 and 2 first need storage permission. Saving draws ll_root into a
 * bitmap, writes it to the album and caches the bitmap and uri, which later saves and the dialog's
 * share buttons reuse.
 */
package com.eldanor.shopping.ui.activity.share

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.os.Bundle
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.Permission
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.push.share.ShareService
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.databinding.ActivityShareTextBinding
import com.eldanor.shopping.ui.activity.productDetails.ProductDetailsViewModel
import com.eldanor.widget.bean.ShareResponseBean
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.utils.YGFileUtils
import com.eldanor.widget.utils.YGImageUtils
import com.eldanor.widget.views.dialog.BaseDialog
import com.umeng.socialize.bean.SHARE_MEDIA

/*
 * 简述: 分享带货文案
 */
@Route(path = "/shopping/shareText")
class ShareTextActivity : BaseActivity<ProductDetailsViewModel, ActivityShareTextBinding>() {
    /**
     * Counts how many texts have been shown; changeText takes it modulo the list size, so the
     * texts cycle in order.
     */
    private var mCurrentIndex = 0                                       //当前展示文案索引
    private var mTextList: List<String>? = null                         //推广文案列表
    private var mBean: ShareResponseBean? = null                        //分享海报
    /**
     * Set together with mLocalImagePath, and only after the album save returns a uri; when both
     * are present, savePicToAlbum does not capture again.
     */
    private var mBitmap: Bitmap? = null                                 //保存的Bitmap对象
    private var mLocalImagePath: String? = null                         //本地保存的图片路径

    override fun layoutId(): Int {
        return R.layout.activity_share_text
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("分享")

        findViewById<TextView>(R.id.tv_change_text).setOnClickListener(this)      //文案--换一条
        findViewById<Button>(R.id.btn_share).setOnClickListener(this)             //分享
        findViewById<Button>(R.id.btn_copy).setOnClickListener(this)              //复制文案
        findViewById<Button>(R.id.btn_save).setOnClickListener(this)              //保存海报
        findViewById<TextView>(R.id.tv_text_content).setOnClickListener(this)    //点击复制
        findViewById<TextView>(R.id.tv_click_copy).setOnClickListener(this)      //点击复制
    }

    override fun initData() {
        val jsonString = intent.getStringExtra("data")
        mBean = JsonManager.fromJson(jsonString, ShareResponseBean::class.java)
        mTextList = mBean?.goodsExt?.shareContent
        // Runs before setPosterInfo; with a null or empty list the content view keeps whatever
        // text the layout gave it.
        changeText()        //换一条文案
        setPosterInfo()     //设置海报信息
    }

    private fun setPosterInfo() {
        val shareParams = mBean?.shareParams ?: return
        val w = WindowUtil.getDisplay(mActivity).width
        // The goods image is made square, with a side equal to the screen width minus 62dp; on a
        // 1080px screen where 62dp is 186px, each side is 894px.
        val width = (w - WindowUtil.dip2px(mActivity, 62f))
        val iv_goodsImg = findViewById<ImageView>(R.id.iv_goodsImg)
        val layoutParams = iv_goodsImg.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = width
        layoutParams.height = width
        findViewById<TextView>(R.id.tv_price).text = NumberUtil.formatMoneyM(
            YGUtils.parseInt(shareParams.goodsSaleMinPrice), 20, 14, false
        )
        findViewById<TextView>(R.id.tv_price1).text = NumberUtil.toPriceCny(YGUtils.parseInt(shareParams.goodsMarketPrice), false)
        YGUtils.setTextFlags(findViewById(R.id.tv_price1))
        GlideUtils.loadRoundImageRadius(mActivity, shareParams.goodsImageUrl, iv_goodsImg, 8)
        // Names longer than 12 characters are cut to their first 12 plus "...", so 15 characters
        // become 15 shown as 12 and an ellipsis; this changes shareParams itself, not just the
        // view.
        if (!YGUtils.isEmpty(shareParams.nickName) && shareParams.nickName.length > 12) {
            val substring = shareParams.nickName.substring(0, 12)
            shareParams.nickName = "$substring..."
        }
        findViewById<TextView>(R.id.tv_nickname).text = "${shareParams.nickName ?: ""}${getString(R.string.str_with_yg)}"
        GlideUtils.loadImage(mActivity, shareParams.miniQr, findViewById(R.id.iv_qr))
        // tv_type is never written in this class, so the branch depends on the text the layout
        // gives it; when that text is non-empty, the name gets leading spaces.
        if (!YGUtils.isEmpty(findViewById<TextView>(R.id.tv_type).text.toString())) {
            findViewById<TextView>(R.id.tv_name).text = "             ${shareParams.goodsName}"
        } else {
            findViewById<TextView>(R.id.tv_name).text = shareParams.goodsName
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Only the two copy targets give true; the other ids do their work inside their branch and
        // give false.
        var isCopy = when (v?.id) {
            R.id.tv_change_text -> {
                changeText()
                false
            }

            R.id.btn_share -> {
                showShareDialog(0)
                false
            }

            R.id.btn_copy -> {
                showShareDialog(1)
                false
            }

            R.id.btn_save -> {
                showShareDialog(2)
                false
            }

            R.id.tv_text_content, R.id.tv_click_copy -> {
                true
            }

            else -> false
        }

        // Copies only when the shown text is non-blank after trimming, so with no texts loaded, a
        // tap neither copies nor shows a toast.
        if (isCopy && findViewById<TextView>(R.id.tv_text_content).text.toString().trim().isNotEmpty()) {
            //点击复制
            copyText()
            YGToast.showToast(mActivity, "推广文案复制成功")
        }
    }

    /**
     * 换一条文案
     */
    private fun changeText() {
        // With 3 texts, successive calls show index 0, 1, 2, then 0 again.
        val size = mTextList?.size ?: 0
        if (size == 0) return
        val text = mTextList?.get(mCurrentIndex % size)
        findViewById<TextView>(R.id.tv_text_content).text = text
        mCurrentIndex++
    }

    /**
     * 复制文案
     */
    private fun copyText(isToast: Boolean = false) {
        // The text is trimmed before copying; the default isToast is false because onClick shows
        // its own toast.
        val text = findViewById<TextView>(R.id.tv_text_content).text.toString().trim()
        YGUtils.copyClipboard(mActivity, text, isToast)
    }

    /**
     * 分享
     */
    private fun showShareDialog(type: Int = 0) {
        // Both of these modes save the poster, so they stop here, with no dialog, when permission
        // is missing; mode 1 only copies and skips the check.
        if (type == 0 || type == 2) {
            if (!checkPermission()) return
        }
        // The dialog is shown before the copy or save, and its title is filled in afterwards.
        val build = BaseDialog.Builder(mActivity)
            .setLayout(R.layout.dialog_share_text_layout)   //引入自定义布局
            .setWidth(0.85f)
            .setCanceledOnTouchOutside(false)
            .setGravityStyle(BaseDialog.GravityStyle.CENTER)
            .build()
        build.show()

        // Any mode other than 1 or 2, including 0, both copies and saves.
        var title = when (type) {
            1 -> {
                //点复制文案
                copyText()
                "分享文案已自动复制，快去分享吧。"
            }

            2 -> {
                //保存海报
                savePicToAlbum()
                "海报已保存至相册，快去分享吧。"
            }

            else -> {
                //普通分享：文案+图片
                copyText()
                savePicToAlbum()
                "分享文案已自动复制，海报已保存至相册，快去分享吧。"
            }
        }
        build.getViewById<TextView>(R.id.tv_share_title).text = title
        // Read once when the dialog opens; all three share buttons use this snapshot.
        val ggdz = findViewById<TextView>(R.id.tv_text_content).text.toString().trim()

        build.getView<View>(R.id.iv_close).setOnClickListener {
            //关闭
            build.dismiss()
        }
        build.getView<View>(R.id.tv_share_wechat).setOnClickListener {
            //好友、群聊
            YGUtils.startOtherApp(mActivity, "com.tencent.mm")
            build.dismiss()
        }
        // Mode 1 shares the text; the other modes pass the cached mBitmap twice to shareImgBitmap.
        build.getView<View>(R.id.share_circle).setOnClickListener {
            //朋友圈
            if (type == 1) {
                //文案
                ShareService.shareText(mActivity, ggdz, SHARE_MEDIA.WEIXIN_CIRCLE)
            } else {
                //图片
                ShareService.shareImgBitmap(
                    mActivity,
                    SHARE_MEDIA.WEIXIN_CIRCLE,
                    mBitmap,
                    mBitmap
                )
            }
            build.dismiss()
        }
        build.getView<View>(R.id.share_friend).setOnClickListener {
            // With no saved uri yet, a tap only tries to save and leaves the dialog open; once a
            // save succeeds, the next tap shares. This applies even in text-only mode 1.
            if (YGUtils.isEmpty(mLocalImagePath)) {
                //没有保存本地，先保存
                savePicToAlbum()
                return@setOnClickListener
            }

            // The service may be null, in which case the safe calls below do nothing, but the
            // dialog is still dismissed.
            val imService = YGRouterManager.getInstance(mActivity).getIMService()
            when (type) {
                1 -> {
                    //文案
                    imService?.shareImageAndText(
                        mActivity,
                        "",
                        ggdz,
                    )
                }

                2 -> {
                    //图片
                    imService?.shareImageAndText(mActivity, mLocalImagePath, "")
                }

                else -> {
                    //图文
                    imService?.shareImageAndText(
                        mActivity,
                        mLocalImagePath,
                        ggdz,
                    )
                }
            }
            build.dismiss()
        }
    }

    /**
     * 截图保存到相册
     */
    private fun savePicToAlbum(isToast: Boolean = false) {
        // The permission check runs even when a cached result exists.
        if (!checkPermission()) return
        // A cached bitmap and uri mean a poster was already saved, so no second file is written.
        if (mBitmap != null && YGUtils.isNotEmpty(mLocalImagePath)) {
            if (isToast)
                YGToast.showToast(mActivity, "图片保存成功")
            return
        }
        // Gives the root a solid colour before it is drawn into the bitmap; the rounded shape is
        // put back once the save returns a uri.
        findViewById<LinearLayout>(R.id.ll_root).setBackgroundResource(R.color.color_ff)
        val bitmap = YGImageUtils.getViewBitmap(
            findViewById<LinearLayout>(R.id.ll_root)
        )
        // The file name is the current time in milliseconds, so each fresh save writes a new file.
        val uri = YGFileUtils.saveBitmapToAlbum(
            mActivity, bitmap, "${System.currentTimeMillis()}.jpg"
        )

        if (YGUtils.isNotEmpty(uri)) {
            mLocalImagePath = uri
            mBitmap = bitmap
            findViewById<LinearLayout>(R.id.ll_root).setBackgroundResource(R.drawable.shape_ff_r8)
            if (isToast)
                YGToast.showToast(mActivity, "图片保存成功")

        }
    }

    private fun checkPermission(): Boolean {
        // Checks only the first entry of Permission.storage, with request code 100; any result
        // other than PERMISSION_GRANTED counts as missing.
        if (Permission.checkReadPermission(mActivity, Permission.storage[0], 100) == PackageManager.PERMISSION_GRANTED) {
            return true
        } else {
            return false
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Whatever the result of the request, Permission's top tip dialog is closed here.
        Permission.dismissPermissionTopTipDialog()
    }
}
