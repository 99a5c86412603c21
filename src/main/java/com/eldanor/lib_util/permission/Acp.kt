package com.eldanor.lib_util.permission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permission requests: asks for the permissions that are not yet held and reports the
 * outcome to an [AcpListener].
 */
class Acp private constructor(private val context: Context) {

    fun request(options: AcpOptions, listener: AcpListener) {
        val missing = options.permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            listener.onGranted()
            return
        }
        val activity = context as? ComponentActivity
        if (activity == null) {
            listener.onDenied(missing.toMutableList())
            return
        }
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "acp_" + nextKey.getAndIncrement(), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val denied = missing.filter { result[it] != true }.toMutableList()
            if (denied.isEmpty()) {
                listener.onGranted()
            } else {
                if (options.deniedDialogState) showDeniedDialog(activity, options)
                listener.onDenied(denied)
            }
        }
        launcher.launch(missing.toTypedArray())
    }

    private fun showDeniedDialog(activity: ComponentActivity, options: AcpOptions) {
        val builder = AlertDialog.Builder(activity)
            .setMessage(options.deniedMessage)
            .setPositiveButton("去设置") { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
                )
            }
        if (options.closeBtnState) builder.setNegativeButton("关闭", null)
        builder.show()
    }

    companion object {
        private val nextKey = AtomicInteger()

        @JvmStatic
        fun getInstance(context: Context) = Acp(context)
    }
}
