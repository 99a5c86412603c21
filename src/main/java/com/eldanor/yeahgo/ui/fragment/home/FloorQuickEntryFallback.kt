/*
 * When a request fails, reads the HomeData list cached under spKey and puts it in the view model's
 * quickEntry. The error is not inspected.
 */
package com.eldanor.yeahgo.ui.fragment.home

import android.content.Context
import com.eldanor.framework.network.BaseResponseError
import com.eldanor.lib_util.YGCacheUtil
import com.eldanor.yeahgo.bean.HomeData

internal class FloorQuickEntryFallback(
    private val context: Context,
    private val spKey: String,
    private val viewModel: HomeViewModel
) : (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {
        // If the cache yields null, quickEntry keeps its present value.
        YGCacheUtil.getCacheToList(context, spKey, HomeData::class.java)?.let {
            viewModel.quickEntry.value = it
        }
    }
}
