/*
 * Handles header clicks for a spike floor: on each click the floor is cast to HomeFloor, and the
 * first entry of its title or subtitle list supplies the URL passed to the router.
 */
package com.eldanor.yeahgo.ui.fragment.home.data

import android.view.View
import com.eldanor.router.YGRouterManager
import com.eldanor.yeahgo.bean.HomeFloor

/**
 * Opens the title (kind 0) or subtitle (kind 1) link of a spike floor's header.
 */
class SpikeClickListener(private val kind: Int, private val holder: Any, private val floor: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val url = (floor as HomeFloor).header!!.title!![0].actionUrl
                // The router's context comes from the spike view holder given at construction, not
                // from the clicked view.
                val context = (holder as HomeDataListAdapter.HomeDataSpikeViewHolder).context
                YGRouterManager.getInstance(context!!).navigateUrl(url)
            }
            1 -> {
                val url = (floor as HomeFloor).header!!.subTitle!![0].actionUrl
                val context = (holder as HomeDataListAdapter.HomeDataSpikeViewHolder).context
                YGRouterManager.getInstance(context!!).navigateUrl(url)
            }
            else -> throw NullPointerException()
        }
    }
}
