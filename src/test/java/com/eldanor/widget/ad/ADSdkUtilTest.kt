package com.eldanor.widget.ad

import android.os.Looper
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.SPUtils
import com.eldanor.testing.TestBackend
import com.eldanor.widget.okhttp.CommonViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ad slots' configuration comes from the server and gates each slot by switch and daily count. */
@RunWith(RobolectricTestRunner::class)
class ADSdkUtilTest {
    private val app get() = BaseApplication.getInstance()

    @After
    fun tearDown() = TestBackend.stop()

    @Test
    fun serverConfigGatesTheSlotsBySwitchAndDailyCount() {
        TestBackend.start(app)
        val viewModel = CommonViewModel()
        viewModel.getAdConfig()
        val until = System.currentTimeMillis() + 30_000
        while (viewModel.mAdConfigBean.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        val ads = ADSdkUtil.getInstance
        val banner = ads.getAdConfigBeanById("search_banner")
        assertEquals(2, banner?.maxPerPersonPerDay)
        // first call of the day shows and starts the day's count
        assertTrue(ads.isShowAd(app, banner))
        assertEquals(0, SPUtils.getParam(app, "adCount_search_banner", -1))
        // the day's maximum reached: no more
        SPUtils.setParam(app, "adCount_search_banner", 2)
        assertFalse(ads.isShowAd(app, banner))
        // a switched-off slot never shows
        assertFalse(ads.isShowAd(app, ads.getAdConfigBeanById("splash_pos_1")))
    }
}
