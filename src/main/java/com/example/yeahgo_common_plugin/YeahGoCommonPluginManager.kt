/*
 * Holds the process-wide state behind the plugin's native API. It is a singleton that forwards
 * most YeahGoNativeApi calls to a delegate supplied by the host, and pushes native-to-Flutter
 * messages through an event channel. The plugin registers the event channel on attach. The sink is
 * stored only once Flutter starts listening, and sendMessageToFlutter delivers only after that.
 * The host must assign delegate before any forwarded call. It may also fill entryPointMap, which
 * fetchEntryPoint reads directly without going through the delegate.
 */
package com.example.yeahgo_common_plugin

import android.content.Context
import android.util.Log
import com.example.yeahgo_common_plugin.YeahGoCommon.Result
import com.example.yeahgo_common_plugin.YeahGoCommon.YGAliPayRequest
import com.example.yeahgo_common_plugin.YeahGoCommon.YGAliPayResponse
import com.example.yeahgo_common_plugin.YeahGoCommon.YGBaseNativeRequest
import com.example.yeahgo_common_plugin.YeahGoCommon.YGBaseNativeResponse
import com.example.yeahgo_common_plugin.YeahGoCommon.YGCashierDeskRequest
import com.example.yeahgo_common_plugin.YeahGoCommon.YGCashierDeskResponse
import com.example.yeahgo_common_plugin.YeahGoCommon.YGConfigResponse
import com.example.yeahgo_common_plugin.YeahGoCommon.YGEntryPointResponseModel
import com.example.yeahgo_common_plugin.YeahGoCommon.YGExceptionReportRequest
import com.example.yeahgo_common_plugin.YeahGoCommon.YGFlutterLoganRequest
import com.example.yeahgo_common_plugin.YeahGoCommon.YGRouterRequest
import com.example.yeahgo_common_plugin.YeahGoCommon.YGRouterResponse
import com.example.yeahgo_common_plugin.YeahGoCommon.YGTokenRequest
import com.example.yeahgo_common_plugin.YeahGoCommon.YGTokenResponse
import com.example.yeahgo_common_plugin.YeahGoCommon.YGUserStateResponse
import com.example.yeahgo_common_plugin.YeahGoCommon.YGWechatPayRequest
import com.example.yeahgo_common_plugin.YeahGoCommon.YGWechatPayResponse
import com.example.yeahgo_common_plugin.YeahGoCommon.YeahGoNativeApi
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel

class YeahGoCommonPluginManager( var context: Context): YeahGoNativeApi {

    /**
     * Receives every forwarded call except fetchEntryPoint. It is lateinit, so a call arriving
     * before the host assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var delegate: YeahGoNativeApi

    /**
     * Null until Flutter listens on the event channel; set by onListen and read by
     * sendMessageToFlutter.
     */
    var eventSink: EventChannel.EventSink? = null
    /**
     * Only the routerPath and routerParams keys are read, by fetchEntryPoint. The map is empty by
     * default, so that call then returns a model with no fields set.
     */
    var entryPointMap: Map<String, Any> = emptyMap()

    fun registerEventChannel(binaryMessenger: BinaryMessenger ) {
        Log.i("YeahGoCommonPlugin","开始注册通道")
        // The channel name must match the one the Dart side listens on. Registering again on the
        // same messenger replaces the previous stream handler for this name.
        val eventChannel = EventChannel(binaryMessenger, "com.eldanor.yeahgo/" + "eventChannel")
        eventChannel.setStreamHandler(object : EventChannel.StreamHandler {
            override fun onListen(o: Any?, sink: EventChannel.EventSink?) {
                eventSink = sink
                Log.i("YeahGoCommonPlugin","初始化通道成功")
            }
            // Only logs; eventSink keeps the last sink it was given.
            override fun onCancel(o: Any?) {
                Log.i("YeahGoCommonPlugin","初始化通道失败")
            }
        })
    }

