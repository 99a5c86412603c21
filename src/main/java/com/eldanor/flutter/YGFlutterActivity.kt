/*
 * Hosts a Flutter screen whose engine comes from EngineBindings rather than one that
 * FlutterActivity creates. onCreate registers the activity in the app-wide lists, stores the route
 * and its extras for the plugin, then builds and attaches the bindings. It calls super only after
 * that, because super.onCreate reads engineBindings through provideFlutterEngine and would
 * otherwise hit an uninitialized lateinit. While the activity lives, global EventMessage codes
 * close it, open sharing or start payments, and onDestroy undoes the registrations.
 */
package com.eldanor.flutter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.yeahgo_common_plugin.YeahGoCommonPluginManager
import com.eldanor.flutter.mobad.AdPlugin
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.YGActivityManager
import com.eldanor.push.share.ShareUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.socialize.UMShareAPI
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine

/**
 * flutter activity 具体定义
 * 1.初始化方法  主要是初始化flutter引擎
 * 2.初始化监听  主要是监听全局事件
 */
@Route(path = "/YGFlutter/YGFlutterActivity")
open class YGFlutterActivity: FlutterActivity() {
    lateinit var mActivity: Activity

    //引擎捆绑
    lateinit var engineBindings: EngineBindings

    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        // If the bindings hold no engine, this returns null and FlutterActivity creates an engine
        // of its own instead.
        return engineBindings?.engine
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mActivity = this
        BaseApplication.activityList.add(mActivity)
        YGActivityManager.getManager().addActivity(this)

        // The route is stored before the next line creates and starts the engine, so it is already
        // in place when Dart begins running.
        parseRouterPath()
        engineBindings = EngineBindings(this,"main")
        engineBindings?.attach()
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = 0
        }

        onEvent()
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine);

        flutterEngine.plugins.add(AdPlugin())

    }

    private fun onEvent(){
        // Observation is tied to this activity's lifecycle, so events stop arriving once it is
        // destroyed; codes not listed here are ignored.
        LiveEventBus.get(EventMessage::class.java).observe(this) { t ->
            if (t.code == 10000011) {
                //关闭当前的Flutter
                this.finish()
            }else if(t.code == 200007){
                //分享弹窗
                ShareUtil.showSharePopup(mActivity, t.msg)
            }else if(t.code == 10000013){
                //微信支付
                YGFlutterPayUtil.wxPay(this, t?.msg)
            }else if(t.code == 1000007){
                //微信支付(调用支付)
                YGFlutterPayUtil.wxPayBack(this, t)
            }else if(t.code == 10000014){
                //支付宝支付
                YGFlutterPayUtil.aliPay(this, t)
            }
        }
    }

    private fun  parseRouterPath() {
        //路由
        var routerPath = this.intent.extras?.getString("entryPoint")
        if (routerPath == null) {
            routerPath = "/mine/index"
        }
        //参数
        val routerParams = (this.intent.extras?.keySet() ?: emptySet<String>()).filter{ it != "entryPoint" }.associateWith { this.intent.extras?.get(it).toString() }
        YeahGoCommonPluginManager.getInstance(this).entryPointMap = mapOf("routerPath" to routerPath, "routerParams" to routerParams)
    }

    override fun onDestroy() {
        // The engine is destroyed by detach, so the Flutter host must be done with it first.
        super.onDestroy()
        try {
            // The check covers an onCreate that failed before the bindings were assigned.
            if (this::engineBindings.isInitialized) {
                engineBindings?.detach()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }finally{
            // Being in finally, this removes the activity from both lists even if detach threw.
            try {
                BaseApplication.activityList.remove(this)
                YGActivityManager.getManager().finishActivity(this)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }
    /**
     * 将结果转发给友盟分享
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this@YGFlutterActivity).onActivityResult(requestCode, resultCode, data)

    }
}
