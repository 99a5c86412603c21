package com.eldanor.widget.cart

import android.os.Looper
import android.widget.TextView
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.SPUtils
import com.eldanor.testing.TestBackend
import com.eldanor.widget.bean.CartBean
import com.eldanor.widget.bean.FreshCart
import com.eldanor.widget.bean.FreshSubtotal
import com.eldanor.widgets.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The shared cart (ShoppingCartUtil, plain cart role 3) against the backend stand-in: adding,
 * listing with failed goods apart, checking and deleting, and the totals that follow.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingCartUtilTest {
    private val app get() = BaseApplication.getInstance()

    @Before
    fun setUp() {
        val server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
    }

    @After
    fun tearDown() = TestBackend.stop()

    /** Calls [request] with a callback and runs the main looper until it answers (or 30 s pass). */
    private fun <T> await(request: ((T) -> Unit) -> Unit): T? {
        var result: T? = null
        var answered = false
        request { result = it; answered = true }
        val until = System.currentTimeMillis() + 30_000
        while (!answered && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result
    }

    private fun cart() = ShoppingCartUtil(app).apply { init(buyRole = 3) }

    private fun ShoppingCartUtil.list() = await<List<FreshCart>?> { getCartList(callback = it) }!!
    private fun ShoppingCartUtil.subTotal() = await<FreshSubtotal> { getSubTotal(it) }!!

    @Test
    fun addedGoodsAreListedAndCheckingAndDeletingChangeTheTotals() {
        val cart = cart()
        assertEquals(2, await<CartBean> { cart.addCart(2, "9001", 2, "0", "0", callback = it) }!!.count)
        assertEquals("加入购物车成功", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text.toString())
        assertEquals(3, await<CartBean> { cart.addCart(1, "9002", 2, "0", "0", false, it) }!!.count)

        // the seeded off-sale strawberries are listed, apart by their state, and never counted
        val lines = cart.list().associate { it.skuId to (it.quantity to it.goodsState) }
        assertEquals(mapOf("9001" to (2 to "1"), "9002" to (1 to "1"), "9003" to (1 to "0")), lines)
        cart.subTotal().let {
            assertEquals(3, it.quantity)
            assertEquals(3, it.checkedQuantity)
            assertEquals(2 * 5990L + 3500L, it.subtotal)
        }

        await<CartBean> { cart.checkCart("9002", "0", it) }
        assertEquals(2 * 5990L, cart.subTotal().subtotal)
        await<CartBean> { cart.checkAllCart(false, it) }
        assertEquals(0, cart.subTotal().checkedQuantity)
        await<CartBean> { cart.checkAllCart(true, it) }
        await<CartBean> { cart.updateCart(4, "9002", "0", it) }
        assertEquals(2 * 5990L + 4 * 3500L, cart.subTotal().subtotal)

        await<CartBean> { cart.removeCart(arrayListOf("9001", "9003"), arrayListOf("0", "0"), it) }
        assertEquals(listOf("9002"), cart.list().map { it.skuId })
        assertEquals(4 * 3500L, cart.subTotal().subtotal)
    }

    @Test
    fun withoutLoginTheCartListAnswersNull() {
        SPUtils.setParam(app, "accessToken", "")
        assertNull(await<List<FreshCart>?> { cart().getCartList(callback = it) })
    }

    @Test
    fun moreThanTheStockIsRefusedAndTheCartStaysAsItWas() {
        val cart = cart()
        var answered = false
        cart.addCart(11, "9002", 2, "0", "0", false) { answered = true }
        assertEquals(listOf("9003"), cart.list().map { it.skuId })
        assertEquals(false, answered)
    }
}
