/*
 * Voice-call plugin built on Rong's AudioPlugin. onClick stores the application context,
 * conversation type and target id, then either starts the call or requests voice permissions while
 * a tip dialog is shown. startAudioActivity stops if a call is already running or the network is
 * down. Otherwise it dials a private chat directly, picks discussion members through
 * CallSelectMemberActivity, or opens a group contact picker. Group members picked there come back
 * to onActivityResult, which starts a multi-person audio call from the fields that onClick set, so
 * onClick must run before either callback.
 */
package com.eldanor.module_im.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.entity.GroupUserListItem
import com.eldanor.module_im.ui.contacts.ContactsEnum
import com.eldanor.module_im.ui.contacts.IMCharContactsListActivity
import com.eldanor.widget.views.dialog.PermissionTipDialog
import io.rong.callkit.AudioPlugin
import io.rong.callkit.CallSelectMemberActivity
import io.rong.callkit.RongCallAction
import io.rong.callkit.util.CallKitUtils
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon
import io.rong.common.RLog
import io.rong.imkit.RongExtension
import io.rong.imkit.RongIM
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback
import io.rong.imkit.utilities.PermissionCheckUtil
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Discussion
import java.util.Locale

/**
 * 自定义语音通话插件
 */
class YGAudioPlugin : AudioPlugin(), IPluginRequestPermissionResultCallback {
    private val TAG = "YGVideoPlugin"
    /**
     * Request code for the permission request; the grant result comes back through
     * onRequestPermissionResult.
     */
    private val REQEUST_CODE_RECORD_AUDIO_PERMISSION = 101
    /**
     * Application context of the hosting activity, or null when the fragment has no activity;
     * startAudioActivity returns early on null.
     */
    private var context: Context? = null
    /**
     * Member ids of the last discussion fetched, passed to the member picker as "allMembers".
     */
    private var allMembers: ArrayList<String>? = null

    /**
     * Target and conversation type are captured on each click and read later by the permission and
     * activity-result callbacks.
     */
    private var targetId: String? = null

    private var conversationType: Conversation.ConversationType? = null

    /**
     * Set only on the permission-request path, and dismissed once the permission result arrives.
     */
    private var mPermissionTipDialog: PermissionTipDialog? = null

