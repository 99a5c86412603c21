package com.eldanor.framework.base

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.framework.R
import com.eldanor.framework.network.BaseResponseError
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ListPageFragment : BaseRefreshMoreFragment<PageViewModel, ViewDataBinding>() {
    var lazyLoads = 0
    var refreshes = 0
    override fun layoutId() = R.layout.toast_layout
    override fun lazyLoadData() { lazyLoads++ }
    override fun onRefresh() { refreshes++; stopRefresh() }
    override fun onLoadMore() {}
}

class BoundPageFragment : BaseFragment<PageViewModel, com.eldanor.widgets.databinding.ItemEnvironmentBinding>() {
    val binding get() = mBinding
    override fun layoutId() = com.eldanor.widgets.R.layout.item_environment
}

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {
    /** The screens a test opened: closed in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() = built.asReversed().forEach { it.close() }


    @Before
    fun initRouter() {
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    private fun start(): ListPageFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { built.add(it) }.setup().get()
        val fragment = ListPageFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun bindingLayoutIsBoundAndPutIntoTheContainer() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { built.add(it) }.setup().get()
        val fragment = BoundPageFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertTrue(fragment.viewModel is PageViewModel)
        assertEquals(fragment.requireView().findViewById<View>(R.id.mContainer), fragment.binding!!.root.parent)
    }

    @Test
    fun viewModelIsMadeAndDataLoadsOnceWhenFirstShown() {
        val fragment = start()
        assertTrue(fragment.viewModel is PageViewModel)
        fragment.onResume()
        assertEquals(1, fragment.lazyLoads)
    }

    @Test
    fun errorPageReplacesTheContentAndPullToRefreshReachesTheScreen() {
        val fragment = start()
        fragment.viewModel.defUI.showError.value = BaseResponseError(-1002, "网络错误")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.mContainer).visibility)
        assertEquals(View.VISIBLE, (fragment.requireView().findViewById<View>(R.id.tv_reload).parent as View).visibility)

        fragment.bindRefreshLayout(SmartRefreshLayout(fragment.requireContext()))
        assertTrue(fragment.mRefresh.autoRefresh())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, fragment.refreshes)
    }
}
