/*
 * Sends string paths and URLs to screens through ARouter, and handles ARouter's own navigation
 * callbacks so that lost routes and intercepted routes are dealt with here. A single shared
 * instance, created on first use, holds the context that every navigation uses.
 * navigateUrl(String?) sorts its input into three kinds. http and www URLs go to navigateUrlHttp,
 * which checks the host against YGRouterParse's whitelist, turns query parameters into a Bundle
 * and calls navigateUrl again. Paths starting with "/flutter" become an entryPoint extra on the
 * Flutter activity route, and all other paths go straight to ARouter. Service lookups use the same
 * build-and-navigate call, and callers cast the result.
 */
package com.eldanor.router

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.models.FlutterCallBackEnum
import com.eldanor.router.models.FlutterCallBackModel
import com.eldanor.router.oneKey.OneKeyUtil
import com.eldanor.router.parse.UrlParse
import com.eldanor.router.parse.YGRouterParse
import com.eldanor.router.service.flutter.IFlutterService
import com.eldanor.router.service.im.IMService
import com.eldanor.router.service.user.YGUserService
import java.net.URLEncoder

class YGRouterManager : NavigationCallback {

    /**
     * getInstance always passes an application context. On that context the Activity casts in the
     * requestCode overloads fail, so those overloads navigate without a request code.
     */
    var context: Context


    companion object {
        const val TAG = "RouterManager"
        @Volatile
        var instance: YGRouterManager? = null

        fun getInstance(context: Context?): YGRouterManager {
            if (instance == null) {
                synchronized(YGRouterManager::class)
                {
                    if (instance == null) {
                        instance = if (context != null) {
                            YGRouterManager(context.applicationContext)
                        } else {
                            YGRouterManager(BaseApplication.instance.applicationContext)
                        }
                    }
                }
            }
            return instance!!
        }
    }


    constructor(context: Context) {
        this.context = context
    }


    /**
     * 路由跳转
     * @param path
     */
    fun navigateUrl(path: String?) {
        if (path != null && !YGUtils.isEmpty(path)) {
            if (path.trim { it <= ' ' }.startsWith("http") || path.trim { it <= ' ' }.startsWith("www.")) {
                navigateUrlHttp(context, path)
            } else if (path.trim { it <= ' ' }.startsWith("/flutter")) {
                navigateFlutter(path)
            } else {
                // Any path ending this way is redirected, for example "/app/mine/secKilling" opens
                // "/home/secKilling".
                if (path.endsWith("/mine/secKilling")) {
                    ARouter.getInstance()
                            .build("/home/secKilling")
                            .navigation(context, this)
                    return
                }
                try {
                    ARouter.getInstance()
                            .build(path)
                            .navigation(context, this)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(TAG, "===navigateUrl异常 ${e.message}")
                }
            }
        } else {
            Log.e(TAG, "====path为空")
        }
    }

