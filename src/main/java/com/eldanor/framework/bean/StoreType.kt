package com.eldanor.framework.bean

//门店
data class StoreType(
    val code: String,
    val desc: String
)
