package com.eldanor.yeahgo.adapter

import android.os.Bundle
import android.view.View
import com.eldanor.router.YGRouterManager
import com.eldanor.yeahgo.bean.LifeCircleBean

/** A life circle card opens that circle's dynamics, as the community pages do. */
internal class LifeCircleClickListener(private val adapter: CommunityHotLifeCircleAdapter, private val bean: LifeCircleBean) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle = Bundle()
        bundle.putString("circle_id", bean.id)
        YGRouterManager.getInstance(adapter.context).navigateUrl("/community/lifeCircleDynamic", bundle)
    }
}
