/*
 * Sets XLog up to print to logcat, console and a dated log file, then writes log entries as JSON.
 * init must run first: it initializes XLog once and fills the header, device and app maps that the
 * log overloads merge into each entry. Every write path ends in ifNeedUpload, which counts writes
 * and, unless logLevel is LEVEL0, calls uploadAllLog and resets the counter when the count reaches
 * the level's threshold. w and log(LoganModel) also mirror the JSON to Bugly's log.
 */
package com.eldanor.framework.logs

import android.content.Context
import com.dianping.logan.LoganConfig
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.XLog
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.ConsolePrinter
import com.elvishew.xlog.printer.Printer
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator
import com.google.gson.Gson
import com.eldanor.framework.utils.AppInfo
import com.eldanor.framework.utils.DeviceInfo
import com.tencent.bugly.crashreport.BuglyLog
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * @Description: 日志上传类
 */
object YGLog {

    /**
     * Two days in milliseconds, 60*60*24*2*1000 = 172,800,000, used as the age limit for cleaning
     * old log files.
     */
    private const val MAX_TIME = 60 * 60 * 24 * 2 * 1000
    lateinit var config: LoganConfig
    /**
     * Writes since the last upload trigger; reset to 0 once the threshold is reached.
     */
    private var writeLogCount = 0
    private var appVersion = ""
    private var channel = ""
    private var buildVersion = ""
    private var deviceId = ""
    private var unionId = ""
    private var appId = "YOUR_APP_ID"
    private var dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Selects the upload threshold; with the LEVEL1 default the threshold is 1, so every write
     * triggers an upload.
     */
    private var logLevel = LogLevel.LEVEL1
    private var filePath = ""
    // 请求头
    private var headers = mutableMapOf<String, String>()
    private var deviceInfo = mapOf<String, String>()
    private var appInfo = mapOf<String, String>()
    private var userInfo = mapOf<String, Any>()

    /**
     * 初始化
     */
    fun init(context: Context) {
        initLog(context)
        // An empty appVersion marks the maps as not yet filled, so repeated init calls keep the
        // first values.
        if (appVersion == "") {
            appVersion = AppInfo.getInstance(context).getVersion()
            channel = AppInfo.getInstance(context).getChannel()
            buildVersion = AppInfo.getInstance(context).getVersion()
            deviceId = AppInfo.getInstance(context).getAndroidId(context)
            unionId = AppInfo.getInstance(context).getAndroidId(context)

            // 请求头
            headers = mutableMapOf<String, String>(
                "appId" to appId,
                "unionId" to unionId,
                "deviceId" to deviceId,
                "buildVersion" to buildVersion,
                "appVersion" to appVersion,
                "platform" to "1"
            )

            // 设备信息
            deviceInfo = mapOf(
                "deviceBrand" to DeviceInfo.getInstance(context).getDeviceBrand(),
                "deviceModel" to DeviceInfo.getInstance(context).getDeviceModel(),
                "deviceVersion" to DeviceInfo.getInstance(context).getDeviceAndroidVersion()
            )
            appInfo = mapOf(
                "appVersion" to appVersion,
                "channel" to channel
            )
        }
    }

    private fun initLog(context: Context) {
        // A non-empty path means XLog was already initialized, so a second XLog.init is skipped.
        if (filePath.isNotEmpty()) {
            return
        }
        // If getExternalFilesDir returns null, the nullable concatenation yields a path starting
        // with the text "null".
        filePath = context.getExternalFilesDir(null)?.absolutePath + File.separator + "acme_log"
        // 初始化XLog
        val config: LogConfiguration = LogConfiguration.Builder().logLevel(com.elvishew.xlog.LogLevel.ALL) // 设置全部输出
                .tag("ACME_TAG")  // 指定 TAG
                .enableThreadInfo()
                .enableStackTrace(5) // 将堆栈跟踪限制在最后 5 个级别
                .enableBorder() // 允许打印 border
                .build()

        val androidPrinter: Printer = AndroidPrinter(true) // 控制台输出
        val consolePrinter: Printer = ConsolePrinter() // 控制台输出

        // 文件输出
        val filePrinter: Printer = FilePrinter.Builder(filePath)
            .fileNameGenerator(DateFileNameGenerator()) // 以当前日期命名文件名
            .backupStrategy(NeverBackupStrategy()) // 备份策略：原始文件永远不变
            .cleanStrategy(FileLastModifiedCleanStrategy(MAX_TIME.toLong())) // 最多保留 2 天的文件
            .build()
        // Each message goes to all three printers, so every entry reaches the dated file as well
        // as logcat and console.
        XLog.init(
            config,
            filePrinter,
            androidPrinter,
            consolePrinter
        )
    }

