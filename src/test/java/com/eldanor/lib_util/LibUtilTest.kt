package com.eldanor.lib_util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibUtilTest {

    @Test
    fun contactsAreFiledUnderThePinyinInitialOrHash() {
        assertEquals("Z", YGDataUtils.getLetter("张三", 1))
        assertEquals("A", YGDataUtils.getLetter("amy", 1))
        assertEquals("#", YGDataUtils.getLetter("123", 1))
    }

    @Test
    fun countDownSplitsTheTimeLeft() {
        var parts = emptyList<Int>()
        val timer = YGCountDownTimer(0)
        timer.setOnCallListener(object : YGCountDownTimer.OnTimeCallListener {
            override fun onTime(day: Int, hour: Int, minute: Int, second: Int, milliSecond: Int) {
                parts = listOf(day, hour, minute, second, milliSecond)
            }
        })
        timer.onTick(((26 * 60 + 3) * 60 + 4) * 1000L + 500)
        assertEquals(listOf(1, 2, 3, 4, 500), parts)
    }

    @Test
    fun aClassIsWrittenAsItsName() {
        assertEquals("\"java.lang.String\"", JsonManager.toJson(String::class.java))
    }

    @Test
    fun passwordsAreSentAsMd5Hex() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5Utils.md5("123456"))
    }
}
