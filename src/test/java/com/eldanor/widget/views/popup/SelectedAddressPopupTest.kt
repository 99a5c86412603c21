package com.eldanor.widget.views.popup

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.ui.address.activity.EditAddressActivity
import com.eldanor.shopping.ui.address.activity.MyAddressActivity
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import com.eldanor.testing.waitFor
import com.eldanor.widgets.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The province/city/area picker as a new address opens it (my addresses, add, region): each level
 * comes from the server's areas, and a city without areas ends the choice there.
 */
@RunWith(RobolectricTestRunner::class)
class SelectedAddressPopupTest {
    private val app get() = BaseApplication.getInstance()

    @Before
    fun setUp() {
        val server = TestBackend.start(app)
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

    private fun openPicker(): Pair<EditAddressActivity, View> {
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/address/myAddress")
        val list = Robolectric.buildActivity(MyAddressActivity::class.java, nextStarted(app) { it.component?.className == MyAddressActivity::class.java.name }).also { built.add(it) }.setup().get()
        list.findViewById<View>(com.eldanor.shopping.R.id.llAdd1).performClick()
        val edit = Robolectric.buildActivity(EditAddressActivity::class.java, shadowOf(list).nextStartedActivity).also { built.add(it) }.setup().get()
        edit.findViewById<View>(com.eldanor.shopping.R.id.tv_address).performClick()
        return edit to shadowOf(app).latestPopupWindow.contentView
    }

    /** Waits for the row named [name] on the picker's list and taps it. */
    private fun pick(popup: View, name: String) {
        val rows = popup.findViewById<RecyclerView>(R.id.recycler_view)
        val row = { (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { named(it, name) } }
        waitFor { row() != null }
        row()!!.performClick()
    }

    private fun named(view: View, name: String): Boolean = when (view) {
        is TextView -> view.text.toString() == name
        is android.view.ViewGroup -> (0 until view.childCount).any { named(view.getChildAt(it), name) }
        else -> false
    }

    private fun region(edit: EditAddressActivity) = edit.findViewById<TextView>(com.eldanor.shopping.R.id.tv_address).text.toString()

    @Test
    fun provinceCityAndAreaAreChosenLevelByLevel() {
        val (edit, popup) = openPicker()
        pick(popup, "浙江省")
        pick(popup, "杭州市")
        pick(popup, "西湖区")
        waitFor { region(edit) == "浙江省杭州市西湖区" }
        assertEquals("浙江省杭州市西湖区" to "西湖区", region(edit) to edit.districtName)
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
    }

    @Test
    fun reTappingTheChosenProvinceKeepsTheCityForTheAreaTab() {
        val (edit, popup) = openPicker()
        pick(popup, "浙江省")
        pick(popup, "杭州市")
        val rows = popup.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (0 until rows.childCount).any { named(rows.getChildAt(it), "西湖区") } }
        tab(popup, 0)
        pick(popup, "浙江省")
        tab(popup, 2)
        pick(popup, "西湖区")
        waitFor { region(edit) == "浙江省杭州市西湖区" }
        assertEquals("浙江省杭州市西湖区", region(edit))
    }

    private fun tab(popup: View, index: Int) =
        popup.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.customView!!.findViewById<TextView>(R.id.tv_name).performClick()

    @Test
    fun aCityWithoutAreasEndsTheChoiceWithNoArea() {
        val (edit, popup) = openPicker()
        pick(popup, "浙江省")
        pick(popup, "宁波市")
        waitFor { region(edit) == "浙江省宁波市" }
        assertEquals("" to "宁波市", edit.districtName to edit.cityName)
    }
}
