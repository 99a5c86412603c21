/*
 * Private singleton function that returns a new MyServiceAdapter each call, for lazy
 * initialisation.
 */
package com.eldanor.yeahgo.ui.fragment.my

import com.eldanor.yeahgo.adapter.MyServiceAdapter

//懒加载 基本服务列表
private object MyFragmentServiceAdapterFactory : () -> MyServiceAdapter {
    override fun invoke(): MyServiceAdapter = MyServiceAdapter()
}
