/*
 * Sets up the application after the base class: it logs start-up, initialises YGLog, and then runs
 * InitBaseTask through LauncherStarter. The task runs only when the current process name equals
 * the package name.
 */
package com.eldanor.yeahgo

import android.app.ActivityManager
import android.content.Context
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.logs.YGLog
import com.eldanor.lib_util.LogUtil
import com.eldanor.yeahgo.task.InitBaseTask
import com.smartzheng.launcherstarter.LauncherStarter

/**
 * Tab主APP， 继承BaseApplication，在BaseApplication的基础上可以放自己的业务代码
 *
 */
class MainTabApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()

        LogUtil.i("===Application  onCreate()  ${System.currentTimeMillis()}")
        // 打印封装的log
        YGLog.init(this)

        val processName = getProcessName(this, android.os.Process.myPid())
        if (processName != null) {
            // Application.onCreate runs in every process of the app. This comparison keeps the
            // start-up task to the main process.
            if (processName == packageName) {
                LauncherStarter.init(this)
                val launchStarter = LauncherStarter.createInstance()
                launchStarter.addTask(InitBaseTask(this, mAppDelegate))
                launchStarter.start()
                LogUtil.i("===Application initBaseTask finish")
            }
        }
    }

    /**
     * Finds the current process name by scanning the running processes for a matching pid. It
     * returns null when the list is null or has no match, and onCreate then skips the start-up
     * task.
     */
    private fun getProcessName(cxt: Context, pid: Int): String? {
        val am = cxt.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningApps = am.runningAppProcesses ?: return null
        for (procInfo in runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName
            }
        }
        return null
    }
}
