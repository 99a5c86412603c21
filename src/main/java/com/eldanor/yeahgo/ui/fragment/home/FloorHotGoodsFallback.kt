/*
 * Handles a failed hot-goods request in one of two ways, chosen by next. When next equals "0", it
 * restores the HotGoodsInfo cached under spKey. For any other value, it sets hotGoodsInfo to null.
 */
package com.eldanor.yeahgo.ui.fragment.home

import android.content.Context
import com.eldanor.framework.network.BaseResponseError
import com.eldanor.lib_util.YGCacheUtil
import com.eldanor.yeahgo.bean.HotGoodsInfo

internal class FloorHotGoodsFallback(
    private val next: String,
    private val context: Context,
    private val spKey: String,
    private val viewModel: HomeViewModel
) : (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {
        if ("0" == next) {
            // If the cache is empty in the "0" case, hotGoodsInfo keeps its old value rather than
            // being cleared.
            YGCacheUtil.getCache(context, spKey, HotGoodsInfo::class.java)?.let {
                viewModel.hotGoodsInfo.value = it
            }
        } else {
            viewModel.hotGoodsInfo.value = null
        }
    }
}
