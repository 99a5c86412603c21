package com.eldanor.shopping.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.SupplierInfoBean
import com.eldanor.shopping.ui.activity.storeDetail.CertificationListActivity
import com.eldanor.shopping.ui.activity.storeDetail.SupplierAptitudeActivity
import com.eldanor.shopping.ui.activity.storeDetail.SupplierAptitudeFragment
import com.eldanor.shopping.ui.activity.storeDetail.SupplierAuthCodeFragment
import android.widget.ImageView
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import shopserver.ShopServer
import com.eldanor.shopping.ui.activity.storeDetail.SupplierDetailActivity
import com.eldanor.shopping.ui.activity.storeDetail.SupplierSearchGoodsActivity
import com.eldanor.shopping.adapter.SupplierDetailListAdapter
import android.widget.EditText
import com.eldanor.testing.TestBackend
import com.eldanor.testing.waitFor
import com.eldanor.testing.await
import com.eldanor.testing.tapTargetByWord
import com.eldanor.shopping.ui.activity.productDetails.ProductDetailsActivity
import com.eldanor.testing.nextStarted
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The supplier's pages opened from the goods detail: its home and its qualification certificates. */
@RunWith(RobolectricTestRunner::class)
class SupplierTest {
    private val app get() = BaseApplication.getInstance()

    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestBackend.start(app) // the supplier's goods list is for members
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "user_info", """{"id":"1001","nickName":"小王","phoneNumber":"13800000001"}""")
        YGRouterManager.instance = null
    }

    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        built.asReversed().forEach { it.close() }
        TestBackend.stop()
    }

    private fun <T : Activity> open(path: String, type: Class<T>, extras: Bundle): T {
        YGRouterManager.getInstance(app).navigateUrl(path, extras)
        return Robolectric.buildActivity(type, started(type)).also { built.add(it) }.setup().get()
    }

    // ARouter starts it after its interceptors, off the main thread (a screen that an earlier test started late is passed over)
    private fun started(type: Class<*>? = null): Intent = nextStarted(app) { type == null || it.component?.className == type.name }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** A supplier's goods (氢水杯, opened by its link as the big-health list opens it): its store card's 进店逛逛 opens the supplier's home. */
    @Test
    fun supplierHomeShowsItsNameAndSales() {
        YGRouterManager.getInstance(app).navigateUrl(server.find("healthGoods", "skuId", "8111").get("actionUrl").asString)
        val detail = Robolectric.buildActivity(ProductDetailsActivity::class.java, started(ProductDetailsActivity::class.java)).also { built.add(it) }.setup().get()
        assertEquals("禾源农业旗舰店", await { // below the square banner, scrolled to as a user would
            detail.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(1)
            detail.findViewById<TextView>(R.id.tv_storeName)?.text?.toString()?.takeIf { it.isNotEmpty() } })
        YGRouterManager.instance = null
        tapTargetByWord(detail.window.decorView, "进店逛逛").performClick()
        val home = Robolectric.buildActivity(SupplierDetailActivity::class.java, started(SupplierDetailActivity::class.java)).also { built.add(it) }.setup().get()
        waitFor { home.text(R.id.tv_sale).isNotEmpty() }
        assertEquals("禾源农业旗舰店", home.text(R.id.store_name_tv))
        assertEquals("已售1.2万件", home.text(R.id.tv_sale))
    }

    @Test
    fun searchFromTheSupplierHomeListsMatchingGoods() {
        val home = open("/shopping/supplierDetail", SupplierDetailActivity::class.java,
            Bundle().apply { putSerializable("supplierInfo", SupplierInfoBean(supplierId = "SP01")) })
        com.eldanor.testing.await { home.findViewById<android.view.View>(R.id.iv_chat).takeIf { it.isShown && it.width > 0 && it.height > 0 } }.performClick()
        val search = Robolectric.buildActivity(SupplierSearchGoodsActivity::class.java, started(SupplierSearchGoodsActivity::class.java)).also { built.add(it) }.setup().get()
        search.findViewById<EditText>(R.id.et_search).setText("氢水")
        com.eldanor.testing.tapTargetByWord(search.window.decorView, "搜索").performClick()
        val adapter = search.findViewById<RecyclerView>(R.id.recyclerView).adapter as SupplierDetailListAdapter
        waitFor { adapter.data.isNotEmpty() }
        assertEquals(listOf("氢水杯"), adapter.data.map { it.goodsName })
    }

    @Test
    fun certificatesListShowsTheSuppliersFiles() {
        val list = open("/shopping/certificationList", CertificationListActivity::class.java,
            Bundle().apply { putString("supplierId", "SP01"); putString("spuId", "911") })
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rv.adapter!!.itemCount == 2 }
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        assertEquals("编号：91330100MA2", rv.getChildAt(0).findViewById<TextView>(R.id.tv_no).text.toString())
        rv.getChildAt(1).performClick() // two files: a nested list, one entry per file
        assertEquals("食品经营许可证", started().getStringExtra("title"))
    }

    /** The qualification page at its code step, once the captcha drawn for member 1001 is shown. */
    private fun aptitude(): SupplierAptitudeActivity {
        val page = open("/shopping/supplierAptitude", SupplierAptitudeActivity::class.java, Bundle().apply { putString("supplierId", "SP01") })
        waitFor { captcha() != null && page.findViewById<ImageView>(R.id.iv_code).drawable != null }
        return page
    }

    private fun captcha() = server.find("supplierCaptchas", "uniCode", "1001")?.get("code")?.asString

    private fun SupplierAptitudeActivity.type(code: String) = findViewById<EditText>(R.id.auth_code).setText(code)

    @Test
    fun typedCaptchaOpensTheSuppliersQualification() {
        val page = aptitude()
        page.type(captcha()!!)
        waitFor { page.supportFragmentManager.fragments.any { it is SupplierAptitudeFragment } }
        waitFor { page.text(R.id.tv_name).isNotEmpty() }
        assertEquals("企业名称：杭州禾源农业有限公司", page.text(R.id.tv_name))
        assertEquals("注册地址：浙江省杭州市余杭区禾源路 8 号", page.text(R.id.tv_address))
        assertNull(captcha()) // a code serves once
    }

    @Test
    fun wrongCaptchaKeepsTheCodeStep_andTheImageDrawsANewCode() {
        val page = aptitude()
        val first = captcha()!!
        page.type(if (first == "111111") "222222" else "111111")
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("验证码错误", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text.toString())
        assertTrue(page.supportFragmentManager.fragments.all { it is SupplierAuthCodeFragment })

        page.findViewById<ImageView>(R.id.iv_code).performClick()
        waitFor { captcha() != first }
        assertNotEquals(first, captcha()) // a fresh code replaces the old one
    }

    @Test
    fun theQualificationIsShownAgainAfterTheScreenIsRecreated() {
        val page = aptitude()
        page.type(captcha()!!)
        waitFor { page.supportFragmentManager.fragments.any { it is SupplierAptitudeFragment } }
        // a configuration change: the qualification page is made again from what the screen saved
        val again = built.last().recreate().get() as SupplierAptitudeActivity
        waitFor { again.text(R.id.tv_name).isNotEmpty() }
        assertEquals("企业名称：杭州禾源农业有限公司", again.text(R.id.tv_name))
    }
}
