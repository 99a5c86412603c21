package com.eldanor.framework.bean

//门店
data class StoreData(
    val storeNo: String,
    val storeType: StoreType
)
