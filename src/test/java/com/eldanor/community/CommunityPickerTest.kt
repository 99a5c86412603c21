package com.eldanor.community

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.community.ui.activity.selectedLifeCircle.SelectedLifeCircleActivity
import com.eldanor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The post screen's life-circle picker, on the backend stand-in's circles. */
@RunWith(RobolectricTestRunner::class)
class CommunityPickerTest {
    @Before
    fun setUp() {
        TestBackend.start(RuntimeEnvironment.getApplication())
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    @Test
    fun lifeCirclePickerListsCirclesAndReturnsTheChosenOne() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectedLifeCircleActivity::class.java)
        val activity = Robolectric.buildActivity(SelectedLifeCircleActivity::class.java, intent).also { built.add(it) }.setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val until = System.currentTimeMillis() + 10_000
        while (list.childCount == 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
        assertEquals(listOf("杭州美食", "亲子时光"), names)

        list.getChildAt(1).performClick()
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("c2", result.getStringExtra("circle_id"))
        assertEquals("亲子时光", result.getStringExtra("circle_name"))
    }
}