    /**
     * 路由跳转
     * @param path
     * @param bundle
     */
    fun navigateUrl(path: String, bundle: Bundle) {
        // These overloads take a non-null path, so only the empty check is needed before the
        // ARouter call inside the try.
        if (YGUtils.isEmpty(path)) {
            Log.e(TAG, "====path为空")
            return
        }
        try {
            ARouter.getInstance()
                    .build(path)
                    .with(bundle)
                    .navigation(context, this)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "===navigateUrl异常  ${e.message}")
        }
    }

    /**
     * 路由跳转
     * @param path
     * @param requestCode
     */
    fun navigateUrl(path: String, requestCode: Int) {
        if (YGUtils.isEmpty(path)) {
            Log.e(TAG, "====path为空")
            return
        }
        try {
            // requestCode is used only when the held context is an Activity; otherwise it is
            // dropped and a plain navigation runs.
            val activity = context as? Activity
            if (activity != null) {
                ARouter.getInstance().build(path)
                        .navigation(activity, requestCode, this)
            } else {
                ARouter.getInstance().build(path)
                        .navigation(context, this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "===navigateUrl异常2 ${e.message}")
        }
    }

    /**
     * 路由跳转
     * @param path
     * @param requestCode
     * @param bundle
     */
    fun navigateUrl(path: String, requestCode: Int, bundle: Bundle) {
        if (YGUtils.isEmpty(path)) {
            Log.e(TAG, "====path为空")
            return
        }
        try {
            val activity = context as? Activity
            if (activity != null) {
                ARouter.getInstance().build(path)
                        .with(bundle)
                        .navigation(activity, requestCode, this)
            } else {
                ARouter.getInstance().build(path)
                        .with(bundle)
                        .navigation(context, this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "===navigateUrl异常3 ${e.message}")
        }
    }

    /**
     * 打开flutter页面
     * @param path 跳转路径
     */
    fun navigateFlutter(path: String?, bundle: Bundle? = null) {
        // A null path returns silently, whereas navigateUrl logs an empty path.
        path ?: return
        var pathNew = path
        if (pathNew.startsWith("/flutter")) {
            // replace removes every "/flutter" in the string, so "/flutter/order/detail" becomes
            // "/order/detail" as the entry point.
            pathNew = pathNew.replace("/flutter", "")
        }
        // When the caller supplies a bundle, that same bundle gets the entryPoint key written into
        // it.
        val newBundle = bundle ?: Bundle()
        newBundle.putString("entryPoint", pathNew)
        navigateUrl("/YGFlutter/YGFlutterActivity", newBundle)
    }


    /**
     * 获取路由对象
     * @param path
     */
    fun getService(path: String): Any? {
        // An empty path returns "" instead of a service. callBackToFlutter's hard cast then throws
        // and is caught, and getIMService's safe cast yields null.
        return if (YGUtils.isEmpty(path)) "" else ARouter.getInstance().build(path)
                .navigation(context, this)
    }

    override fun onFound(postcard: Postcard?) {}
    /**
     * A route that cannot be found opens the H5 404 page of the current environment inside the web
     * container.
     */
    override fun onLost(postcard: Postcard?) {
        Log.i(TAG, "路由丢失  " + postcard?.path)
        val bundle = Bundle()
        bundle.putString("url", EnvironmentConfig.environment.h5Host + "/web/404?_immersive=0")
        navigateUrl("/web/index", bundle)
    }

    override fun onArrival(postcard: Postcard?) {
        Log.i(TAG, "到达路由")
    }

    /**
     * Only an interception of "/login/index" starts one-key login, and it passes along the
     * original route's extras. Other interceptions are only logged.
     */
    override fun onInterrupt(postcard: Postcard?) {
        Log.i(TAG, "触发拦截器")
        val p = postcard?.path
        val bundle = postcard?.extras
        if (p == "/login/index") {
            // 一键登录
            OneKeyUtil.type = 6
            OneKeyUtil.phoneLogin = null
            OneKeyUtil.getLoginToken(context, p, bundle)
        }
    }


    /**
     * 路由跳转
     *
     * @param context
     * @param  url 地址 例：/Mian/index?key=value
     */
    private fun navigateUrlHttp(context: Context?, url: String?) {
        if (context == null) {
            Log.e(TAG, "====context对象不能为空")
            return
        }
        if (YGUtils.isEmpty(url)) {
            Log.e(TAG, "====Url地址为空")
            return
        }
        // The host decides the branch: whitelisted hosts are routed inside the app, and any other
        // host opens in the web container.
        val host = UrlParse.getHost(url!!)
        if (YGRouterParse.whitelist(host)) {
            val params = UrlParse.getUrlParams(url)
            if (params.isNotEmpty()) {
                val bundle = Bundle()
                val paramsKeys = params.keys
                // Every query parameter is copied into the bundle as a string, so
                // "?id=5&_authorizationRequired=1" gives the keys id and _authorizationRequired.
                for (key in paramsKeys) {
                    bundle.putString(key, params[key])
                }
                // A page that needs login is opened only after login. The login route gets the
                // same extras plus navigateRouter, which names the route to continue to.
                if (bundle.containsKey("_authorizationRequired") &&
                        bundle.getString("_authorizationRequired") == "1" &&
                        !YGUserService.isLogin(context)
                ) {
                    // The /flutter check comes before /web here, but after it in the no-parameter
                    // branch below. For paths that start with only one of these prefixes, the
                    // order makes no difference.
                    if (UrlParse.getPath(url).startsWith("/flutter")) {
                        bundle.putString("entryPoint", UrlParse.getPath(url).replace("/flutter", ""))
                        bundle.putString("navigateRouter", "/YGFlutter/YGFlutterActivity")
                    } else if (UrlParse.getPath(url).startsWith("/web")) {
                        bundle.putString("url", url)
                        bundle.putString("navigateRouter", "/web/index")
                    } else {
                        bundle.putString("navigateRouter", YGRouterParse.getPath(url))
                    }
                    // getInstance returns the existing singleton, so this context argument does
                    // not change which context navigates.
                    getInstance(context).navigateUrl("/login/index", bundle)
                } else {
                    if (UrlParse.getPath(url).startsWith("/flutter")) {
                        bundle.putString("entryPoint", UrlParse.getPath(url).replace("/flutter", ""))
                        getInstance(context).navigateUrl("/YGFlutter/YGFlutterActivity", bundle)
                    } else if (UrlParse.getPath(url).startsWith("/web")) {
                        bundle.putString("url", url)
                        getInstance(context).navigateUrl("/web/index", bundle)
                    } else {
                        getInstance(context).navigateUrl(YGRouterParse.getPath(url), bundle)
                    }
                }
            } else {
                // With no query parameters there is nothing to check for login, so the URL is
                // routed directly.
                if (UrlParse.getPath(url).startsWith("/web")) {
                    val bundle = Bundle()
                    bundle.putString("url", url)
                    getInstance(context).navigateUrl("/web/index", bundle)
                } else if (UrlParse.getPath(url).startsWith("/flutter")) {
                    val bundle = Bundle()
                    bundle.putString("entryPoint", UrlParse.getPath(url).replace("/flutter", ""))
                    getInstance(context).navigateUrl("/YGFlutter/YGFlutterActivity", bundle)
                } else {
                    getInstance(context).navigateUrl(YGRouterParse.getPath(url))
                }
            }
        } else {
            //针对公网非白名单域名
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("_immersive", "0")
            getInstance(context).navigateUrl("/web/index", bundle)
        }
    }

    /**
     * 路由跳转Append https
     * @param url 地址
     */
    fun navigateUrlAppendHttp(url: String?) {
        if (url != null && YGUtils.isNotEmpty(url)) {
            if (url.startsWith("http")) {
                navigateUrl(url)
            } else {
                // A relative URL is joined directly to the first whitelist entry with no separator
                // added, and the result goes back through navigateUrl's prefix checks.
                val host = YGRouterParse.whitelist[0]
                navigateUrl(host + url)
            }
        }
    }

    /**
     * 回调flutter;
     * @param context
     * @param map  回调的map
     */
    fun callBackToFlutter(context: Context, map: Map<Any, Any>) {
        try {
            // Lookup failures and a service of the wrong type are both caught here and logged, so
            // callers never see an exception.
            getInstance(context)
                    .getService("/service/flutter").let {
                        (it as IFlutterService).callBackToFlutter(context, callBack = FlutterCallBackModel(
                                data = map,
                                code = 0,
                                message = "success",
                                type = FlutterCallBackEnum.ROUTER
                        ))
                    }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("callBackToFlutter", "异常" + e.message)
        }
    }

    /**
     * 打开pdf页面
     */
    fun navigatePDFWebPage(pdfUrl: String?) {
        try {
            // Encoding keeps the PDF address, including its own query string, as the value of a
            // single url parameter. A null pdfUrl makes URLEncoder throw, and the catch below
            // swallows it.
            val encode = URLEncoder.encode(pdfUrl, "UTF-8")
            val encodeUrl = "https://pdf.host.example/web/pdf?url=${encode}"
            val pdfBundle = Bundle()
            pdfBundle.putString("url", encodeUrl)
            getInstance(context)
                    .navigateUrl("/web/index", pdfBundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getIMService(): IMService? {
        // The safe cast returns null when the lookup does not yield an IMService, rather than
        // throwing.
        return getInstance(context).getService("/im/service") as? IMService
    }
}
