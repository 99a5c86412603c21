package com.eldanor.widget.views.dialog

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.ui.activity.cart.CartListActivity
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import com.eldanor.testing.waitFor
import com.eldanor.widgets.R
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Editing a cart quantity: the count typed on a cart list line is set; batch goods round down to whole batches, too many is capped at the maximum. */
@RunWith(RobolectricTestRunner::class)
class UpdateCartCountDialogTest {
    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    @Test
    fun aCountTypedForACartLineIsSetOnTheServer() {
        val app = BaseApplication.getInstance()
        val server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
        val line = JsonParser.parseString(
            """{"memberId":"1001","family":"collectFreshCart","skuId":"9002","objectId":"0","activityId":"0","quantity":1,"isChecked":true}""")
        server.list("cartLines").add(line)
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/shopping/shopCartList")
        val cart = Robolectric.buildActivity(CartListActivity::class.java, nextStarted(app) { it.component?.className == CartListActivity::class.java.name }).also { built.add(it) }.setup().get()
        val rows = cart.findViewById<RecyclerView>(com.eldanor.shopping.R.id.cart_recyclerview)
        val countTv = { (0 until rows.childCount).firstNotNullOfOrNull { rows.getChildAt(it).findViewById<TextView>(com.eldanor.shopping.R.id.goods_count_tv) } }
        waitFor { countTv() != null }
        countTv()!!.performClick()

        val dialog = ShadowDialog.getLatestDialog() as UpdateCartCountDialog
        assertEquals("1", dialog.findViewById<EditText>(R.id.goods_count_et).text.toString())
        dialog.findViewById<EditText>(R.id.goods_count_et).setText("4")
        dialog.findViewById<Button>(R.id.dialog_sure_tv).performClick()
        waitFor { line.asJsonObject["quantity"].asInt == 4 && countTv()?.text == "4" }
        assertEquals("4" to 4, countTv()!!.text.toString() to line.asJsonObject["quantity"].asInt)
    }

    private fun dialog(min: Long, max: Long, batch: Int, sure: (Int) -> Unit): UpdateCartCountDialog {
        val host = Robolectric.buildActivity(Activity::class.java).also { built.add(it) }.setup().get()
        return UpdateCartCountDialog(host).apply {
            setMinNum(min)
            setMaxNum(max)
            setBatch(batch)
            setOnSureListener(object : UpdateCartCountDialog.OnSureListener {
                override fun onSure(quantity: Int) = sure(quantity)
            })
            show()
        }
    }

    @Test
    fun batchGoodsRoundDownToWholeBatchesAndTooManyIsCapped() {
        val chosen = mutableListOf<Int>()
        val batched = dialog(2, 20, 3) { chosen += it }
        batched.findViewById<EditText>(R.id.goods_count_et).setText("10")
        batched.findViewById<Button>(R.id.dialog_sure_tv).performClick()

        val plain = dialog(1, 5, 1) { chosen += it }
        plain.findViewById<EditText>(R.id.goods_count_et).setText("9")
        assertEquals("5", plain.findViewById<EditText>(R.id.goods_count_et).text.toString())
        plain.findViewById<Button>(R.id.dialog_sure_tv).performClick()
        assertEquals(listOf(8, 5), chosen)
    }
}
