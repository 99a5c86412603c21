/*
 * Converts between JSON text and objects with Gson, plus org.json for a flat key map. Each method
 * builds its own Gson or parser per call, so no state is shared and calls may come in any order.
 * Failures are caught and logged, and the method returns null, so callers must treat null as
 * either missing input or bad input.
 */
package com.eldanor.lib_util

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

object JsonManager {

    /**
     * Blank or null input returns null before Gson runs. A parse error is logged under the
     * ParseJsonEntity tag and also yields null.
     */
    fun <T> parseJson(json: String?, clazz: Class<T>): T? {
        try {
            return if (TextUtils.isEmpty(json)) {
                null
            } else {
                Gson().fromJson(json, clazz)
            }
        } catch (e: Exception) {
            Log.e("ParseJsonEntity", "json解析出错：${e.message}\n原因是：${e.cause}")
        }
        return null
    }

    /**
     * json解析
     */
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        // Gives the same result as parseJson with a Class, but a failure also prints the stack
        // trace.
        try {
            return if (TextUtils.isEmpty(json)) {
                null
            } else {
                Gson().fromJson(json, clazz)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("fromJson", "json解析出错：${e.message}\n原因是：${e.cause}")
        }
        return null
    }

    /**
     * 将Json数组解析成相应的映射对象列表
     */
    fun <T> fromJsonToList(jsonString: String?, cls: Class<T>): List<T>? {
        // Parses the text as a JSON array and maps each element to cls in order, so "[]" gives an
        // empty list. Text that is not an array makes asJsonArray throw, which is caught and gives
        // null.
        return try {
            val gson = GsonBuilder().serializeNulls().setLenient().create()
            val arry = JsonParser().parse(jsonString).asJsonArray
            val list = ArrayList<T>()
            for (jsonElement in arry) {
                list.add(gson.fromJson(jsonElement, cls))
            }
            list
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("fromJsonToList", "json解析出错：${e.message}\n原因是：${e.cause}")
            null
        }
    }

    /**
     * T is the whole target type, such as List<Foo>, not the element type. Because T is reified,
     * the anonymous TypeToken keeps its generic arguments at the call site. Unlike parseJson,
     * there is no blank check before Gson.
     */
    inline fun <reified T> fromJsonToList(json: String?): T? {
        return try {
            val gson = GsonBuilder().serializeNulls().setLenient().create()
            val type = object : TypeToken<T>() {}.type
            gson.fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("fromJsonToList", "json解析出错：${e.message}\n原因是：${e.cause}")
            null
        }
    }

    /**
     * json解析
     */
    fun <T> parseJson(json: String?, typeOfT: Type): T? {
        // Works like the Class overload but takes a Type, so generic targets built with TypeToken
        // can be parsed. Blank input returns null.
        return try {
            if (TextUtils.isEmpty(json)) {
                null
            } else {
                Gson().fromJson(json, typeOfT)
            }
        } catch (e: Exception) {
            Log.e("ParseJsonEntity", "json解析出错：${e.message}\n原因是：${e.cause}")
            null
        }
    }


    /**
     * A null argument returns null without touching Gson. A serialization error is logged and also
     * returns null.
     */
    fun toJson(clazz: Any?): String? {
        if (clazz == null) {
            return null
        }
        var json: String? = null
        try {
            json = Gson().toJson(clazz)
        } catch (e: Exception) {
            Log.e("ToJsonEntity", "json转换错误：${e.message}\n原因是：${e.cause}")
        }
        return json
    }

    /**
     * Gson writes no Class itself, so a class is written as its name.
     */
    fun <T> toJson(clazz: Class<T>): String? {
        var json: String? = null
        try {
            json = Gson().toJson(clazz.name)
        } catch (e: Exception) {
            Log.e("ToJsonEntity", "json转换错误：${e.message}\n原因是：${e.cause}")
        }
        return json
    }


    /**
     * Reads a JSON array of strings with no blank check. Any parse error is logged and leaves the
     * result null.
     */
    fun parseArray(jsonData: String): List<String>? {
        var listBean: List<String>? = null
        try {
            listBean = Gson().fromJson(jsonData, object : TypeToken<List<String>>() {}.type)
        } catch (exception: Exception) {
            Log.e("ParseJsonEntity", "json解析出错：${exception.message}\n原因是：${exception.cause}")
        }
        return listBean
    }

    /**
     * json转换成Map(需要Map集合)
     */
    fun getMap(jsonString: String): Map<String, Any>? {
        // Copies each top-level key with its value as org.json returns it, so nested objects and
        // arrays stay JSONObject or JSONArray. Invalid JSON gives null.
        try {
            val jsonObject = JSONObject(jsonString)
            val keyIter: MutableIterator<*> = jsonObject.keys()
            var key: String?
            var value: Any?
            val valueMap: MutableMap<String, Any> = HashMap()
            while (keyIter.hasNext()) {
                key = keyIter.next() as String
                value = jsonObject.get(key)
                valueMap[key] = value
            }
            return valueMap
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

}
