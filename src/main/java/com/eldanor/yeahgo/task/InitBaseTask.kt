/*
 * Runs base startup setup as a launcher task. It logs a timestamp and initializes the ARouter
 * router. Then it sets up the environment config, the refresh layout and the event bus helpers,
 * and finally passes the application to the AppDelegate's onCreate.
 */
package com.eldanor.yeahgo.task

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.framework.application.AppDelegate
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.lib_util.LogUtil
import com.eldanor.widget.utils.YGRefreshLayout
import com.smartzheng.launcherstarter.task.Task

class InitBaseTask(
    private val application: Application,
    private val mAppDelegate: AppDelegate
) : Task() {

    override fun run() {
        LogUtil.i("=====初始化InitBaseTask" + "    " + System.currentTimeMillis())
        initRouter()

        //环境配置
        EnvironmentConfig.initEnvironment(application)
        //刷新
        YGRefreshLayout.init()
        //event bus
        LiveEventBusUtil.initConfig()

        mAppDelegate.onCreate(application)
        initBitmapMonitor()
    }

    /**
     * Always returns true, so the task framework is told to run this task on the main thread
     * rather than a worker thread.
     */
    override fun runOnMainThread(): Boolean {
        return true
    }

    private fun initRouter(){
        ARouter.init(application)
    }

    private fun initBitmapMonitor(){
    }
}
