package com.eldanor.lib_util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object BeanUtil {

    /** The fields of [bean] by their JSON names (null fields left out). */
    @JvmStatic
    fun convertToMap(bean: Any?): HashMap<String, Any?> {
        val gson = Gson()
        return gson.fromJson(gson.toJson(bean), object : TypeToken<HashMap<String, Any?>>() {}.type) ?: HashMap()
    }
}
