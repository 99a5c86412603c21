/*
 * Serializable bank entry; its defaults allow construction with no arguments.
 */
package com.eldanor.flutter_native.bean

import java.io.Serializable

data class FNBankBean(
    var bankCode: String = "",
    var bankName: String = "",
    val type: Int = 0
) : Serializable
