/*
 * Reports analytics events through Umeng's MobclickAgent and holds string constants for event IDs
 * and values. setBuriedPoint rewrites an ID that contains slashes into an underscore form before
 * reporting. It then calls onEvent when no map is given and onEventObject when one is.
 * setBuriedPointData takes an EBuriedPoint value and only writes it and the map to the log.
 */
package com.eldanor.push.buriedPoint

import android.content.Context
import android.util.Log
import com.umeng.analytics.MobclickAgent

/**
 * 功    能：框架层-友盟埋点管理类
 */
object YGBuriedPoint {

    /**
     * 常量
     */
    const val WEIXIN = "weixin"
    const val WEIXIN_CIRCLE = "weixin_circle"
    const val APP_START_LINK = "app_start_link"
    const val HOME_QUICK = "home_activity"
    const val HOME_BANNER = "home_banner"
    const val HOME_ACTIVITY_DIALOG = "app_activity_dialog"
    const val HOME_NEW_USER_DIALOG = "app_new_user_dialog"
    const val SHARE_DIALOG = "share_dialog"
    const val APP_PUSH = "const val"
    const val SHARE_POSTER_SAVE = "share_poster_save"
    /**
     * 微信小程序分享
     */
    const val EVENT_SHARE_WECHAT_MINI_PROGRAM = "share_wechat_mini_program"
    const val EVENT_GOODS_PAY_SUCCESS = "goods_pay_success"
    const val EVENT_IM_CREATE_GROUP = "im_create_group"
    const val EVENT_SHARE_GOODS_DETAIL = "share_goods_detail"
    const val EVENT_GOODS_SELECTED_PICK_UP_POINT = "goods_selected_pick_up_point"
    //邀请下载
    const val EVENT_SHARE_INVITE_DOWNLOAD = "share_invite_download"
    //app tab点击事件
    const val EVENT_TAB_HOME = "/tab/home"//首页tab
    /**
     * Tab constants contain slashes, so setBuriedPoint reports "/tab/secKilling" as
     * "tab_secKilling".
     */
    const val EVENT_TAB_FLASH = "/tab/secKilling"//限时秒杀tab
    const val EVENT_TAB_INTENSIVE = "/tab/intensive"//限时套餐tab
    const val EVENT_TAB_MSG = "/tab/imchat"//消息tab
    const val EVENT_TAB_MINE = "/tab/user"//我的tab
    //微信授权登录事件
    const val EVENT_LOGIN_AUTH_WECHAT_BUTTON_CLICK = "login_auth_wechat_button_click"

    /**
     * 初始化埋点参数
     */
    fun initReportParam() {

    }

    /**
     *
     * 上报埋点友盟-多参数统计
     *
     * @param context 上下文
     * @param eventID 事件ID
     * @param map 埋点数据集合
     */
    fun setBuriedPoint(context: Context, eventID: String, map: Map<String, Any?>? = null) {
        // The parameter is read-only in Kotlin, so the rewritten ID needs its own var.
        var tempID = eventID;
        //友盟针对eventID有特殊要求
        if (tempID.contains("/")) {
            tempID = tempID.replace("/", "_");
            // For "/tab/home", the replace gives "_tab_home" and this check then gives "tab_home".
            // Only an underscore at index 0 is removed. The index is safe because a string
            // containing "/" is never empty.
            if (tempID[0].toString() == "_") {
                tempID = tempID.replaceFirst("_", "");
            }
        }
        when {
            //不能存储参数
            map == null -> MobclickAgent.onEvent(context, tempID);
            //可以存储参数
            else -> MobclickAgent.onEventObject(context, tempID, map);
        }
    }

    /**
     * 公共-埋点数据采集
     *
     * @param eventId 事件ID
     * @param map 事件携带的参数
     */
    fun setBuriedPointData(eventId: EBuriedPoint, map: Map<String, Any?>? = null) {
        // The enum prints as its name and a missing map prints as "null", so the log reads, for
        // example, "HOT_CLICKnull".
        Log.i("TAG", "setBuriedPointData: " + eventId + map);
    }
}
