/*
 * When a request fails, passes the HomeBean cached under spKey, together with the context, to the
 * view model's setHomeListBean.
 */
package com.eldanor.yeahgo.ui.fragment.home

import android.content.Context
import com.eldanor.framework.network.BaseResponseError
import com.eldanor.lib_util.YGCacheUtil
import com.eldanor.yeahgo.bean.HomeBean

internal class HomeListFallback(
    private val context: Context,
    private val spKey: String,
    private val viewModel: HomeViewModel
) : (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {
        // Unlike the floor fallbacks, the cache result is handed over even when it is null.
        viewModel.setHomeListBean(
            context,
            YGCacheUtil.getCache(context, spKey, HomeBean::class.java)
        )
    }
}
