/*
 * Activity started for a tapped push. onMessage reads the JSON "body" extra, routes to its link,
 * makes sure the app has a launched task, and finishes itself on both the normal and the exception
 * path. The yg template in extra takes precedence over the type/link pair in body.custom, so only
 * one of them is used.
 */
package com.eldanor.push.push

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.eldanor.lib_util.JsonManager
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.router.YGRouterManager
import com.eldanor.router.parse.YGRouterParse
import com.eldanor.widget.bean.AppTemplateBean
import com.eldanor.widget.utils.AppMsgHelper
import com.umeng.message.UmengNotifyClickActivity
import org.json.JSONObject

class PushActivity : UmengNotifyClickActivity() {

    companion object {
        const val TAG = "===Push==="
    }

    override fun onMessage(intent: Intent) {
        super.onMessage(intent)
        try {
            val body = intent.getStringExtra("body")
            Log.e(TAG, "body:$body")
            YGBuriedPoint.setBuriedPoint(this, "const val")
            if (body != null && !TextUtils.isEmpty(body)) {
                val bodyJson = JSONObject(body)
                // optString yields an empty string for a missing key and the safe call yields null
                // for a missing body object; isNullOrEmpty below covers both.
                val custom = bodyJson.optJSONObject("body")?.optString("custom")

                val extra = bodyJson.optJSONObject("extra")
                // the push extras carry "yg" as a string, as MyUmengNotificationClickHandler reads it
                val ygJson = extra?.optString("yg")
                if (!TextUtils.isEmpty(ygJson)) {
                    Log.e(TAG, "ygJson: $ygJson")
                    val bean = JsonManager.parseJson<AppTemplateBean>(
                        ygJson,
                        AppTemplateBean::class.java
                    )
                    if (bean != null && bean.templateType == 1) {
                        goLink(this, bean.link)
                    }
                } else if (!custom.isNullOrEmpty()) {
                    val jsonObject = JSONObject(custom)
                    val type = jsonObject.getInt("type")
                    val link = jsonObject.getString("link")
                    if (type == 1) {
                        goLink(this, link)
                    }
                }
            }

            // The app is launched only if it is not already running, so taps while it runs just
            // navigate; finish follows so this activity does not stay on the stack.
            if (!AppMsgHelper.instance.isAppRunning(this)) {
                this.startApp()
            }
            this.finish()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "body exception $e")
            // On any parse or routing exception the app is launched unconditionally, so the tap
            // still opens something.
            this.startApp()
            this.finish()
        }
    }

    private fun startApp() {
        val packageManager = this.packageManager
        startActivity(packageManager.getLaunchIntentForPackage(packageName))
    }


    /**
     * Same rule as the click handler: http URLs pass through, and anything else is prefixed with
     * whitelist[0].
     */
    private fun goLink(context: Context, url: String) {
        try {
            if (url.startsWith("http")) {
                YGRouterManager.getInstance(context).navigateUrl(url)
            } else {
                val path = YGRouterParse.whitelist[0] + url
                YGRouterManager.getInstance(context).navigateUrl(path)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
