package com.eldanor.framework.base

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.framework.R
import com.eldanor.framework.network.BaseResponseError
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class PageViewModel : BaseViewModel()

class PlainPageActivity : BaseActivity<PageViewModel, ViewDataBinding>() {
    var loads = 0
    override fun layoutId() = R.layout.toast_layout
    override fun initView(savedInstanceState: Bundle?) = setToolBar("Orders")
    override fun initData() {}
    override fun loadData() { loads++ }
}

class BoundPageActivity : BaseActivity<PageViewModel, com.eldanor.widgets.databinding.ItemEnvironmentBinding>() {
    val binding get() = mBinding
    override fun layoutId() = com.eldanor.widgets.R.layout.item_environment
    override fun initView(savedInstanceState: Bundle?) {}
    override fun initData() {}
}

class ListPageActivity : BaseRefreshMoreActivity<PageViewModel, ViewDataBinding>() {
    var loads = 0
    var moreLoads = 0
    override fun layoutId() = R.layout.toast_layout
    override fun initView(savedInstanceState: Bundle?) {
        val refresh = SmartRefreshLayout(this)
        findViewById<FrameLayout>(R.id.mContainer).addView(refresh)
        bindRefreshLayout(refresh)
    }
    override fun initData() {}
    override fun loadData() { loads++ }
    override fun onLoadMore() { moreLoads++ }
}

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() = built.asReversed().forEach { it.close() }


    @Before
    fun initRouter() {
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun plainLayoutGoesIntoTheContainerWithItsViewModelAndTitle() {
        val activity = Robolectric.buildActivity(PlainPageActivity::class.java).also { built.add(it) }.setup().get()
        assertTrue(activity.viewModel is PageViewModel)
        val container = activity.findViewById<FrameLayout>(R.id.mContainer)
        assertNotNull(container.findViewById<TextView>(R.id.toast_text))
        assertEquals("Orders", activity.findViewById<TextView>(R.id.txt_main_title).text.toString())
        assertEquals(1, activity.loads)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun aTitleStyleSizeIsScaledByTheScreenDensityOnce() {
        val activity = Robolectric.buildActivity(PlainPageActivity::class.java).also { built.add(it) }.setup().get()
        activity.setMainTitleStyle(null, "18")
        assertEquals(36f, activity.findViewById<TextView>(R.id.txt_main_title).textSize, 0f)
    }

    @Test
    fun bindingLayoutIsBoundAndPutIntoTheContainer() {
        val activity = Robolectric.buildActivity(BoundPageActivity::class.java).also { built.add(it) }.setup().get()
        val binding = activity.binding!!
        assertTrue(activity.viewModel is PageViewModel)
        assertEquals(activity.findViewById<FrameLayout>(R.id.mContainer), binding.root.parent)
        assertEquals(binding.root.findViewById<TextView>(com.eldanor.widgets.R.id.environment_tv), binding.environmentTv)
    }

    @Test
    fun anErrorShowsTheErrorPageWhoseReloadLoadsAgain() {
        val activity = Robolectric.buildActivity(PlainPageActivity::class.java).also { built.add(it) }.setup().get()
        activity.viewModel.defUI.showError.value = BaseResponseError(-1002, "网络错误")
        shadowOf(Looper.getMainLooper()).idle()
        val reload = activity.findViewById<TextView>(R.id.tv_reload)
        assertEquals(View.VISIBLE, (reload.parent as View).visibility)
        reload.performClick()
        assertEquals(2, activity.loads)
    }

    @Test
    fun pullToRefreshLoadsAgainAndPullUpLoadsMore() {
        val activity = Robolectric.buildActivity(ListPageActivity::class.java).also { built.add(it) }.setup().get()
        assertTrue(activity.mRefresh.autoRefresh())
        // the app's refresh header springs back 500 ms after the refresh finishes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(2, activity.loads)
        assertTrue(activity.mRefresh.autoLoadMore())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.moreLoads)
    }
}
