/*
 * Location entry for the chat extension panel, supplying a fixed label and an icon. A click saves
 * the fragment's activity and shows a location tip dialog when Permission.checkPermission reports
 * that Permission.location is not granted. It starts no activity and sends no message.
 */
package com.eldanor.module_im.plugin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.eldanor.lib_util.Permission
import com.eldanor.module_im.R
import com.eldanor.widget.views.dialog.PermissionTipDialog

import io.rong.imkit.RongExtension
import io.rong.imkit.plugin.IPluginModule

class YGLocationPlugin : IPluginModule {
    private var mPermissionTipDialog: PermissionTipDialog? = null
    /**
     * Null when onClick receives a null or detached fragment, and then no dialog is shown.
     */
    var context: Activity? = null

    override fun obtainTitle(context: Context?): String {
        return "位置"
    }

    override fun obtainDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.im_location_plugin)
    }

    override fun onClick(currentFragment: Fragment?, extension: RongExtension?) {
        // Stored before the check so that the let block below works on the same activity.
        context = currentFragment?.activity
        checkLocationPermission()
        this.context?.let {
            if (!Permission.checkPermission(it, Permission.location)) {
                mPermissionTipDialog = PermissionTipDialog(it)
                mPermissionTipDialog!!.setContentEnum(PermissionTipDialog.EContent.LOCATION)
                mPermissionTipDialog?.show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    private fun checkLocationPermission(){

    }
}
