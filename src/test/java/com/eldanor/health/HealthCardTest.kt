package com.eldanor.health

import android.os.Bundle
import com.eldanor.testing.tapTargetByWord
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.health.HealthTesting.open
import com.eldanor.health.HealthTesting.started
import com.eldanor.health.HealthTesting.waitFor
import com.eldanor.health.adapter.HealthManagerListAdapter
import com.eldanor.health.adapter.MyHealthCardListAdapter
import com.eldanor.health.ui.device.HealthStartTipsActivity
import com.eldanor.health.ui.device.OperationDeviceActivity
import com.eldanor.health.ui.healthCard.BuyHealthCardListActivity
import com.eldanor.health.ui.manager.HealthManagerActivity
import com.eldanor.health.ui.manager.HealthGiftFragment
import com.eldanor.amap.ui.activity.healthLifeHouse.HealthLifeHouseActivity2
import com.eldanor.widget.share.SharePopup
import com.eldanor.health.ui.manager.LoveGiftFragment
import com.eldanor.health.ui.mine.MyHealthCardListActivity
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.ui.activity.productDetails.ProductDetailsActivity
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderActivity
import com.eldanor.shopping.ui.activity.confirmOrder.ConfirmOrderHealthCardFragment
import com.eldanor.health.ui.mine.cardDetail.MyHealthCardDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer

