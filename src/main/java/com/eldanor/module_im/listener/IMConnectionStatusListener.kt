/*
 * Reacts to RongIM connection status changes, acting only when the account is kicked offline by a
 * login on another device; every other status is ignored.
 */
package com.eldanor.module_im.listener

import android.os.Handler
import android.os.Looper
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.YGToast
import io.rong.imlib.RongIMClient

// 此处写监听融云连接状态的监听者 监听并作重复登录弹窗提示处理
class IMConnectionStatusListener : RongIMClient.ConnectionStatusListener {
    override fun onChanged(status: RongIMClient.ConnectionStatusListener.ConnectionStatus) {

        when(status){
            RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT->{
                // Posting to the main looper makes the toast and both event posts run on the UI
                // thread, whichever thread delivers the status.
                Handler(Looper.getMainLooper()).post {
                    YGToast.showToast(BaseApplication.getInstance(), "该账号已在其它手机登录！")
                    LiveEventBusUtil.post(EventMessage(10000010))
                    LiveEventBusUtil.post(EventMessage(10000022))
                }
            }
            else -> {}
        }
    }

}
