/*
 * Shows one health-living category as a single HealthLivingFragment under a titled bar, with the
 * cart bar at the bottom. The category ids and the title come from the launching intent, and the
 * fragment is added under the tag "fragment", which notifyFragment uses to find it again. Cart
 * lists from the bottom bar reach that fragment through refreshCartList, at start, on cart-count
 * events, and on resume once flagged. Finishing while logged in posts event 300026, so
 * HealthLivingActivity reloads its cart when it resumes.
 */
package com.eldanor.home.ui.activity.health_living

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.home.R
import com.eldanor.home.bean.HealthLivingCategoryList
import com.eldanor.home.databinding.ActivityHealthyLivingListBinding
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.bean.FreshCart
import com.eldanor.widget.views.FreshBottomStatisticsView
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/home/healthLivingList")
class HealthLivingListActivity : BaseActivity<HealthLivingViewModel, ActivityHealthyLivingListBinding>() {

    private var mStoreNo: String? = ""
    /**
     * Read from the intent extras gcId, gcId2 and gcName2; each one is null when its extra is
     * absent.
     */
    private var mGcId: String? = ""
    private var mGcId2: String? = ""
    private var mGcName: String? = ""

    /**
     * Raised by event 300026 and never cleared in this class, so from then on each onResume
     * reloads the cart.
     */
    private var isRefreshCartList: Boolean = false

    override fun layoutId(): Int {
        return R.layout.activity_healthy_living_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
    }

    /**
     * @param isRefreshTotal 是否需要刷新底部总价
     */
    fun refreshCartList(isRefreshTotal: Boolean = false) {
        if (!YGUserService.isLogin(mActivity)) return
        if (isFinishing && !isDestroyed) return
        if (isRefreshTotal) {
            findViewById<FreshBottomStatisticsView>(R.id.calculate_layout)?.getSubTotal()
        }
        findViewById<FreshBottomStatisticsView>(R.id.calculate_layout)?.getCartList {
            // toMutableList gives the fragment a new list rather than the one the bar passed in.
            notifyFragment(it.toMutableList())
        }
    }

    private fun notifyFragment(carts: MutableList<FreshCart>) {
        val fragment = supportFragmentManager.findFragmentByTag("fragment")
        // Skips the update when no fragment has the tag or it is not yet added, for example when
        // the add transaction from initData has not run yet.
        if (fragment != null && fragment is HealthLivingFragment) {
            if (fragment.isAdded) {
                fragment.setFreshCartList(carts)
            }
        }
    }

    override fun onLiveBus() {
        LiveEventBus.get(EventMessage::class.java).observe(this, {
            when (it.code) {
                300026 -> {
                    isRefreshCartList = true
                }
                EventCode.UPDATE_FRESH_CART_COUNT -> {
                    refreshCartList(true)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (isRefreshCartList) {
            refreshCartList(true)
        }
    }

    fun getBottomView(): FreshBottomStatisticsView {
        return findViewById(R.id.calculate_layout)
    }

    override fun initData() {
        val user = YGUserService.getUser(mActivity)
        mStoreNo = user?.storeId
        mGcId = intent.getStringExtra("gcId")
        mGcId2 = intent.getStringExtra("gcId2")
        mGcName = intent.getStringExtra("gcName2")

        StatusBarUtil.setStatusBar(this)
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(mActivity)
        if (statusBarHeight > 0) {
            // Unlike HealthLivingActivity, the status bar gap here is applied as top padding of
            // the title layout.
            findViewById<RelativeLayout>(R.id.title_layout).setPadding(0, statusBarHeight, 0, 0)
        }

        findViewById<TextView>(R.id.tv_title).text = mGcName

        // The category is built from gcId and gcName; gcId2 goes to the fragment as a separate
        // argument.
        val list = HealthLivingCategoryList(mGcId, mGcName)
        // commit only schedules the add, so the fragment may not be attached when the first cart
        // load below runs; the isAdded check in notifyFragment covers that case.
        supportFragmentManager.beginTransaction().add(
            R.id.fragment, HealthLivingFragment.newInstance(list, mGcId2), "fragment"
        )
            .commit()
        /*底部提交*/
        findViewById<FreshBottomStatisticsView>(R.id.calculate_layout)
            .initData(findViewById<RelativeLayout>(R.id.root), mStoreNo, 2, 1, 30)
        refreshCartList(false)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun finish() {
        // The event is posted only for a logged-in user and before super.finish, so it goes out
        // for the back button and for any other finish call.
        if (YGUserService.isLogin(this)) {
            LiveEventBusUtil.post(EventMessage(300026))
        }
        super.finish()
    }
}
