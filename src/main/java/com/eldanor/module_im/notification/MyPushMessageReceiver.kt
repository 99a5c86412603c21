/*
 * Handles callbacks from the Rong push service: the notification arrival and click callbacks both
 * return false without doing anything else, and third-party push state changes go to the base
 * receiver first and, for the Huawei channel only, have their result code logged.
 */
package com.eldanor.module_im.notification

import android.content.Context
import com.eldanor.lib_util.LogUtil
import io.rong.push.PushType
import io.rong.push.notification.PushMessageReceiver
import io.rong.push.notification.PushNotificationMessage

class MyPushMessageReceiver : PushMessageReceiver() {
    override fun onNotificationMessageArrived(
        context: Context?,
        pushType: PushType?,
        notificationMessage: PushNotificationMessage?
    ): Boolean {
        return false
    }

    override fun onNotificationMessageClicked(
        context: Context?,
        pushType: PushType?,
        notificationMessage: PushNotificationMessage?
    ): Boolean {
        return false
    }

    override fun onThirdPartyPushState(pushType: PushType, action: String, resultCode: Long) {
        super.onThirdPartyPushState(pushType, action, resultCode)
        // Other push channels only get the base-class handling, with nothing logged here.
        if (pushType == PushType.HUAWEI) {
            LogUtil.i("=====huawei:  $resultCode")
        }
    }
}
