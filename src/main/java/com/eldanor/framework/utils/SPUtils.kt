package com.eldanor.framework.utils

import android.content.Context

/**
 * The app's settings store (SharedPreferences file [FILE_NAME]). A value is stored by its type,
 * and read back with the type of the default value given.
 */
object SPUtils {

    const val FILE_NAME = "share_data"

    @JvmStatic
    fun setParam(context: Context, key: String, value: Any?) {
        val editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @JvmStatic
    fun getParam(context: Context, key: String, defaultObject: Any): Any {
        val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        return when (defaultObject) {
            is String -> sp.getString(key, defaultObject) ?: defaultObject
            is Int -> sp.getInt(key, defaultObject)
            is Boolean -> sp.getBoolean(key, defaultObject)
            is Float -> sp.getFloat(key, defaultObject)
            is Long -> sp.getLong(key, defaultObject)
            else -> sp.getString(key, defaultObject.toString()) ?: defaultObject
        }
    }
}
