package com.eldanor.home.bean

/**
 * 商品
 */
data class SpikeChildTwo(
    var spikeChildFirst: SpikeChildBean? = null,
    var spikeChildSecond: SpikeChildBean? = null
)
