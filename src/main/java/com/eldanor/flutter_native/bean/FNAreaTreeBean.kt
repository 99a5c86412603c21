/*
 * Immutable area tree node that nests children of the same type and keeps parentId.
 */
package com.eldanor.flutter_native.bean

data class FNAreaTreeBean (
    val children : List<FNAreaTreeBean>,
    val id : String,
    val name : String,
    val parentId : String
)