/** Health cards: the cards on sale, the member's cards, starting a device with a card, changing the card. */
@RunWith(RobolectricTestRunner::class)
class HealthCardTest {
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = HealthTesting.signedIn()
    }

    @After
    fun tearDown() = HealthTesting.stop()

    private fun card(cardNo: String) = server.find("healthCards", "cardNo", cardNo)

    /** The shared buy-card link lists the cards of its kind; a card's detail buys it (立即购买) on its confirm page, where it is ordered. */
    @Test
    fun buyListShowsTheCardsOfItsKindAndACardIsBoughtFromItsDetail() {
        // as a shared link opens it: for the station it was shared from
        val page = open("/health/buyHealthCard", Bundle().apply { putString("orderType", "34"); putString("storeNo", "H1002") }, BuyHealthCardListActivity::class.java)
        val rows = page.findViewById<RecyclerView>(R.id.health_card_rv)
        val list = rows.adapter as HealthManagerListAdapter
        waitFor { list.data.size == 1 && page.viewModel.mStoreStatusBean.value != null }
        assertEquals("孝爱氢疗卡", list.data[0].goodsName)
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        YGRouterManager.instance = null
        rows.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(ProductDetailsActivity::class.java, started { it.component?.className == ProductDetailsActivity::class.java.name })
            .also { HealthTesting.built.add(it) }.setup().get()
        val name = { detail.findViewById<RecyclerView>(com.eldanor.shopping.R.id.recyclerView)?.scrollToPosition(1); detail.findViewById<TextView>(com.eldanor.shopping.R.id.product_tvName)?.text?.toString() }
        waitFor { name() == "孝爱氢疗卡" }
        assertEquals("34", detail.intent.getStringExtra("orderType"))

        // one 立即购买, which buys: the card goes to its confirm page, not into the cart
        assertEquals(1, ArrayList<View>().also { detail.window.decorView.findViewsWithText(it, "立即购买", View.FIND_VIEWS_WITH_TEXT) }.count { it.isShown })
        YGRouterManager.instance = null
        tapTargetByWord(detail.window.decorView, "立即购买").performClick()
        val confirm = Robolectric.buildActivity(ConfirmOrderActivity::class.java, started { it.component?.className == ConfirmOrderActivity::class.java.name })
            .also { HealthTesting.built.add(it) }.setup().get()
        assertTrue(confirm.supportFragmentManager.findFragmentByTag("fragment") is ConfirmOrderHealthCardFragment)
        val payMoney = confirm.findViewById<TextView>(com.eldanor.shopping.R.id.order_tvPayMoney)
        waitFor { payMoney.text.isNotEmpty() && confirm.findViewById<View>(com.eldanor.shopping.R.id.agreement_layout).visibility == View.VISIBLE }
        assertEquals("¥699.00", payMoney.text.toString())
        val orders = server.list("orders").size()
        confirm.findViewById<CheckBox>(com.eldanor.shopping.R.id.cb_agreement).isChecked = true
        Thread.sleep(1_100) // the page drops a tap within a second of the last one
        tapTargetByWord(confirm.window.decorView, "提交订单").performClick()
        waitFor { server.list("orders").size() > orders }
        val order = server.list("orders").last().asJsonObject
        assertEquals(listOf(69900, 34), listOf(order["payAmount"].asInt, order["orderType"].asInt))
    }

    @Test
    fun giftPageListsTheHealthGiftCards() {
        val page = open("/health/manager", Bundle(), HealthManagerActivity::class.java)
        waitFor { page.findViewById<RecyclerView>(R.id.health_card_rv)?.adapter?.itemCount == 1 }
        val list = page.findViewById<RecyclerView>(R.id.health_card_rv).adapter as HealthManagerListAdapter
        assertEquals("孝爱氢疗卡", list.data[0].goodsName)
    }

    @Test
    fun aGiftCardSharedForThePickedStationCarriesTheStationAndTheSharer() {
        org.robolectric.Shadows.shadowOf(HealthTesting.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        System.setProperty("amap.location", "22.5560,113.8830") // the member is in Shenzhen
        try {
            val page = open("/health/manager", Bundle(), HealthManagerActivity::class.java)
            waitFor { page.supportFragmentManager.fragments.any { it is HealthGiftFragment && it.view != null } }
            val gift = page.supportFragmentManager.fragments.first { it is HealthGiftFragment }.requireView()
            gift.findViewById<View>(R.id.near_by_store_tv).performClick()
            val picker = Robolectric.buildActivity(HealthLifeHouseActivity2::class.java, started { it.component?.className == HealthLifeHouseActivity2::class.java.name }).also { HealthTesting.built.add(it) }.setup().get()
            val search = picker.findViewById<android.widget.EditText>(com.eldanor.amap.R.id.search_edit)
            search.setText("宝安")
            search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
            val list = picker.findViewById<RecyclerView>(com.eldanor.amap.R.id.search_result_recyclerView)
            waitFor { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
            list.getChildAt(0).performClick()
            picker.findViewById<View>(com.eldanor.amap.R.id.bottom_ok).performClick()
            val label = gift.findViewById<TextView>(R.id.near_by_store_tv)
            waitFor { label.text == "服务站：880013" } // the station's member account

            gift.findViewById<View>(R.id.share_health_card_tv).performClick()
            waitFor { ShadowDialog.getLatestDialog() is SharePopup }
            val shared = (ShadowDialog.getLatestDialog() as SharePopup).shareResponseBean!!.shareUrl!!
            assertEquals(true, shared.contains("shareStoreNo=H2001") && shared.contains("shareId=1001"))
            ShadowDialog.getLatestDialog().dismiss()
        } finally {
            System.clearProperty("amap.location")
        }
    }

    @Test
    fun loveGiftTabListsTheLoveGiftCards() {
        val page = open("/health/manager", Bundle(), HealthManagerActivity::class.java)
        tapTargetByWord(page.window.decorView, "孝爱活动").performClick()
        waitFor { page.supportFragmentManager.fragments.any { it is LoveGiftFragment && it.view != null } }
        val tab = page.supportFragmentManager.fragments.first { it is LoveGiftFragment }
        val list = tab.requireView().findViewById<RecyclerView>(R.id.health_card_rv).adapter as HealthManagerListAdapter
        waitFor { list.data.size == 1 }
        assertEquals("健康礼包卡", list.data[0].goodsName)
    }

    /** 我的卡 on each gift tab opens the member's cards. */
    @Test
    fun myCardOnEachGiftTabOpensTheMembersCards() {
        val page = open("/health/manager", Bundle(), HealthManagerActivity::class.java)
        for ((tab, type) in listOf("健康礼包" to HealthGiftFragment::class.java, "孝爱活动" to LoveGiftFragment::class.java)) {
            tapTargetByWord(page.window.decorView, tab).performClick()
            waitFor { page.supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
            page.supportFragmentManager.fragments.first { type.isInstance(it) }.requireView().findViewById<TextView>(R.id.my_card_tv).performClick()
            assertEquals(MyHealthCardListActivity::class.java.name, started { it.component?.className == MyHealthCardListActivity::class.java.name }.component?.className)
        }
    }

    @Test
    fun myCardsListsTheMembersCardsInUse() {
        val page = open("/health/myHealthCard", Bundle(), MyHealthCardListActivity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.recyclerView).adapter as MyHealthCardListAdapter
        waitFor { list.data.size == 2 }
        assertEquals(listOf("C1001A", "C1001B"), list.data.map { it.cardNo })
        val rows = page.findViewById<RecyclerView>(R.id.recyclerView)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // the card's detail
        val detail = started { it.component?.className == MyHealthCardDetailActivity::class.java.name }
        assertEquals(MyHealthCardDetailActivity::class.java.name, detail.component?.className)
        assertEquals("C1001B", detail.getStringExtra("cardNo"))
        val card = Robolectric.buildActivity(MyHealthCardDetailActivity::class.java, detail).also { HealthTesting.built.add(it) }.setup().get()
        card.findViewById<View>(R.id.bt_ok).performClick() // open a device with the card
        assertEquals(OperationDeviceActivity::class.java.name, started { it.component?.className == OperationDeviceActivity::class.java.name }.component?.className)
    }

    private fun startTips(): HealthStartTipsActivity {
        val bundle = Bundle().apply { putString("storeNo", "HS01"); putString("IMEI", "IMEI-501"); putInt("payAmount", 990) }
        val page = open("/health/startTips", bundle, HealthStartTipsActivity::class.java)
        waitFor { page.findViewById<TextView>(R.id.tv_card_tip).text.contains("C1001A") }
        Thread.sleep(700) // the app drops a tap within 600 ms of the last one, which may be an earlier test's
        return page
    }

    @Test
    fun startingADeviceWithACardUsesOneOfItsUses() {
        val page = startTips()
        assertEquals("服务号：C1001A\n(总次数10次，本次扣减后剩余2次)", page.findViewById<TextView>(R.id.tv_card_tip).text.toString())
        page.findViewById<TextView>(R.id.bt_go_buy).performClick()
        waitFor { page.isFinishing }
        assertEquals(2, card("C1001A")["remainingNum"].asInt)
    }

    @Test
    fun theLastUseOfACardEndsIt() {
        card("C1001A").addProperty("remainingNum", 1)
        val page = startTips()
        page.findViewById<TextView>(R.id.bt_go_buy).performClick()
        waitFor { page.isFinishing }
        assertEquals(0, card("C1001A")["remainingNum"].asInt)
        assertEquals(2, card("C1001A")["cardStatus"].asInt)
    }

    @Test
    fun changingTheCardStartsTheDeviceWithTheOtherCard() {
        val page = startTips()
        page.findViewById<TextView>(R.id.tv_change_card).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val cards = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (cards.adapter?.itemCount ?: 0) == 2 }
        cards.measure(0, 0); cards.layout(0, 0, 1080, 1920)
        cards.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertFalse(dialog.isShowing)
        assertEquals("服务号：C1001B\n(总次数5次，本次扣减后剩余4次)", page.findViewById<TextView>(R.id.tv_card_tip).text.toString())
        page.findViewById<TextView>(R.id.bt_go_buy).performClick()
        waitFor { page.isFinishing }
        assertEquals(4, card("C1001B")["remainingNum"].asInt)
        assertEquals(3, card("C1001A")["remainingNum"].asInt)
    }
}
