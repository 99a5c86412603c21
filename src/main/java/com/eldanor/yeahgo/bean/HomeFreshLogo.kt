/*
 * Logo image URL with its action URL, both non-null.
 */
package com.eldanor.yeahgo.bean

data class HomeFreshLogo(
    val actionUrl: String,
    val imgUrl: String, //	logo图标
)
