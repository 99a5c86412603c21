/*
 * Holds the goods, price, QR and poster values for one share, with every field defaulted so
 * callers may pass only some of them.
 */
package com.eldanor.widget.bean

/**
 * Prices, sale count and coupon are text defaulting to "0"; four fields are var and can be changed
 * after creation.
 */
data class ShareParams(
    val goodsDesc: String = "",
    val goodsImageUrl: String = "",
    var goodsMarketPrice: String = "0",
    val goodsName: String = "",
    var goodsSaleMinPrice: String = "0",
    val goodsSaleNum: String = "0",
    val miniQr: String = "",
    val coupon: String = "0",
    var nickName: String = "",
    val distanceNum: Int = 0,
    val posterImageUrl: String? = null,
    val imageList: List<InviteFriendImage>? = null,
    var sType: Int = 0// 默认 0 表示图片， 1是文件
)