    /**
     * Wraps the message as a map with "method" and "arguments" keys and emits it as a success
     * event. A message with an empty method, or one sent before a listener exists, is logged and
     * dropped, not queued.
     */
    fun sendMessageToFlutter(message: YGFlutterCommonMessage) {
        if (message.method.isNotEmpty()) {
            if (eventSink != null) {
                val data: Map<String, Any> = mapOf(
                    "method" to message.method,
                    "arguments" to message.arguments
                )
                eventSink?.success(data)
            } else {
                Log.e("YeahGoCommonPlugin","通道不能为空，请检查初始化流程")
            }
        } else {
            Log.e("YeahGoCommonPlugin","消息方法名为空，请检查调用流程")
        }
    }

    companion object {
        /**
         * Volatile so that a thread seeing a non-null instance outside the lock also sees a fully
         * constructed manager.
         */
        @Volatile
        var instance: YeahGoCommonPluginManager? = null

        // Lazily creates the shared manager with double-checked locking
        fun getInstance(context: Context): YeahGoCommonPluginManager {
            if (instance == null) {
                synchronized(YeahGoCommonPluginManager::class) {
                    if (instance == null) {
                        // Only the first caller's context is used, converted to the application
                        // context so the singleton does not hold an Activity. Later calls ignore
                        // their argument.
                        instance = YeahGoCommonPluginManager(context.applicationContext)
                    }
                }
            }
            return instance!!
        }
    }


    /**
     * Each override below, except fetchEntryPoint, passes its arguments and result callback
     * straight to delegate and returns whatever delegate returns.
     */
    override fun router(
        arg: YGRouterRequest,
        result: Result<YGRouterResponse>
    ) {
        delegate.router(arg, result)
    }

    override fun updateToken(arg: YGTokenRequest): YGTokenResponse {
        return delegate.updateToken(arg)
    }

    override fun wechatPay(
        arg: YGWechatPayRequest,
        result: Result<YGWechatPayResponse>
    ) {
        delegate.wechatPay(arg, result)
    }

    override fun fetchNativeConfig(): YGConfigResponse {
        return delegate.fetchNativeConfig()
    }

    override fun bizLogReport(arg: YGFlutterLoganRequest): YGBaseNativeResponse {
        return delegate.bizLogReport(arg)
    }

    override fun aliPay(
        arg: YGAliPayRequest,
        result: Result<YGAliPayResponse>
    ) {
        delegate.aliPay(arg, result)
    }

    override fun isLogin(): YGUserStateResponse {
        return delegate.isLogin()
    }

    override fun cashierDesk(
        arg: YGCashierDeskRequest,
        result: Result<YGCashierDeskResponse>
    ) {
        delegate.cashierDesk(arg, result)
    }

    /**
     * Built from entryPointMap alone. For example, {routerPath: "/home", routerParams: {id: 1}}
     * yields routerPath "/home" with those params. routerParams is read only when routerPath is
     * present, so a map with params but no path gives an empty model.
     */
    override fun fetchEntryPoint(): YGEntryPointResponseModel {
        val yGEntryPointResponseModel = YGEntryPointResponseModel()

        if (entryPointMap.containsKey(PluginConst.Key.ROUTER_PATH)) {
            // The casts throw ClassCastException if the stored value is not a String, or for
            // routerParams not a Map. A null value passes through as null.
            yGEntryPointResponseModel.routerPath = entryPointMap.get(PluginConst.Key.ROUTER_PATH) as String?

            if (entryPointMap.containsKey(PluginConst.Key.ROUTER_PARAMS)) {
                yGEntryPointResponseModel.routerParams = entryPointMap.get(PluginConst.Key.ROUTER_PARAMS) as MutableMap<String, Any>?
            }
        }

        return yGEntryPointResponseModel
    }

    override fun fetchToken(): YGTokenResponse {
        return delegate.fetchToken()
    }

    override fun extensionAction(
        arg: YGBaseNativeRequest,
        result: Result<YGBaseNativeResponse>
    ) {
        delegate.extensionAction(arg, result)
    }

    override fun exceptionReport(
        arg: YGExceptionReportRequest,
        result: Result<YGBaseNativeResponse>
    ) {
        delegate.exceptionReport(arg, result)
    }
}
