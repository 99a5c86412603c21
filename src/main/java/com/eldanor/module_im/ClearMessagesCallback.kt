/*
 * Callback for clearing messages that shows a success toast through the application instance and
 * ignores errors.
 */
package com.eldanor.module_im

import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.YGToast

import io.rong.imlib.RongIMClient

class ClearMessagesCallback: RongIMClient.ResultCallback<Boolean>(){
    override fun onSuccess(result: Boolean?) {
        // The toast appears even when result is false or null, since the value is not checked.
        YGToast.showToast(BaseApplication.getInstance(), "清除成功")
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {

    }

}
