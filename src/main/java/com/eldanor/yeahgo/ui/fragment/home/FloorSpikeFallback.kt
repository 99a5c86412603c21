/*
 * When a request fails, reads a single SpikeBean cached under spKey and puts it in the view
 * model's spikeGoodsList. The error is ignored.
 */
package com.eldanor.yeahgo.ui.fragment.home

import android.content.Context
import com.eldanor.framework.network.BaseResponseError
import com.eldanor.home.bean.SpikeBean
import com.eldanor.lib_util.YGCacheUtil

internal class FloorSpikeFallback(
    private val context: Context,
    private val spKey: String,
    private val viewModel: HomeViewModel
) : (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {
        // A null cache result leaves spikeGoodsList as it was.
        YGCacheUtil.getCache(context, spKey, SpikeBean::class.java)?.let {
            viewModel.spikeGoodsList.value = it
        }
    }
}
