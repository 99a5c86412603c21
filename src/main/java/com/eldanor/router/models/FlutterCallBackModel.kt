/*
 * Callback result holding a data map, code, message and FlutterCallBackEnum kind.
 */
package com.eldanor.router.models

data class FlutterCallBackModel(
    var data: Map<Any, Any>,
    var code: Long,
    var message: String,
    var type: FlutterCallBackEnum
)
