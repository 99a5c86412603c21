/*
 * Opens a floor header's title link (kind 0) or subtitle link (kind 1) through the router, reading
 * the first entry of the chosen list from the floor, which is cast to HomeFloor on each click.
 */
package com.eldanor.yeahgo.ui.fragment.home.data

import android.view.View
import com.eldanor.router.YGRouterManager
import com.eldanor.yeahgo.bean.HomeFloor

/**
 * desc ：监听楼层Header上的点击
 */
class HeaderClickListener(private val kind: Int, private val floor: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val url = (floor as HomeFloor).header!!.title!![0].actionUrl
                // The context comes from the clicked view itself, not from a holder as in the
                // other floor listeners.
                val context = v?.context
                YGRouterManager.getInstance(context!!).navigateUrl(url)
            }
            1 -> {
                val url = (floor as HomeFloor).header!!.subTitle!![0].actionUrl
                val context = v?.context
                YGRouterManager.getInstance(context!!).navigateUrl(url)
            }
            else -> throw NullPointerException()
        }
    }
}
