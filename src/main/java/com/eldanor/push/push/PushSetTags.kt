/*
 * Syncs push state between the server and the Umeng SDK: setTags copies the server's tag list into
 * Umeng, setDeviceToken posts the locally stored token, and clearDeviceToken only blanks the
 * stored value. Requests run through a new BaseViewModel with no dialog.
 */
package com.eldanor.push.push

import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.framework.utils.SPUtils
import com.eldanor.lib_util.YGUtils
import com.umeng.message.PushAgent
import org.json.JSONObject

class PushSetTags {

    companion object {
        /**
         * Created once, when the companion object is first used.
         */
        var service: PushApiService =
            RetrofitClient.createService(PushApiService::class.java)

        fun setTags() {
            BaseViewModel().launchOnlyResult({
                service.getUserPushTags()
            }, { result ->
                if (result != null) {
                    if (result.size > 0) {
                        val push = PushAgent.getInstance(BaseApplication.getInstance())
                        for (tag in result) {
                            // Tags are added one per call with an ignored result callback; a null
                            // or empty list adds nothing.
                            push.tagManager.addTags({ _, _ -> }, tag)
                        }
                    }
                }
            }, isShowDialog = false)
        }


        /**
         * 绑定token到后台
         */
        fun setDeviceToken() {
            val deviceToken = SPUtils.getParam(
                BaseApplication.getInstance(), "deviceToken", ""
            ) as String
            // An empty stored token, such as after clearDeviceToken, skips the request; otherwise
            // the body is {"token": value}.
            if (!YGUtils.isEmpty(deviceToken)) {
                val mData = JSONObject()
                mData.put("token", deviceToken)
                val baseViewModel = BaseViewModel()
                baseViewModel.launchOnlyResult({
                    val requestBody = baseViewModel.getBody(mData.toString())
                    service.setDeviceToken(requestBody)
                }, {

                }, isShowDialog = false)

            }
        }

        /**
         * 清除deviceToken
         */
        fun clearDeviceToken() {
            SPUtils.setParam(BaseApplication.getInstance(), "deviceToken", "")
        }

    }

}
