/*
 * Shows a full-width sheet at the bottom of the screen with one card per material image, where
 * each card holds the image, the shared QR code and the description text. On a share or download
 * tap, each card is drawn to a bitmap, saved as a JPEG and exposed through a FileProvider content
 * Uri. setData must run after construction because it builds the cards that downImage later draws.
 * onClick passes the resulting Uri list on to share or download, reports result codes 1, 2 or 3 to
 * the callback, and closes the dialog after every tap.
 */
package com.eldanor.module_im.ui.material

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.WindowUtil
import com.eldanor.module_im.R
import com.eldanor.module_im.entity.MaterialBean
import com.eldanor.push.share.ShareUtil
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.utils.YGFileUtils
import com.eldanor.widget.utils.YGImageUtils
import java.io.File

/**
 * Implements View.OnClickListener so all four option views share the single onClick handler.
 */
class ShareMaterialDialog(private val mContext: Context) : Dialog(mContext, R.style.bottomDialogStyle),View.OnClickListener {

    /**
     * Receives 1 after a successful tv_wechat share, 2 after a successful tv_wechat_circle share
     * and 3 after a download; cancel reports nothing.
     */
    private var mCallbackListener: ((Int) -> Unit)? = null
    private var mList: List<String>? = null
    /**
     * Loaded into the QR view of every card, so setData assigns it before it builds the cards.
     */
    private var mQRUrl: String = ""
    /**
     * Shown on every card and also used as the caption for the tv_wechat_circle share.
     */
    private var mDesc: String = ""
    private var mBizType: Int = 1
    private var mFirstPath : String = ""

    init {
        // Runs during construction, so the layout views already exist when setData calls
        // findViewById.
        init()
    }

    fun init(){
        if (mContext != null) {
            setContentView(R.layout.share_material_dialog)
            val dialogWindow = this.window
            if (dialogWindow != null) {
                val lp = dialogWindow!!.attributes
                lp?.gravity = Gravity.BOTTOM
                // MATCH_PARENT fills the screen width and WRAP_CONTENT wraps the height, so the
                // dialog sits full-width at the bottom.
                lp?.width = WindowManager.LayoutParams.MATCH_PARENT
                lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
                // Zero decor padding lets the MATCH_PARENT width reach both screen edges instead
                // of being inset by the theme.
                dialogWindow.decorView.setPadding(0, 0, 0, 0)
                dialogWindow.setAttributes(lp)
            }
            this.setCanceledOnTouchOutside(true)
            this.setCancelable(true)
        }
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_wechat).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_wechat_circle).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_download).setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_wechat->{
                val uris = downImage()
                if(uris.size > 0){
                    // The boolean result decides whether the callback fires; the dialog closes
                    // either way.
                    if(ShareUtil.shareToWechat(mContext,uris)){
                        mCallbackListener?.invoke(1)
                    }
                }
                dismiss()
            }

            R.id.tv_wechat_circle->{
                val uris = downImage()
                if(uris.size > 0){
                    // Only the first Uri is shared here, even when several cards were saved.
                    if(ShareUtil.shareImageToMoments(mContext,uris[0],mDesc)){
                        mCallbackListener?.invoke(2)
                    }
                }
                dismiss()
            }

            R.id.tv_download->{
                val uris = downImage()
                if(uris.size > 0){
                    YGToast.showToast(mContext,"已下载至手机相册")
                    mCallbackListener?.invoke(3)
                }
                dismiss()
            }

            R.id.tv_cancel->{
                dismiss()
            }
        }
    }

    fun setCallbackListener(callback:(Int) -> Unit){
        mCallbackListener = callback
    }

    /**
     * 下载图片
     */
    private fun downImage() : List<Uri>{
        val uris = mutableListOf<Uri>()

        // Each child of img_container is one card built by createImageView, so each card yields at
        // most one file.
        val count = findViewById<LinearLayout>(R.id.img_container).childCount
        for (index in 0 until count) {
            val fileName = "IMG_" + System.currentTimeMillis() + ".jpg"
            val downloadDic = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            val photoDic = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val photoFile = File(downloadDic,fileName)
            val picFile = File(photoDic,fileName)

            var imagePath : String = ""

            // A file of this name already in DCIM or Pictures is reused instead of drawing the
            // card again.
            if(photoFile.exists()){
                imagePath = photoFile.path
            }else if(picFile.exists()){
                imagePath = picFile.path
            }else{
                // Otherwise the card is drawn to a bitmap and saved under that name; a null bitmap
                // leaves imagePath empty.
                val bitmap = YGImageUtils.getViewBitmap(findViewById<LinearLayout>(R.id.img_container).getChildAt(index))
                imagePath = bitmap?.let { YGFileUtils.saveBitmapToAlbumNew(context, it,fileName) } ?: ""
            }

            // Checking again after the save points imagePath at the DCIM or Pictures copy whenever
            // the saved file landed there.
            if(photoFile.exists()){
                imagePath = photoFile.path
            }else if(picFile.exists()){
                imagePath = picFile.path
            }

            val saveFile = File(imagePath)
            // Only files that exist become Uris, so the list can be shorter than the card count or
            // empty, and an empty list makes onClick skip the share or toast.
            if(saveFile.exists()){
                // getUriForFile throws unless this authority matches a declared FileProvider whose
                // configured paths cover the file.
                val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(imagePath))
                if (uri != null) {
                    uris.add(uri)
                }

                if(index == 0){
                    mFirstPath = imagePath
                }
            }
        }
        return uris
    }

    fun setData(bean: MaterialBean?,qrCode : String?,type : Int = 1) : ShareMaterialDialog{
        mQRUrl = qrCode ?: ""
        mDesc = bean?.content ?: ""
        mBizType = type
        // Type 1, the default, makes the sheet download-only: tv_wechat turns INVISIBLE and keeps
        // its space, while tv_wechat_circle is GONE.
        if(type == 1){
            findViewById<TextView>(R.id.tv_wechat).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_wechat_circle).visibility = View.GONE
            findViewById<TextView>(R.id.tv_download).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_title).text = "下载"
        }
        // A null bean or url gives a null list, so the container is only cleared and downImage
        // finds no cards.
        createImageView(bean?.url?.toMutableList())
        return this
    }

    private fun createImageView(list : MutableList<String?>?){
        findViewById<LinearLayout>(R.id.img_container).removeAllViews()
        mList = list as List<String>?
        list?.let {
            for ((i,u) in it!!.withIndex()){
                val itemView = LayoutInflater.from(context).inflate(R.layout.item_material_info_image, null)
                val imageView = itemView.findViewById<ImageView>(R.id.iv_img)
                val qrView = itemView.findViewById<ImageView>(R.id.iv_qr_code)
                val contentView = itemView.findViewById<TextView>(R.id.tv_content)
                GlideUtils.loadImage(context,u,imageView)
                GlideUtils.loadImage(context,mQRUrl,qrView)
                contentView.text = mDesc
                // The tag keeps the image url with its card.
                itemView.tag = u
                findViewById<LinearLayout>(R.id.img_container).addView(itemView)
                // Read after addView because the item was inflated with a null root and gets its
                // LinearLayout.LayoutParams from the container.
                val layoutParams = itemView.layoutParams as LinearLayout.LayoutParams
                layoutParams.leftMargin = WindowUtil.dip2px(context,15f)
                // Every card gets a 15dp left margin and only the last also gets a right one, so
                // three cards show 15dp gaps between them and at both ends.
                if(it.size - 1 == i){
                    layoutParams.rightMargin = WindowUtil.dip2px(context,15f)
                }
                itemView.layoutParams = layoutParams
            }
        }
    }
}
