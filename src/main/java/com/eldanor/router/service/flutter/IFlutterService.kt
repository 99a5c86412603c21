/*
 * Provider contract for talking to Flutter. Callers use it to send messages and callbacks to
 * Flutter through a Context. It also takes events from a host Fragment: back press, post-resume,
 * new intent, activity result and permission result. Every member is marked @Keep, so code
 * shrinking keeps and does not rename them.
 */
package com.eldanor.router.service.flutter

import android.content.Context
import android.content.Intent

import androidx.annotation.Keep
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider
import com.eldanor.router.models.FlutterCallBackModel
import com.eldanor.router.models.FlutterMessageModel

/**
 * Flutter交互拓展
 */
@Keep
interface IFlutterService : IProvider {

    /**
     * 发送消息到Flutter
     */
    @Keep
    fun sendMessageToFlutter(context: Context, message: FlutterMessageModel)

    /**
     * flutter 回调
     */
    @Keep
    fun callBackToFlutter(context: Context, callBack: FlutterCallBackModel)

    @Keep
    fun flutterOnBackPressed(fragment: Fragment)

    @Keep
    fun flutterOnPostResume(fragment: Fragment)

    @Keep
    fun flutterOnNewIntent(fragment: Fragment, intent: Intent)

    @Keep
    fun flutterOnActivityForResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?)

    @Keep
    fun flutterOnRequestPermissionsResult(fragment: Fragment, requestCode: Int, permissions: Array<String?>, grantResults: IntArray)

}
