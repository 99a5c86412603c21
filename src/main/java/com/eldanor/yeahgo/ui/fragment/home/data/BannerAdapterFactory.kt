/*
 * Builds a new banner image adapter from the given holder on each call, passing it null.
 */
package com.eldanor.yeahgo.ui.fragment.home.data

internal class BannerAdapterFactory(private val holder: HomeDataListAdapter.HomeDataBannerViewHolder) :
    () -> HomeDataListAdapter.HomeDataBannerViewHolder.ImageAdapter {
    override fun invoke() = holder.ImageAdapter(null)
}
