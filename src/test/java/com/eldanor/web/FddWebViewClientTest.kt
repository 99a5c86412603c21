package com.eldanor.web

import android.webkit.WebView
import com.eldanor.web.ui.activity.fdd.FddWebViewClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FddWebViewClientTest {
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
        val webView = WebView(RuntimeEnvironment.getApplication())
        val transfer = "https://www.shop.example/business/transfer?type=2"
        assertTrue(client.shouldOverrideUrlLoading(webView, transfer))
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://www.shop.example/fdd/sign?contractId=P-1"))
        assertEquals(listOf(transfer), seen)
    }
}
