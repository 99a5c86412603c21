package com.eldanor.yeahgo.adapter

import android.view.View
import com.eldanor.router.YGRouterManager
import com.eldanor.yeahgo.bean.HomeData

/** A goods card opens the goods' link. */
internal class InexpensiveGoodsClickListener(private val adapter: CommunityInexpensiveAdapter, private val bean: HomeData) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        YGRouterManager.getInstance(adapter.context).navigateUrl(bean.actionUrl)
    }
}
