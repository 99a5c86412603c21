/*
 * Connects the Flutter module's native API to Android code. It implements the app lifecycle hook
 * and the YeahGoCommon native API. onCreate prepares the Flutter engine group, installs this
 * object as the plugin delegate, creates the YGFlutterCallBack holder and keeps the context.
 * Handlers that answer later store the Flutter Result in a YGFlutterCallBack field and then
 * navigate through YGRouterManager or post an EventMessage on the LiveEventBus. Other listeners
 * can then complete the call. Synchronous handlers build and return their response directly.
 * onCreate must run before any handler, because every handler reads mContext.
 */
package com.eldanor.flutter

import android.content.Context
import android.os.Bundle
import com.example.yeahgo_common_plugin.YeahGoCommon
import com.example.yeahgo_common_plugin.YeahGoCommonPluginManager
import com.google.gson.Gson
import com.eldanor.framework.application.IApp
import com.eldanor.framework.bean.IMSendGoods
import com.eldanor.framework.bean.IMUser
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.SPUtils
import com.eldanor.framework.utils.YGActivityManager
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.AppAvailableUtil
import com.eldanor.lib_util.FileCacheUtil
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.push.share.ShareService
import com.eldanor.push.share.ShareUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.IUserService
import com.eldanor.router.service.user.YGUserService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import io.flutter.Log
import java.net.URLEncoder
import java.util.HashMap

class YGFlutterApp : IApp, YeahGoCommon.YeahGoNativeApi {
    companion object {
        private const val TAG = "YGFlutterApp"
    }

    /**
     * Application context set in onCreate. Because it is lateinit, any handler invoked before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    /**
     * Sets up the engine group first, then registers this object as the delegate so that Flutter
     * calls reach the handlers below. The YGFlutterCallBack singleton is created with the same
     * context that the handlers later use to look it up.
     */
    override fun onCreate(base: Context) {
        Log.i(TAG, "flutter module初始化")
        YGFlutterEngine.getInstance(base).initEngineGroup()
        YeahGoCommonPluginManager.getInstance(base).delegate = this
        /**
         * 注册flutter回调
         */
        YGFlutterCallBack.getInstance(base)
        mContext = base
    }

    override fun onTerminate(base: Context) {
    }

    override fun attachBaseContext(base: Context) {
    }

    /**
     * 跳转到路由页面
     */
    override fun router(
        request: YeahGoCommon.YGRouterRequest?,
        result: YeahGoCommon.Result<YeahGoCommon.YGRouterResponse>
    ) {
        // A null request is ignored, so the stored result is never answered.
        request?.let {
            Log.i(TAG, it.path)
            /**
             * 注册flutter跳转原生页面回调
             */
            YGFlutterCallBack.getInstance(mContext).routerCallBack = result
            val path = it.path
            val bundle = Bundle()
            val arguments = request.arguments
            arguments?.let {
                for (key in it.keys) {
                    // Every argument is flattened to a String with toString(), so a null value
                    // arrives in the bundle as the text "null".
                    bundle.putString(key.toString(), arguments[key].toString())
                }
            }
            // Written after the argument copy, so it replaces any incoming flutterId. The value is
            // the current time in milliseconds, for example "1700000000000".
            bundle.putString("flutterId", System.currentTimeMillis().toString())
            /**
             * 判断页面是否需要鉴权，如果需要先跳转到登录，登录成功后再跳转到对应页面
             */
            bundle.getString("_authorizationRequired")?.let {
                if (it == "1" && !YGUserService.isLogin(mContext)) {
                    // The login page receives the original path under navigateRouter, and the
                    // return skips the direct navigation.
                    bundle.putString("navigateRouter", path)
                    YGRouterManager.getInstance(mContext).navigateUrl("/login/index", bundle)
                    return
                }
            }
            YGRouterManager.getInstance(mContext).navigateUrl(path, bundle)

        }
    }

    /**
     * 保存flutter端更新后的Token
     */
    override fun updateToken(request: YeahGoCommon.YGTokenRequest?): YeahGoCommon.YGTokenResponse {
        // The user service is looked up by its route path and cast to IUserService.
        val userService = YGRouterManager.getInstance(mContext)
            .getService("/login/user") as IUserService
        request?.let {
            // Tokens are persisted only when both are present. Otherwise nothing is stored.
            if (it.accessToken != null && it.refreshToken != null) {
                Log.i(TAG, "更新AccessToken和RefreshToken")
                userService.setAccessToken(mContext, it.accessToken)
                userService.setRefreshToken(mContext, it.refreshToken)
            }
        }
        // The response echoes the request's tokens even when they were not saved. With a null
        // request, both fields are null.
        val response = YeahGoCommon.YGTokenResponse()
        response.accessToken = request?.accessToken
        response.refreshToken = request?.refreshToken
        return response
    }

