package com.eldanor.health

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.health.HealthTesting.waitFor
import com.eldanor.health.ui.largehealth.HealthGoodsActivity
import com.eldanor.testing.TestBackend
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The big-health supply home: a store sees the goods classes as tabs with their goods; a member who is no store sees the notice. */
@RunWith(RobolectricTestRunner::class)
class BigHealthHomeTest {
    @After
    fun tearDown() = TestBackend.stop()

    private fun open(identity: Int): HealthGoodsActivity {
        val server = HealthTesting.signedIn()
        server.find("members", "id", "1001").addProperty("identity", identity)
        return HealthTesting.open("/health/produceService", Bundle(), HealthGoodsActivity::class.java)
    }

    @Test
    fun aStoreSeesTheClassesAsTabsAndTheFirstClassesGoods() {
        val home = open(4)
        val tabs = home.findViewById<TabLayout>(R.id.tab_layout)
        waitFor { tabs.tabCount == 2 }
        assertEquals("健康器具", tabs.getTabAt(0)!!.text)
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("氢水杯", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun aMemberWhoIsNoStoreSeesTheNotice() {
        val home = open(0)
        waitFor { home.findViewById<TextView>(R.id.tv_title)?.text == "大健康供应链" }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.no_data_layout).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.data_layout).visibility)
    }
}
