/*
 * Handles clicks on items inside a floor by opening an action URL through the router. The kind,
 * fixed at construction, picks which entry is read: kinds 0 to 5 take an element of the floor's
 * content data list, and kind 6 takes the first header subtitle. On each click the floor and
 * holder, stored as Any, are cast to HomeFloor and PriceParityViewHolder, and the holder's context
 * feeds the router.
 */
package com.eldanor.yeahgo.ui.fragment.home.data

import android.view.View
import com.eldanor.router.YGRouterManager
import com.eldanor.yeahgo.bean.HomeFloor

/**
 * desc ：楼层上具体item点击实践
 */
class FloorClickListener(private val kind: Int, private val holder: Any, private val floor: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kinds map to indexes as follows: 0, 1 and 3 read data[0], 2 and 4 read data[1], and 5
        // reads data[2], so kind 5 needs at least three entries. The clicked view v is not used.
        when (kind) {
            0 -> {
                val url = (floor as HomeFloor).content?.data!![0].actionUrl
                val context = (holder as HomeDataListAdapter.PriceParityViewHolder).context
                YGRouterManager.getInstance(context!!).navigateUrl(url)
            }
            1 -> {
                val url = (floor as HomeFloor).content?.data!![0].actionUrl
                val context = (holder as HomeDataListAdapter.PriceParityViewHolder).context
                YGRouterManager.getInstance(context!!).navigateUrl(url)
            }
            2 -> {
                val url = (floor as HomeFloor).content?.data!![1].actionUrl
                val context = (holder as HomeDataListAdapter.PriceParityViewHolder).context
                YGRouterManager.getInstance(context!!).navigateUrl(url)
            }
            3 -> {
                val url = (floor as HomeFloor).content?.data!![0].actionUrl
                val context = (holder as HomeDataListAdapter.PriceParityViewHolder).context
                YGRouterManager.getInstance(context!!).navigateUrl(url)
            }
            4 -> {
                val url = (floor as HomeFloor).content?.data!![1].actionUrl
                val context = (holder as HomeDataListAdapter.PriceParityViewHolder).context
                YGRouterManager.getInstance(context!!).navigateUrl(url)
            }
            5 -> {
                val url = (floor as HomeFloor).content?.data!![2].actionUrl
                val context = (holder as HomeDataListAdapter.PriceParityViewHolder).context
                YGRouterManager.getInstance(context!!).navigateUrl(url)
            }
            6 -> {
                // Safe calls run through the whole chain, so a missing header or subtitle hands a
                // null URL to the router.
                val url = (floor as HomeFloor).header?.subTitle?.get(0)?.actionUrl
                val context = (holder as HomeDataListAdapter.PriceParityViewHolder).context
                YGRouterManager.getInstance(context!!).navigateUrl(url)
            }
            else -> throw NullPointerException()
        }
    }
}
