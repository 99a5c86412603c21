package com.eldanor.module_im.plugin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import io.rong.imkit.RongExtension
import io.rong.imkit.plugin.IPluginModule
import io.rong.imlib.model.Conversation
import java.io.File

/**
 * Camera entry in the extension panel: takes a photo and sends it into the conversation whose
 * panel was tapped.
 */
class YGCameraPlugin : IPluginModule {
    private var photo: File? = null
    private var targetId: String? = null
    private var conversationType: Conversation.ConversationType? = null

    override fun obtainTitle(context: Context): String = "拍摄"

    override fun obtainDrawable(context: Context): Drawable? = ContextCompat.getDrawable(context, R.drawable.im_img_plugin)

    override fun onClick(currentFragment: Fragment, extension: RongExtension) {
        conversationType = extension.conversationType
        targetId = extension.targetId
        val context = currentFragment.requireContext()
        val file = File(context.cacheDir, "camera_${System.currentTimeMillis()}.jpg")
        photo = file
        // the camera writes the photo into this file through the app's file provider
        val output = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        extension.startActivityForPluginResult(intent, 24, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val file = photo ?: return
        if (requestCode == 24 && resultCode == Activity.RESULT_OK && file.exists()) {
            IMUtils.sendImgMsg(file.absolutePath, conversationType ?: return, targetId ?: return)
        }
    }
}
