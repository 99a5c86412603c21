/*
 * Delivery-range screen that ties the scope-delivery layout to ScopeDeliveryViewModel through
 * BaseActivity's type parameters, and in initData sets the toolbar title to "配送范围" and calls
 * setStatusBarIcon(true).
 */
package com.eldanor.amap.ui.activity.scopeDelivery

import android.os.Bundle
import com.eldanor.amap.R
import com.eldanor.amap.databinding.ActivityScopeDeliveryBinding
import com.eldanor.framework.base.BaseActivity

/**
 * 配送范围
 */
class ScopeDeliveryActivity2: BaseActivity<ScopeDeliveryViewModel, ActivityScopeDeliveryBinding>() {

    private val radiusStep = 0.5f // 每次调整的步长
    private val minRadius = 0.2f // 设置最小半径
    private val maxRadius = 10f // 设置最大半径
    private var zoom = 14f // 地图缩放级别
    private var currentRadius = 0f // 当前半径值
    private var buttonStatus = 0  // 当前半径按钮组状态

    override fun initData() {
        setToolBar("配送范围")
        setStatusBarIcon(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun layoutId(): Int {
        return R.layout.activity_scope_delivery
    }
}
