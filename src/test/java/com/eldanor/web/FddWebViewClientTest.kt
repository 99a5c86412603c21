package com.eldanor.web

import android.os.Bundle
import android.webkit.WebView
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import com.eldanor.web.ui.activity.fdd.FddWebActivity
import com.eldanor.web.ui.activity.fdd.FddWebViewClient
import com.eldanor.testing.await
import com.eldanor.yeahgo.ui.activity.business.BusinessCenterActivity
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FddWebViewClientTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun stopBackend() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    /** The e-sign page hands back to the app through its business-transfer address; other pages load as usual. */
    @Test
    fun onlyTheBusinessTransferAddressGoesToTheApp() {
        val client = FddWebViewClient()
        val seen = mutableListOf<String>()
        client.setWebViewClientListener(object : FddWebViewClient.WebViewClientListener {
            override fun businessTransfer(url: String) {
                seen.add(url)
            }
        })
        val webView = WebView(app)
        val transfer = "https://www.shop.example/business/transfer?type=2"
        assertTrue(client.shouldOverrideUrlLoading(webView, transfer))
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://www.shop.example/fdd/sign?contractId=P-1"))
        assertEquals(listOf(transfer), seen)
    }

    /** /web/fddWeb: a store owner who has signed but not paid gets a contract from the server and its sign page. */
    @Test
    fun aSignedButUnpaidOwnerIsSentToTheNewContractsSignPage() {
        val server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/web/fddWeb", Bundle().apply {
            putString("url", server.base + "web/fdd"); putString("orderId", "B7"); putString("orderType", "31")
            putString("skuNum", "1"); putString("subType", "0"); putString("ext", "store")
        })
        val page = Robolectric.buildActivity(FddWebActivity::class.java, nextStarted(app) { it.component?.className == FddWebActivity::class.java.name }).also { built.add(it) }.setup().get()
        val webView = page.findViewById<WebView>(R.id.webView)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://www.shop.example/business/transfer?type=1&authenticationType=2&status=4")
        val sign = nextStarted(app) { it.hasExtra("url") }
        assertEquals("https://www.appsite.example/fdd/sign?contractId=P-B7", sign.getStringExtra("url"))
        assertTrue(page.isFinishing)
        assertEquals("1001", server.find("webSignings", "contractId", "P-B7").get("customerId").asString)
    }

    /** /web/fddWeb: a store keeper whose store is not VIP, once signed, is offered the upgrade as the shop's tip words it. */
    @Test
    fun aSignedKeeperOfAStoreNotVipIsOfferedTheUpgrade() {
        val server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "user_info", """{"id":"1001","userType":1,"storeId":"S1001"}""") // as signing in keeps them
        YGRouterManager.instance = null
        YGRouterManager.getInstance(app).navigateUrl("/web/fddWeb", Bundle().apply { putString("url", server.base + "web/fdd") })
        val page = Robolectric.buildActivity(FddWebActivity::class.java, nextStarted(app) { it.component?.className == FddWebActivity::class.java.name }).also { built.add(it) }.setup().get()
        val webView = page.findViewById<WebView>(R.id.webView)
        YGRouterManager.instance = null
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://www.shop.example/business/transfer?type=3")
        val loading = nextStarted(app) { it.component?.className == BusinessCenterActivity::class.java.name }
        Robolectric.buildActivity(BusinessCenterActivity::class.java, loading).also { built.add(it) }.setup()
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<TextView>(R.id.tv_tip) != null } }
        assertEquals("升级VIP门店", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("签约已完成，升级为VIP门店可享受更多进货优惠", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("我知道了", dialog.findViewById<TextView>(R.id.bt_ok).text.toString())
        dialog.dismiss()
    }
}
