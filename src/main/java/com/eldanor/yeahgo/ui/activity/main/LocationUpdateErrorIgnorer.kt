/*
 * Discards location-update errors, because the lambda body is empty.
 */
package com.eldanor.yeahgo.ui.activity.main

import com.eldanor.framework.network.BaseResponseError

val LocationUpdateErrorIgnorer: (BaseResponseError) -> Unit = {}
