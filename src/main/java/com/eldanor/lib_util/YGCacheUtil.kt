/*
 * Caches objects as JSON strings in one private SharedPreferences file. saveCache serializes
 * through JsonManager and writes with apply, which commits in the background. getCache and
 * getCacheToList read the string back and parse it into one object or a mutable list. Each method
 * returns quietly, or returns null, when the Context or key is null or any exception is thrown.
 */
package com.eldanor.lib_util

import android.content.Context
import android.content.SharedPreferences

/**
 * 网络接口返回值缓存工具类
 */
object YGCacheUtil {

    const val FILE_NAME = "YG_API_CACHE"

    private fun getSP(context : Context): SharedPreferences {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    fun clearCache(context: Context?) {
        if (context == null){
            return
        }
        getSP(context).edit().clear().apply()
    }

    fun saveCache(context: Context?,key : String?,value: Any?){
        // A null value returns before writing, so an older entry for the same key stays in place.
        if (context == null || key == null || value ==  null){
            return
        }
        try {
            val sp = getSP(context)
            val edit = sp.edit()
            edit.putString(key, JsonManager.toJson(value))
            edit.apply()
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    fun <T>getCache(context: Context?,key: String?,clazz : Class<T>): T?{
        if (context == null || key == null){
            return null
        }
        try {
            val sp = getSP(context)
            // A missing key yields an empty string, and what comes back in that case depends on
            // JsonManager.
            val string = sp.getString(key, "")
            return JsonManager.fromJson(string, clazz)
        }catch (e : Exception){
            e.printStackTrace()
        }
        return null
    }

    fun <T> getCacheToList(context: Context?,key: String?,clazz: Class<T>): MutableList<T>? {
        if (context == null || key == null){
            return null
        }
        try {
            val sp = getSP(context)
            val string = sp.getString(key, "")
            return JsonManager.fromJsonToList(string, clazz)?.toMutableList()
        }catch (e : Exception){
            e.printStackTrace()
        }
        return null
    }
}
