/*
 * Category entry whose gcIcon and isChecked are var and can be changed in place.
 */
package com.eldanor.home.bean

data class ShopCategory(
    val id: Long,
    val gcName: String,
    var gcIcon: String,
    var isChecked: Boolean
)