    override fun wechatPay(
        request: YeahGoCommon.YGWechatPayRequest?,
        result: YeahGoCommon.Result<YeahGoCommon.YGWechatPayResponse>
    ) {
        Log.i(TAG, "微信支付")
        // The Flutter result is parked so that the payment flow can report back. The request is
        // serialized to JSON and sent as the payload of event 10000013.
        YGFlutterCallBack.getInstance(mContext).weChatPayCallBack = result
        val serializer = Gson()
        val data = serializer.toJson(request)
        val eventMessage = EventMessage(10000013, data)
        LiveEventBusUtil.post(eventMessage)
    }

    override fun fetchNativeConfig(): YeahGoCommon.YGConfigResponse {
        val response = YeahGoCommon.YGConfigResponse()
        var apiHost = EnvironmentConfig.environment.apiHost
        apiHost = apiHost.substring(0, apiHost.length - 1)
        response.apiHost = apiHost
        var ossHost = EnvironmentConfig.environment.ossHost
        ossHost = ossHost.substring(0, ossHost.length - 1)
        response.ossHost = ossHost
        var h5 = EnvironmentConfig.environment.h5Host
        // substring(0, length) keeps the whole h5 host unchanged.
        h5 = h5.substring(0, h5.length)
        response.h5Host = h5
        return response
    }

    override fun bizLogReport(request: YeahGoCommon.YGFlutterLoganRequest?): YeahGoCommon.YGBaseNativeResponse {
        Log.i(TAG, "flutter日志入口:")
        // Defaults to log type 4 when the request or its type is null. A present type is converted
        // with toInt().
        var type = 4
        request?.type?.let {
            type = it.toInt()
        }
        val content = request?.content
        // A missing content map is replaced by an empty map, so YGLog always receives a non-null
        // map.
        YGLog.log(type, content ?: emptyMap<Any, Any>())
        return YeahGoCommon.YGBaseNativeResponse()
    }

    override fun aliPay(
        request: YeahGoCommon.YGAliPayRequest?,
        result: YeahGoCommon.Result<YeahGoCommon.YGAliPayResponse>
    ) {
        Log.i(TAG, "支付宝支付")
        /**
         * 注册支付回调
         */
        YGFlutterCallBack.getInstance(mContext).aliPayCallBack = result
        val orderId = request?.orderId
        // The !! requires both the request and its orderId to be non-null; otherwise a
        // NullPointerException is thrown before anything is posted.
        val eventMessage = EventMessage(10000014, orderId!!)
        LiveEventBusUtil.post(eventMessage)
    }

    /**
     * 异常上报
     *
     * @param request
     * @param result
     */
    override fun exceptionReport(
        request: YeahGoCommon.YGExceptionReportRequest?,
        result: YeahGoCommon.Result<YeahGoCommon.YGBaseNativeResponse>?
    ) {
        // Builds a Throwable whose message is the reported exception text and whose cause is a
        // second Throwable carrying the stack trace text as its message. This places both strings
        // in the Bugly report.
        CrashReport.postCatchedException(
            Throwable(
                request?.exception,
                Throwable(request?.stackTrace)
            )
        ) // bugly会将这个throwable上报
        // Success with code 0 is returned whatever the report contained.
        val response = YeahGoCommon.YGBaseNativeResponse()
        response.code = 0L
        response.message = "异常上报成功"
        result?.success(response)
    }

    /**
     * Reports the login state from the routed user service.
     */
    override fun isLogin(): YeahGoCommon.YGUserStateResponse {
        val userService = YGRouterManager.getInstance(mContext)
            .getService("/login/user") as IUserService
        val response = YeahGoCommon.YGUserStateResponse()
        response.state = userService.isLogin(mContext)
        return response
    }

    /**
     * flutter跳转收银台
     * @param request
     */
    override fun cashierDesk(
        request: YeahGoCommon.YGCashierDeskRequest?,
        result: YeahGoCommon.Result<YeahGoCommon.YGCashierDeskResponse>
    ) {
        // Unlike router, this handler adds no flutterId and performs no authorization check.
        // Arguments are still flattened to strings.
        YGFlutterCallBack.getInstance(mContext).cashierDeskCallBack = result

        val bundle = Bundle()
        val arguments = request?.arguments
        arguments?.let {
            for (key in it.keys) {
                bundle.putString(key.toString(), arguments[key].toString())
            }
        }
        YGRouterManager.getInstance(mContext).navigateUrl("/shopping/cashier", bundle)
    }

