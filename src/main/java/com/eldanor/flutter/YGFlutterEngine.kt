/*
 * Keeps one process-wide YGFlutterEngine built on the application context, and lazily builds a
 * FlutterEngineGroup on it for spawning engines; initEngineGroup must run before any caller reads
 * engines with a non-null assertion.
 */
package com.eldanor.flutter

import android.content.Context
import android.util.Log

import io.flutter.embedding.engine.FlutterEngineGroup

class YGFlutterEngine(var context: Context) {
    companion object {

        @Volatile
        var instance: YGFlutterEngine? = null

        fun getInstance(context: Context): YGFlutterEngine {
            if (instance == null) {
                synchronized(YGFlutterEngine::class) {
                    // The second null check inside the lock stops two racing threads from each
                    // building an instance.
                    if (instance == null) {
                        instance = YGFlutterEngine(context.applicationContext)
                    }
                }
            }
            return instance!!
        }
    }


    var engines: FlutterEngineGroup? = null

    /**
     * 创建引擎组（只创建一次）
     */
    fun initEngineGroup() {
        if (engines==null) {
            engines = FlutterEngineGroup(context.applicationContext)
            Log.i("FlutterModule", "引擎初始化："+engines)
        }

    }

}
