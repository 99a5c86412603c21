package com.eldanor.shopping.detail

import android.app.Activity
import android.widget.TextView
import com.eldanor.framework.base.BaseApplication
import com.eldanor.push.share.ShareUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.ui.activity.share.ShareTextActivity
import com.eldanor.widget.bean.ShareGoodsExtBean
import com.eldanor.widget.bean.ShareParams
import com.eldanor.widget.bean.ShareResponseBean
import com.eldanor.widget.bean.EShare
import com.eldanor.testing.nextStarted
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The share popup's "share text" choice opens the goods' promotion texts and poster; "换一条" goes round them. */
@RunWith(RobolectricTestRunner::class)
class ShareTextTest {
    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() = built.asReversed().forEach { it.close() }

    @Test
    fun shareTextShowsThePosterAndCyclesTheTexts() {
        val app = BaseApplication.getInstance()
        YGRouterManager.instance = null
        val bean = ShareResponseBean(ext = """{"orderType":"1"}""", contentType = 1,
            shareParams = ShareParams(goodsName = "有机大米 5kg", goodsSaleMinPrice = "3990"),
            goodsExt = ShareGoodsExtBean(listOf("新米上市", "产地直发")))
        ShareUtil.shareGoods(Robolectric.buildActivity(Activity::class.java).also { built.add(it) }.setup().get(), bean, EShare.SHARE_TEXT)
        val intent = nextStarted(app) { it.component?.className == ShareTextActivity::class.java.name } // ARouter starts it after its interceptors, off the main thread
        val share = Robolectric.buildActivity(ShareTextActivity::class.java, intent).also { built.add(it) }.setup().get()
        fun text(id: Int) = share.findViewById<TextView>(id).text.toString()
        assertEquals("有机大米 5kg", text(R.id.tv_name).trim())
        assertEquals("新米上市", text(R.id.tv_text_content))
        share.findViewById<TextView>(R.id.tv_change_text).performClick()
        assertEquals("产地直发", text(R.id.tv_text_content))
        share.findViewById<TextView>(R.id.tv_change_text).performClick()
        assertEquals("新米上市", text(R.id.tv_text_content))
    }
}
