package com.eldanor.health

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.health.HealthTesting.open
import com.eldanor.health.HealthTesting.waitFor
import com.eldanor.health.ui.largehealth.HealthGoodsListAdapter
import com.eldanor.health.ui.largehealth.HealthGoodsSearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Big-health goods search: a name searched for finds its goods and is kept in the member's history. */
@RunWith(RobolectricTestRunner::class)
class HealthGoodsSearchTest {
    @After
    fun tearDown() = HealthTesting.stop()

    @Test
    fun searchingANameListsItsGoodsAndKeepsTheName() {
        val server = HealthTesting.signedIn()
        val page = open("/health/produceSearch", Bundle(), HealthGoodsSearchActivity::class.java)
        val goods = page.findViewById<RecyclerView>(R.id.recyclerView).adapter as HealthGoodsListAdapter
        waitFor { goods.data.size == 3 } // the recommended goods first
        page.findViewById<EditText>(R.id.et_search).setText("护膝")
        page.findViewById<TextView>(R.id.tv_search).performClick()
        waitFor { goods.data.size == 1 }
        assertEquals("理疗护膝", goods.data[0].goodsName)
        assertEquals("护膝", server.list("healthSearchHistory")[0].asJsonObject["keyword"].asString)
    }
}