    /**
     * 写入日志
     */
    fun w(log: String, logType: Int) {
        try {
            // Only the type code and raw text are written; the user, app and device info added by
            // the log overloads is absent here.
            val json = JSONObject()
            json.put("logType", logType)//日志类型
            json.put("content", log)
            XLog.i(json.toString())
            // 上传到Bugly上，以便在异常时有更多的辅助信息
            BuglyLog.i("YGBugly", json.toString())
            ifNeedUpload()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun log(log: LoganModel) {
        try {
            // Gson turns the model into a JSON string, which is parsed back into a JSONObject so
            // the context fields can be added.
            val json = JSONObject(Gson().toJson(log))
            json.put("userInfo", JSONObject(userInfo))
            json.put("appInfo", JSONObject(appInfo))
            json.put("deviceInfo", JSONObject(deviceInfo))
            json.put("createTime", dateFormat.format(Date()))
            // Gson already wrote the type as "type"; it is added again under the "logType" key.
            json.put("logType", log.type)//日志类型
            XLog.json(json.toString())
            // 上传到Bugly上，以便在异常时有更多的辅助信息
            BuglyLog.i("YGBugly",json.toString())
            ifNeedUpload()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun log(type: Int, content: Map<Any, Any>) {
        try {
            // Later puts replace any content entries with the same keys, such as createTime or
            // logType.
            val json = JSONObject(content)
            json.put("userInfo", JSONObject(userInfo))
            json.put("appInfo", JSONObject(appInfo))
            json.put("deviceInfo", JSONObject(deviceInfo))
            json.put("createTime", dateFormat.format(Date()))
            json.put("logType", type)//日志类型
            // Unlike the other two write paths, this entry is not mirrored to Bugly.
            XLog.json(json.toString())
            ifNeedUpload()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The count rises even at LEVEL0. For example, at LEVEL2 (count 10) the tenth write calls
     * uploadAllLog and resets the counter to 0.
     */
    private fun ifNeedUpload() {
        try {
            //计数
            writeLogCount++
            if (logLevel != LogLevel.LEVEL0) {
                //上传文件.
                if (writeLogCount >= uploadLogCount()) {
                    uploadAllLog()
                    writeLogCount = 0
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 日志上传的配置信息
     */
    private fun uploadLogCount(): Int {
        // Only LEVEL0 reaches else, and ifNeedUpload never calls this at LEVEL0.
        return when (logLevel) {
            LogLevel.LEVEL1 -> LogLevel.LEVEL1.count
            LogLevel.LEVEL2 -> LogLevel.LEVEL2.count
            LogLevel.LEVEL3 -> LogLevel.LEVEL3.count
            LogLevel.LEVEL4 -> LogLevel.LEVEL4.count
            else -> 100
        }
    }

    /**
     * 删除日志文件
     */
    fun deleteLogs() {
        try {
            val file = File(filePath)
            // Before init, filePath is empty, File("") does not exist, and nothing is deleted.
            if (file.exists()) {
                file.deleteRecursively()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 上传日志
     */
    private fun uploadAllLog() {}

    /**
     * 日志类型
     */
    object LogType {
        //服务器异常信息
        const val SERVER_RESPONSE_FAIL = 1

        //服务器成功信息
        const val SERVER_RESPONSE_SUCCESS = 2

        //客户端本地信息
        const val CLIENT_LOCAL_INFO = 3

        //客户端异常信息
        const val CLIENT_LOCAL_EXCEPTION = 4
    }

    //上传日志配置信息
    enum class LogLevel(val index: Int, val count: Int) {
        //无需上传
        LEVEL0(-1, 0),
        //实时上传.
        LEVEL1(1, 1),
        /**
         * count is the number of writes per upload: LEVEL2 uploads every 10th write, LEVEL3 every
         * 50th and LEVEL4 every 100th.
         */
        LEVEL2(2, 10),
        LEVEL3(3, 50),
        LEVEL4(4, 100)
    }

}
