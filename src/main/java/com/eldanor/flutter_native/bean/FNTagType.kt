/*
 * An immutable name and image string pair, Serializable for object streams.
 */
package com.eldanor.flutter_native.bean

import java.io.Serializable

data class FNTagType(val name: String, val image: String) : Serializable
