/*
 * Flutter plugin entry point. On attach it registers a MethodChannel that answers
 * getPlatformVersion, has the shared manager register its event channel, and installs itself as
 * the YeahGoNativeApi handler. Every YeahGoNativeApi override here looks up the singleton manager
 * with the stored application context and forwards the call unchanged, so native behaviour lives
 * in the manager and its delegate. onAttachedToEngine must run first, because context and channel
 * are lateinit and every forwarding method reads context.
 */
package com.example.yeahgo_common_plugin

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.annotation.NonNull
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
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class YeahgoCommonPlugin: FlutterPlugin,MethodChannel.MethodCallHandler , YeahGoCommon.YeahGoNativeApi {
  /**
   * Set in onAttachedToEngine; reading it before attach throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var channel : MethodChannel
  private lateinit var context: Context

  override fun onAttachedToEngine(@NonNull flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    Log.i("YeahGoCommonPlugin","注册插件")
    context = flutterPluginBinding.applicationContext
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "yeahgo_common_plugin")
    channel.setMethodCallHandler(this)

    // Creates the singleton on first attach, then registers the event channel on this engine's
    // messenger so the manager can push events to Dart.
    YeahGoCommonPluginManager.getInstance(context).registerEventChannel(flutterPluginBinding.binaryMessenger)

    // Registers this plugin as the YeahGoNativeApi handler on this messenger; detach passes null
    // instead.
    YeahGoNativeApi.setup(flutterPluginBinding.binaryMessenger, this);
  }

  override fun onMethodCall(@NonNull call: MethodCall, @NonNull result: MethodChannel.Result) {
    // Only getPlatformVersion is answered, with a string such as "Android 13". Any other method
    // name gets notImplemented.
    if (call.method == "getPlatformVersion") {
      result.success("Android ${Build.VERSION.RELEASE}")
    } else {
      result.notImplemented()
    }
  }

  override fun onDetachedFromEngine(@NonNull binding: FlutterPlugin.FlutterPluginBinding) {
    Log.i("YeahGoCommonPlugin","注册插件")
    context = binding.applicationContext
    // Clearing the handler stops this instance from receiving calls on the yeahgo_common_plugin
    // channel.
    channel.setMethodCallHandler(null)
    // Registers the event channel again on the detaching messenger, which installs a new stream
    // handler rather than removing it.
    YeahGoCommonPluginManager.getInstance(context).registerEventChannel(binding.binaryMessenger)

    // Passing null to setup detaches this plugin as the native API handler.
    YeahGoNativeApi.setup(binding.binaryMessenger, null);
  }

  /**
   * Each override below resolves the manager with the stored context. Since the singleton already
   * exists after attach, that context argument has no further effect.
   */
  override fun router(
    arg: YGRouterRequest,
    result: Result<YGRouterResponse>
  ) {
    YeahGoCommonPluginManager.getInstance(context).router(arg, result)
  }

  override fun updateToken(arg: YGTokenRequest): YGTokenResponse {
    return YeahGoCommonPluginManager.getInstance(context).updateToken(arg)
  }

  override fun wechatPay(
    arg: YGWechatPayRequest,
    result: Result<YGWechatPayResponse>
  ) {
    YeahGoCommonPluginManager.getInstance(context).wechatPay(arg, result)
  }

  override fun fetchNativeConfig(): YGConfigResponse {
    return YeahGoCommonPluginManager.getInstance(context).fetchNativeConfig()
  }

  override fun bizLogReport(arg: YGFlutterLoganRequest): YGBaseNativeResponse {
    return YeahGoCommonPluginManager.getInstance(context).bizLogReport(arg)
  }

  override fun aliPay(
    arg: YGAliPayRequest,
    result: Result<YGAliPayResponse>
  ) {
    YeahGoCommonPluginManager.getInstance(context).aliPay(arg, result)
  }

  override fun isLogin(): YGUserStateResponse {
    return YeahGoCommonPluginManager.getInstance(context).isLogin()
  }

  override fun cashierDesk(
    arg: YGCashierDeskRequest,
    result: Result<YGCashierDeskResponse>
  ) {
    YeahGoCommonPluginManager.getInstance(context).cashierDesk(arg, result)
  }

  override fun fetchEntryPoint(): YGEntryPointResponseModel {
    return YeahGoCommonPluginManager.getInstance(context).fetchEntryPoint()
  }

  override fun fetchToken(): YGTokenResponse {
    return YeahGoCommonPluginManager.getInstance(context).fetchToken()
  }

  /**
   * This returns the result of a Unit call. The response reaches Dart through result, as with the
   * other callback-style methods.
   */
  override fun extensionAction(arg: YGBaseNativeRequest, result: Result<YGBaseNativeResponse>) {
    return YeahGoCommonPluginManager.getInstance(context).extensionAction(arg,result)
  }

  override fun exceptionReport(arg: YGExceptionReportRequest, result: Result<YGBaseNativeResponse>) {
    YeahGoCommonPluginManager.getInstance(context).exceptionReport(arg,result)
  }
}
