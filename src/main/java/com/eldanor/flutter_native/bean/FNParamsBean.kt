/*
 * Carries a title and a description, with an optional copy flag and an untyped attached object.
 */
package com.eldanor.flutter_native.bean

data class FNParamsBean(
    var title: String,
    var desc: String,
    var isCopy: Boolean = false,
    val obj: Any? = null
)
