package com.eldanor.shopping.address

import com.eldanor.testing.waitFor
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.google.gson.JsonParser
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.ui.address.activity.AddressPopupListener
import com.eldanor.shopping.ui.address.activity.EditAddressActivity
import com.eldanor.shopping.ui.address.activity.MyAddressActivity
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import com.eldanor.widget.bean.AddressListBean
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shopserver.ShopServer

/** The address list at /address/myAddress, and adding, editing and deleting an address. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {
    private val app get() = BaseApplication.getInstance()
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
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

    private fun addresses() = server.list("addresses").map { it as JsonObject }.filter { it["memberId"].asString == "1001" }

    private fun fill(edit: EditAddressActivity, name: String, phone: String) {
        edit.findViewById<EditText>(R.id.et_name).setText(name)
        edit.findViewById<EditText>(R.id.et_phone).setText(phone)
        edit.findViewById<EditText>(R.id.et_address).setText("文三路8号")
        AddressPopupListener(edit).onSelected("浙江省", "杭州市", "西湖区") // the area popup's choice
    }

    @Test
    fun listAddThenEditThenDelete() {
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/address/myAddress")
        val started = nextStarted(app) { it.component?.className == MyAddressActivity::class.java.name } // the router starts it off the main thread; a screen an earlier test started late is passed over
        val list = Robolectric.buildActivity(MyAddressActivity::class.java, started).also { built.add(it) }.setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, rows.adapter!!.itemCount)

        list.findViewById<View>(R.id.llAdd1).performClick()
        val add = Robolectric.buildActivity(EditAddressActivity::class.java, nextStarted(app) { it.component?.className == EditAddressActivity::class.java.name }).also { built.add(it) }.setup().get()
        fill(add, "李四", "13900000002")
        add.findViewById<View>(R.id.bt_save).performClick()
        waitFor { add.isFinishing }
        val added = addresses().single { it["consignee"].asString == "李四" }
        assertEquals("浙江省杭州市西湖区文三路8号", added["fullAddress"].asString)

        val bean = Gson().fromJson(added, AddressListBean::class.java)
        val edit = Robolectric.buildActivity(EditAddressActivity::class.java,
            Intent(app, EditAddressActivity::class.java).putExtra("data", bean)).also { built.add(it) }.setup().get()
        fill(edit, "李四", "13900000003")
        edit.findViewById<View>(R.id.bt_save).performClick()
        waitFor { edit.isFinishing }
        assertEquals("13900000003", addresses().single { it["id"] == added["id"] }["phone"].asString)

        val delete = Robolectric.buildActivity(EditAddressActivity::class.java,
            Intent(app, EditAddressActivity::class.java).putExtra("data", bean)).also { built.add(it) }.setup().get()
        delete.findViewById<View>(R.id.txt_right_title).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_del).performClick()
        waitFor { delete.isFinishing }
        assertFalse(addresses().any { it["id"] == added["id"] })
    }

    private fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /** 我的地址, opened by its route, once it lists the member's address and [second], which joins them. */
    private fun listWith(second: String): RecyclerView {
        server.list("addresses").add(JsonParser.parseString(second))
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/address/myAddress")
        val list = Robolectric.buildActivity(MyAddressActivity::class.java, nextStarted(app) { it.component?.className == MyAddressActivity::class.java.name }).also { built.add(it) }.setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (rows.adapter?.itemCount ?: 0) == 2 }
        return rows
    }

    @Test
    fun theRowsShowTheirReceiversAndAnEditedAddressOpensWithItsFields() {
        val rows = listWith("""{"id":"A7","memberId":"1001","consignee":"赵六","phone":"13900000007",
            "provinceName":"浙江省","cityName":"杭州市","districtName":"西湖区","address":"文三路8号","fullAddress":"浙江省杭州市西湖区文三路8号","isDefault":false}""")
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        assertTrue(texts(rows.findViewHolderForAdapterPosition(0)!!.itemView).containsAll(listOf("王小明", "13800000001")))
        assertTrue(texts(rows.findViewHolderForAdapterPosition(1)!!.itemView).containsAll(listOf("赵六", "13900000007")))

        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_edit).performClick()
        val edit = Robolectric.buildActivity(EditAddressActivity::class.java, nextStarted(app) { it.component?.className == EditAddressActivity::class.java.name }).also { built.add(it) }.setup().get()
        assertEquals(listOf("王小明", "13800000001", "武林广场1号"),
            listOf(R.id.et_name, R.id.et_phone, R.id.et_address).map { edit.findViewById<EditText>(it).text.toString() })
        assertTrue(edit.findViewById<SwitchCompat>(R.id.sw_default).isChecked)
        edit.findViewById<EditText>(R.id.et_name).setText(" ")
        edit.findViewById<View>(R.id.bt_save).performClick()
        assertEquals("收货人", toast())
        edit.findViewById<EditText>(R.id.et_name).setText("王小明")
        edit.findViewById<EditText>(R.id.et_phone).setText("13800000009")
        edit.findViewById<View>(R.id.bt_save).performClick()
        waitFor { edit.isFinishing }
        val saved = addresses().single { it["id"].asString == "A1" }
        assertEquals(listOf("王小明", "13800000009", "武林广场1号", "true"), listOf("consignee", "phone", "address", "isDefault").map { saved[it].asString })
    }

    /** 设为默认 on a second address, once confirmed, marks it 默认 in the list, and editing it then keeps it the default. */
    @Test
    fun anAddressSetAsDefaultIsMarkedSoAndStaysSoWhenEdited() {
        val rows = listWith("""{"id":"A8","memberId":"1001","consignee":"钱七","phone":"13900000008",
            "provinceName":"浙江省","cityName":"杭州市","districtName":"西湖区","address":"文三路9号","fullAddress":"浙江省杭州市西湖区文三路9号","isDefault":false}""")
        fun row(position: Int) = rows.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.findViewHolderForAdapterPosition(position)!!.itemView
        fun marked(position: Int) = row(position).findViewById<View>(R.id.tv_default).visibility == View.VISIBLE
        row(1).findViewById<View>(R.id.checkbox).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { marked(1) }
        assertEquals(listOf(false, true), listOf(marked(0), marked(1)))

        row(1).findViewById<View>(R.id.iv_edit).performClick()
        val edit = Robolectric.buildActivity(EditAddressActivity::class.java, nextStarted(app) { it.component?.className == EditAddressActivity::class.java.name }).also { built.add(it) }.setup().get()
        edit.findViewById<EditText>(R.id.et_phone).setText("13900000009")
        edit.findViewById<View>(R.id.bt_save).performClick()
        waitFor { edit.isFinishing }
        val saved = addresses().single { it["id"].asString == "A8" }
        assertEquals(listOf("13900000009", "true"), listOf("phone", "isDefault").map { saved[it].asString })
    }

    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text.toString()

    @Test
    fun aBadPhoneOrShortNameIsRefusedBeforeAnyRequest() {
        val edit = Robolectric.buildActivity(EditAddressActivity::class.java).also { built.add(it) }.setup().get()
        fill(edit, "李四", "1390000")
        edit.findViewById<View>(R.id.bt_save).performClick()
        assertEquals("手机号格式错误", toast())
        fill(edit, "李", "13900000002")
        edit.findViewById<View>(R.id.bt_save).performClick()
        assertEquals("姓名长度不能小于2位", toast())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(edit.isFinishing)
        assertTrue(addresses().size == 1)
    }
}
