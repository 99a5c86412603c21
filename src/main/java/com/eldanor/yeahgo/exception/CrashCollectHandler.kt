/*
 * Installs a process-wide handler for uncaught exceptions. It logs the throwable, then passes it
 * to the handler that was installed before it, or, if there was none, waits 20 seconds and kills
 * the process. init must run before any crash for this to apply.
 */
package com.eldanor.yeahgo.exception

import android.content.Context
import android.os.Looper
import android.util.Log

class CrashCollectHandler : Thread.UncaughtExceptionHandler {
    companion object {
        /**
         * One shared instance, created on first access under a lock.
         */
        val instance: CrashCollectHandler by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CrashCollectHandler()
        }
    }

    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null
    private var mContext: Context? = null

    override fun uncaughtException(t: Thread, e: Throwable) {
        //如果自己处理了异常，则不会弹出错误对话框
        //如果想要弹出对话框，则最终调用mDefaultHandler
        if (!handleException(e) && mDefaultHandler != null) {
            //如果用户没有处理则让系统默认的异常处理器来处理
            mDefaultHandler?.uncaughtException(t, e)
        } else {
            try {
                Thread.sleep(20000)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }

            //退出程序
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(0)
        }
    }

    /**
     * Returns false on every path, so uncaughtException passes the crash on whenever a previous
     * handler was saved.
     */
    private fun handleException(ex: Throwable?): Boolean {
        if (ex == null) {
            return false
        }

        Log.e("CrashCollectHandler", "Uncaught exception", ex)

        Thread {
            Looper.prepare()
            Looper.loop()
        }.start()

        return false
    }

    /**
     * Reads the existing default before replacing it. Reversing the two steps would store this
     * handler as its own fallback.
     */
    fun init(pContext: Context) {
        mContext = pContext

        //获取系统默认的UncaughtExceptionHandle
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        //设置自定义异常
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

}
