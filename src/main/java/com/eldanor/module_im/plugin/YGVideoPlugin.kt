package com.eldanor.module_im.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.entity.GroupUserListItem
import com.eldanor.module_im.ui.call.YGMultiVideoCallActivity
import com.eldanor.module_im.ui.contacts.ContactsEnum
import com.eldanor.module_im.ui.contacts.IMCharContactsListActivity
import com.eldanor.widget.views.dialog.PermissionTipDialog

import io.rong.callkit.CallSelectMemberActivity
import io.rong.callkit.RongCallAction
import io.rong.callkit.VideoPlugin
import io.rong.callkit.util.CallKitUtils
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon
import io.rong.common.RLog
import io.rong.imkit.RongExtension
import io.rong.imkit.RongIM
import io.rong.imkit.plugin.IPluginModule
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback
import io.rong.imkit.utilities.PermissionCheckUtil
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Discussion

import java.util.Locale

class YGVideoPlugin : VideoPlugin(), IPluginRequestPermissionResultCallback {
    private val TAG = "YGVideoPlugin"

    private var context: Context? = null
    private var conversationType: Conversation.ConversationType? = null
    private var targetId: String? = null
    private var allMembers: java.util.ArrayList<String>? = null

    //权限弹窗
    private var mPermissionTipDialog: PermissionTipDialog? = null
    override fun obtainDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.im_call_video)
    }

    override fun obtainTitle(context: Context): String {
        return context.getString(R.string.rc_voip_video)
    }

    override fun onClick(currentFragment: Fragment, extension: RongExtension) {
        this.context = currentFragment.activity!!.applicationContext
        conversationType = extension.conversationType
        targetId = extension.targetId
        val callpermissions = CallKitUtils.getCallpermissions()
        if (PermissionCheckUtil.checkPermissions(currentFragment.activity, callpermissions)) {
            startVideoActivity(extension)
        } else {
            extension.requestPermissionForPluginResult(callpermissions, 255, this)
            mPermissionTipDialog = PermissionTipDialog(currentFragment.context).apply {
                setContentEnum(PermissionTipDialog.EContent.CAMERA_AND_FILE)
            }
            mPermissionTipDialog?.show()
        }
    }

    private fun startVideoActivity(extension: RongExtension) {
        val session = RongCallClient.getInstance().callSession
        if (session != null && session.startTime > 0L) {
            Toast.makeText(context, if (session.mediaType === RongCallCommon.CallMediaType.AUDIO) context!!.getString(R.string.rc_voip_call_audio_start_fail) else context!!.getString(
                R.string.rc_voip_call_video_start_fail), Toast.LENGTH_SHORT).show()
        } else if (!CallKitUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, context!!.getString(R.string.rc_voip_call_network_error), Toast.LENGTH_SHORT).show()
        } else if (conversationType === Conversation.ConversationType.PRIVATE) {
            val intent: Intent? = Intent("io.rong.intent.action.voip.SINGLEVIDEO")
            intent!!.putExtra("conversationType",
                conversationType!!.getName().lowercase(Locale.US))
            intent.putExtra("targetId", targetId)
            intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage(context!!.packageName)
            context!!.applicationContext.startActivity(intent)
        } else if (conversationType === Conversation.ConversationType.DISCUSSION) {
            RongIM.getInstance().getDiscussion(targetId, object : RongIMClient.ResultCallback<Discussion>() {
                override fun onSuccess(discussion: Discussion) {
                    val intent = Intent(context, CallSelectMemberActivity::class.java)
                    allMembers = discussion.memberIdList as java.util.ArrayList<String>
                    intent.putStringArrayListExtra("allMembers", allMembers)
                    val userList = java.util.ArrayList<String>()
                    userList.add(RongIMClient.getInstance().currentUserId)
                    intent.putStringArrayListExtra("invitedMembers", userList)
                    intent.putExtra("conversationType",
                        conversationType!!.getValue())
                    intent.putExtra("mediaType", RongCallCommon.CallMediaType.VIDEO.getValue())
                    extension.startActivityForPluginResult(intent, 110, this@YGVideoPlugin as IPluginModule)
                }

                override fun onError(e: RongIMClient.ErrorCode) {
                    RLog.d(TAG, "get discussion errorCode = " + e.value)
                }
            })
        } else if (conversationType === Conversation.ConversationType.GROUP) {
            val intent = Intent(context, IMCharContactsListActivity::class.java).apply {
                putExtra("type", ContactsEnum.AUDIO_VIDEO_CHAT)
                putExtra("groupId",
                    targetId)
            }
            extension.startActivityForPluginResult(intent, 110, this as IPluginModule)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        if (requestCode == 110 && resultCode == 111) {
            val userList =
                data.getSerializableExtra("userList") as java.util.ArrayList<GroupUserListItem>
            if (userList.size > 0) {
                val intent = Intent(context, YGMultiVideoCallActivity::class.java)
                val invited = arrayListOf<String>()
                val observeIds = java.util.ArrayList<String>()
                for (user in userList) {
                    invited.add(user.userId)
                }
                invited.add(RongIMClient.getInstance().currentUserId)
                intent.putExtra("conversationType",
                    conversationType!!.getName().lowercase(Locale.US))
                intent.putExtra("targetId", targetId)
                intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName())
                intent.putStringArrayListExtra("invitedUsers", invited)
                intent.putStringArrayListExtra("observerUsers", observeIds)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setPackage(context!!.packageName)
                context!!.applicationContext.startActivity(intent)
            }
        }
    }

    override fun onRequestPermissionResult(fragment: Fragment, extension: RongExtension, requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        if (PermissionCheckUtil.checkPermissions(fragment.activity, permissions)) {
            startVideoActivity(extension)
        } else {
            val result = IMUtils.removeWriteIfReadExists(permissions)
            extension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(context,
                result,
                grantResults))
        }
        mPermissionTipDialog?.dismiss()
        return true
    }

    fun YGVideoPlugin() {
    }
}
