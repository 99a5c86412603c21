/*
 * One selectable spec value with its stock count and integer flags.
 */
package com.eldanor.widget.bean

data class SpecValueBean(
    val isCheck: Int,
    val specValueId: Int,
    val specValueName: String,
    var specId: Int,
    val stockNum: Long,
    val isOk: Int
)
