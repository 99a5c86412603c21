/*
 * Pairs a method name with its argument map, which may be null.
 */
package com.eldanor.router.models

data class FlutterMessageModel(var method: String, var arguments: Map<String, Any>?)
