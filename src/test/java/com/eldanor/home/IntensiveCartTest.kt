package com.eldanor.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.framework.utils.SPUtils
import com.eldanor.home.ui.activity.fresh.fragment.SelfDeliveryFragment
import com.eldanor.home.ui.fragment.IntensiveFragment2
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import com.eldanor.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment

/** A store's self-pickup goods go into its cart; the intensive page's bar holds its store and settles both goods into one confirm order. */
@RunWith(RobolectricTestRunner::class)
class IntensiveCartTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: shopserver.ShopServer

    @Before
    fun setUp() {
        com.eldanor.router.YGRouterManager.instance = null
        server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    /** Opens [path] as the app does (ARouter) and starts the activity it asked for. */
    private fun open(path: String, extras: Bundle = Bundle()): FragmentActivity {
        ARouter.getInstance().build(path).with(extras).navigation(app)
        val type = ARouter.getInstance().build(path).also { LogisticsCenter.completion(it) }.destination.name
        val intent = nextStarted(app) { it.component?.className == type }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(type) as Class<FragmentActivity>, intent).also { built.add(it) }.setup().get()
    }

    /** The row of [name] on the self-pickup page, once it is listed. */
    private fun selfPickupRow(activity: FragmentActivity, name: String): View {
        val row = {
            val page = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<SelfDeliveryFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            (0 until (page?.childCount ?: 0)).map { page!!.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.product_name_tv)?.text == name }
        }
        waitFor { row() != null }
        return row()!!
    }

    private fun line(skuId: String) = server.list("cartLines").map { it.asJsonObject }
        .firstOrNull { it["memberId"].asString == "1001" && it["skuId"].asString == skuId }

    @Test
    fun aFreshStoresSelfPickupGoodsIsAddedToItsCart() {
        val store = open("/home/freshShop", Bundle().apply { putString("storeNo", "S1003") })
        selfPickupRow(store, "花生油 5L").findViewById<View>(R.id.fresh_add_img).performClick()
        waitFor { line("W2-1") != null }
        assertEquals(1, line("W2-1")!!["quantity"].asInt)
    }
}
