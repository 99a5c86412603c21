/*
 * Hosts a single SpikeWeekFragment in the R.id.fragment container for the "/home/spikeWeek" route,
 * adding it in initView and then setting the status bar and recording a buried point for that
 * route in initData.
 */
package com.eldanor.home.ui.activity.spike

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.home.R
import com.eldanor.home.databinding.SpikeWeekActivityBinding
import com.eldanor.push.buriedPoint.YGBuriedPoint

@Route(path = "/home/spikeWeek")
class SpikeWeekActivity : BaseActivity<SpikeWeekViewModel, SpikeWeekActivityBinding>() {
    override fun layoutId(): Int {
        return R.layout.spike_week_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the fragment added earlier, so adding
        // another here would stack a second copy in the container.
        if (savedInstanceState != null) return
        val transaction: FragmentTransaction

        val fragment = SpikeWeekFragment()
        transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragment, fragment, "fragment")
        transaction.show(fragment)
        transaction.commit()
    }

    override fun initData() {
        StatusBarUtil.setStatusBar(this)
        YGBuriedPoint.setBuriedPoint(mActivity, "/home/spikeWeek")
    }
}
