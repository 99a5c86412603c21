/*
 * Implements the flutter service behind its ARouter path. It forwards native messages to Dart
 * through the common plugin manager, answers pending Dart calls held in YGFlutterCallBack with
 * native results, and relays host lifecycle events to a FlutterFragment. Each pending callback is
 * answered at most once, because its slot is cleared right after success is called. Every fragment
 * method casts the given Fragment, so callers must pass a FlutterFragment or a ClassCastException
 * is thrown.
 */
package com.eldanor.flutter

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.yeahgo_common_plugin.YGFlutterCommonMessage
import com.example.yeahgo_common_plugin.YeahGoCommon
import com.example.yeahgo_common_plugin.YeahGoCommonPluginManager
import com.eldanor.router.models.FlutterCallBackEnum
import com.eldanor.router.models.FlutterCallBackModel
import com.eldanor.router.models.FlutterMessageModel
import com.eldanor.router.service.flutter.IFlutterService
import io.flutter.embedding.android.FlutterFragment

/**
 * Flutter 服务接口
 * 实现 IFlutterService
 */
@Route(path = "/service/flutter")
class FlutterServiceImpl: IFlutterService {
    /**
     * Nothing is prepared when the router creates this service.
     */
    override fun init(context: Context?) {

    }

    /**
     * 原生向flutter发送message
     */
    override fun sendMessageToFlutter(context:Context, message: FlutterMessageModel) {
        // When arguments is null, no message object is built and nothing is sent, even if method
        // is set.
        val args = message.arguments?.let {
            YGFlutterCommonMessage(
                message.method,
                it
            )
        }
        args?.let { YeahGoCommonPluginManager.getInstance(context).sendMessageToFlutter(it) }
    }

    override fun callBackToFlutter(context: Context, callBack: FlutterCallBackModel) {
        // Each branch copies code, message and data into the response type that matches its
        // callback slot. It then answers the waiting Dart call and nulls the slot, so a second
        // callback of the same type finds nothing to answer.
        when (callBack.type) {
            FlutterCallBackEnum.ROUTER -> {
                val result=YeahGoCommon.YGRouterResponse()
                result.code=callBack.code
                result.message=callBack.message
                result.data=callBack.data
                YGFlutterCallBack.getInstance(context).routerCallBack?.success(result)
                // Because the slot is null after this, a callback with no pending request does
                // nothing: the ?. call skips the null slot.
                YGFlutterCallBack.getInstance(context).routerCallBack = null
            }

            FlutterCallBackEnum.ALI_PAY -> {
                val result=YeahGoCommon.YGAliPayResponse()
                result.code=callBack.code
                result.message=callBack.message
                result.data=callBack.data
                YGFlutterCallBack.getInstance(context).aliPayCallBack?.success(result)
                YGFlutterCallBack.getInstance(context).aliPayCallBack = null
            }

            FlutterCallBackEnum.WECHAT_PAY -> {
                val result=YeahGoCommon.YGWechatPayResponse()
                result.code=callBack.code
                result.message=callBack.message
                result.data=callBack.data
                YGFlutterCallBack.getInstance(context).weChatPayCallBack?.success(result)
                YGFlutterCallBack.getInstance(context).weChatPayCallBack = null
            }

            FlutterCallBackEnum.CASHIER_DESK -> {
                val result=YeahGoCommon.YGCashierDeskResponse()
                result.code=callBack.code
                result.message=callBack.message
                result.data=callBack.data
                YGFlutterCallBack.getInstance(context).cashierDeskCallBack?.success(result)
                YGFlutterCallBack.getInstance(context).cashierDeskCallBack = null
            }

            FlutterCallBackEnum.EXTENSION -> {
                Log.e("FlutterModule","EXTENSION")
                // Only this branch catches exceptions. A failure while building or delivering the
                // response is logged, and if success itself throws, the slot is not cleared.
                try {
                    val result=YeahGoCommon.YGBaseNativeResponse()
                    result.code=callBack.code
                    result.message=callBack.message
                    result.data=callBack.data
                    YGFlutterCallBack.getInstance(context).extensionCallBack?.success(result)
                    YGFlutterCallBack.getInstance(context).extensionCallBack=null
                }catch (e:Exception){
                    Log.e("FlutterModule",e.toString())
                    e.printStackTrace()
                }
            }

            else -> {
                // Any type without a branch is only logged, and no Dart call is answered.
                Log.e("FlutterModule", "回调类型不存在");
            }
        }
    }

    override fun flutterOnBackPressed(fragment:Fragment){
        run {
            (fragment as FlutterFragment).onBackPressed()
        }
    }

    /**
     * A FlutterFragment relies on its host to forward activity results, new intents, resume, back
     * presses and permission results. These methods do that forwarding for the given fragment.
     */
    override fun flutterOnActivityForResult(fragment:Fragment,requestCode: Int, resultCode: Int, data: Intent?) {
        run {
            (fragment as FlutterFragment).onActivityResult(requestCode,resultCode,data)
        }
    }

    override fun flutterOnNewIntent(fragment:Fragment,intent: Intent) {
        run {
            (fragment as FlutterFragment).onNewIntent(intent)
        }
    }

    override fun flutterOnPostResume(fragment:Fragment) {
        run {
            (fragment as FlutterFragment).onPostResume()
        }
    }

    override fun flutterOnRequestPermissionsResult(fragment:Fragment,requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        run {
            (fragment as FlutterFragment).onRequestPermissionsResult(requestCode,permissions,grantResults)
        }
    }
}
