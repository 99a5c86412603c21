/*
 * Replaces the chat kit's short-video entry. A click starts SightRecordActivity with a storage
 * directory and a maximum duration, and the recorded file comes back to onActivityResult, which
 * sends it as a SightMessage through RongIM. onClick saves the conversation type, target id and
 * burn status that onActivityResult later uses. If camera or audio permission is missing, the
 * request goes through the extension with this plugin as its callback. onRequestPermissionResult
 * then closes the tip dialog and either starts recording or shows the denial alert.
 */
package com.eldanor.module_im.plugin

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.eldanor.module_im.R
import com.eldanor.widget.views.dialog.PermissionTipDialog

import io.rong.common.FileUtils
import io.rong.common.RLog
import io.rong.imkit.RongContext
import io.rong.imkit.RongExtension
import io.rong.imkit.RongIM
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback
import io.rong.imkit.utilities.PermissionCheckUtil
import io.rong.imkit.utils.RongOperationPermissionUtils
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.SightMessage
import io.rong.sight.SightPlugin
import io.rong.sight.record.SightRecordActivity

import java.io.File

import kotlin.math.min

open class YGSightPlugin : SightPlugin(), IPluginRequestPermissionResultCallback {
    private val TAG = "YGSightPlugin"
    /**
     * The request code that onActivityResult matches; results carrying any other code are ignored.
     */
    private val REQUEST_SIGHT = 104
    private var context: Context? = null
    /**
     * Copied from extension.isFireStatus; when true, the sent message gets a destruct time and the
     * kit's burn push text.
     */
    private var isDestruct = false
    private var conversationType: Conversation.ConversationType? = null
    private var targetId: String? = null
    private var mPermissionTipDialog: PermissionTipDialog? = null

    fun YGSightPlugin() {}

    override fun obtainTitle(context: Context): String {
        return "拍视频"
    }

    override fun obtainDrawable(context: Context?): Drawable? {
        this.context = context
        // The context!! throws if the kit passes a null context.
        return ContextCompat.getDrawable(context!!, R.drawable.im_video)
    }

    override fun onClick(currentFragment: Fragment, extension: RongExtension) {
        val requestPermissions =
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // When media operations are not permitted, the fields are not updated and no recording or
        // permission request starts.
        if (RongOperationPermissionUtils.isMediaOperationPermit(currentFragment.activity)) {
            conversationType = extension.conversationType
            targetId = extension.targetId
            isDestruct = extension.isFireStatus
            if (PermissionCheckUtil.checkPermissions(
                    currentFragment.activity,
                    requestPermissions
                )
            ) {
                startSightRecord(currentFragment, extension)
            } else {
                extension.requestPermissionForPluginResult(requestPermissions, 255, this)
            }
        }
        // This check runs whatever the permit result above, so the tip dialog can appear even when
        // no request was issued.
        if (!PermissionCheckUtil.checkPermissions(currentFragment.activity, requestPermissions)) {
            mPermissionTipDialog = PermissionTipDialog(currentFragment.context)
            mPermissionTipDialog!!.setContentEnum(PermissionTipDialog.EContent.CAMERA_AND_FILE)
            mPermissionTipDialog?.show()
        }
    }

    override fun onRequestPermissionResult(
        fragment: Fragment,
        extension: RongExtension,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ): Boolean {
        mPermissionTipDialog?.dismiss()
        // The check uses the array returned by the callback, which is the camera and audio pair
        // requested in onClick.
        if (PermissionCheckUtil.checkPermissions(fragment.activity, permissions)) {
            startSightRecord(fragment, extension)
        } else if (fragment.activity != null) {
            extension.showRequestPermissionFailedAlter(
                PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.activity, permissions, grantResults)
            )
        }
        return true
    }

    private fun startSightRecord(
        fragment: Fragment,
        extension: RongExtension
    ) {
        // Returning here when there is no activity or context means the !! calls below do not
        // throw.
        if (fragment.activity == null || fragment.context == null) return
        val sightFileDir: File?
        if (ContextCompat.checkSelfPermission(
                fragment.activity!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            // Only used when WRITE_EXTERNAL_STORAGE is granted; otherwise sightFileDir stays null
            // and the private directory below is chosen.
            val dir = FileUtils.getMediaDownloadDir(fragment.context!!, "video")
            sightFileDir = File(dir)
            // mkdirs also returns false when the folder already exists, so this log can fire while
            // the path is still usable.
            if (!sightFileDir.mkdirs()) {
                RLog.e("SightPlugin", "Created folders UnSuccessfully")
            }
        } else {
            sightFileDir = null
        }
        // Without external storage access, record into the app's private files dir
        val sightFileDir2: File
        if (sightFileDir == null) {
            sightFileDir2 = File(fragment.context!!.filesDir, "video")
            RLog.e("SightPlugin", "App private dir: " + sightFileDir2.absolutePath)
            if (!sightFileDir2.exists()) sightFileDir2.mkdirs()
        } else sightFileDir2 = sightFileDir
        val sightIntent = Intent(fragment.activity, SightRecordActivity::class.java)
        sightIntent.putExtra("recordSightDir", sightFileDir2.absolutePath)
        val defaultDuration = 10
        // The cap is the smaller of 10 and the client's video limit: a limit of 300 gives 10, and
        // a limit of 5 gives 5.
        sightIntent.putExtra(
            "maxRecordDuration",
            min(defaultDuration, RongIMClient.getInstance().videoLimitTime)
        )
        extension.startActivityForPluginResult(
            sightIntent,
            REQUEST_SIGHT, this
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // -1 is Activity.RESULT_OK, so a cancelled or failed recording sends nothing.
        var url: File?
        if (resultCode != -1) return
        when (requestCode) {
            REQUEST_SIGHT -> {
                if (data == null) return
                val file = File(data.getStringExtra("recordSightUrl"))
                // A path that does not exist on disk leaves url null and nothing is sent.
                url = if (file.exists()) file else null
                if (url != null) {
                    // A missing duration extra defaults to 0.
                    val duration = data.getIntExtra("recordSightTime", 0)
                    val sightMessage =
                        SightMessage.obtain(Uri.fromFile(url), duration)
                    if (isDestruct) {
                        // A fixed destruct time of 10 is set on burn messages only.
                        val destructTime = 10L
                        sightMessage.destructTime = destructTime
                    }
                    val rcMessage =
                        Message.obtain(
                            targetId,
                            conversationType,
                            sightMessage
                        )
                    // The push content is the kit's burn string only for destruct messages. With
                    // no push data and no callback, the outcome of the send is not seen here.
                    RongIM.getInstance().sendMediaMessage(
                        rcMessage,
                        if (isDestruct) RongContext.getInstance().getString(io.rong.imkit.R.string.rc_message_content_burn) else null,
                        null,
                        null as IRongCallback.ISendMediaMessageCallback?
                    )
                }
            }
            else -> {
                // Results for request codes other than REQUEST_SIGHT are dropped.
                return
            }
        }
    }
}
