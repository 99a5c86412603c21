/*
 * When a request fails, reads a single Category object cached under spKey and puts it in the view
 * model's category2. The error is ignored.
 */
package com.eldanor.yeahgo.ui.fragment.home

import android.content.Context
import com.eldanor.framework.network.BaseResponseError
import com.eldanor.lib_util.YGCacheUtil
import com.eldanor.yeahgo.bean.Category

internal class FloorCategory2Fallback(
    private val context: Context,
    private val spKey: String,
    private val viewModel: HomeViewModel
) : (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {
        // A null cache result changes nothing, so category2 keeps its current value.
        YGCacheUtil.getCache(context, spKey, Category::class.java)?.let {
            viewModel.category2.value = it
        }
    }
}
