/*
 * Holds one life circle entry; SerializedName fixes each Gson key to its property's name.
 */
package com.eldanor.yeahgo.bean

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equals compares identity, not field values.
 */
class LifeCircleBean(
    @SerializedName("describe") val describe:String,
    @SerializedName("hot")val hot: Boolean,
    @SerializedName("id")val id: String,
    @SerializedName("logo")val logo: String,
    @SerializedName("name")val name: String,
    @SerializedName("order")val order: Int,
    @SerializedName("postNum")val postNum: String
) {
}
