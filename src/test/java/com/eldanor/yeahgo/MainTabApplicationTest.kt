package com.eldanor.yeahgo

import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.framework.base.BaseApplication
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainTabApplicationTest {
    /** Robolectric creates the manifest's Application; its start task sets up router and refresh. */
    @Test
    fun theManifestsApplicationRunsTheStartTask() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainTabApplication)
        assertSame(app, BaseApplication.instance)
        // ARouter.getInstance() throws until ARouter.init has run
        assertEquals("/tab/index", ARouter.getInstance().build("/tab/index").path)
        assertEquals("下拉可以刷新", ClassicsHeader.REFRESH_HEADER_PULLING)
    }
}
