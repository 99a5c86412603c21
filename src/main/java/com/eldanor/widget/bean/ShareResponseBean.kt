/*
 * Carries share response data; every field has a default, so an instance can be built from partial
 * data.
 */
package com.eldanor.widget.bean

/**
 * Only shareUrl, contentType, h5Url and thumbData can be reassigned after construction.
 */
data class ShareResponseBean(
    val description: String? = "",
    val ext: String? = "",
    val miniprogramType: String? = "",
    val path: String? = "",
    val shareParams: ShareParams? = null,
    var shareUrl: String? = "",
    val title: String? = "",
    val userName: String? = "",
    val webPageUrl: String? = "",
    var contentType: Int = 0,
    var h5Url: String? = "",
    val priceTitle: String? = "",
    val buttonTitle: String? = "",
    var thumbData: String? = "",
    val goodsExt: ShareGoodsExtBean? = null
)
