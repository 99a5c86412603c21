package com.eldanor.lib_util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YGUtilsTest {

    @Test
    fun emptinessCoversNullEmptyNullTextAndEmptyListsButNotSpaces() {
        assertTrue(YGUtils.isEmpty(null))
        assertTrue(YGUtils.isEmpty(""))
        assertFalse(YGUtils.isEmpty(" "))
        assertTrue(YGUtils.isEmpty("null"))
        assertTrue(YGUtils.isEmpty(emptyList<String>()))
        assertFalse(YGUtils.isEmpty("0"))
        assertTrue(YGUtils.isNotEmpty(listOf(1)))
    }

    @Test
    fun versionsCompareByNumberPerPart() {
        assertTrue(YGUtils.compareVersion("1.9.9", "1.10.0") < 0)
        assertEquals(0, YGUtils.compareVersion("2.0", "2.0.0"))
        assertTrue(YGUtils.compareVersion("3.1", "3.0.9") > 0)
    }

    @Test
    fun numbersAndTimesParseAndPad() {
        assertEquals("05", YGUtils.dateLong(5))
        assertEquals("12", YGUtils.dateLong(12))
        assertEquals(0, YGUtils.parseInt("12.5元"))
        assertEquals(42, YGUtils.parseInt(" 42 "))
        assertFalse(YGUtils.isNumber("12.5"))
        assertTrue(YGUtils.phoneNumber("13800138000"))
        assertFalse(YGUtils.phoneNumber("1380013800"))
    }

    @Test
    fun replaceSetsOneQueryParameterAndKeepsTheOthers() {
        val url = YGUtils.replace("https://m.example/list?type=2&next=a", "next", "b")
        assertTrue(url.contains("type=2"))
        assertTrue(url.contains("next=b"))
        assertFalse(url.contains("next=a"))
    }
}
