package com.eldanor.push

import com.eldanor.community.ui.activity.lifeCircleList.LifeCircleListActivity
import android.content.Intent
import com.eldanor.push.push.MyUmengNotificationClickHandler
import com.eldanor.push.push.PushActivity
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.nextStarted
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment

/** A tapped push notification opens the link it carries, from its custom payload or else its "yg" template. */
@RunWith(RobolectricTestRunner::class)
class PushClickTest {
    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() = built.asReversed().forEach { it.close() }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun resetRouter() {
        YGRouterManager.instance = null
    }

    private fun tap(custom: String?, yg: String?) {
        val raw = JSONObject().put("msg_id", "m1").put("display_type", "notification")
            .put("body", JSONObject().put("text", "t").put("custom", custom ?: ""))
            .put("extra", JSONObject().apply { yg?.let { put("yg", it) } })
        val message = UMessage(raw).apply { this.custom = custom }
        MyUmengNotificationClickHandler().dealWithCustomAction(app, message)
    }

    @Test
    fun aTypeOneLinkOpensItsScreenWithItsQuery() {
        tap("""{"type":1,"link":"/community/lifeCircleList?circleId=7"}""", """{"msgId":"p1","link":"x"}""")
        val intent = nextStarted(app) { it.component?.className == LifeCircleListActivity::class.java.name }
        assertEquals(LifeCircleListActivity::class.java.name, intent.component!!.className)
        assertEquals("7", intent.getStringExtra("circleId"))
    }

    @Test
    fun aPayloadWithoutTypeFallsBackToTheTemplateLink() {
        tap("""{"link":"/nowhere"}""", """{"templateType":1,"link":"/community/lifeCircleList?circleId=9"}""")
        val intent = nextStarted(app) { it.component?.className == LifeCircleListActivity::class.java.name }
        assertEquals(LifeCircleListActivity::class.java.name, intent.component!!.className)
        assertEquals("9", intent.getStringExtra("circleId"))
    }

    /** A vendor-channel tap reaches PushActivity with the message as "body", its "yg" a string as the push extras carry it: it opens the template's link and closes. */
    @Test
    fun aVendorChannelTapOpensTheTemplateLinkAndCloses() {
        val body = JSONObject().put("body", JSONObject().put("custom", ""))
            .put("extra", JSONObject().put("yg", """{"templateType":1,"link":"/community/lifeCircleList?circleId=5"}"""))
        val screen = Robolectric.buildActivity(PushActivity::class.java).also { built.add(it) }.create().get()
        screen.onMessage(Intent().putExtra("body", body.toString()))
        val opened = nextStarted(app) { it.component?.className == LifeCircleListActivity::class.java.name }
        assertEquals("5", opened.getStringExtra("circleId"))
        assertTrue(screen.isFinishing)
    }
}
