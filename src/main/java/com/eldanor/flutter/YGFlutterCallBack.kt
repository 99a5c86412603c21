/*
 * Holds the single pending Dart result for each kind of native call, so a later native response
 * can answer it. FlutterServiceImpl reads and clears these slots. The instance is created lazily,
 * and the context argument is only logged.
 */
package com.eldanor.flutter

import android.content.Context
import android.util.Log
import com.example.yeahgo_common_plugin.YeahGoCommon

class YGFlutterCallBack{
    lateinit var context:Context


    var routerCallBack: YeahGoCommon.Result<YeahGoCommon.YGRouterResponse>? = null

    var aliPayCallBack: YeahGoCommon.Result<YeahGoCommon.YGAliPayResponse>? = null

    var weChatPayCallBack: YeahGoCommon.Result<YeahGoCommon.YGWechatPayResponse>? = null

    var cashierDeskCallBack: YeahGoCommon.Result<YeahGoCommon.YGCashierDeskResponse>? = null

    var extensionCallBack: YeahGoCommon.Result<YeahGoCommon.YGBaseNativeResponse>? = null

    companion object{
        @Volatile
        var instance: YGFlutterCallBack? = null
        fun getInstance(context: Context):YGFlutterCallBack{
            Log.i("YGFlutterCallBack","getInstance: $context")
            // The outer check skips locking once the instance exists, and the inner check stops
            // two threads from each creating one.
            if (instance == null){
                synchronized(YGFlutterCallBack::class){
                    if (instance == null){
                        instance = YGFlutterCallBack()
                    }
                }
            }
            return instance!!
        }

    }

}
