package com.eldanor.router

import com.eldanor.router.parse.UrlParse
import com.eldanor.router.parse.YGRouterParse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YGRouterParseTest {
    @Test
    fun splitsUrlsAndMatchesTheWhitelistByExactSchemeAndHost() {
        val url = "https://www.appsite.example/flutter/mine/order?id=3&name=a%20b#top"
        assertEquals("/flutter/mine/order", YGRouterParse.getPath(url))
        assertEquals("/flutter/mine/order", YGRouterParse.getH5RouterPath(url))
        assertEquals(mapOf("id" to "3", "name" to "a b"), YGRouterParse.getParamMap(url))
        assertNull(YGRouterParse.getParamMap("https://www.appsite.example/web/index"))

        assertTrue(YGRouterParse.whitelist(UrlParse.getHost(url)))
        assertFalse(YGRouterParse.whitelist(UrlParse.getHost("http://www.appsite.example/web/index")))
        assertFalse(YGRouterParse.whitelist(UrlParse.getHost("https://www.appsite.example.other.example/x")))
        assertFalse(YGRouterParse.whitelist(UrlParse.getHost("www.appsite.example/web/index")))
    }
}
