package com.eldanor.yeahgo.ui.activity.main

import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.BaseResponseError

/**
 * 系统通知接口错误日志
 */
val SystemNotificationErrorLogger: (BaseResponseError) -> Unit = { YGLog.w("${it.code}-${it.errMsg}", 2) }
