/*
 * Handles taps on Umeng pushes by routing to a page, opening an IM chat and reporting a click
 * event. dealWithCustomAction first reads the custom JSON for a type and link, then reads the yg
 * extra as a YGPush to find chat targets, then sends PUSH_CLICK tracking. When custom is absent or
 * any step throws, setExtra instead reads the yg extra as an AppTemplateBean and navigates for
 * template type 1. Both paths share goLink.
 */
package com.eldanor.push.push

import android.content.Context
import com.google.gson.Gson
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.push.buriedPoint.EBuriedPoint
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.push.model.YGPush
import com.eldanor.router.YGRouterManager
import com.eldanor.router.parse.YGRouterParse
import com.eldanor.router.service.im.IMService
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.bean.AppTemplateBean
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import org.json.JSONObject

class MyUmengNotificationClickHandler : UmengNotificationClickHandler() {

    override fun dealWithCustomAction(context: Context, msg: UMessage) {

        //自定义消息点击和通知点击统一处理
        LogUtil.i("========点击了通知 $msg")
        if (msg.custom != null) {
            try {

                val jsonObject = JSONObject(msg.custom)
                // getInt and getString throw when type or link is missing, which sends the tap to
                // setExtra; only type 1 navigates.
                val type = jsonObject.getInt("type")
                val link = jsonObject.getString("link")
                if (type == 1) {
                    goLink(context, link)
                }
                val extra = msg.extra
                val ygPush = Gson().fromJson(extra["yg"], YGPush::class.java)
                // linkType 2 opens a chat only when the IM service resolves, the user is logged in
                // and params carries a non-empty memberId; otherwise the tap just goes on to
                // tracking.
                if (ygPush != null && ygPush.linkType == 2) {
                    val imService =
                        YGRouterManager(context).getService("/im/service") as IMService?
                    if (imService != null && YGUserService.isLogin(context)) {
                        if (ygPush.params != null) {
                            val memberId = ygPush.params.memberId
                            if (YGUtils.isNotEmpty(memberId)) {
                                imService.startChat(
                                    context, 0, memberId.toString(),
                                    ygPush.params.nickName.toString()
                                )
                            }
                        }
                    }
                }
                // 埋点
                YGBuriedPoint.setBuriedPointData(
                    EBuriedPoint.PUSH_CLICK, mapOf(
                        "pushID" to msg.msg_id,
                        "push_content_id" to ygPush?.msgId,
                        "push_content" to msg.text,
                        "page_redirect" to ygPush?.link,
                        "segmentation_name" to ygPush?.toType
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                setExtra(context, msg)
            }
        } else {
            setExtra(context, msg)
        }
    }

    private fun setExtra(context: Context, msg: UMessage) {
        try {
            val extra = msg.extra
            // A null or empty extra map ends the tap without navigation.
            if (extra != null && !extra.isEmpty()) {
                val idTag = extra["yg"]
                val notify = JsonManager.parseJson<AppTemplateBean>(
                    idTag, AppTemplateBean::class.java
                )
                LogUtil.i("========点击了通知   $idTag")
                if (notify != null && notify.templateType == 1) {
                    goLink(context, notify.link)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun goLink(context: Context, url: String) {
        try {
            // Absolute http or https URLs go to the router unchanged; any other value is treated
            // as a path and prefixed with the first router whitelist entry, e.g. "mall/detail"
            // becomes whitelist[0] + "mall/detail". Router failures are only printed.
            if (url.startsWith("http")) {
                YGRouterManager.getInstance(context).navigateUrl(url)
            } else {
                val path = YGRouterParse.whitelist[0] + url
                YGRouterManager.getInstance(context).navigateUrl(path)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
