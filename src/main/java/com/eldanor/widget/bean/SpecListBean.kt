/*
 * Named spec group holding its selectable values; specValue may be null.
 */
package com.eldanor.widget.bean

data class SpecListBean(
    val specId: Int,
    val specName: String,
    val specValue: List<SpecValueBean>?
)
