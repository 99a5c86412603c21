package com.eldanor.module_im

import android.Manifest
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.eldanor.framework.utils.SPUtils
import com.eldanor.module_im.msg.JXProductInfoMsg
import com.eldanor.module_im.ui.ConversationActivity
import com.eldanor.module_im.ui.SelectMapActivity
import com.eldanor.module_im.ui.VideoActivity
import com.eldanor.player.YGAliPlayer
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.TestBackend
import com.eldanor.testing.waitFor
import io.rong.imkit.RongIM
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The chat's location picker: a place picked on the map comes back. */
@RunWith(RobolectricTestRunner::class)
class ImMediaTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
        System.clearProperty("amap.location")
    }

    @Test
    fun thePlaceTappedIsHandedBackWithAMapSnapshot() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        System.setProperty("amap.location", "31.2300,121.4740")
        val controller = Robolectric.buildActivity(SelectMapActivity::class.java).also { built.add(it) }.setup()
        val places = controller.get().findViewById<RecyclerView>(R.id.location_rv)
        waitFor(30_000) { places.childCount > 0 }
        val tapped = (places.adapter as BaseQuickAdapter<*, *>).data[0] as PoiItem
        places.getChildAt(0).performClick()
        waitFor { controller.get().isFinishing }
        val result = shadowOf(controller.get()).resultIntent
        assertEquals(9, shadowOf(controller.get()).resultCode)
        assertEquals(tapped.title, result.getParcelableExtra<PoiItem>("poiItem")!!.title)
        assertTrue(result.getStringExtra("img_url")!!.isNotEmpty())
    }
}
