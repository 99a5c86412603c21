/*
 * Hosts the health tab screen: the activity is reached through the router path, sets up its title
 * bar in initView, then in initData puts a single HealthTabFragment into R.id.container, and asks
 * that fragment to show its back image each time the activity resumes.
 */
package com.eldanor.health.ui.largehealth

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.eldanor.framework.base.BaseActivity
import com.eldanor.health.R
import com.eldanor.health.databinding.ActivityHealthGoodsBinding

@Route(path = "/health/produceService")
class HealthGoodsActivity : BaseActivity<HealthTabViewModel, ActivityHealthGoodsBinding>() {

    private var mHealthTabFragment: HealthTabFragment? = null

    override fun layoutId(): Int {
        return R.layout.activity_health_goods
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("大健康供应链主页", false)
        setStatusInvadeBar()
    }

    override fun initData() {
        // A fragment already in the container, such as one restored by the fragment manager after
        // recreation, is reused first, so a second copy is not stacked on top of it.
        if(mHealthTabFragment==null){
            mHealthTabFragment = supportFragmentManager.findFragmentById(R.id.container) as? HealthTabFragment
        }
        if(mHealthTabFragment==null){
            mHealthTabFragment = HealthTabFragment()
        }
        // The isAdded check keeps a repeated initData call from adding the same instance twice.
        mHealthTabFragment?.takeIf { !it.isAdded }?.let {
            supportFragmentManager.beginTransaction().run {
                add(R.id.container, it)
            }.commit()
        }
    }

    override fun onResume() {
        super.onResume()
        mHealthTabFragment?.showBackImageView()
    }
}
