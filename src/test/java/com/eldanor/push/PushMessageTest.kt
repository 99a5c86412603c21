package com.eldanor.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.eldanor.push.push.MyUmengMessageHandler
import com.eldanor.testing.waitFor
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message arriving is shown as a notification: the app's own on its "default" channel, or the SDK's when the message has no "yg" template. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun arrive(id: String, title: String, yg: String?): Notification {
        val raw = JSONObject().put("msg_id", id).put("display_type", "notification")
            .put("body", JSONObject().put("title", title).put("text", "$title text").put("ticker", title))
            .put("extra", JSONObject().apply { yg?.let { put("yg", it) } })
        MyUmengMessageHandler().handleMessage(app, UMessage(raw))
        waitFor { notifications.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title } }
        return notifications.allNotifications.first { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title }
    }

    @Test
    fun aMessageWithItsTemplateIsShownOnTheAppsChannel() {
        val shown = arrive("m-push-a1", "Order shipped", """{"link":"/community/lifeCircleList","msgId":"p7","msgType":"1","toType":1,"linkType":1}""")
        assertEquals("default", shown.channelId)
        assertEquals("Order shipped text", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("约购通知", (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel("default").name.toString())
    }

    @Test
    fun aMessageWithoutTemplateGetsTheSdksNotification() {
        val shown = arrive("m-push-b1", "Plain news", null)
        assertEquals("upush_default", shown.channelId)
    }
}
