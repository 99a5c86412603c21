/*
 * Logs a failed reward dialog request as its code and message joined by a hyphen.
 */
package com.eldanor.yeahgo.ui.activity.main

import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.BaseResponseError

val RewardDialogErrorLogger: (BaseResponseError) -> Unit = { YGLog.w("${it.code}-${it.errMsg}", 2) }
