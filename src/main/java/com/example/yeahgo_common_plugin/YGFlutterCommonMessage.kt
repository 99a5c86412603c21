/*
 * Pairs a method name with its arguments for one event sent to Flutter.
 */
package com.example.yeahgo_common_plugin

data class YGFlutterCommonMessage(val method: String, val arguments: Any)
