/*
 * Private singleton function that returns a new MyGoodsListAdapter each call, for lazy
 * initialisation.
 */
package com.eldanor.yeahgo.ui.fragment.my

import com.eldanor.home.adapter.MyGoodsListAdapter

private object MyFragmentGoodsListAdapterFactory : () -> MyGoodsListAdapter {
    //懒加载 商品列表
    override fun invoke(): MyGoodsListAdapter = MyGoodsListAdapter()
}
