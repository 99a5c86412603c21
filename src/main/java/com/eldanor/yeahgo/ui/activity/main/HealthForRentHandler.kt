/*
 * Publishes a non-empty list to the view model's healthForRent at most once per day. The
 * millisecond timestamp under "healthForRentTime" marks the last publish and is refreshed with
 * each one. An empty list is ignored and leaves the marker unchanged.
 */
package com.eldanor.yeahgo.ui.activity.main

import android.content.Context
import com.eldanor.framework.utils.SPUtils
import com.eldanor.lib_util.DateFormatUtil
import com.eldanor.yeahgo.bean.HealthForRent

/**
 * 健康租赁数据回调处理，同一天内只推送一次
 */
class HealthForRentHandler(
    private val context: Context,
    private val viewModel: MainViewModel
) : ((List<HealthForRent>) -> Unit) {
    override fun invoke(list: List<HealthForRent>) {
        if (list.isNotEmpty()) {
            // A missing value reads as 0L, meaning nothing was shown yet, so control goes to the
            // else branch.
            val onceIsShowTime = SPUtils.getParam(context, "healthForRentTime", 0L) as Long
            if (onceIsShowTime > 0) {
                if (onceIsShowTime > 0) {
                    val lastTime = DateFormatUtil.onDateArray(onceIsShowTime)
                    val currentTime = DateFormatUtil.onDateArray(System.currentTimeMillis())
                    // Elements 0, 1 and 2 are compared in order, and the list is published only
                    // when the current array is strictly greater. For example, [x,3,5] against
                    // [x,3,4] passes, while equal arrays do not.
                    if (currentTime[0] > lastTime[0] || (currentTime[0] == lastTime[0] && currentTime[1] > lastTime[1])
                        || (currentTime[0] == lastTime[0] && currentTime[1] == lastTime[1] && currentTime[2] > lastTime[2])
                    ) {
                        SPUtils.setParam(context, "healthForRentTime", System.currentTimeMillis())
                        viewModel.healthForRent.value = list
                    }
                }
            } else {
                SPUtils.setParam(context, "healthForRentTime", System.currentTimeMillis())
                viewModel.healthForRent.value = list
            }
        }
    }
}
