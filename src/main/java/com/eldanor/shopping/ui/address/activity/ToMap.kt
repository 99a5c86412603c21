package com.eldanor.shopping.ui.address.activity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The object's fields as a map (through its JSON form), null for null. */
fun Any?.toMap(): Map<Any, Any>? = this?.let {
    Gson().fromJson<Map<Any, Any>>(Gson().toJson(it), object : TypeToken<Map<Any, Any>>() {}.type)
}
