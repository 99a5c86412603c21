/*
 * Sets up logging for every process, then runs the remaining library setup only in the process
 * whose name equals the package name. To find the current process name, getProcessName matches
 * Process.myPid() against the processes ActivityManager reports. If no name is found, the match
 * fails and setup is skipped. A secondary process with a suffixed name also skips it.
 */
package com.eldanor.flutter_native

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.flutter_native.util.GlideImageLoader
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.lib_util.LogUtil
import com.eldanor.widget.utils.YGRefreshLayout
import com.lzy.imagepicker.ImagePicker

/**
 * 自定义base  三方库的手动初始化在这里
 */
class FNApplication : BaseApplication() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        LogUtil.i("===Application  onCreate()  " + System.currentTimeMillis())
        YGLog.init(this)
        //如果是当前 进程启动的app 则需要初始化相关
        val processName = getProcessName(this, Process.myPid())
        // A null name skips every main-process step, so routing and the image picker stay
        // uninitialized in that process.
        if (processName != null) {
            val packageName = packageName
            if (processName == packageName) {
                initRouter()

                EnvironmentConfig.initEnvironment(this)

                YGRefreshLayout.init()

                LiveEventBusUtil.initConfig()
                // The delegate runs after the router, environment, refresh layout and event bus
                // are initialized.
                mAppDelegate.onCreate(this)
                LogUtil.i("===Application initBaseTask finish")

                //图片选择装载
                initImagePicker()
            }
        }
    }

    private fun initRouter() {
        ARouter.init(this)
    }

    private fun getProcessName(cxt: Context, pid: Int): String? {
        val am = cxt.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // If runningAppProcesses returns null, the lookup gives null and onCreate skips setup.
        val runningApps = am.runningAppProcesses ?: return null
        for (procInfo in runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName
            }
        }
        return null
    }

    companion object {
        /**
         * 选择图片配置
         */
        fun initImagePicker() {
            // The loader is set on the shared picker instance, and this function sits in the
            // companion so it can be called without an application instance.
            ImagePicker.getInstance().imageLoader = GlideImageLoader()
        }
    }
}
