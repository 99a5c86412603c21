/*
 * Opens a clicked banner item's action URL through the router, using the banner view's context;
 * null items and items that are not HomeData do nothing.
 */
package com.eldanor.yeahgo.ui.fragment.home.data

import android.view.View
import com.eldanor.router.YGRouterManager
import com.eldanor.yeahgo.bean.HomeData
import com.youth.banner.listener.OnBannerListener

internal class BannerClickListener<T>(private val view: View) : OnBannerListener<Any> {
    override fun OnBannerClick(data: Any?, position: Int) {
        if (data == null) return
        if (data is HomeData) {
            val url = data.actionUrl
            YGRouterManager.getInstance(view.context).navigateUrl(url)
        }
    }
}
