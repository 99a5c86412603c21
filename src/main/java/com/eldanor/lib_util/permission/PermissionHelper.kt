package com.eldanor.lib_util.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.eldanor.lib_util.dialog.PermissionTopTipDialog

/**
 * Location permission for the map screens: asks through [Acp] for fine and coarse location, with
 * the location tip shown at the top while the system asks.
 */
object PermissionHelper {
    private val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** The tip on screen during a request; a screen that closes dismisses it. */
    var dialog: PermissionTopTipDialog? = null

    fun isGranted(context: Context): Boolean = LOCATION.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    fun request(activity: Activity, callback: PermissionCallback) {
        if (!isGranted(activity)) {
            dialog = PermissionTopTipDialog(activity).apply {
                setContentEnum(PermissionTopTipDialog.EContent.LOCATION)
                show()
            }
        }
        Acp.getInstance(activity).request(
            AcpOptions.Builder().setPermissions(*LOCATION).setDeniedDialogState(false).build(),
            object : AcpListener {
                override fun onGranted() {
                    dialog?.dismiss()
                    dialog = null
                    callback.onGranted()
                }

                override fun onDenied(permissions: MutableList<String>) {
                    dialog?.dismiss()
                    dialog = null
                    callback.onDenied(permissions)
                }
            })
    }
}
