package com.eldanor.flutter

import android.app.Activity
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel

//将一个 Flutter 引擎与特定的 MethodChannel 绑定在一起，并实现 CrossPlatformDataObserver 接口，以便在数据变化时通知 Flutter 引擎。
class EngineBindings(activity: Activity,entryPoint:String):CrossPlatformDataObserver {

    //定义engine变量
    val engine:FlutterEngine?
    //用于在 Flutter 引擎和宿主平台（Android）之间建立消息传递的通道
    val channel:MethodChannel

    /**
     * Each binding starts its own engine from the shared engine group, running the given Dart
     * entry point.
     */
    init {
        //创建 Flutter 应用程序的入口点 entrypoint
        val entrypoint = DartExecutor.DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(),entryPoint)
        //获取YGFlutterEngine的实例
        val cachedEngine = YGFlutterEngine.getInstance(activity.applicationContext).engines
        //创建Flutter引擎并将其赋值给engine变量
        engine = cachedEngine?.createAndRunEngine(activity.applicationContext,entrypoint)
        channel = MethodChannel(engine?.dartExecutor?.binaryMessenger,"multiple-flutters")
    }

    fun attach(){
        CrossPlatformData.instance.addObserver(this)

        // A "setData" call from Dart updates the shared data, which calls onDataChange on every
        // attached binding, including this one, so the sender also receives its own value back.
        channel?.setMethodCallHandler { call, result ->
            run {
                if(call.method == "setData"){
                    CrossPlatformData.instance.data = call.arguments
                    result.success(null)
                }else{
                    result.notImplemented()
                }
            }
        }
    }

    /**
     * Undoes attach and destroys the engine; after this the binding can no longer be used.
     */
    fun detach(){
        CrossPlatformData.instance.removeObserver(this)
        channel?.setMethodCallHandler(null)
        engine?.destroy()
    }
    /**
     * Uses the same method name that the handler accepts, so all engines share one protocol.
     */
    override fun onDataChange(data: Any) {
        channel?.invokeMethod("setData",data)
    }
}
