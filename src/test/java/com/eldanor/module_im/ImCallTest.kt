package com.eldanor.module_im

import com.eldanor.testing.nextStartedForResult
import android.Manifest
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.utils.SPUtils
import com.eldanor.module_im.ui.ConversationActivity
import com.eldanor.module_im.ui.call.YGMultiAudioCallActivity
import com.eldanor.module_im.ui.call.YGMultiVideoCallActivity
import com.eldanor.module_im.ui.call.YGSingleCallActivity
import com.eldanor.module_im.ui.contacts.IMCharContactsListActivity
import com.eldanor.testing.TestBackend
import com.eldanor.testing.waitFor
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon.CallMediaType
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Audio and video calls placed from the chat's "+" panel (the call stand-in keeps the call session). */
@RunWith(RobolectricTestRunner::class)
class ImCallTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        val server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
        SPUtils.setParam(app, "IM_TOKEN_USER", "rc:1001")
        IMUtils.reConnect(app) // as the messages tab starts IM
        waitFor { RongIMClient.getInstance().currentUserId == "1001" }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        RongCallClient.getInstance().hangUpCall()
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        RongCallClient.getInstance().hangUpCall()
        TestBackend.stop()
    }

    private fun openChat(type: ConversationType, targetId: String): ConversationActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built.add(it) }.setup().get()
        IMUtils.startChat(host, type, targetId, "聊天")
        return Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(host).nextStartedActivity).also { built.add(it) }.setup().get()
    }

    /** The call screen the manifest gives the started intent, opened with it. */
    private fun answerCall(): String {
        val intent = shadowOf(app).nextStartedActivity
        val screen = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        Robolectric.buildActivity(Class.forName(screen) as Class<AppCompatActivity>, intent).also { built.add(it) }.setup()
        return screen
    }

    /** Places a group call: the members picker lists the group's other members, one is ticked and confirmed. */
    private fun groupCall(pluginTitle: String): String {
        val chat = openChat(ConversationType.GROUP, "g1")
        chat.tapPlugin(pluginTitle)
        val pick = nextStartedForResult(chat, IMCharContactsListActivity::class.java)
        val picker = Robolectric.buildActivity(IMCharContactsListActivity::class.java, pick.intent).also { built.add(it) }.setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount > 0 }
        list.getChildAt(list.childCount - 1).findViewById<android.view.View>(R.id.content_layout).performClick()
        picker.findViewById<android.view.View>(R.id.txt_right_title).performClick()
        shadowOf(chat).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        return answerCall()
    }

    @Test
    fun aPrivateChatsAudioAndVideoButtonsCallTheFriend() {
        val chat = openChat(ConversationType.PRIVATE, "1002")
        chat.tapPlugin("语音通话")
        assertEquals(YGSingleCallActivity::class.java.name, answerCall())
        assertEquals(CallMediaType.AUDIO, RongCallClient.getInstance().callSession.mediaType)
        assertEquals("1002", RongCallClient.getInstance().callSession.targetId)
        RongCallClient.getInstance().hangUpCall()

        chat.tapPlugin("视频通话")
        assertEquals(YGSingleCallActivity::class.java.name, answerCall())
        assertEquals(CallMediaType.VIDEO, RongCallClient.getInstance().callSession.mediaType)
    }

    @Test
    fun aGroupAudioCallRingsThePickedMembers() {
        assertEquals(YGMultiAudioCallActivity::class.java.name, groupCall("语音通话"))
        assertEquals(CallMediaType.AUDIO, RongCallClient.getInstance().callSession.mediaType)
        assertEquals("g1", RongCallClient.getInstance().callSession.targetId)
    }

    @Test
    fun aGroupVideoCallRingsThePickedMembers() {
        assertEquals(YGMultiVideoCallActivity::class.java.name, groupCall("视频通话"))
        assertEquals(CallMediaType.VIDEO, RongCallClient.getInstance().callSession.mediaType)
    }

    @Test
    fun aCallGoingOnBlocksANewOneAndSaysWhichKindItIs() {
        RongCallClient.getInstance().startCall(CallMediaType.VIDEO, "1003")
        openChat(ConversationType.PRIVATE, "1002").tapPlugin("语音通话")
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("正在进行视频通话", ShadowToast.getTextOfLatestToast())
        assertEquals("1003", RongCallClient.getInstance().callSession.targetId)
    }
}