    override fun obtainDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.im_call_audio)
    }

    override fun obtainTitle(context: Context): String {
        return context.getString(R.string.rc_voip_audio)
    }


    override fun onClick(currentFragment: Fragment, extension: RongExtension) {
        // The application context is used for the later startActivity calls, which is why those
        // intents add FLAG_ACTIVITY_NEW_TASK.
        context = if (currentFragment.activity == null) null else currentFragment.activity!!.applicationContext
        conversationType = extension.conversationType
        targetId = extension.targetId
        Log.i(TAG, "---- targetId==$targetId")
        val requiredPermissions = CallKitUtils.getCallpermissionsByVoice()
        // 检测是否有指定的权限用作拨打电话
        if (PermissionCheckUtil.checkPermissions(currentFragment.activity, requiredPermissions)) {
            // 检测到权限后，启动语音通话界面
            Log.i(TAG, "---- startAudioActivity ----")
            startAudioActivity(currentFragment,extension)
        } else {
            // 请求指定的权限，如果没有，可能无法正常打电话。
            Log.i(TAG, "---- requestPermissionForPluginResult ----")
            // Passing this plugin as the callback routes the grant result into
            // onRequestPermissionResult, which re-runs startAudioActivity if access was granted.
            extension.requestPermissionForPluginResult(
                requiredPermissions,
                REQEUST_CODE_RECORD_AUDIO_PERMISSION,
                this
            )
            // A fresh tip dialog is created on each click that lacks permission, and it is shown
            // alongside the system permission prompt.
            mPermissionTipDialog = PermissionTipDialog(currentFragment.context).apply {
                setContentEnum(PermissionTipDialog.EContent.AUDIO)
            }
            mPermissionTipDialog?.show()
        }
    }

    private fun startAudioActivity(currentFragment: Fragment, extension: RongExtension) {
        if (context == null) {
            return
        }
        val currentCall = RongCallClient.getInstance().callSession
        // A session with a positive start time counts as an ongoing call, and the toast text is
        // chosen by that call's media type, audio or video.
        if (currentCall != null && currentCall.startTime > 0) {
            Toast.makeText(
                context,
                if (currentCall.mediaType === RongCallCommon.CallMediaType.AUDIO)
                    currentFragment.getString(R.string.rc_voip_call_audio_start_fail)
                else currentFragment.getString(R.string.rc_voip_call_video_start_fail),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (!CallKitUtils.isNetworkAvailable(context)) {
            Toast.makeText(
                context,
                currentFragment.getString(R.string.rc_voip_call_network_error),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // 单人语音通话时
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            // The implicit action is limited to this app's package by setPackage, so only this
            // app's own component can take the call. The conversation type name is lowercased
            // using the default locale.
            val intent = Intent("io.rong.intent.action.voip.SINGLEAUDIO")
            intent.putExtra(
                "conversationType",
                conversationType!!.getName().lowercase(Locale.getDefault())
            )
            Log.i(TAG, "---- conversationType.getName().toLowerCase() =-${conversationType!!.getName().lowercase(Locale.getDefault())}")
            intent.putExtra("targetId", targetId)
            intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName())
            Log.i(TAG, "---- callAction=${RongCallAction.ACTION_OUTGOING_CALL.getName()}")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Log.i(TAG, "getPackageName===${context!!.packageName}")
            intent.setPackage(context!!.packageName)
            context!!.startActivity(intent)
        } else if (conversationType == Conversation.ConversationType.DISCUSSION) {
            // The discussion is loaded asynchronously. On success the picker gets every member id,
            // the current user as the only pre-invited member, and the AUDIO media type, with its
            // result routed back to this plugin under request code 110.
            RongIM.getInstance().getDiscussion(
                targetId,
                object : RongIMClient.ResultCallback<Discussion>() {
                    override fun onSuccess(discussion: Discussion) {
                        val intent = Intent(context, CallSelectMemberActivity::class.java)
                        allMembers = discussion.memberIdList as ArrayList<String>
                        intent.putStringArrayListExtra("allMembers", allMembers)
                        intent.putExtra("conversationType", conversationType!!.value)
                        val uIdList = ArrayList<String>()
                        val myUserId = RongIMClient.getInstance().currentUserId
                        uIdList.add(myUserId)
                        intent.putStringArrayListExtra("invitedMembers", uIdList)
                        intent.putExtra(
                            "mediaType",
                            RongCallCommon.CallMediaType.AUDIO.value
                        )
                        extension.startActivityForPluginResult(
                            intent,
                            110,
                            this@YGAudioPlugin
                        )
                    }

                    override fun onError(e: RongIMClient.ErrorCode) {
                        // A failed lookup is only logged, so the user sees no feedback.
                        RLog.d(
                            TAG,
                            "get discussion errorCode = " + e.getValue()
                        )
                    }
                })
        } else if (conversationType == Conversation.ConversationType.GROUP) {
            // Group chats open the contact list in AUDIO_VIDEO_CHAT mode for this group. The
            // selected users return through onActivityResult with request code 110.
            val intent = Intent(context, IMCharContactsListActivity::class.java).apply {
                putExtra("type", ContactsEnum.AUDIO_VIDEO_CHAT)
                putExtra("groupId", targetId)
            }
            extension.startActivityForPluginResult(
                intent,
                110,
                this@YGAudioPlugin
            )
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Only result code 111 from request 110 is acted on, and any other pair is ignored.
        if (requestCode == 110 && resultCode == 111) {
            var groupUserList = data.getSerializableExtra("userList") as ArrayList<GroupUserListItem>?
            if (!groupUserList.isNullOrEmpty() && groupUserList.size > 0){
                val uIdList = ArrayList<String>()
                val observers = ArrayList<String>()
                for (item in groupUserList){
                    uIdList.add(item.userId)
                }
                //多人语音通话时，会在群组聊天页面的发起多人语音
                val intent = Intent("io.rong.intent.action.voip.MULTIAUDIO")
                // The caller is appended after the picked members, so picking users a and b gives
                // invitedUsers [a, b, me]. The observers list is always sent empty.
                uIdList.add(RongIMClient.getInstance().currentUserId)
                intent.putExtra("conversationType", conversationType!!.getName().lowercase(Locale.getDefault()))
                intent.putExtra("targetId", targetId)
                intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName())
                intent.putStringArrayListExtra("invitedUsers", uIdList)
                intent.putStringArrayListExtra("observers", observers)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setPackage(context!!.packageName)
                context!!.startActivity(intent)

            }
        }
    }

    /**
     * The permissions are checked again rather than trusting grantResults. If any are missing, the
     * denial message is built from the list after IMUtils.removeWriteIfReadExists.
     */
    override fun onRequestPermissionResult(
        fragment: Fragment,
        extension: RongExtension,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ): Boolean {
        if (PermissionCheckUtil.checkPermissions(fragment.activity, permissions)) {
            startAudioActivity(fragment,extension)
        } else {
            val deniedMessage = PermissionCheckUtil.getNotGrantedPermissionMsg(
                fragment.context,
                IMUtils.removeWriteIfReadExists(permissions), grantResults
            )
            extension.showRequestPermissionFailedAlter(deniedMessage)
        }
        // The tip dialog is dismissed whether or not access was granted, and returning true tells
        // the extension the result was handled.
        if (mPermissionTipDialog != null){
            mPermissionTipDialog?.dismiss()
        }
        return true
    }

    fun YGAudioPlugin() {}
}
