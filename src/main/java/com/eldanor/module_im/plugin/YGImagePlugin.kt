/*
 * Replaces the chat kit's album entry so that a tap opens YGPictureSelectorActivity instead of the
 * kit's own picker, and sends the first picture chosen as an image message. onClick saves the
 * conversation type and target id from the extension, and onActivityResult reads them later, so
 * onClick has to run first. If either storage permission is missing, the request goes through the
 * extension with this plugin as its callback, and a tip dialog is shown. onRequestPermissionResult
 * closes that dialog and then either opens the picker or shows the kit's denial alert.
 */
package com.eldanor.module_im.plugin

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.ui.YGPictureSelectorActivity
import com.eldanor.widget.views.dialog.PermissionTipDialog
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem

import io.rong.imkit.RongExtension
import io.rong.imkit.plugin.ImagePlugin
import io.rong.imkit.utilities.PermissionCheckUtil
import io.rong.imlib.model.Conversation

class YGImagePlugin : ImagePlugin() {
    /**
     * Holds the dialog that is open while a permission request is pending, so
     * onRequestPermissionResult can dismiss it; it stays null until onClick finds a permission
     * missing.
     */
    private var mPermissionTipDialog: PermissionTipDialog? = null
    /**
     * Set on each onClick; onActivityResult sends nothing while this or conversationType is null.
     */
    var targetId: String? = null
    var conversationType: Conversation.ConversationType? = null

    fun YGImagePlugin() {}

    override fun obtainTitle(context: Context): String {
        return "相册"
    }

    override fun obtainDrawable(context: Context?): Drawable? {
        // The context!! throws if the kit passes a null context.
        return ContextCompat.getDrawable(context!!, R.drawable.im_img_plugin)
    }

    override fun onClick(currentFragment: Fragment, extension: RongExtension) {
        // Saved before the permission check so that a result arriving after a permission round
        // trip still goes to this conversation.
        this.conversationType = extension.conversationType
        this.targetId = extension.targetId
        val permissions =
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (PermissionCheckUtil.checkPermissions(currentFragment.context, permissions)) {
            val galleryIntent = Intent(currentFragment.activity, YGPictureSelectorActivity::class.java)
            // Starting through the extension sends the picker result back to this plugin's
            // onActivityResult.
            extension.startActivityForPluginResult(galleryIntent, 23, this)
        } else {
            extension.requestPermissionForPluginResult(permissions, 0xFF, this)
            // Each denied click makes a new dialog and replaces the earlier reference.
            mPermissionTipDialog = PermissionTipDialog(currentFragment.context)
            mPermissionTipDialog!!.setContentEnum(PermissionTipDialog.EContent.CAMERA_AND_FILE)
            mPermissionTipDialog?.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The picker's first picture is sent, as ConversationActivity does with its own picker's result.
        val images = data?.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>?
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && !images.isNullOrEmpty())
            // If three pictures come back, only images[0] is sent; the elvis returns leave the
            // method without sending when onClick never stored a conversation.
            IMUtils.sendImgMsg(images[0].path, conversationType ?: return, targetId ?: return)
    }

    override fun onRequestPermissionResult(
        fragment: Fragment,
        extension: RongExtension,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ): Boolean {
        // This checks the permissions array the callback hands back, not the array built in
        // onClick.
        if (PermissionCheckUtil.checkPermissions(fragment.activity, permissions)) {
            val galleryIntent = Intent(fragment.activity, YGPictureSelectorActivity::class.java)
            extension.startActivityForPluginResult(galleryIntent, 23, this)
        } else if (fragment.activity != null) {
            // The denial message is built from the list after IMUtils.removeWriteIfReadExists has
            // filtered it, while grantResults stays as it was.
            val tmpPermissions = IMUtils.removeWriteIfReadExists(permissions)
            extension.showRequestPermissionFailedAlter(
                PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.activity, tmpPermissions, grantResults)
            )
        }
        // The tip dialog is dismissed on every outcome, including when the fragment has no
        // activity.
        mPermissionTipDialog?.dismiss()
        return true
    }
}
