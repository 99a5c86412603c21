/*
 * Handles the result of an ad image download. On success with an existing file, it reads the
 * image's pixel size, writes the size and path onto the dialog bean, and saves the bean as JSON
 * under "ad_splash". Failure and progress callbacks do nothing.
 */
package com.eldanor.yeahgo.ui.activity.main

import com.eldanor.framework.base.BaseApplication
import android.graphics.BitmapFactory
import com.google.gson.Gson
import com.eldanor.framework.utils.SPUtils
import com.eldanor.widget.bean.ActivityDialogBean
import com.eldanor.yeahgo.version.DownUtil
import java.io.File

/**
 * 广告图下载监听器，下载成功后解析图片尺寸并持久化
 */
class AdImgDownloadListener(
    private val dialogBean: ActivityDialogBean,
    private val viewModel: MainViewModel
) : DownUtil.OnDownloadListener {
    override fun onDownloadSuccess(file: File?) {
        if (file != null && file.exists()) {
            val options = BitmapFactory.Options()
            // 只读取图片尺寸，不加载像素
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.absolutePath, options)
            // If BitmapFactory cannot decode the file, outWidth and outHeight stay -1, and -1 is
            // what gets stored.
            dialogBean.imgW = options.outWidth
            dialogBean.imgH = options.outHeight
            dialogBean.localPath = file.absolutePath
            SPUtils.setParam(
                BaseApplication.getInstance(),
                "ad_splash",
                Gson().toJson(dialogBean)
            )
        }
    }

    override fun onDownloadFailed() {
    }

    override fun onDownloading(progress: Int) {
    }
}
