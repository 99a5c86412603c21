package com.eldanor.yeahgo.adapter

import android.view.View
import com.eldanor.router.YGRouterManager
import com.eldanor.yeahgo.bean.HomeData

/** A category icon opens the category's link. */
internal class CategoryClickListener(private val adapter: CategoryAdapter, private val bean: HomeData) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        YGRouterManager.getInstance(adapter.context).navigateUrl(bean.actionUrl)
    }
}
