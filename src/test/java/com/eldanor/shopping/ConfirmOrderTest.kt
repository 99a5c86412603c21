package com.eldanor.shopping

import com.eldanor.testing.nextStartedForResult
import android.view.View
import android.content.Intent
import com.eldanor.module_im.ui.ConversationActivity
import android.widget.CheckBox
import com.eldanor.framework.config.YGAppConfig
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderHealthCardFragment
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderFreshStoreFragment
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderStoreNewFragment
import com.eldanor.shopping.adapter.ConfirmOrderStoreFreshAdapter
import org.robolectric.shadows.ShadowToast
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.adapter.ConfirmOrderAdapter
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderActivity
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderFragment
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderIntensiveFragment
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderStoreFragment
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import com.eldanor.testing.tapTargetByWord
import com.eldanor.testing.waitFor
import android.app.Activity
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.eldanor.shopping.ui.address.activity.UpdatePickInfoActivity
import org.robolectric.shadows.ShadowActivity
import com.eldanor.shopping.ui.activity.cashier.CashierActivity
import com.eldanor.shopping.ui.activity.cashier.CashierResultActivity
import com.eldanor.shopping.ui.dialog.HealthCardRedPacketDialog
import com.eldanor.testing.await
import com.eldanor.amap.ui.address.activity.OutpatientAreaActivity
import com.eldanor.health.ui.largehealth.HealthGoodsListAdapter
import com.eldanor.health.ui.largehealth.HealthGoodsSearchActivity
import com.eldanor.shopping.ui.activity.productDetails.ProductDetailsActivity
import com.eldanor.widget.adapter.CityAdapter
import com.eldanor.shopping.ui.dialog.PayPassDialog
import com.eldanor.shopping.ui.view.PayPsdInputView
import com.eldanor.shopping.ui.dialog.DeliveryTimeDialog
import com.eldanor.widget.bean.AddressListBean
import com.eldanor.widget.views.dialog.SingleButtonDialog
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import com.eldanor.widget.bean.GoodsInfosBean
import com.eldanor.widget.bean.ReqConfirmOrderBean
import com.eldanor.widget.bean.StoreGoodsInfosBean
import com.google.gson.Gson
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
import org.robolectric.android.controller.ActivityController
import shopserver.ShopServer

