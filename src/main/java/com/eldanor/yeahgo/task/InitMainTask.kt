/*
 * Initializes third-party SDKs at startup: Umeng logging and push, then the WeChat platform config
 * and its file provider authority, then Bugly crash reporting. A timestamp is logged once all of
 * this finishes.
 */
package com.eldanor.yeahgo.task

import android.app.Application
import com.eldanor.lib_util.LogUtil
import com.eldanor.push.push.PushHelper
import com.smartzheng.launcherstarter.task.Task
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

class InitMainTask(private val application: Application) : Task() {
    override fun run() {
        // Exceptions from the push or WeChat setup are printed and swallowed, so a failure there
        // still lets the crash reporting below be initialized.
        try {
            UMConfigure.setLogEnabled(false)
            PushHelper.preInit(application)
            PushHelper.init(application)

            //微信初始化
            PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
            // The authority is the app's package name plus ".fileprovider", e.g.
            // "com.example.app.fileprovider".
            PlatformConfig.setWXFileProvider(application.packageName + ".fileprovider")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false)
        CrashReport.setIsDevelopmentDevice(application, false)
        BuglyLog.setCache(30 * 1024) //日志缓存大小

        LogUtil.i("=====InitMainTask" + "    " + System.currentTimeMillis())
    }
}
