/*
 * Parses router URLs and dispatches whitelisted order links. UrlParse supplies the path, host and
 * query parameters, and this object turns them into an H5 path, a parameter map or a Bundle.
 * navigateOrderUrl checks the host against the whitelist, then routes with YGRouterManager.
 */
package com.eldanor.router.parse

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.eldanor.router.YGRouterManager

object YGRouterParse {

    const val WEB = "/web"

    const val FLUTTER_ID = "/flutter"

    /**
     * 获取被跳转页面
     */
    fun getPath(url: String): String {
        return UrlParse.getPath(url)
    }

    /**
     * 获取H5的被跳转页面
     */
    fun getH5RouterPath(url: String): String? {
        var undomainName = url.replace(UrlParse.getHost(url), "", false)
        if (undomainName.contains("?"))
            undomainName = undomainName.substring(0, undomainName.indexOf("?"))
        return undomainName
    }

    /**
     * 获取参数Map
     */
    fun getParamMap(url: String): Map<String, Any>? {
        val paramMap: MutableMap<String, Any> = HashMap()
        // Returns null both for an empty URL and for a query with no parameters, never an empty
        // map.
        if (TextUtils.isEmpty(url)) {
            return null
        } else {
            val params: Map<String, String> = UrlParse.getUrlParams(url)
            if (params.isNotEmpty()) {
                val keys: Set<String> = params.keys
                keys.forEach { key ->
                    paramMap[key] = params[key]!!
                }
                return paramMap
            }
        }
        return null
    }

    val whitelist = arrayOf(
        "https://www.appsite.example", "https://www.appcorp.example", "https://www.appsite-dev.example", "https://www.appsite-uat.example",
        "https://www.appsite-fat.example", "https://www.appsite-pro.example", "https://publicmobile-dev.appsite.example",
        "https://publicmobile-uat.appsite.example", "https://publicmobile-fat.appsite.example", "https://publicmobile-pro.appsite.example",
        "https://publicmobile.appsite.example"
    )


    /**
     * Accepts a host only if it equals a whole entry exactly, so any difference in scheme, case or
     * trailing characters rejects it.
     */
    fun whitelist(host: String): Boolean {
        for (h in whitelist) {
            if (h == host) {
                return true
            }
        }
        return false
    }

    /**
     * 白名单内的订单地址跳转到指定路由，有参数时携带data参数
     */
    fun navigateOrderUrl(context: Context, url: String?, routerPath: String) {
        if (TextUtils.isEmpty(url)) {
            Log.e("YGRouterParse", "====OrderUrl地址为空")
        } else {
            // A host outside the whitelist is ignored without logging or navigating.
            if (whitelist(UrlParse.getHost(url!!))) {
                val params: Map<String, String> = UrlParse.getUrlParams(url)
                if (params.isNotEmpty()) {
                    val bundle = Bundle()
                    // When there are parameters but no "data" key, the bundle still gets a "data"
                    // entry holding null.
                    val data = params["data"]
                    bundle.putString("data", data)
                    YGRouterManager.getInstance(context).navigateUrl(routerPath, bundle)
                } else {
                    YGRouterManager.getInstance(context).navigateUrl(routerPath)
                }
            }
        }
    }


}
