package com.eldanor.home.bean

//秒杀数据
data class SpikeBean(
    val hasNext: Boolean,
    val indexVersion: Int,
    val isNewData: Int,
    val next: String,
    val records: List<SpikeChildBean>? = null,
    val size: Int,
    val tagLogo: String,
    val logoActionUrl: String,
    val logoTitle: String?
)