/** Confirm order, opened by its route with the cart's checked line, shows it and submits it. */
@RunWith(RobolectricTestRunner::class)
class ConfirmOrderTest {
    private val app get() = BaseApplication.getInstance()
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "userId", "1001")
        server.list("cartGoods").add(JsonParser.parseString(
            """{"skuId":"T1","spuId":"P1","goodsName":"测试米","skuName":"1kg","salePrice":1500,"marketPrice":1800,""" +
                """"stockNum":9,"goodsState":"1","storeNo":"S1001","thumbnail":""}"""))
        server.list("cartLines").add(JsonParser.parseString(
            """{"memberId":"1001","family":"cart","skuId":"T1","objectId":"0","activityId":"0","quantity":2,"isChecked":true}"""))
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    /** Opens /shopping/confirmOrder with the request the cart hands on under "data". */
    private fun open(orderType: Int, isFresh: Int = 0, extras: Bundle = Bundle(), sku: Pair<String, String> = "P1" to "T1", store: String = "S1001"): ConfirmOrderActivity {
        val req = ReqConfirmOrderBean(orderType, mutableListOf(StoreGoodsInfosBean(store,
            mutableListOf(GoodsInfosBean(sku.first, sku.second, 2, orderType, "0", "0")))), fromCart = 1, isFresh = isFresh)
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/shopping/confirmOrder", extras.apply { putString("data", Gson().toJson(req)) })
        val data = extras.getString("data")
        // a page that an earlier round or test started late is passed over
        val intent = nextStarted(app) { it.getStringExtra("data") == data }
        return Robolectric.buildActivity(ConfirmOrderActivity::class.java, intent).also { built.add(it) }.setup().get()
    }

    @Test
    fun checkedCartLineIsShownPricedAndSubmittedAsAnOrder() {
        SPUtils.setParam(app, "user_info", server.find("members", "id", "1001").toString()) // the member as signing in keeps them
        val activity = open(2, store = "S1002") // 阿花's (1002) store
        val list = activity.findViewById<RecyclerView>(R.id.shopListRv)
        val adapter = list.adapter as ConfirmOrderAdapter
        waitFor { adapter.data.isNotEmpty() && activity.findViewById<TextView>(R.id.order_tvPayMoney).text.contains("30") }
        assertEquals("T1", adapter.data[0].goodsInfos!![0]!!.skuId)
        assertEquals(2, adapter.data[0].goodsInfos!![0]!!.skuNum)
        assertEquals("¥30.00", activity.findViewById<TextView>(R.id.order_tvPayMoney).text.toString())
        val store = laidOut(list).findViewHolderForAdapterPosition(adapter.headerLayoutCount)!!.itemView
        assertEquals("湖滨自提点", store.findViewById<TextView>(R.id.order_tvName).text.toString()) // the store row names the store
        tapTargetByWord(store, "拨打电话").performClick() // the dialler, with the store's number
        assertEquals("tel:13800000002", nextStarted(app) { it.action == Intent.ACTION_DIAL }.data.toString())
        YGRouterManager.instance = null
        tapTargetByWord(store, "联系商家").performClick() // the chat with the store's keeper, named as the store
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, nextStarted(app) { it.data?.scheme == "rong" }).also { built.add(it) }.setup().get()
        assertEquals("1002" to "湖滨自提点", chat.targetId to chat.findViewById<TextView>(R.id.txt_main_title).text.toString())
        fun followed() = synchronized(server) { server.find("followUsers", "spuId", "P1")?.get("followProcess")?.asInt }
        waitFor { followed() == 3 }
        assertEquals(3, followed()) // the goods' order confirmed
        assertTrue(shadowOf(app).shownToasts.none { it.view?.findViewById<TextView>(R.id.toast_text)?.text?.contains("not found", true) == true })

        pause()
        tapTargetByWord(activity.window.decorView, "提交订单").performClick()
        waitFor { server.list("orders").last().asJsonObject.has("deliveryInfo") }
        val order = server.list("orders").last().asJsonObject
        assertEquals(3000, order.get("payAmount").asInt)
        assertEquals("A1", order.getAsJsonObject("deliveryInfo").get("id").asString)
        assertTrue(server.list("cartLines").none { it.asJsonObject.get("skuId").asString == "T1" })
    }

    /** A coupon the member holds, picked in the confirm page's coupon choice, lowers the pay amount and is spent on the order; one above its threshold is not offered. */
    @Test
    fun couponPickedLowersThePayAmountAndIsSpentOnTheOrder() {
        for ((id, threshold) in listOf("MC1" to 2000, "MC2" to 5000)) server.list("memberCoupons").add(JsonParser.parseString(
            """{"memberCouponId":"$id","memberId":"1001","couponName":"满减红包","couponAmount":"500","usefulAmount":$threshold,""" +
                """"couponMsg":"","couponRule":"","couponType":1,"freeAmount":500,"freeDiscount":0,"usefulNum":1,"usefulTime":"","outUsefulTime":""}"""))
        val activity = open(2)
        val payMoney = activity.findViewById<TextView>(R.id.order_tvPayMoney)
        waitFor { payMoney.text.toString() == "¥30.00" }
        (activity.findViewById<RecyclerView>(R.id.shopListRv).adapter as ConfirmOrderAdapter).footerLayout!!
            .findViewById<View>(R.id.order_footer_tvDiscount).performClick()
        val popup = shadowOf(app).latestPopupWindow.contentView
        assertEquals("不可用红包(1)", popup.findViewById<TextView>(R.id.pop_tvUnUsed).text.toString())
        val coupons = laidOut(popup.findViewById(R.id.pop_recycler))
        assertEquals(1, coupons.adapter!!.itemCount)
        coupons.getChildAt(0).performClick()
        tapTargetByWord(popup, "确定").performClick()
        waitFor { payMoney.text.toString() == "¥25.00" }
        assertEquals("¥25.00", payMoney.text.toString())

        val orders = server.list("orders").size()
        pause()
        tapTargetByWord(activity.window.decorView, "提交订单").performClick()
        waitFor { server.list("orders").size() > orders }
        val order = server.list("orders").last().asJsonObject
        assertEquals(2500 to "MC1", order.get("payAmount").asInt to order.get("couponId").asString)
        assertEquals(order.get("id"), server.find("memberCoupons", "memberCouponId", "MC1").get("orderId"))
    }

    /** An outpatient goods (sub-type 2004, sku type 100403): the confirm page names the provider store where it is taken. */
    @Test
    fun anOutpatientGoodsNamesItsProviderStore() {
        server.list("cartGoods").add(JsonParser.parseString(
            """{"skuId":"T2","spuId":"P2","goodsName":"门诊体检","skuName":"1次","salePrice":19900,"marketPrice":29900,""" +
                """"stockNum":9,"goodsState":"1","storeNo":"HS01","thumbnail":"","subType":2004,"skuType":100403}"""))
        val activity = open(2, sku = "P2" to "T2")
        val adapter = activity.findViewById<RecyclerView>(R.id.shopListRv).adapter as ConfirmOrderAdapter
        waitFor { adapter.headerLayout?.findViewById<TextView>(R.id.tv_name)?.text?.isNotEmpty() == true }
        val header = adapter.headerLayout!!
        assertEquals("约购健康驿站", header.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("02088880001", header.findViewById<TextView>(R.id.tv_phone).text.toString())
        assertEquals("天河路1号", header.findViewById<TextView>(R.id.tv_address).text.toString())
        assertEquals(View.GONE, header.findViewById<View>(R.id.tv_empty_tip).visibility)
    }

    /** The in-hospital goods the health goods search finds (sub-type 2004), bought from its detail: the service address filled in on the page the confirm's header opens fills the header with the name typed, and the order is placed with it. */
    @Test
    fun theInHospitalAddressFilledInKeepsItsNameAndIsOrdered() {
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/health/produceSearch")
        val search = Robolectric.buildActivity(HealthGoodsSearchActivity::class.java,
            nextStarted(app) { it.component?.className == HealthGoodsSearchActivity::class.java.name }).also { built.add(it) }.setup().get()
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        val found = list.adapter as HealthGoodsListAdapter
        waitFor { found.data.isNotEmpty() } // the recommended goods first
        search.findViewById<EditText>(R.id.et_search).setText("陪诊")
        search.findViewById<View>(R.id.tv_search).performClick()
        waitFor { found.data.size == 1 }
        YGRouterManager.instance = null
        found.getOnItemClickListener()!!.onItemClick(found, list, 0)
        val detail = Robolectric.buildActivity(ProductDetailsActivity::class.java,
            nextStarted(app) { it.component?.className == ProductDetailsActivity::class.java.name }).also { built.add(it) }.setup().get()
        waitFor { detail.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(1); detail.findViewById<TextView>(R.id.product_tvName)?.text == "院内陪诊" }
        YGRouterManager.instance = null
        tapTargetByWord(detail.window.decorView, "立即购买").performClick()
        val activity = Robolectric.buildActivity(ConfirmOrderActivity::class.java,
            nextStarted(app) { it.component?.className == ConfirmOrderActivity::class.java.name && it.getStringExtra("data")!!.contains("8131") }).also { built.add(it) }.setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.shopListRv).adapter as ConfirmOrderAdapter
        val tip = await { adapter.headerLayout?.findViewById<TextView>(R.id.tv_empty_tip)?.takeIf { it.text == "请选择" } }
        val header = tip.parent as View
        assertEquals("服务地址", header.findViewById<TextView>(R.id.tv_title).text.toString())
        header.performClick()
        val forResult = nextStartedForResult(activity, OutpatientAreaActivity::class.java)
        val area = Robolectric.buildActivity(OutpatientAreaActivity::class.java, forResult.intent).also { built.add(it) }.setup().get()
        area.findViewById<EditText>(R.id.et_name).setText("林秀英")
        area.findViewById<EditText>(R.id.et_phone).setText("13655558888")
        area.findViewById<View>(R.id.ll_address).performClick()
        val regions = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recycler_view)
        for (name in listOf("浙江省", "杭州市", "拱墅区")) { // each level's list, once it is answered
            val level = await { (regions.adapter as CityAdapter).takeIf { list -> list.data.any { it.city == name } } }
            level.getOnItemClickListener()!!.onItemClick(level, regions, level.data.indexOfFirst { it.city == name })
        }
        area.findViewById<View>(R.id.bt_save).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(area).resultCode)
        shadowOf(activity).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(area).resultIntent)
        assertEquals(View.GONE, tip.visibility)
        assertEquals(listOf("林秀英", "13655558888", "浙江省杭州市拱墅区"), listOf(R.id.tv_name, R.id.tv_phone, R.id.tv_address).map { header.findViewById<TextView>(it).text.toString() })

        val orders = server.list("orders").size()
        pause()
        tapTargetByWord(activity.window.decorView, "提交订单").performClick()
        waitFor { server.list("orders").size() > orders }
        val served = server.list("orders").last().asJsonObject.getAsJsonObject("serverArea")
        assertEquals(listOf("林秀英", "13655558888", "拱墅区"), listOf("consignee", "phone", "districtName").map { served.get(it).asString })
    }

    @Test
    fun orderTypeChoosesTheFragment() {
        for ((type, fragment) in listOf(2 to ConfirmOrderFragment::class.java, 15 to ConfirmOrderIntensiveFragment::class.java,
                5 to ConfirmOrderStoreFragment::class.java)) {
            val activity = open(type)
            assertTrue("type $type", fragment.isInstance(activity.supportFragmentManager.findFragmentByTag("fragment")))
            activity.finish()
        }
    }

    @Test
    fun healthCardOrderNamesItsProviderAndIsPlacedOnlyWithTheRulesAgreed() {
        server.list("memberShops").add(JsonParser.parseString("""{"storeNo":"HS01","storeName":"约购健康驿站","realname":"赵医生",""" +
            """"phone":"02088880001","fullAddress":"广州市天河路1号","shopMemberAccount":"YG-HS01"}"""))
        YGAppConfig.GIFT_PACKAGE_STORE_NO = "HS01" // as the health card list sets it for the chosen store
        try {
            placeHealthCardOrder()
        } finally {
            YGAppConfig.GIFT_PACKAGE_STORE_NO = ""
        }
    }

    private fun placeHealthCardOrder() {
        val activity = open(32)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("fragment") is ConfirmOrderHealthCardFragment)
        val adapter = activity.findViewById<RecyclerView>(R.id.shopListRv).adapter as ConfirmOrderAdapter
        waitFor { adapter.footerLayout?.findViewById<TextView>(R.id.tv_health_name)?.text?.isNotEmpty() == true
            && activity.findViewById<View>(R.id.agreement_layout).visibility == View.VISIBLE }
        val footer = adapter.footerLayout!!
        assertEquals("服务商姓名：赵医生", footer.findViewById<TextView>(R.id.tv_health_name).text.toString())
        assertEquals("赠送的服务仅限在服务商：YG-HS01中使用", footer.findViewById<TextView>(R.id.tv_health_store_no).text.toString())

        val orders = server.list("orders").size()
        pause()
        tapTargetByWord(activity.window.decorView, "提交订单").performClick()
        assertEquals("请先阅读并同意协议", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text.toString())
        assertEquals(orders, server.list("orders").size())

        pause()
        activity.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        tapTargetByWord(activity.window.decorView, "提交订单").performClick()
        waitFor { server.list("orders").size() > orders }
        assertEquals(orders + 1, server.list("orders").size())
        val order = server.list("orders").last().asJsonObject
        assertEquals(3000, order.get("payAmount").asInt)
        assertEquals(32, order.get("orderType").asInt) // kept as the app sent it

        // paid at its cashier, its result page is the health card's: the card's red packet
        val cashier = Robolectric.buildActivity(CashierActivity::class.java, nextStarted(app) { it.component?.className == CashierActivity::class.java.name }).also { built.add(it) }.setup().get()
        waitFor { cashier.viewModel.myMoneyBean.value != null && cashier.viewModel.cashierData.value != null }
        pause()
        cashier.findViewById<TextView>(R.id.cashier_btPay).performClick()
        ShadowDialog.getShownDialogs().last { it is PayPassDialog }.findViewById<PayPsdInputView>(R.id.password).setText("123456")
        val result = Robolectric.buildActivity(CashierResultActivity::class.java, nextStarted(app) { it.component?.className == CashierResultActivity::class.java.name }).also { built.add(it) }.setup().get()
        val packet = await { ShadowDialog.getShownDialogs().lastOrNull { it is HealthCardRedPacketDialog && it.isShowing } } as HealthCardRedPacketDialog
        assertEquals("健康卡已到账", packet.findViewById<TextView>(R.id.tv_title).text.toString())
        packet.dismiss()
        result.finish()
        cashier.finish()
        activity.finish()
    }

    /** Self pickup at the goods' store (fresh-store, type 5 with isFresh) and the store's stock order v2 (type 30). */
    @Test
    fun storePickupOrdersAreShownPricedAndPlacedForPickupAtTheStore() {
        for ((type, isFresh) in listOf(5 to 1, 30 to 0)) {
            val activity = open(type, isFresh)
            val fragment = activity.supportFragmentManager.findFragmentByTag("fragment")!!
            assertTrue("type $type", (if (type == 5) ConfirmOrderFreshStoreFragment::class.java else ConfirmOrderStoreNewFragment::class.java).isInstance(fragment))
            val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as ConfirmOrderStoreFreshAdapter
            val payMoney = fragment.requireView().findViewById<TextView>(R.id.order_tvPayMoney)
            waitFor { adapter.data.isNotEmpty() && payMoney.text.isNotEmpty() }
            assertEquals(listOf("T1"), adapter.data[0].localSkuList!!.map { it.skuId })
            assertEquals("¥30.00", payMoney.text.toString())
            val header = texts(adapter.headerLayout!!)
            assertTrue(header.toString(), header.containsAll(listOf("王小明", "杭州市拱墅区武林广场1号")))

            val orders = server.list("orders").size()
            pause()
            tapTargetByWord(fragment.requireView(), "提交订单").performClick()
            waitFor { server.list("orders").size() > orders }
            val order = server.list("orders").last().asJsonObject
            assertEquals(if (type == 5) 4 else 30, order.get("orderType").asInt)
            assertEquals(3000, order.get("payAmount").asInt)
            assertEquals("杭州市拱墅区武林广场1号", order.getAsJsonObject("deliveryInfo").get("fullAddress").asString)
            assertEquals(2, order.getAsJsonArray("orderGoodsInfo")[0].asJsonObject.get("skuNum").asInt)
            val cashier = nextStarted(app) { it.hasExtra("orderId") } // the cashier opens on the new order
            assertEquals(order.get("id").asString, cashier.getStringExtra("orderId"))
            assertTrue(activity.isFinishing)
        }
    }

    /** The store's wholesale order (type 5): the goods from its minimum purchase, one more added and priced again, sent to the store's receiver. */
    @Test
    fun wholesaleOrderIsShownAtItsMinimumRepricedWhenOneIsAddedAndPlaced() {
        val activity = open(5)
        val fragment = activity.supportFragmentManager.findFragmentByTag("fragment")!!
        val payMoney = fragment.requireView().findViewById<TextView>(R.id.order_tvPayMoney)
        waitFor { payMoney.text.isNotEmpty() }
        assertEquals("¥15.00", payMoney.text.toString()) // one, the goods' minimum purchase
        val goods = laidOut(fragment.requireView().findViewById(R.id.recyclerView))
        (0 until goods.childCount).mapNotNull { goods.getChildAt(it).findViewById<View>(R.id.iv_add) }.single().performClick()
        waitFor { payMoney.text.toString() == "¥30.00" } // the server priced two
        assertEquals("¥30.00", payMoney.text.toString())
        val orders = server.list("orders").size()
        pause()
        tapTargetByWord(fragment.requireView(), "提交订单").performClick()
        waitFor { server.list("orders").size() > orders }
        val order = server.list("orders").last().asJsonObject
        assertEquals(3000, order.get("payAmount").asInt)
        assertEquals("王小明", order.getAsJsonObject("deliveryInfo").get("consignee").asString)
        val cashier = nextStarted(app) { it.hasExtra("orderId") }
        assertEquals(order.get("id").asString, cashier.getStringExtra("orderId"))
    }

    /** The intensive order as the store's cart hands it on: the goods, pickup (2) or delivery (3), the store's address. */
    private fun openIntensive(sendType: Int, isFresh: Int): Pair<ConfirmOrderIntensiveFragment, TextView> {
        val store = AddressListBean().apply { storeNo = "S1001"; storeName = "武林自提点"; fullAddress = "杭州市拱墅区武林广场1号"; latitude = "30.2719"; longitude = "120.1645" }
        val activity = open(15, isFresh, Bundle().apply { putInt("type", sendType); putString("address", Gson().toJson(store)); putInt("showIntensiveType", 0) })
        val fragment = activity.supportFragmentManager.findFragmentByTag("fragment") as ConfirmOrderIntensiveFragment
        val payMoney = fragment.requireView().findViewById<TextView>(R.id.order_tvPayMoney)
        waitFor { payMoney.text.isNotEmpty() }
        assertEquals("¥30.00", payMoney.text.toString())
        return fragment to tapTargetByWord(fragment.requireView(), "提交订单") as TextView
    }

    private fun laidOut(list: RecyclerView): RecyclerView = list.apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    /** A fresh intensive order picked up at the store: tomorrow's second slot chosen in the dialog is the order's. */
    @Test
    fun intensiveOrderIsPickedUpAtTheStoreOnTheDayAndInTheSlotChosen() {
        val (fragment, pay) = openIntensive(2, 1)
        val footer = (fragment.requireView().findViewById<RecyclerView>(R.id.shopListRv).adapter as ConfirmOrderAdapter).footerLayout!!
        waitFor { fragment.viewModel.deliveryTimeBean.value != null }
        tapTargetByWord(footer, "自提时间").performClick()
        val dialog = ShadowDialog.getShownDialogs().last { it is DeliveryTimeDialog }
        val days = laidOut(dialog.findViewById(R.id.recyclerView))
        if (days.adapter!!.itemCount == 2) days.getChildAt(1).performClick() // else today has no slot left and tomorrow is asked for
        waitFor { fragment.viewModel.deliveryTimeBean.value?.dateType == 1 }
        val tomorrow = LocalDate.now().plusDays(1).toString()
        val times = laidOut(dialog.findViewById(R.id.recyclerView1))
        assertEquals(5, times.adapter!!.itemCount)
        times.getChildAt(1).performClick()
        assertEquals("$tomorrow 11:00-13:00", footer.findViewById<TextView>(R.id.tv_time).text.toString())

        val orders = server.list("orders").size()
        pause()
        pay.performClick()
        waitFor { server.list("orders").size() > orders }
        val order = server.list("orders").last().asJsonObject
        assertEquals(3000, order.get("payAmount").asInt)
        assertEquals(listOf("2", tomorrow, "11:00-13:00", "S1001"), listOf(order.get("deliveryMode").asString, order.get("selfOrSendMonth").asString,
            order.get("selfOrSendTime").asString, order.getAsJsonObject("storeDeliveryInfo").get("storeNo").asString))
        assertEquals("A1", order.getAsJsonObject("deliveryInfo").get("id").asString)
    }

    /** Delivered from the store (3): an address beyond the store's range is refused and the order not placed. */
    @Test
    fun intensiveDeliveryBeyondTheStoresRangeIsRefused() {
        val address = server.find("addresses", "id", "A1")
        address.addProperty("latitude", "30.2080") // Binjiang, some 8 km from the store, which delivers within 2 km
        address.addProperty("longitude", "120.2107")
        val (fragment, pay) = openIntensive(3, 0)
        waitFor { fragment.viewModel.deliveryCoverage.value != null }
        val orders = server.list("orders").size()
        pause()
        pay.performClick()
        val refusal = ShadowDialog.getLatestDialog() as SingleButtonDialog
        assertEquals("您的地址已超出该店铺配送区域，请重新填写地址。", refusal.findViewById<TextView>(R.id.dialog_desc_tv).text.toString())
        pause()
        assertEquals(orders, server.list("orders").size())
    }

    /** A store keeper's fresh-store order shows the store's commission on it (5% of ¥30.00). */
    @Test
    fun freshStoreOrderShowsTheStoresCommission() {
        SPUtils.setParam(app, "user_info", """{"id":"1001","storeId":"S1001"}""")
        val fragment = open(5, 1).supportFragmentManager.findFragmentByTag("fragment")!!
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as ConfirmOrderStoreFreshAdapter
        waitFor { adapter.footerLayout?.findViewById<TextView>(R.id.tv_brokerage)?.text?.toString() == "¥1.50" }
        assertEquals("¥1.50", adapter.footerLayout!!.findViewById<TextView>(R.id.tv_brokerage).text.toString())
    }

    /** The store orders' own cashiers (fresh-store pickup 4, stock order v2 6, wholesale 1) pay from the wallet with its password. */
    @Test
    fun storeOrdersArePaidFromTheWalletAtTheirCashier() {
        for ((type, isFresh) in listOf(5 to 1, 30 to 0, 5 to 0)) {
            while (shadowOf(app).nextStartedActivity != null) Unit // the last round's result page
            val activity = open(type, isFresh)
            val fragment = activity.supportFragmentManager.findFragmentByTag("fragment")!!
            val payMoney = fragment.requireView().findViewById<TextView>(R.id.order_tvPayMoney)
            waitFor { payMoney.text.isNotEmpty() }
            val orders = server.list("orders").size()
            pause()
            tapTargetByWord(fragment.requireView(), "提交订单").performClick()
            waitFor { server.list("orders").size() > orders }
            val intent = nextStarted(app) { it.component?.className == CashierActivity::class.java.name }
            val cashier = Robolectric.buildActivity(CashierActivity::class.java, intent).also { built.add(it) }.setup().get()
            waitFor { cashier.viewModel.myMoneyBean.value != null && cashier.viewModel.cashierData.value != null }
            val order = server.list("orders").last().asJsonObject
            assertEquals("type $type", order.get("payAmount").asInt, cashier.viewModel.cashierData.value!!.payAmount)
            pause()
            cashier.findViewById<TextView>(R.id.cashier_btPay).performClick()
            ShadowDialog.getShownDialogs().last { it is PayPassDialog }.findViewById<PayPsdInputView>(R.id.password).setText("123456")
            waitFor { order.get("paid").asBoolean }
            assertTrue("type $type", order.get("paid").asBoolean)
            cashier.finish()
            activity.finish()
        }
        assertEquals("12500", server.find("wallets", "memberId", "1001").get("balance").asString) // 200 less 30, 30 and 15
        pause()
    }

    /** The wholesale order's receiver, edited on the pick-info screen its header opens, is kept by the store and ordered to. */
    @Test
    fun wholesaleReceiverEditedOnThePickInfoScreenIsTheOrdersReceiver() {
        val activity = open(5)
        val fragment = activity.supportFragmentManager.findFragmentByTag("fragment")!!
        val payMoney = fragment.requireView().findViewById<TextView>(R.id.order_tvPayMoney)
        waitFor { payMoney.text.isNotEmpty() }
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>
        adapter.headerLayout!!.getChildAt(1).performClick()
        var forResult: ShadowActivity.IntentForResult? = null
        waitFor { forResult = shadowOf(activity).nextStartedActivityForResult?.takeIf { it.requestCode == 13 } ?: forResult; forResult != null }
        val pick = Robolectric.buildActivity(UpdatePickInfoActivity::class.java, forResult!!.intent).also { built.add(it) }.setup().get()
        assertEquals("王小明", pick.findViewById<EditText>(R.id.et_name).text.toString())
        pick.findViewById<EditText>(R.id.et_name).setText("李四")
        pick.findViewById<EditText>(R.id.et_phone).setText("13900000002")
        pick.findViewById<View>(R.id.bt_save).performClick()
        waitFor { server.list("pickInfos").size() > 0 }
        assertEquals("李四" to "S1001", server.list("pickInfos").last().asJsonObject.let { it.get("linkman").asString to it.get("storeNo").asString })
        shadowOf(activity).receiveResult(forResult!!.intent, Activity.RESULT_OK, shadowOf(pick).resultIntent)

        val orders = server.list("orders").size()
        pause()
        tapTargetByWord(fragment.requireView(), "提交订单").performClick()
        waitFor { server.list("orders").size() > orders }
        val receiver = server.list("orders").last().asJsonObject.getAsJsonObject("deliveryInfo")
        assertEquals("李四" to "13900000002", receiver.get("consignee").asString to receiver.get("phone").asString)
    }

    private fun texts(view: View): List<String> = if (view is android.view.ViewGroup)
        (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString())

    /** Past the pay button's guard against a second tap within a second. */
    private fun pause() {
        val end = System.currentTimeMillis() + 1_100
        waitFor { System.currentTimeMillis() > end }
    }
}
