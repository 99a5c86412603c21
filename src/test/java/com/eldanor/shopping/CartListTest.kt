package com.eldanor.shopping

import android.os.Looper
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.adapter.CartListAdapter
import com.eldanor.shopping.ui.activity.cart.CartListActivity
import com.eldanor.testing.TestBackend
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The standalone cart list, opened by its route, lists the member's cart from the server. */
@RunWith(RobolectricTestRunner::class)
class CartListTest {
    private val app get() = BaseApplication.getInstance()

    @Before
    fun setUp() {
        val server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
        server.list("cartLines").add(JsonParser.parseString(
            """{"memberId":"1001","family":"collectFreshCart","skuId":"9001","objectId":"0","activityId":"0","quantity":2,"isChecked":true}"""))
    }

    @After
    fun tearDown() = TestBackend.stop()

    @Test
    fun cartRouteListsTheCartAndItsCheckedCount() {
        YGRouterManager.getInstance(app).navigateUrl("/shopping/shopCartList")
        val cart = Robolectric.buildActivity(CartListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (!cart.findViewById<Button>(R.id.cart_pay).text.contains("2") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals("结算(2)", cart.findViewById<Button>(R.id.cart_pay).text.toString())
        val adapter = cart.findViewById<RecyclerView>(R.id.cart_recyclerview).adapter as CartListAdapter
        assertTrue(adapter.data.any { it.goods?.skuId == "9001" && it.goods?.quantity == 2 })
    }
}