    override fun fetchEntryPoint(): YeahGoCommon.YGEntryPointResponseModel {
        // Returns an empty model with no fields set.
        return YeahGoCommon.YGEntryPointResponseModel()
    }

    /**
     * Reads both tokens from the user service. This is the counterpart of updateToken.
     */
    override fun fetchToken(): YeahGoCommon.YGTokenResponse {
        val userService = YGRouterManager.getInstance(mContext)
            .getService("/login/user") as IUserService
        val response = YeahGoCommon.YGTokenResponse()
        response.accessToken = userService.getAccessToken(mContext)
        response.refreshToken = userService.getRefreshToken(mContext)
        return response
    }

    /**
     * 通知
     *
     * @param request
     * @param result
     */
    override fun extensionAction(
        request: YeahGoCommon.YGBaseNativeRequest?,
        result: YeahGoCommon.Result<YeahGoCommon.YGBaseNativeResponse>?
    ) {
        // A null request does nothing and leaves the result unanswered.
        if (request != null) {
            /**
             * 注册flutter通知回调
             */
            YGFlutterCallBack.getInstance(mContext).extensionCallBack = result
            val method = request.method
            Log.i("FlutterModule method: ", method)
            when (method) {
                "extension_store_chat" -> {
                    if (request.arguments == null) return
                    // Both memberId and title must be present Strings; otherwise the cast throws.
                    val memberId = request.arguments!!["memberId"] as String
                    val title = request.arguments!!["title"] as String
                    val imUser = IMUser(memberId, title)
                    val chatEvent =
                        EventMessage(10000032, obj = imUser)
                    LiveEventBusUtil.post(chatEvent)
                }
                "customerServiceChat" -> {
                    val customerServiceChatEvent =
                        EventMessage(10000023)
                    LiveEventBusUtil.post(customerServiceChatEvent)
                }
                "logout" -> {
                    Log.e(
                        "Flutter",
                        "====接收到通知:logout   arguments: " + request.arguments
                    )
                    // Event 10000010 is always posted first. Then the type argument chooses
                    // between keeping the pages open and closing all activities.
                    LiveEventBusUtil.post(EventMessage(10000010))
                    var jumpType =
                        request.arguments?.get("type") as Int?
                    if (jumpType == null) {
                        // A missing type is treated as 0, which closes every activity.
                        jumpType = 0
                    }
                    if (jumpType == 1) {
                        /**
                         * type=1时通知原生端登录返回，不关闭页面
                         */
                        LiveEventBusUtil.post(EventMessage(10000034))
                    } else {
                        YGActivityManager.getManager().finishAllActivity()
                    }
                }
                "openMiniProgram" -> {
                    if (request.arguments == null) return
                    var path = request.arguments!!["path"] as String?
                    val url = request.arguments!!["url"] as String?
                    val id = request.arguments!!["appId"] as String?
                    LogUtil.i("====openMiniProgram: path=$path   url=$url    id=$id")
                    // An empty or missing appId falls back to a fixed identifier.
                    val appId = if (YGUtils.isNotEmpty(id)) id.toString() else "YOUR_MINI_PROGRAM_ID"
                    try {
                        if (path != null) {
                            if (path.startsWith("/pages/webview/index?url=")) {
                                val pageUrl = path.substring(path.indexOf("=") + 1)
                                val webUrl = URLEncoder.encode(pageUrl, "UTF-8")
                                path = "/pages/webview/index?url=$webUrl"
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Nothing opens without a non-empty path.
                    if (path != null && YGUtils.isNotEmpty(path)) {
                        if (YGUtils.isNotEmpty(url)) {
                            val encodUrl = URLEncoder.encode("$url&p=android", "UTF-8")
                            val miniProgramPath = "$path?q=$encodUrl"
                            ShareService.openWXMinProgram(mContext, appId, miniProgramPath)
                        } else {
                            // Without a url, the platform marker is appended with the correct
                            // separator. "/pages/x" becomes "/pages/x?p=android" and
                            // "/pages/x?id=3" becomes "/pages/x?id=3&p=android".
                            val miniProgramPath = if (path.contains("?")) "$path&p=android" else "$path?p=android"
                            ShareService.openWXMinProgram(mContext, appId, miniProgramPath)
                        }
                    }
                }
                "share" -> {
                    if (request.arguments == null) return
                    val shareData = request.arguments!!["data"] as String?
                    val tag = request.arguments!!["tag"] as String?
                    LogUtil.i("=====flutter Share： $shareData   \n     $tag")
                    val activity = YGActivityManager.getManager().currentActivity()
                    // The share popup is shown only when the front activity is a
                    // YGFlutterActivity. Otherwise the request is ignored.
                    if (activity != null && activity is YGFlutterActivity) {
                        var type = 0
                        if (tag != null) {
                            try {
                                // A tag that is not a number leaves type at 0. setLocalType is
                                // called only when a tag was sent.
                                type = tag.toInt()
                            } catch (e: Exception) {
                            }
                            ShareUtil.setLocalType(type)
                        }
                        // A missing data value is passed as the text "null".
                        ShareUtil.showSharePopup(activity, shareData.toString())
                    }
                }
                "bindWx" -> if (AppAvailableUtil.isWeiXinAvailable(mContext)) {
                    ShareService.wxLogin(mContext)
                } else {
                    YGToast.showToast(
                        mContext,
                        mContext.getString(R.string.str_uninstall_wx)
                    )
                }
                "systemConfig" -> {
                    /**
                     * flutter端部分配置存入native端
                     */
                    if (request.arguments == null) return
                    // The key must be a String and the value an Int; other types make the cast
                    // throw before anything is saved.
                    val systemKey = request.arguments!!["systemConfigKey"] as String
                    val systemValue = request.arguments!!["systemConfigValue"] as Int
                    SPUtils.setParam(mContext, systemKey, systemValue)
                }
                "changeBottomBarIndex" -> {
                    var tabIndex = 0
                    try {
                        // Any problem, such as null arguments, a missing index or a non-Int value,
                        // is caught and leaves the tab index at 0.
                        tabIndex = request.arguments!!["index"] as Int
                    } catch (e: Exception) {

                    }
                    LiveEventBusUtil.post(
                        EventMessage(
                            10000015,
                            obj = tabIndex
                        )
                    )
                }
                "changeBottomBarStatus" -> {
                    if (request.arguments == null) return
                    val status = request.arguments!!["data"] as Int
                    val eventTag =
                        if (status == 1) 1000002 else 1000001
                    LiveEventBus.get(EventMessage::class.java).post(EventMessage(eventTag))
                }
                "buyGoBack" -> {
                    if (request.arguments == null) return
                    // groupType is forwarded as received, including null.
                    val groupType = request.arguments!!["groupType"]
                    val message =
                        EventMessage(10000035, obj = groupType)
                    LiveEventBusUtil.post(message)
                }
                "serviceGoBack" -> {
                    val eventMessage = EventMessage(10000036)
                    LiveEventBusUtil.post(eventMessage)
                }
                "getUnReadCount" -> {
                    // The Flutter result itself is the event payload, so the subscriber that knows
                    // the unread count can answer it.
                    val resultMessage = EventMessage(200014, obj = result)
                    LiveEventBusUtil.post(resultMessage)
                }
                "dismiss" -> YGActivityManager.getManager().finishActivity()
                "wxMiniProgramPay" -> {
                    /**
                     * 原生唤起微信小程序支付
                     */
                    if (request.arguments == null) return
                    val minUrl = request.arguments!!["minUrl"] as String?
                    if (YGUtils.isNotEmpty(minUrl)) {
                        // Opens the mini program from minUrl alone, using the service's default
                        // app id. An empty minUrl does nothing.
                        ShareService.openWXMinProgram(mContext, min_url = minUrl.toString())
                    }
                }
                "cancelStore" -> {
                    val eventMessage = EventMessage(300012)
                    LiveEventBusUtil.post(eventMessage)
                }
                "sendGoodsInfoToCustomerService" -> {
                    /**
                     * 分享商品到客服
                     */
                    if (request.arguments == null) return
                    // Every goods field is cast to a non-null String, so a missing or non-String
                    // entry throws before any event is posted. Several fields come from
                    // differently named keys, such as goodsShopName, objectId, activityId, wsId
                    // and targetId.
                    val goodsName = request.arguments!!["goodsName"] as String
                    val goodsDesc = request.arguments!!["goodsDesc"] as String
                    val goodsImage = request.arguments!!["goodsImage"] as String
                    val spuId = request.arguments!!["spuId"] as String
                    val goodsMarketPrice = request.arguments!!["goodsMarketPrice"] as String
                    val goodsPrice = request.arguments!!["goodsPrice"] as String
                    val shopId = request.arguments!!["goodsShopName"] as String
                    val skuId = request.arguments!!["skuId"] as String
                    val orderType = request.arguments!!["orderType"] as String
                    val promotionId = request.arguments!!["objectId"] as String
                    val groupId = request.arguments!!["activityId"] as String
                    val source = request.arguments!!["wsId"] as String
                    val memberId = request.arguments!!["targetId"] as String
                    val goods = IMSendGoods(
                        goodsName,
                        goodsDesc,
                        goodsImage,
                        spuId,
                        goodsMarketPrice,
                        goodsPrice,
                        shopId,
                        skuId,
                        orderType,
                        promotionId,
                        groupId,
                        source,
                        memberId,
                        ""
                    )
                    val eventMessage = EventMessage(200015, obj = goods)
                    LiveEventBusUtil.post(eventMessage)
                }
                "closeNativePage" -> {
                    if (request.arguments == null) return
                    // The page name is only checked for emptiness. The posted event does not carry
                    // it.
                    val pageName = request.arguments!!["pageName"] as String?
                    if (!YGUtils.isNotEmpty(pageName)) {
                        return
                    }
                    LiveEventBusUtil.post(EventMessage(10000040))
                }
                "buriedPoint" -> {
                    /**
                     * 埋点的方式
                     */
                    if (request.arguments == null) return
                    val event_id = request.arguments!!["eventID"] as String
                    val map_json = request.arguments!!["data"] as String //map集合的json格式
                    var map: Map<String, Any>? = null // map集合
                    // An empty JSON string leaves map null, and the buried point is recorded
                    // without extra data.
                    if (YGUtils.isNotEmpty(map_json)) {
                        map = JsonManager.getMap(map_json)
                    }
                    YGBuriedPoint.setBuriedPoint(mContext, event_id, map)
                }
                "buriedPointPage" -> {
                    /**
                     * 页面统计方式
                     * umeng--手动方式
                     */
                    if (request.arguments == null) return
                    val pageName = request.arguments!!["pageName"] as String
                    val pageStatus = request.arguments!!["status"] as String //start--进入,end--退出
                    // Only "start" and "end" reach Umeng's manual page tracking. Any other status
                    // just logs a warning.
                    if (pageStatus == "start") {
                        MobclickAgent.onPageStart(pageName)
                    } else if (pageStatus == "end") {
                        MobclickAgent.onPageEnd(pageName)
                    } else {
                        YGLog.w("flutter页面统计异常", 3)
                    }
                }
                "updateApp" -> {
                    /**
                     * 更新APP
                     */
                    if (request.arguments == null) return
                    val object_string = request.arguments!!["data"] as String?
                    if (!YGUtils.isEmpty(object_string)) {
                        val event = EventMessage(200036, object_string!!)
                        LiveEventBusUtil.post(event)
                    }
                }
                "fetchUserInfo" -> {
                    var userData: HashMap<Any, Any>? = null
                    // The nullable cast lets a missing user service fall through to the failure
                    // response instead of throwing.
                    val userService = YGRouterManager.getInstance(mContext)
                        .getService("/login/user") as IUserService? //获取用户服务
                    if (userService != null) {
                        userData =
                            userService.getUserInfo(mContext) as HashMap<Any, Any>?
                    }
                    if (userData != null) {
                        // The "ext" entry is removed from the returned map before it is handed to
                        // Flutter.
                        if (userData.containsKey("ext")) {
                            userData.remove("ext")
                        }
                    }
                    val createModel = YeahGoCommon.YGBaseNativeResponse()
                    // With user data the response carries code 0 and the map. Without it, the
                    // response carries code -1 and no data.
                    if (userData != null) {
                        createModel.code = 0L
                        createModel.message = "用户信息获取成功"
                        createModel.data = userData
                    } else {
                        createModel.code = -1L
                        createModel.message = "获取用户信息失败"
                    }
                    result?.success(createModel)
                }
                "cacheSize" -> {
                    // Reports the current cache size under the key "size".
                    val size = FileCacheUtil.getTotalCacheSize(mContext)
                    val createModel = YeahGoCommon.YGBaseNativeResponse()
                    createModel.code = 0L
                    createModel.message = "缓存大小"
                    val map = HashMap<Any, Any>()
                    map["size"] = size
                    createModel.data = map
                    result?.success(createModel)
                }
                "clearCache" -> {
                    // Clears the cache, then measures it again, so the reported size is whatever
                    // remains after clearing.
                    FileCacheUtil.clearAllCache(mContext)
                    val size = FileCacheUtil.getTotalCacheSize(mContext)
                    val createModel = YeahGoCommon.YGBaseNativeResponse()
                    createModel.code = 0L
                    createModel.message = "清除缓存成功"
                    val map = HashMap<Any, Any>()
                    map["size"] = size
                    createModel.data = map
                    result?.success(createModel)
                }
            }
        }
    }

}
