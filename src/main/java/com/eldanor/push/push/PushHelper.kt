package com.eldanor.push.push

import android.content.Context
import com.eldanor.framework.utils.AppInfo
import com.eldanor.framework.utils.Constant
import com.eldanor.framework.utils.SPUtils
import com.eldanor.lib_util.LogUtil
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent

/**
 * Umeng push set-up: preInit before the user agrees to the privacy terms, init after.
 */
object PushHelper {
    private const val APP_KEY = "YOUR_UMENG_APP_KEY"
    private const val MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"

    @JvmStatic
    fun preInit(context: Context) {
        UMConfigure.preInit(context, APP_KEY, AppInfo.getInstance(context).getChannel())
    }

    /**
     * Registers the device; its token is kept under Constant.DEVICE_TOKEN, which PushSetTags sends
     * to the server. Messages and notification taps go to this package's handlers.
     */
    @JvmStatic
    fun init(context: Context) {
        UMConfigure.init(
            context, APP_KEY, AppInfo.getInstance(context).getChannel(), UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET
        )
        val pushAgent = PushAgent.getInstance(context)
        pushAgent.setMessageHandler(MyUmengMessageHandler())
        pushAgent.setNotificationClickHandler(MyUmengNotificationClickHandler())
        pushAgent.register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                SPUtils.setParam(context, Constant.DEVICE_TOKEN, deviceToken)
            }

            override fun onFailure(code: String, message: String) {
                LogUtil.e("push register failed: $code $message")
            }
        })
    }
}
